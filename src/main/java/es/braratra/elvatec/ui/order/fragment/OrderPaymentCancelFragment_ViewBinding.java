/*
 * Binds the payment-cancel fragment's loading view from the source view and clears it on unbind,
 * which may run only once. If the loading id is absent, findRequiredView makes the constructor
 * fail.
 */
package es.braratra.elvatec.ui.order.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaravo.lefties.R;

public class OrderPaymentCancelFragment_ViewBinding implements Unbinder {
  private OrderPaymentCancelFragment target;

  public OrderPaymentCancelFragment_ViewBinding(OrderPaymentCancelFragment target, View source) {
    this.target = target;

    target.loadingView = Utils.findRequiredView(source, R.id.loading, "field 'loadingView'");
  }

  @Override
  public void unbind() {
    OrderPaymentCancelFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingView = null;
  }
}
