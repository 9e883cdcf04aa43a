/*
 * Binds four views and two click handlers of TeenPaySuccessOrderActivity through ButterKnife. The
 * constructor writes the views into the activity's fields and keeps the two button views, so
 * unbind can later detach their listeners.
 */
package es.braratra.elvatec.ui.teenpay.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaravo.lefties.R;

/**
 * Binds the views and click handlers of TeenPaySuccessOrderActivity; unbind clears them again, and
 * a second unbind throws.
 */
public final class TeenPaySuccessOrderActivity_ViewBinding implements Unbinder {
  private TeenPaySuccessOrderActivity target;

  private View manageOrderView;

  private View cancelOrderView;

  public TeenPaySuccessOrderActivity_ViewBinding(TeenPaySuccessOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners capture this parameter, not the field, and
   * call the activity through it.
   */
  public TeenPaySuccessOrderActivity_ViewBinding(final TeenPaySuccessOrderActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing. mLoading is taken as a plain View; the other three
    // must be TextViews.
    target.sponsorInfo = Utils.findRequiredViewAsType(source, R.id.success_order__label__info_sponsor, "field 'sponsorInfo'", TextView.class);
    target.thankMsg = Utils.findRequiredViewAsType(source, R.id.success_order__label__thank, "field 'thankMsg'", TextView.class);
    target.mLoading = Utils.findRequiredView(source, R.id.loading, "field 'mLoading'");
    target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.success_order___button__manage_order, "method 'onManageOrdersClick'");
    manageOrderView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run the reset
    // posted after the first one, so a quick double tap calls onManageOrdersClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onManageOrdersClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.success_order__button__cancel_order, "method 'onCancelOrderClick'");
    cancelOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelOrderClick();
      }
    });
  }

  @Override
  public void unbind() {
    TeenPaySuccessOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sponsorInfo = null;
    target.thankMsg = null;
    target.mLoading = null;
    target.title = null;

    // Listeners still hold the activity through the captured target, so they are removed before
    // the button views are released.
    manageOrderView.setOnClickListener(null);
    manageOrderView = null;
    cancelOrderView.setOnClickListener(null);
    cancelOrderView = null;
  }
}
