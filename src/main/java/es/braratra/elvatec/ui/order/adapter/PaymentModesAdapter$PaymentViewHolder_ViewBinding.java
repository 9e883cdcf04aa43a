/*
 * Binds a PaymentViewHolder to its row with ButterKnife. It finds the payment mode title, casts it
 * to a TextView for the holder, and attaches a debounced click listener that calls the holder's
 * onRowClick. unbind clears the holder field and removes that listener.
 */
package es.braratra.elvatec.ui.order.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class PaymentModesAdapter$PaymentViewHolder_ViewBinding implements Unbinder {
  private PaymentModesAdapter.PaymentViewHolder target;

  private View paymentModeTitleView;

  public PaymentModesAdapter$PaymentViewHolder_ViewBinding(final PaymentModesAdapter.PaymentViewHolder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.payment_mode_title, "field 'titleView'");
    target.titleView = Utils.castView(view, R.id.payment_mode_title, "field 'titleView'", TextView.class);
    // The view is kept here so that unbind can still remove the listener after the holder's field
    // has been cleared.
    paymentModeTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRowClick();
      }
    });
  }

  @Override
  public void unbind() {
    PaymentModesAdapter.PaymentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;

    paymentModeTitleView.setOnClickListener(null);
    paymentModeTitleView = null;
  }
}
