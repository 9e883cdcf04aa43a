/*
 * Binds CMSVideoHolder's fields to views in its inflated row and connects both the poster image
 * and the loading view to onPosterClick. The constructor looks up each view by id and fails if one
 * is missing or of the wrong type. unbind undoes the field assignments and the two click
 * listeners, and may run only once.
 */
package es.braratra.elvatec.inditexcms.ui.adapter.holders;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;

import es.braratra.elvatec.inditexcms.R;
import es.braratra.elvatec.inditexcms.ui.widget.WrapContentHeightImageView;
import es.braratra.elvatec.inditexdrafjsrender.views.DraftjsView;

public class CMSVideoHolder_ViewBinding implements Unbinder {
    private CMSVideoHolder target;

    private View imageWidgetView;

    private View loadingView;

    /**
     * Taps go through ButterKnife's debouncing listener, so rapid repeated taps on the poster or
     * spinner produce a single onPosterClick call.
     */
    public CMSVideoHolder_ViewBinding(CMSVideoHolder target, View source) {
        this.target = target;

        View view;
        target.mContainer = Utils.findRequiredViewAsType(source, R.id.cms_row__container__parent, "field 'mContainer'", ConstraintLayout.class);
        target.playerView = Utils.findRequiredViewAsType(source, R.id.cms_row__container__player_view, "field 'playerView'", PlayerView.class);
        view = Utils.findRequiredView(source, R.id.cms_row__img__image_widget, "field 'mImageView' and method 'onPosterClick'");
        target.mImageView = Utils.castView(view, R.id.cms_row__img__image_widget, "field 'mImageView'", WrapContentHeightImageView.class);
        // Kept so that unbind can remove the listener it set here.
        imageWidgetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onPosterClick();
            }
        });
        target.textContainer = Utils.findRequiredViewAsType(source, R.id.cms_row__label__container_text, "field 'textContainer'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.cms_row__progress_indicator__loading, "field 'mLoading' and method 'onPosterClick'");
        target.mLoading = view;
        loadingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onPosterClick();
            }
        });
        target.textView = Utils.findRequiredViewAsType(source, R.id.cms_row__label__text_widget, "field 'textView'", DraftjsView.class);
        target.clickView = Utils.findRequiredView(source, R.id.cms_row__container__click_view, "field 'clickView'");
    }

    @Override
    public void unbind() {
        CMSVideoHolder target = this.target;
        // A second unbind throws, because target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mContainer = null;
        target.playerView = null;
        target.mImageView = null;
        target.textContainer = null;
        target.mLoading = null;
        target.textView = null;
        target.clickView = null;

        // The listeners are removed too, since they capture the target holder.
        imageWidgetView.setOnClickListener(null);
        imageWidgetView = null;
        loadingView.setOnClickListener(null);
        loadingView = null;
    }
}
