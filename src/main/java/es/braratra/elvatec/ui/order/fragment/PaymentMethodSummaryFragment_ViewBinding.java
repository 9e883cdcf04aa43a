/*
 * Connects the summary fragment's fields to views in its layout and clears them on unbind. Every
 * lookup is optional: findOptionalViewAsType and findViewById leave a field null when the id is
 * absent. This is why the fragment null-checks views such as the sliding panel, the wizard and the
 * summary texts. No click listeners are attached, so unbind only nulls fields, and it throws when
 * called a second time.
 */
package es.braratra.elvatec.ui.order.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.paymentwizard.PaymentWizardView;

public class PaymentMethodSummaryFragment_ViewBinding implements Unbinder {
  private PaymentMethodSummaryFragment target;

  public PaymentMethodSummaryFragment_ViewBinding(PaymentMethodSummaryFragment target,
      View source) {
    this.target = target;

    // Only absence gives null. A view present under the id but of another type still makes
    // findOptionalViewAsType throw.
    target.paymentTotalView = Utils.findOptionalViewAsType(source, R.id.payment_total, "field 'paymentTotalView'", TextView.class);
    target.paymentDiscountView = Utils.findOptionalViewAsType(source, R.id.payment_discount_price, "field 'paymentDiscountView'", TextView.class);
    target.paymentItemCountView = Utils.findOptionalViewAsType(source, R.id.payment_item_count, "field 'paymentItemCountView'", TextView.class);
    target.paymentItemPriceView = Utils.findOptionalViewAsType(source, R.id.payment_item_price, "field 'paymentItemPriceView'", TextView.class);
    // Fields typed as plain View need no cast, so findViewById is called directly.
    target.slideContainerView = source.findViewById(R.id.payment_slide_container);
    target.slidingUpPanelLayout = Utils.findOptionalViewAsType(source, R.id.payment_sliding, "field 'slidingUpPanelLayout'", SlidingUpPanelLayout.class);
    target.slideArrowView = source.findViewById(R.id.payment_slide);
    target.paymentBottomBarView = source.findViewById(R.id.payment_bottom_bar);
    target.selectPaymentMethodView = source.findViewById(R.id.payment_method__label__select_payment_method);
    target.paymentMethodTitleTextView = Utils.findOptionalViewAsType(source, R.id.payment_methods__label__title, "field 'paymentMethodTitleTextView'", TextView.class);
    target.paymentWizardView = Utils.findOptionalViewAsType(source, R.id.payment_wizard, "field 'paymentWizardView'", PaymentWizardView.class);
  }

  @Override
  public void unbind() {
    PaymentMethodSummaryFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field is nulled so the fragment holds no references into a view hierarchy that has
    // been unbound.
    target.paymentTotalView = null;
    target.paymentDiscountView = null;
    target.paymentItemCountView = null;
    target.paymentItemPriceView = null;
    target.slideContainerView = null;
    target.slidingUpPanelLayout = null;
    target.slideArrowView = null;
    target.paymentBottomBarView = null;
    target.selectPaymentMethodView = null;
    target.paymentMethodTitleTextView = null;
    target.paymentWizardView = null;
  }
}
