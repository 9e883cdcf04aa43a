/*
 * Connects the modes fragment's recycler and loader, both required, so a layout missing either id
 * throws at bind time. unbind nulls both fields and throws if called twice.
 */
package es.braratra.elvatec.ui.order.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class PaymentModesFragment_ViewBinding implements Unbinder {
  private PaymentModesFragment target;

  public PaymentModesFragment_ViewBinding(PaymentModesFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.payment_mode_recycler, "field 'recyclerView'", RecyclerView.class);
    // The loader id comes from the other R class, matching the fragment's own annotation on that
    // field.
    target.loader = Utils.findRequiredView(source, com.quaravo.lefties.R.id.loading, "field 'loader'");
  }

  @Override
  public void unbind() {
    PaymentModesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.loader = null;
  }
}
