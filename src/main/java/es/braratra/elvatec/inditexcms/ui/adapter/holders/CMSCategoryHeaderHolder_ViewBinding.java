/*
 * Connects CMSCategoryHeaderHolder to its layout. The constructor finds the container, image and
 * text views by id, stores them in the holder, and makes a tap on the container call
 * onHeaderClick. unbind() nulls those fields and removes the listener, so a holder can be released
 * after unbinding, and the target check stops a second unbind.
 */
package es.braratra.elvatec.inditexcms.ui.adapter.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.inditexcms.R;
import es.braratra.elvatec.inditexdrafjsrender.views.DraftjsView;

/**
 * Binds the views and click handlers of CMSCategoryHeaderHolder; unbind clears them again, and a
 * second unbind throws.
 */
public class CMSCategoryHeaderHolder_ViewBinding implements Unbinder {
  private CMSCategoryHeaderHolder target;

  /**
   * Kept only so unbind can detach the click listener. The holder's own mContainer field is
   * cleared separately.
   */
  private View mContainerView;

  public CMSCategoryHeaderHolder_ViewBinding(final CMSCategoryHeaderHolder target, View source) {
    this.target = target;

    View view;
    // One lookup serves both bindings: the view is cast into mContainer and also receives the
    // click listener.
    view = Utils.findRequiredView(source, R.id.cms_row__container__parent, "field 'mContainer' and method 'onHeaderClick'");
    target.mContainer = Utils.castView(view, R.id.cms_row__container__parent, "field 'mContainer'", ConstraintLayout.class);
    mContainerView = view;
    // DebouncingOnClickListener drops clicks that arrive too soon after an accepted one, so a
    // quick double tap calls onHeaderClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeaderClick();
      }
    });
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.cms_row__img__cover, "field 'mImageView'", ImageView.class);
    target.mCoverTextDraftjsView = Utils.findRequiredViewAsType(source, R.id.cms_row__label__cover_text, "field 'mCoverTextDraftjsView'", DraftjsView.class);
    target.mHeaderTextDraftjsView = Utils.findRequiredViewAsType(source, R.id.cms_row__label__header, "field 'mHeaderTextDraftjsView'", DraftjsView.class);
    target.mFooterTextDraftjsView = Utils.findRequiredViewAsType(source, R.id.cms_row__label__footer, "field 'mFooterTextDraftjsView'", DraftjsView.class);
    target.defaulTextViewWithoutArtWork = Utils.findRequiredViewAsType(source, R.id.cms_row__label__title_no_image, "field 'defaulTextViewWithoutArtWork'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CMSCategoryHeaderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
    target.mImageView = null;
    target.mCoverTextDraftjsView = null;
    target.mHeaderTextDraftjsView = null;
    target.mFooterTextDraftjsView = null;
    target.defaulTextViewWithoutArtWork = null;

    // The listener holds target, so it is removed before the container reference is dropped.
    mContainerView.setOnClickListener(null);
    mContainerView = null;
  }
}
