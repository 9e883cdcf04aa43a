/*
 * Shows media as horizontally paged slides. Construction inflates the layout and injects
 * OlapicManager, and onFinishInflate binds the ViewPager and sets its page transformer. build must
 * be called after both steps. It reads the media list held by OlapicManager, wraps it in a slide
 * adapter that uses the caller's FragmentManager, and jumps to the requested page without
 * animation.
 */
package es.braratra.elvatec.ui.widget.olapic.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.braratra.elvatec.R;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.ui.widget.olapic.manager.OlapicManager;
import es.braratra.elvatec.ui.widget.olapic.ui.adapter.OlapicUserGallerySlideAdapter;
import es.braratra.elvatec.ui.widget.viewpagervertical.DefaultHTransformer;

import javax.inject.Inject;

public class OlapicUserGalleryView extends LinearLayout {

    @BindView(R.id.olapic_user_gallery) ViewPager userGalleryView;
    @Inject OlapicManager olapicManager;

    public OlapicUserGalleryView(Context context) {
        super(context);
        initialize(null);
    }

    public OlapicUserGalleryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(attrs);
    }

    public OlapicUserGalleryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(attrs);
    }

    private void initialize(AttributeSet attrs) {
        inflate(getContext(), R.layout.widget_olapic_user_gallery, this);
        DIManager.getAppComponent().inject(this);
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();

        if (!isInEditMode()) {
            ButterKnife.bind(this);
            // The false argument keeps the normal drawing order of pages while the transformer
            // runs.
            userGalleryView.setPageTransformer(false, new DefaultHTransformer());
        }
    }

    public void build(FragmentManager fragmentManager, Integer selectedPosition){
        userGalleryView.setAdapter(new OlapicUserGallerySlideAdapter(fragmentManager, getContext(), olapicManager.getOlapicMediaList()));
        // selectedPosition is unboxed here, so null throws NullPointerException. ViewPager clamps
        // an out-of-range index to the first or last page.
        userGalleryView.setCurrentItem(selectedPosition, false);
    }
}
