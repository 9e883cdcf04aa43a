/*
 * Links PaymentMethodUserFragment's view fields to required views in a layout and wires the
 * add-card container's click to onAddCardClick. Every lookup is required, so a layout missing any
 * of these ids throws when the binding is built. unbind clears the fields and detaches the click
 * listener, and a second call to it throws.
 */
package es.braratra.elvatec.ui.base.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public final class PaymentMethodUserFragment_ViewBinding implements Unbinder {
  private PaymentMethodUserFragment target;

  /**
   * Kept only so unbind can remove the click listener it set on this view.
   */
  private View addCardContainer;

  public PaymentMethodUserFragment_ViewBinding(final PaymentMethodUserFragment target,
      View source) {
    this.target = target;

    // Every lookup here is required, unlike in the payment-list binding, so this layout must
    // contain each of the ids.
    target.labelDeleteUserWallet = Utils.findRequiredViewAsType(source, R.id.payment_list_user_method__label__delete_user_wallet, "field 'labelDeleteUserWallet'", TextView.class);
    target.paymentRecyclerView = Utils.findRequiredViewAsType(source, R.id.payment_list_user_method__recycler, "field 'paymentRecyclerView'", RecyclerView.class);
    target.loadingView = Utils.findRequiredView(source, com.quaravo.lefties.R.id.loading, "field 'loadingView'");
    target.emptyView = Utils.findRequiredView(source, R.id.payment_empty, "field 'emptyView'");
    target.nfcContainer = Utils.findRequiredView(source, R.id.payment_list_user_method__container__nfc, "field 'nfcContainer'");
    target.imageNfcAnimated = Utils.findRequiredViewAsType(source, R.id.payment_list_user_method__img__nfc_animated, "field 'imageNfcAnimated'", ImageView.class);
    target.imageNfcDisabled = Utils.findRequiredViewAsType(source, R.id.payment_list_user_method__img__nfc, "field 'imageNfcDisabled'", ImageView.class);
    target.nfcLabel = Utils.findRequiredViewAsType(source, R.id.payment_list_user_method__label__nfc, "field 'nfcLabel'", TextView.class);
    // The quoted text names the method, not a field, so a missing add_card_container reports the
    // click handler that needed it.
    addCardContainer = Utils.findRequiredView(source, R.id.add_card_container, "method 'onAddCardClick'");
    // The debouncing listener drops further clicks until a re-enable posted to the main thread
    // runs, so fast repeated taps reach onAddCardClick once.
    addCardContainer.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Calls through the captured final target, so it still works after this.target is set to
        // null; removing the listener in unbind stops these calls.
        target.onAddCardClick();
      }
    });
  }

  @Override
  public void unbind() {
    PaymentMethodUserFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.labelDeleteUserWallet = null;
    target.paymentRecyclerView = null;
    target.loadingView = null;
    target.emptyView = null;
    target.nfcContainer = null;
    target.imageNfcAnimated = null;
    target.imageNfcDisabled = null;
    target.nfcLabel = null;

    // Detaching the listener stops later clicks from calling into a fragment that is no longer
    // bound.
    addCardContainer.setOnClickListener(null);
    addCardContainer = null;
  }
}
