/*
 * Connects a PaymentGroupViewHolder to its layout with ButterKnife: the constructor finds the
 * group container view in the row and stores it in the holder, and unbind clears that reference.
 */
package es.braratra.elvatec.ui.order.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.paymentmethod.PaymentMethodGroupView;

public class PaymentMethodsGroupAdapter$PaymentGroupViewHolder_ViewBinding implements Unbinder {
  private PaymentMethodsGroupAdapter.PaymentGroupViewHolder target;

  public PaymentMethodsGroupAdapter$PaymentGroupViewHolder_ViewBinding(
      PaymentMethodsGroupAdapter.PaymentGroupViewHolder target, View source) {
    this.target = target;

    target.paymentMethodGroupView = Utils.findRequiredViewAsType(source, R.id.row_payment_method_group__container, "field 'paymentMethodGroupView'", PaymentMethodGroupView.class);
  }

  @Override
  public void unbind() {
    PaymentMethodsGroupAdapter.PaymentGroupViewHolder target = this.target;
    // A second unbind throws, because the first call has already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paymentMethodGroupView = null;
  }
}
