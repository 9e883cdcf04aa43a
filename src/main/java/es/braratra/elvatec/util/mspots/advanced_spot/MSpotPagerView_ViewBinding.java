/*
 * Assigns MSpotPagerView's pager, progress line and close button from views found by id under a
 * source view, and sends taps on the close button to onCloseButtonClicked. unbind() reverses this
 * and works only once per binding.
 */
package es.braratra.elvatec.util.mspots.advanced_spot;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public final class MSpotPagerView_ViewBinding implements Unbinder {
  private MSpotPagerView target;

  /**
   * Kept apart from target.closeButton so unbind() can still detach the click listener after the
   * target reference is cleared.
   */
  private View closeButtonView;

  public MSpotPagerView_ViewBinding(MSpotPagerView target) {
    // Uses the view as its own source, so its own children are searched.
    this(target, target);
  }

  public MSpotPagerView_ViewBinding(final MSpotPagerView target, View source) {
    this.target = target;

    View view;
    target.pagerView = Utils.findRequiredViewAsType(source, R.id.spot_pager__pager__spot_content, "field 'pagerView'", ViewPager2.class);
    target.spotLineView = Utils.findRequiredView(source, R.id.spot_pager__view__progress_line, "field 'spotLineView'");
    view = Utils.findRequiredView(source, R.id.spot_pager__btn__close, "field 'closeButton' and method 'onCloseButtonClicked'");
    target.closeButton = view;
    closeButtonView = view;
    // The debouncing listener ignores further taps until the main thread re-enables it, so rapid
    // repeated taps do not each call onCloseButtonClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MSpotPagerView target = this.target;
    // Clearing target first makes a second unbind() fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pagerView = null;
    target.spotLineView = null;
    target.closeButton = null;

    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
