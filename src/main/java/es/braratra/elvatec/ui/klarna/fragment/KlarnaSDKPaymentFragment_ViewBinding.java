/*
 * Wires the Klarna fragment's views into its fields: the payment view, the continue button and the
 * loading view. Clicks on the button reach onContinueClick through a debounced listener. unbind
 * nulls those fields, detaches the listener and then lets the base binding clear its own part.
 */
package es.braratra.elvatec.ui.klarna.fragment;

import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviren.mobile.sdk.api.payments.KlarnaPaymentView;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.BaseFragment_ViewBinding;

/**
 * Binds the views and click handlers of KlarnaSDKPaymentFragment; unbind clears them again, and a
 * second unbind throws.
 */
public final class KlarnaSDKPaymentFragment_ViewBinding extends BaseFragment_ViewBinding {
  private KlarnaSDKPaymentFragment target;

  /**
   * Separate reference to the button view, because unbind nulls target.continueBtn before it
   * removes the click listener and so can no longer reach the view through the field.
   */
  private View continueBtnView;

  public KlarnaSDKPaymentFragment_ViewBinding(final KlarnaSDKPaymentFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A required lookup throws if the id is missing from the layout, and the quoted text names the
    // field in that error.
    target.klarnaPaymentView = Utils.findRequiredViewAsType(source, R.id.klarna__view__payment, "field 'klarnaPaymentView'", KlarnaPaymentView.class);
    view = Utils.findRequiredView(source, R.id.klarna__btn__continue, "field 'continueBtn' and method 'onContinueClick'");
    target.continueBtn = Utils.castView(view, R.id.klarna__btn__continue, "field 'continueBtn'", Button.class);
    continueBtnView = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap calls onContinueClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueClick();
      }
    });
    target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
  }

  @Override
  public void unbind() {
    KlarnaSDKPaymentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.klarnaPaymentView = null;
    target.continueBtn = null;
    target.loading = null;

    continueBtnView.setOnClickListener(null);
    continueBtnView = null;

    // The base binding clears what it bound only after this class has cleared its own fields.
    super.unbind();
  }
}
