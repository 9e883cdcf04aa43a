/*
 * Connects CheckoutToolbar to its tab layout. The help image is both stored in helpView and routed
 * to onHelpClick, and the shipping, payment and summary labels and the step indicator are stored
 * as fields. The back image only calls onBackClick. viewHelpView and backView keep the clicked
 * views so that unbind can remove both listeners after it has cleared the five target fields.
 */
package es.braratra.elvatec.ui.widget.toolbar;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

/**
 * Binds the views and click handlers of CheckoutToolbar; unbind clears them again, and a second
 * unbind throws.
 */
public final class CheckoutToolbar_ViewBinding implements Unbinder {
  private CheckoutToolbar target;

  private View viewHelpView;

  private View backView;

  public CheckoutToolbar_ViewBinding(CheckoutToolbar target) {
    this(target, target);
  }

  public CheckoutToolbar_ViewBinding(final CheckoutToolbar target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, so the error for a missing id names
    // both.
    view = Utils.findRequiredView(source, R.id.widget_checkout_toolbar_tabs__img__help, "field 'helpView' and method 'onHelpClick'");
    target.helpView = view;
    // Needed besides target.helpView, because unbind nulls that field before it removes the
    // listener.
    viewHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHelpClick();
      }
    });
    target.shippingLabel = Utils.findRequiredViewAsType(source, R.id.widget_checkout_toolbar_tabs__label__shipping, "field 'shippingLabel'", TextView.class);
    target.paymentLabel = Utils.findRequiredViewAsType(source, R.id.widget_checkout_toolbar_tabs__label__payment, "field 'paymentLabel'", TextView.class);
    target.summaryLabel = Utils.findRequiredViewAsType(source, R.id.widget_checkout_toolbar_tabs__label__summary, "field 'summaryLabel'", TextView.class);
    // Typed as a plain View, so any view class is accepted as the step indicator.
    target.currentStepIndicator = Utils.findRequiredView(source, R.id.widget_checkout_toolbar_tabs__view__current_step_indicator, "field 'currentStepIndicator'");
    view = Utils.findRequiredView(source, R.id.widget_checkout_toolbar_tabs__img__back, "method 'onBackClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    CheckoutToolbar target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.helpView = null;
    target.shippingLabel = null;
    target.paymentLabel = null;
    target.summaryLabel = null;
    target.currentStepIndicator = null;

    viewHelpView.setOnClickListener(null);
    viewHelpView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
