/*
 * Binds the activity's toolbar title and the continue button, which calls onConfirmClick. The
 * one-argument constructor searches the window's decor view, so the layout must already be set or
 * the required lookups throw. The two-argument constructor accepts any root that holds both ids.
 */
package es.braratra.elvatec.ui.wallet.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaravo.lefties.R;

/**
 * Binds the views and click handlers of WalletPaymentAddedSuccessActivity; unbind clears them
 * again, and a second unbind throws.
 */
public final class WalletPaymentAddedSuccessActivity_ViewBinding implements Unbinder {
  private WalletPaymentAddedSuccessActivity target;

  private View layoutCreditCardWalletAddedSuccessButtonContinueView;

  public WalletPaymentAddedSuccessActivity_ViewBinding(WalletPaymentAddedSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WalletPaymentAddedSuccessActivity_ViewBinding(
      final WalletPaymentAddedSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_credit_card_wallet_added_success_button_continue, "method 'onConfirmClick'");
    layoutCreditCardWalletAddedSuccessButtonContinueView = view;
    // The listener is debounced. It ignores further clicks until the main thread has handled the
    // current one, so a rapid double tap runs onConfirmClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClick();
      }
    });
  }

  @Override
  public void unbind() {
    WalletPaymentAddedSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;

    // Removing the listener drops the anonymous class's reference to the activity, so after unbind
    // the button no longer reaches it.
    layoutCreditCardWalletAddedSuccessButtonContinueView.setOnClickListener(null);
    layoutCreditCardWalletAddedSuccessButtonContinueView = null;
  }
}
