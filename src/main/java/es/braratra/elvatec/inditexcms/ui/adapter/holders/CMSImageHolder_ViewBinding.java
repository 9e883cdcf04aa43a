/*
 * Looks up the image holder's five views by id in the inflated row and attaches a debounced click
 * listener to the container that calls onItemClick. unbind nulls those fields and detaches the
 * listener. Every lookup is required, so a row layout missing any of these ids fails at bind time
 * instead of leaving a null field.
 */
package es.braratra.elvatec.inditexcms.ui.adapter.holders;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.inditexcms.R;
import es.braratra.elvatec.inditexcms.ui.widget.WrapContentHeightImageView;
import es.braratra.elvatec.inditexdrafjsrender.views.DraftjsView;

public class CMSImageHolder_ViewBinding implements Unbinder {

  private CMSImageHolder target;

  /**
   * Kept so that unbind can still reach the container view to remove its click listener after the
   * holder's field has been nulled.
   */
  private View mMainContainerView;

  @UiThread
  public CMSImageHolder_ViewBinding(final CMSImageHolder target, View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.cms_row__img__image_widget, "field 'mImageView'", WrapContentHeightImageView.class);
    target.mTextsContainer = Utils.findRequiredViewAsType(source, R.id.cms_row__label__container_text, "field 'mTextsContainer'", ConstraintLayout.class);
    target.mDraftJsText = Utils.findRequiredViewAsType(source, R.id.cms_row__label__text_widget, "field 'mDraftJsText'", DraftjsView.class);
    // The container is fetched as a plain View because the same reference serves both the field
    // and the click listener. castView then checks that it is a FrameLayout.
    View mMainContainerViewRef = Utils.findRequiredView(source, R.id.cms_row__container__parent, "field 'mMainContainer' and method 'onItemClick'");
    target.mMainContainer = Utils.castView(mMainContainerViewRef, R.id.cms_row__container__parent, "field 'mMainContainer'", FrameLayout.class);
    mMainContainerView = mMainContainerViewRef;
    // The debouncing listener stops repeated taps in quick succession from each calling
    // onItemClick.
    mMainContainerViewRef.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick();
      }
    });
    target.mButtonsContainer = Utils.findRequiredViewAsType(source, R.id.cms_row__container_buttons, "field 'mButtonsContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper public void unbind() {
    CMSImageHolder target = this.target;
    // Unbind may run only once; the first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mTextsContainer = null;
    target.mDraftJsText = null;
    target.mMainContainer = null;
    target.mButtonsContainer = null;

    // Detaching the listener drops the anonymous listener's reference to the holder.
    mMainContainerView.setOnClickListener(null);
    mMainContainerView = null;
  }
}
