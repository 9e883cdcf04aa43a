/*
 * Connects the CVV form's views and its accept button to the fragment after the add-card base
 * binding runs, and clears them in unbind. The three inputs are required and throw if missing. The
 * icon and the accept button may be absent, so they are looked up leniently and null-checked when
 * clearing.
 */
package es.braratra.elvatec.ui.order.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.input.TextInputView;

public class CreditCardCvvVerificationFormFragment_ViewBinding extends AddCardBaseFragment_ViewBinding {
  private CreditCardCvvVerificationFormFragment target;

  /**
   * Set only when the accept button exists, so unbind can detach its listener.
   */
  private View view7f130637;

  public CreditCardCvvVerificationFormFragment_ViewBinding(final CreditCardCvvVerificationFormFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.cardCodeInputView = Utils.findRequiredViewAsType(source, R.id.verification_cvv_card_code, "field 'cardCodeInputView'", TextInputView.class);
    target.cardHolderInputView = Utils.findRequiredViewAsType(source, R.id.verification_cvv_card_holder, "field 'cardHolderInputView'", TextInputView.class);
    target.cardNumberInputView = Utils.findRequiredViewAsType(source, R.id.add_card_card_number, "field 'cardNumberInputView'", TextInputView.class);
    // Leaves cardIcon null when the layout has no icon, which matches the null check in
    // initializeView.
    target.cardIcon = Utils.findOptionalViewAsType(source, R.id.add_card_card_type_icon, "field 'cardIcon'", ImageView.class);
    view = source.findViewById(R.id.verification_cvv_accept);
    if (view != null) {
      view7f130637 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The OK menu item calls this same method.
          target.clickOnCardSave();
        }
      });
    }
  }

  @Override
  public void unbind() {
    CreditCardCvvVerificationFormFragment target = this.target;
    // A second unbind throws instead of clearing an already released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardCodeInputView = null;
    target.cardHolderInputView = null;
    target.cardNumberInputView = null;
    target.cardIcon = null;

    // Null-checked because the accept button is optional in the layout.
    if (view7f130637 != null) {
      view7f130637.setOnClickListener(null);
      view7f130637 = null;
    }

    // The base binding is cleared after this class's fields.
    super.unbind();
  }
}
