/*
 * Wires a CartMoreOptionsDialog to two required buttons. Each button is stored in a dialog field
 * and given a click listener that forwards to a dialog method, while the binding keeps its own
 * reference so unbind can detach the listener. It implements Unbinder directly, so unlike the
 * fragment bindings there is no base class to bind or unbind.
 */
package es.braratra.elvatec.ui.cart.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public final class CartMoreOptionsDialog_ViewBinding implements Unbinder {
  private CartMoreOptionsDialog target;

  private View teenPayView;

  private View googlePayView;

  public CartMoreOptionsDialog_ViewBinding(final CartMoreOptionsDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.dialog_cart__btn__youpay, "field 'teenPayBtn' and method 'onTeenPayClick'");
    target.teenPayBtn = view;
    teenPayView = view;
    // The debouncing listener drops a click that arrives before clicks are re-enabled on the main
    // thread, so a quick double tap does not call onTeenPayClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTeenPayClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_cart__btn__google_pay, "field 'googlePayBtn' and method 'onGooglePayClick'");
    target.googlePayBtn = view;
    googlePayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onGooglePayClick();
      }
    });
  }

  @Override
  public void unbind() {
    CartMoreOptionsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teenPayBtn = null;
    target.googlePayBtn = null;

    teenPayView.setOnClickListener(null);
    teenPayView = null;
    googlePayView.setOnClickListener(null);
    googlePayView = null;
  }
}
