/*
 * Finds the views of ReturnBankFormFragment's layout, stores them in the fragment's fields and
 * attaches its click handlers, after the base binding has done its own part. Required views are
 * looked up through Utils, which throws with the quoted field description if an id is missing or
 * has the wrong type. The cancel and confirm-return buttons are optional and are wired only when
 * they are present. The three clickable views are kept in fields so unbind can detach their
 * listeners, and unbind releases the base binding as its last step.
 */
package es.braratra.elvatec.ui.order.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.BaseFragment_ViewBinding;
import es.braratra.elvatec.ui.widget.input.AddressInputView;
import es.braratra.elvatec.ui.widget.input.TextInputView;

/**
 * Binds the views and click handlers of ReturnBankFormFragment; unbind clears them again, and a
 * second unbind throws.
 */
public final class ReturnBankFormFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ReturnBankFormFragment target;

  private View searchView;

  private View returnCancelBtnCancelView;

  private View returnBtnConfirmReturnView;

  /**
   * source is the root view that is searched for each id; target must be the fragment whose fields
   * receive the views, and it stays referenced until unbind.
   */
  public ReturnBankFormFragment_ViewBinding(final ReturnBankFormFragment target, View source) {
    super(target, source);

    this.target = target;

    // Reused for each view that also gets a listener, so the same object is cast into the
    // fragment's field and remembered here for unbind.
    View view;
    target.name = Utils.findRequiredViewAsType(source, R.id.fragment_return_bank__input__address_name, "field 'name'", TextInputView.class);
    target.secondName = Utils.findRequiredViewAsType(source, R.id.fragment_return_bank__input__address_second_name, "field 'secondName'", TextInputView.class);
    target.lastName = Utils.findRequiredViewAsType(source, R.id.fragment_return_bank__input__address_lastname, "field 'lastName'", TextInputView.class);
    target.middleName = Utils.findRequiredViewAsType(source, R.id.fragment_return_bank__input__address_middlename, "field 'middleName'", TextInputView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.fragment_return_bank__input__address, "field 'address'", AddressInputView.class);
    target.zipCode = Utils.findRequiredViewAsType(source, R.id.fragment_return_bank__input__zip_code, "field 'zipCode'", TextInputView.class);
    target.city = Utils.findRequiredViewAsType(source, R.id.fragment_return_bank__input__city, "field 'city'", TextInputView.class);
    target.country = Utils.findRequiredViewAsType(source, R.id.fragment_return_bank__input__country, "field 'country'", TextInputView.class);
    target.bankName = Utils.findRequiredViewAsType(source, R.id.fragment_return_bank__input__address_bank_name, "field 'bankName'", TextInputView.class);
    target.bankNumber = Utils.findRequiredViewAsType(source, R.id.fragment_return_bank__input__address_bank_number, "field 'bankNumber'", TextInputView.class);
    target.bankINN = Utils.findRequiredViewAsType(source, R.id.fragment_return_bank__input__address_bank_inn, "field 'bankINN'", TextInputView.class);
    target.bankBIC = Utils.findRequiredViewAsType(source, R.id.fragment_return_bank__input__address_bank_bic, "field 'bankBIC'", TextInputView.class);
    target.bankPhone = Utils.findRequiredViewAsType(source, R.id.fragment_return_bank__input__address_bank_phone, "field 'bankPhone'", TextInputView.class);
    target.panCodeInputView = Utils.findRequiredViewAsType(source, R.id.return__input__pan_code, "field 'panCodeInputView'", TextInputView.class);
    target.documentTypeInputView = Utils.findRequiredViewAsType(source, R.id.return__input__document_type, "field 'documentTypeInputView'", TextInputView.class);
    target.mLoading = Utils.findRequiredView(source, com.quaravo.lefties.R.id.loading, "field 'mLoading'");
    target.ipnPassportInputView = Utils.findRequiredViewAsType(source, R.id.return__input__ipn_passport, "field 'ipnPassportInputView'", TextInputView.class);
    target.descriptionHeader = Utils.findRequiredViewAsType(source, R.id.return__label__description, "field 'descriptionHeader'", TextView.class);
    target.confirmBtn = Utils.findRequiredView(source, R.id.fragment_return_bank__btn__confirm, "field 'confirmBtn'");
    target.paymentWarningView = Utils.findRequiredViewAsType(source, R.id.warning_text, "field 'paymentWarningView'", TextView.class);
    target.warningContainerView = Utils.findRequiredView(source, R.id.warning_container, "field 'warningContainerView'");
    target.accountTypeInputView = Utils.findRequiredViewAsType(source, R.id.fragment_return_bank__input__account_type, "field 'accountTypeInputView'", TextInputView.class);
    // The description names both the field and the click method, so a missing view fails with a
    // message that points at both.
    view = Utils.findRequiredView(source, R.id.fragment_return_bank__label__bank_name_search, "field 'search' and method 'gotToSearchBank'");
    target.search = Utils.castView(view, R.id.fragment_return_bank__label__bank_name_search, "field 'search'", TextView.class);
    searchView = view;
    // The debouncing listener drops further taps until the current one has been handled, so a
    // quick double tap does not start the bank search twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotToSearchBank();
      }
    });
    // Plain findViewById instead of the required lookup: when the layout lacks this button,
    // neither a listener nor the field is set, and unbind checks for that.
    view = source.findViewById(R.id.return_cancel_btn_cancel);
    if (view != null) {
      returnCancelBtnCancelView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onCancelReturnClick();
        }
      });
    }
    view = source.findViewById(R.id.return_btn_confirm_return);
    if (view != null) {
      returnBtnConfirmReturnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onConfirmReturnClick();
        }
      });
    }
  }

  @Override
  public void unbind() {
    // Copying the target and nulling the field before anything else makes a second unbind throw
    // IllegalStateException instead of clearing released views again.
    ReturnBankFormFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.secondName = null;
    target.lastName = null;
    target.middleName = null;
    target.address = null;
    target.zipCode = null;
    target.city = null;
    target.country = null;
    target.bankName = null;
    target.bankNumber = null;
    target.bankINN = null;
    target.bankBIC = null;
    target.bankPhone = null;
    target.panCodeInputView = null;
    target.documentTypeInputView = null;
    target.mLoading = null;
    target.ipnPassportInputView = null;
    target.descriptionHeader = null;
    target.confirmBtn = null;
    target.paymentWarningView = null;
    target.warningContainerView = null;
    target.accountTypeInputView = null;
    target.search = null;

    // searchView is used without a null check because the constructor would already have thrown if
    // that view were missing.
    searchView.setOnClickListener(null);
    searchView = null;
    // The optional buttons are detached only if the constructor found them.
    if (returnCancelBtnCancelView != null) {
      returnCancelBtnCancelView.setOnClickListener(null);
      returnCancelBtnCancelView = null;
    }
    if (returnBtnConfirmReturnView != null) {
      returnBtnConfirmReturnView.setOnClickListener(null);
      returnBtnConfirmReturnView = null;
    }

    // The base binding is released last, after this class's own fields and listeners have been
    // cleared.
    super.unbind();
  }
}
