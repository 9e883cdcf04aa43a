/*
 * The constructor looks up each view by id in source and writes it straight into the target's
 * fields; the description string is what the lookup reports if a view is missing or of the wrong
 * class. It also hooks the person/company switch to target.onPersonCompanySwitchChange. unbind
 * reverses this: it nulls the same fields and removes the switch listener through
 * mPersonCompanySwitchView, the only view this object holds itself. The layout must contain all
 * these ids before construction, and the target must not use its views after unbind.
 */
package es.braratra.elvatec.util.form;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.input.AddressInputView;
import es.braratra.elvatec.ui.widget.input.PhoneInputView;
import es.braratra.elvatec.ui.widget.input.TextInputView;
import es.braratra.elvatec.ui.widget.selector.DualSelectorView;

/**
 * Binds the views and check listeners of WidgetPersonalDataFormView; unbind clears them again, and
 * a second unbind throws.
 */
public class WidgetPersonalDataFormView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is what marks the binding as cleared.
   */
  private WidgetPersonalDataFormView target;

  /**
   * Kept apart from target.mPersonCompanySwitch because unbind nulls the target field before it
   * removes the listener, and the switch must still be reachable at that point.
   */
  private View mPersonCompanySwitchView;

  /**
   * Because source is a View, this form only works when the target is itself the root view to
   * search.
   */
  public WidgetPersonalDataFormView_ViewBinding(WidgetPersonalDataFormView target) {
    this(target, target);
  }

  public WidgetPersonalDataFormView_ViewBinding(final WidgetPersonalDataFormView target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is of another class, so a layout lacking
    // any one of these ids fails here rather than later.
    target.mEmailInput = Utils.findRequiredViewAsType(source, R.id.personal_data_form__input__email, "field 'mEmailInput'", TextInputView.class);
    target.mPasswordInput = Utils.findRequiredViewAsType(source, R.id.personal_data_form__input__password, "field 'mPasswordInput'", TextInputView.class);
    // The switch is first found untyped because the same view object is used three ways: cast into
    // the field, stored for unbind, and given the listener.
    view = Utils.findRequiredView(source, R.id.personal_data_form__switch__person_company, "field 'mPersonCompanySwitch' and method 'onPersonCompanySwitchChange'");
    target.mPersonCompanySwitch = Utils.castView(view, R.id.personal_data_form__switch__person_company, "field 'mPersonCompanySwitch'", CompoundButton.class);
    mPersonCompanySwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onPersonCompanySwitchChange(p1);
      }
    });
    target.mGenderSelector = Utils.findRequiredViewAsType(source, R.id.personal_data_form__selector__gender, "field 'mGenderSelector'", DualSelectorView.class);
    target.mNifInput = Utils.findRequiredViewAsType(source, R.id.personal_data_form__input__nif, "field 'mNifInput'", TextInputView.class);
    target.mTaxAgencyInput = Utils.findRequiredViewAsType(source, R.id.personal_data_form__input__tax_agency, "field 'mTaxAgencyInput'", TextInputView.class);
    target.mCompanyInput = Utils.findRequiredViewAsType(source, R.id.personal_data_form__input__company, "field 'mCompanyInput'", TextInputView.class);
    target.mNameInput = Utils.findRequiredViewAsType(source, R.id.personal_data_form__input__name, "field 'mNameInput'", TextInputView.class);
    target.mMiddlenameInput = Utils.findRequiredViewAsType(source, R.id.personal_data_form__input__middlename, "field 'mMiddlenameInput'", TextInputView.class);
    target.mLastnameInput = Utils.findRequiredViewAsType(source, R.id.personal_data_form__input__lastname, "field 'mLastnameInput'", TextInputView.class);
    target.mBirthDateInput = Utils.findRequiredViewAsType(source, R.id.personal_data_form__input__birth_date, "field 'mBirthDateInput'", TextInputView.class);
    target.mAddressInput = Utils.findRequiredViewAsType(source, R.id.personal_data_form__input__address, "field 'mAddressInput'", AddressInputView.class);
    target.mStateInput = Utils.findRequiredViewAsType(source, R.id.personal_data_form__input__state, "field 'mStateInput'", TextInputView.class);
    target.mMunicipalityInput = Utils.findRequiredViewAsType(source, R.id.personal_data_form__input__municipality, "field 'mMunicipalityInput'", TextInputView.class);
    target.mCityInput = Utils.findRequiredViewAsType(source, R.id.personal_data_form__input__city, "field 'mCityInput'", TextInputView.class);
    target.mDistrictInput = Utils.findRequiredViewAsType(source, R.id.personal_data_form__input__district, "field 'mDistrictInput'", TextInputView.class);
    // The zipcode container is bound as a plain View with no class check, unlike the input inside
    // it.
    target.mZipcodeContainer = Utils.findRequiredView(source, R.id.personal_data_form__input__container__zipcode, "field 'mZipcodeContainer'");
    target.mZipcodeInput = Utils.findRequiredViewAsType(source, R.id.personal_data_form__input__zipcode, "field 'mZipcodeInput'", TextInputView.class);
    target.mCountryInput = Utils.findRequiredViewAsType(source, R.id.personal_data_form__input__country, "field 'mCountryInput'", TextInputView.class);
    target.mPhone1Input = Utils.findRequiredViewAsType(source, R.id.personal_data_form__input__phone1, "field 'mPhone1Input'", PhoneInputView.class);
    target.mPhone2Input = Utils.findRequiredViewAsType(source, R.id.personal_data_form__input__phone2, "field 'mPhone2Input'", PhoneInputView.class);
    target.mTcknInput = Utils.findRequiredViewAsType(source, R.id.personal_data_form__input__tckn, "field 'mTcknInput'", TextInputView.class);
    target.certifiedEmailInput = Utils.findRequiredViewAsType(source, R.id.personal_data_form__input__certified_email_italy, "field 'certifiedEmailInput'", TextInputView.class);
    target.recipientCodeInput = Utils.findRequiredViewAsType(source, R.id.personal_data_form__input__recipient_code_italy, "field 'recipientCodeInput'", TextInputView.class);
    target.companyRegistrationNumber = Utils.findRequiredViewAsType(source, R.id.personal_data_form__input__company_registration_number, "field 'companyRegistrationNumber'", TextInputView.class);
    target.italyBillingFieldsLabel = Utils.findRequiredViewAsType(source, R.id.personal_data_form__label__add_italy_billing_fields, "field 'italyBillingFieldsLabel'", TextView.class);
    target.mAddressLimitedDeliveriesWarning = Utils.findRequiredViewAsType(source, R.id.personal_data_form__warning__address_limited_deliveries, "field 'mAddressLimitedDeliveriesWarning'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and clearing this.target first makes a second call hit the null check and
    // throw instead of clearing again.
    WidgetPersonalDataFormView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here; a field added there must be added here
    // too, or the target keeps a reference to the old view.
    target.mEmailInput = null;
    target.mPasswordInput = null;
    target.mPersonCompanySwitch = null;
    target.mGenderSelector = null;
    target.mNifInput = null;
    target.mTaxAgencyInput = null;
    target.mCompanyInput = null;
    target.mNameInput = null;
    target.mMiddlenameInput = null;
    target.mLastnameInput = null;
    target.mBirthDateInput = null;
    target.mAddressInput = null;
    target.mStateInput = null;
    target.mMunicipalityInput = null;
    target.mCityInput = null;
    target.mDistrictInput = null;
    target.mZipcodeContainer = null;
    target.mZipcodeInput = null;
    target.mCountryInput = null;
    target.mPhone1Input = null;
    target.mPhone2Input = null;
    target.mTcknInput = null;
    target.certifiedEmailInput = null;
    target.recipientCodeInput = null;
    target.companyRegistrationNumber = null;
    target.italyBillingFieldsLabel = null;
    target.mAddressLimitedDeliveriesWarning = null;

    ((CompoundButton) mPersonCompanySwitchView).setOnCheckedChangeListener(null);
    mPersonCompanySwitchView = null;
  }
}
