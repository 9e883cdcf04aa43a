/*
 * Binds the fragment's view fields and its accept-button click to the inflated layout with
 * ButterKnife, and undoes both on unbind. Each lookup is required, so a missing id fails at bind
 * time with the named field in the message. The button is also kept in view7f0b00a7, so unbind can
 * remove the click listener set here.
 */
package es.braratra.elvatec.ui.gift.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.captcha.view.CaptchaView;
import es.braratra.elvatec.ui.widget.input.TextInputView;

public class ActivateBalanceGiftCardFragment_ViewBinding implements Unbinder {
  private ActivateBalanceGiftCardFragment target;

  /**
   * Holds the accept button so unbind can detach its listener after the target's acceptButton
   * field has been cleared.
   */
  private View view7f0b00a7;

  @UiThread
  public ActivateBalanceGiftCardFragment_ViewBinding(final ActivateBalanceGiftCardFragment target,
      View source) {
    this.target = target;

    View view;
    target.descrLabel = Utils.findRequiredViewAsType(source, R.id.activate_gift_card__descr_label, "field 'descrLabel'", TextView.class);
    target.cardNumberInput = Utils.findRequiredViewAsType(source, R.id.activate_gift_card__number_input, "field 'cardNumberInput'", TextInputView.class);
    target.cardCvvInput = Utils.findRequiredViewAsType(source, R.id.activate_gift_card__cvv_input, "field 'cardCvvInput'", TextInputView.class);
    target.cardPasswordInput = Utils.findRequiredViewAsType(source, R.id.activate_gift_card__password_input, "field 'cardPasswordInput'", TextInputView.class);
    target.cardPasswordLabel = Utils.findRequiredViewAsType(source, R.id.activate_gift_card__password_label, "field 'cardPasswordLabel'", TextView.class);
    target.warningLabel = Utils.findRequiredViewAsType(source, R.id.warning_text, "field 'warningLabel'", TextView.class);
    target.warningContainer = Utils.findRequiredView(source, R.id.warning_container, "field 'warningContainer'");
    target.captchaView = Utils.findRequiredViewAsType(source, R.id.activate_gift_card__captcha, "field 'captchaView'", CaptchaView.class);
    // The button is found once and used both as the acceptButton field and as the click source.
    // The description names both uses, so a missing view reports each.
    view = Utils.findRequiredView(source, R.id.activate_gift_card__activate_button, "field 'acceptButton' and method 'onActivateClick'");
    target.acceptButton = Utils.castView(view, R.id.activate_gift_card__activate_button, "field 'acceptButton'", TextView.class);
    view7f0b00a7 = view;
    // DebouncingOnClickListener filters rapid repeated clicks, so a double tap does not call
    // onActivateClick twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActivateClick();
      }
    });
    // The loading view's id comes from a different package's R class than the other ids, and the
    // inflated layout must still contain it.
    target.progressBar = Utils.findRequiredView(source, com.quaravo.lefties.R.id.loading, "field 'progressBar'");
  }

  @Override
  public void unbind() {
    ActivateBalanceGiftCardFragment target = this.target;
    // Unbinding twice throws, since the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.descrLabel = null;
    target.cardNumberInput = null;
    target.cardCvvInput = null;
    target.cardPasswordInput = null;
    target.cardPasswordLabel = null;
    target.warningLabel = null;
    target.warningContainer = null;
    target.captchaView = null;
    target.acceptButton = null;
    target.progressBar = null;

    // Removing the listener drops its captured reference to the fragment, and then the stored
    // button reference is cleared.
    view7f0b00a7.setOnClickListener(null);
    view7f0b00a7 = null;
  }
}
