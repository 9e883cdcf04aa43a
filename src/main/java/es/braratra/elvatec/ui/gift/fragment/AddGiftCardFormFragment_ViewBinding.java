/*
 * Binds the views of AddGiftCardFormFragment: the constructor looks up each one by id in the root
 * view and stores it in the matching fragment field, and unbind sets those fields back to null.
 * The lookups use ButterKnife's required variants, so if the layout lacks any of the ids,
 * construction throws and the quoted field description names the field.
 */
package es.braratra.elvatec.ui.gift.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.input.TextInputView;

public class AddGiftCardFormFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value afterwards marks the binding as cleared.
   */
  private AddGiftCardFormFragment target;

  public AddGiftCardFormFragment_ViewBinding(AddGiftCardFormFragment target, View source) {
    this.target = target;

    // loaderView and warningView are kept as plain View, while the other views are also checked
    // against their declared type.
    target.loaderView = Utils.findRequiredView(source, R.id.loader, "field 'loaderView'");
    target.warningTextView = Utils.findRequiredViewAsType(source, R.id.warning_text, "field 'warningTextView'", TextView.class);
    target.warningView = Utils.findRequiredView(source, R.id.warning_view, "field 'warningView'");
    target.amountInputView = Utils.findRequiredViewAsType(source, R.id.gift_card_amount, "field 'amountInputView'", TextInputView.class);
    target.senderInputView = Utils.findRequiredViewAsType(source, R.id.gift_card_sender, "field 'senderInputView'", TextInputView.class);
    target.recipientInput = Utils.findRequiredViewAsType(source, R.id.gift_card_to, "field 'recipientInput'", TextInputView.class);
    target.recipientPhoneInput = Utils.findRequiredViewAsType(source, R.id.gift_card_recipient_phone, "field 'recipientPhoneInput'", TextInputView.class);
    target.messageInput = Utils.findRequiredViewAsType(source, R.id.gift_card_message, "field 'messageInput'", TextInputView.class);
    target.recipientEmailInput = Utils.findRequiredViewAsType(source, R.id.gift_card_recipient_email, "field 'recipientEmailInput'", TextInputView.class);
    target.dateInput = Utils.findRequiredViewAsType(source, R.id.gift_card_delivery_date, "field 'dateInput'", TextInputView.class);
  }

  @Override
  public void unbind() {
    // Clearing target before the fields makes a second unbind throw instead of silently running
    // again.
    AddGiftCardFormFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the destroyed view hierarchy be collected while the fragment
    // object lives on.
    target.loaderView = null;
    target.warningTextView = null;
    target.warningView = null;
    target.amountInputView = null;
    target.senderInputView = null;
    target.recipientInput = null;
    target.recipientPhoneInput = null;
    target.messageInput = null;
    target.recipientEmailInput = null;
    target.dateInput = null;
  }
}
