/*
 * Binds PSEFormFragment's logo, name label, the bank, customer type, name, document type, document
 * ID and phone inputs, and the save button to its fields, and sends save-button clicks to
 * onSaveClick. The logo and name label are optional, while the six inputs and the button are
 * required, so binding fails on any layout that lacks one of them. unbind nulls the fields,
 * removes the save listener, and then lets BaseFragment_ViewBinding clean up; it can run only once
 * per binding.
 */
package es.braratra.elvatec.ui.order.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.BaseFragment_ViewBinding;
import es.braratra.elvatec.ui.widget.input.PhoneInputView;
import es.braratra.elvatec.ui.widget.input.TextInputView;

public final class PSEFormFragment_ViewBinding extends BaseFragment_ViewBinding {
  private PSEFormFragment target;

  /**
   * Kept only so unbind can detach the save listener, since the button itself is not stored in the
   * fragment.
   */
  private View saveButtonView;

  public PSEFormFragment_ViewBinding(final PSEFormFragment target, View source) {
    super(target, source);

    this.target = target;

    target.logoImage = Utils.findOptionalViewAsType(source, R.id.pse_form__img__logo, "field 'logoImage'", ImageView.class);
    target.paymentMethodNameLabel = Utils.findOptionalViewAsType(source, R.id.pse_form__label__name, "field 'paymentMethodNameLabel'", TextView.class);
    target.bankInput = Utils.findRequiredViewAsType(source, R.id.pse_form__input__bank, "field 'bankInput'", TextInputView.class);
    target.customerTypeInput = Utils.findRequiredViewAsType(source, R.id.pse_form__input__customer_type, "field 'customerTypeInput'", TextInputView.class);
    target.nameInput = Utils.findRequiredViewAsType(source, R.id.pse_form__input__name, "field 'nameInput'", TextInputView.class);
    target.documentTypeInput = Utils.findRequiredViewAsType(source, R.id.pse_form__input__document_type, "field 'documentTypeInput'", TextInputView.class);
    target.documentIdInput = Utils.findRequiredViewAsType(source, R.id.pse_form__input__document_id, "field 'documentIdInput'", TextInputView.class);
    target.phoneInput = Utils.findRequiredViewAsType(source, R.id.pse_form__input__phone, "field 'phoneInput'", PhoneInputView.class);
    // The button must exist; its description mentions only the method because no field receives
    // it.
    View view = Utils.findRequiredView(source, R.id.pse_form__btn__save, "method 'onSaveClick'");
    saveButtonView = view;
    // The debouncing listener drops a rapid second tap, so one burst of taps triggers a single
    // onSaveClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClick();
      }
    });
  }

  @Override
  public void unbind() {
    PSEFormFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logoImage = null;
    target.paymentMethodNameLabel = null;
    target.bankInput = null;
    target.customerTypeInput = null;
    target.nameInput = null;
    target.documentTypeInput = null;
    target.documentIdInput = null;
    target.phoneInput = null;

    // Safe to call without a null check because the required lookup in the constructor guaranteed
    // a non-null view.
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;

    super.unbind();
  }
}
