/*
 * Shows a media gallery as a two-column grid whose first cell spans both columns, acting as the
 * view side of the OlapicGallery contract. Construction inflates the layout and has the app
 * component inject the presenter. Once inflation finishes, the views are bound, the grid is
 * configured, and the view registers itself with the presenter through onLayoutInflated. The
 * presenter then drives the view through setLoading, showErrorMessage and onMediaDataReceived. The
 * last of these builds a new adapter each time, from the media list and the listener held at that
 * moment.
 */
package es.braratra.elvatec.ui.widget.olapic.ui.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaravo.lefties.R;

import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.ui.widget.olapic.data.bo.OlapicMediaBO;
import es.braratra.elvatec.ui.widget.olapic.data.bo.OlapicMediaDataBO;
import es.braratra.elvatec.ui.widget.olapic.ui.adapter.OlapicGalleryAdapter;
import es.braratra.elvatec.ui.widget.olapic.ui.contract.OlapicGallery;
import es.braratra.elvatec.ui.widget.olapic.ui.presenter.OlapicGalleryPresenter;
import es.braratra.elvatec.util.DialogUtils;

import java.util.List;

import javax.inject.Inject;

public class OlapicGalleryView extends LinearLayout implements OlapicGallery.View {

    /**
     * ButterKnife.bind fills both fields in onFinishInflate, and they stay null before that.
     */
    @BindView(es.braratra.elvatec.R.id.olapic_gallery) RecyclerView olapicGalleryView;
    @BindView(R.id.loading) View loadView;
    /**
     * Handed to each new adapter when data arrives, so a listener set after onMediaDataReceived
     * does not reach the adapter already showing.
     */
    private Listener listener;

    public interface Listener{
        void onImageClick(OlapicMediaBO olapicMediaBO, Integer position);
    }

    @Inject OlapicGalleryPresenter presenter;

    public OlapicGalleryView(Context context) {
        super(context);
        initialize(null);
    }

    public OlapicGalleryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(null);
    }

    public OlapicGalleryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(null);
    }

    private void initialize(AttributeSet attrs) {
        inflate(getContext(), es.braratra.elvatec.R.layout.widget_olapic_gallery, this);
        // Injection runs in the constructor, before onFinishInflate, so presenter is set by the
        // time that method uses it.
        DIManager.getAppComponent().inject(this);
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();

        // In the layout editor preview, binding, grid setup and the presenter call are all
        // skipped.
        if (!isInEditMode()) {
            ButterKnife.bind(this);

            olapicGalleryView.setLayoutManager(new GridLayoutManager(getContext(), 2));
            // The first item spans the full width of the grid
            ((GridLayoutManager) olapicGalleryView.getLayoutManager()).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override public int getSpanSize(int position) {
                    // Position 0 takes both spans and every other item takes one. For example,
                    // with five items, item 0 fills the first row, items 1 and 2 share the second,
                    // and items 3 and 4 share the third.
                    return (position == 0) ? 2 : 1;
                }
            });

            // The divider drawable is applied with horizontal orientation, so it separates items
            // that sit side by side.
            DividerItemDecoration divider = new DividerItemDecoration(getContext(), DividerItemDecoration.HORIZONTAL);
            divider.setDrawable(ContextCompat.getDrawable(getContext(), es.braratra.elvatec.R.drawable.shape_divider_white_4dp));
            olapicGalleryView.addItemDecoration(divider);
            // Tells RecyclerView that adapter changes do not change its own size, so it can skip
            // resizing the container.
            olapicGalleryView.setHasFixedSize(true);

            // Called last so the presenter receives a fully configured view; this is the only
            // place the view hands itself to the presenter.
            presenter.onLayoutInflated(this);
        }
    }

    /**
     * Resolves the activity from the application's current activity, not from this view's context.
     */
    @Override public Activity getActivity() {
        return QuaravoApplication.get().getCurrentActivity();
    }

    @Override public void setLoading(boolean loading) {
        if(getContext()!=null){

            if (loading) {
                loadView.setVisibility(VISIBLE);
            } else {
                loadView.setVisibility(GONE);
            }
        }
    }


    @Override public void showErrorMessage(String message) {
        if(getContext()!=null){
            DialogUtils.createOkDialog(QuaravoApplication.get().getCurrentActivity(), message, false, null).show();
        }
    }

    @Override
    public void onMediaDataReceived(OlapicMediaDataBO olapicMediaDataBO) {
        // Takes the media list from the response's embedded section; an empty list gives an empty
        // grid.
        List<OlapicMediaBO> olapicMediaBOList = olapicMediaDataBO.getEmbedded().getMedia();
        olapicGalleryView.setAdapter(new OlapicGalleryAdapter(olapicMediaBOList, listener));
    }

    public RecyclerView getOlapicGalleryView() {
        return olapicGalleryView;
    }

    /**
     * Only forwards to the presenter; the view's own adapter and listener are left as they are.
     */
    public void reset(){
        presenter.reset();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public Listener getListener() {
        return listener;
    }
}
