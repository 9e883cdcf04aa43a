/*
 * Connects a RegisterGenderFragment to its inflated layout. The constructor looks up each form
 * view by id and stores it in the fragment's fields, and hooks up the company switch so each
 * checked change calls the fragment's onCompany. unbind reverses this: it clears every field it
 * set and removes the switch listener. Required lookups throw an exception naming the field when
 * the layout lacks the id, while optional lookups and plain findViewById leave the field null. The
 * constructor must run before unbind, and unbind works only once.
 */
package es.braratra.elvatec.ui.user.fragment;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.DatePickerSpinner;
import es.braratra.elvatec.ui.widget.input.TextInputView;
import es.braratra.elvatec.ui.widget.newsletter.section.NewsLetterSectionView;
import es.braratra.elvatec.ui.widget.passwordstatus.PasswordStatus;
import es.braratra.elvatec.ui.widget.policy.view.PolicyViewWithCheck;
import es.braratra.elvatec.ui.widget.selector.DualSelectorView;

public class RegisterGenderFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the bindings as cleared.
   */
  private RegisterGenderFragment target;

  /**
   * Kept so that unbind can remove the listener from the same switch after the fragment's company
   * field has been cleared.
   */
  private View companyViewBound;

  public RegisterGenderFragment_ViewBinding(final RegisterGenderFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws IllegalStateException, using the quoted text to name the field,
    // when the id is missing from the layout; the AsType variant also rejects a view of the wrong
    // class.
    target.nif = Utils.findRequiredViewAsType(source, R.id.register_nif, "field 'nif'", TextInputView.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.register_company_name, "field 'companyName'", TextInputView.class);
    target.lastName = Utils.findRequiredViewAsType(source, R.id.register_lastname, "field 'lastName'", TextInputView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.register_name, "field 'name'", TextInputView.class);
    target.middlename = Utils.findRequiredViewAsType(source, R.id.register__input__middlename, "field 'middlename'", TextInputView.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.register_email, "field 'email'", TextInputView.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.register_password, "field 'password'", TextInputView.class);
    // Optional lookup: a layout without this id leaves tcknInput null, so the fragment has to
    // tolerate null here and in the other optional fields below.
    target.tcknInput = Utils.findOptionalViewAsType(source, R.id.register_tckn, "field 'tcknInput'", TextInputView.class);
    target.loadingView = Utils.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
    // One lookup serves both the field and the listener, so the description names both 'company'
    // and 'onCompany'.
    view = Utils.findRequiredView(source, R.id.register_company, "field 'company' and method 'onCompany'");
    target.company = Utils.castView(view, R.id.register_company, "field 'company'", SwitchCompat.class);
    companyViewBound = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onCompany(checked);
      }
    });
    target.newsLetterCheckbox = Utils.findRequiredViewAsType(source, R.id.register_newsletter, "field 'newsLetterCheckbox'", CompoundButton.class);
    target.recipientCodeInput = Utils.findOptionalViewAsType(source, R.id.register__input__recipient_code_italy, "field 'recipientCodeInput'", TextInputView.class);
    target.certifiedEmailInput = Utils.findOptionalViewAsType(source, R.id.register__input__certified_email_italy, "field 'certifiedEmailInput'", TextInputView.class);
    // Plain findViewById gives no descriptive error and simply yields null when the layout has no
    // such view, like the optional lookups.
    target.italyBillingFieldsLabel = source.findViewById(R.id.register__label__add_italy_billing_fields);
    target.taxAgencyInput = Utils.findRequiredViewAsType(source, R.id.register_tax_agency, "field 'taxAgencyInput'", TextInputView.class);
    target.taxAgencyContainer = Utils.findRequiredView(source, R.id.register_tax_agency_container, "field 'taxAgencyContainer'");
    target.warningView = Utils.findRequiredView(source, R.id.warning_container, "field 'warningView'");
    target.warningTextView = Utils.findRequiredViewAsType(source, R.id.warning_text, "field 'warningTextView'", TextView.class);
    target.companyLabel = source.findViewById(R.id.company_label);
    target.genderSelector = Utils.findRequiredViewAsType(source, R.id.gender_selector, "field 'genderSelector'", DualSelectorView.class);
    target.addressFormContainer = Utils.findOptionalViewAsType(source, R.id.full_address_container, "field 'addressFormContainer'", FrameLayout.class);
    target.passwordStatus = Utils.findOptionalViewAsType(source, R.id.register_password_status, "field 'passwordStatus'", PasswordStatus.class);
    target.newsletterLabel = Utils.findOptionalViewAsType(source, R.id.register_newsletter_label, "field 'newsletterLabel'", TextView.class);
    target.policyView = Utils.findOptionalViewAsType(source, R.id.policy_view, "field 'policyView'", PolicyViewWithCheck.class);
    target.mExtraNewsLetterDataContainer = source.findViewById(R.id.register__container__newsletter_data);
    target.mDatePickerSpinner = Utils.findOptionalViewAsType(source, R.id.register__input__birth_date, "field 'mDatePickerSpinner'", DatePickerSpinner.class);
    target.mStateView = Utils.findOptionalViewAsType(source, R.id.register__input__state, "field 'mStateView'", TextInputView.class);
    target.mNewsletterSections = Utils.findOptionalViewAsType(source, R.id.newsletter__newslettersection_sections, "field 'mNewsletterSections'", NewsLetterSectionView.class);
    target.companyRegistrationNumber = Utils.findOptionalViewAsType(source, R.id.register_company__input_registration_number, "field 'companyRegistrationNumber'", TextInputView.class);
    target.frameSmsValidation = Utils.findOptionalViewAsType(source, R.id.address___frame__sms_validation, "field 'frameSmsValidation'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling the field before clearing makes this check a once-only guard:
    // a repeated unbind finds null and throws.
    RegisterGenderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference keeps the fragment from holding on to the old view hierarchy;
    // fields left null by an optional lookup are simply set to null again.
    target.nif = null;
    target.companyName = null;
    target.lastName = null;
    target.name = null;
    target.middlename = null;
    target.email = null;
    target.password = null;
    target.tcknInput = null;
    target.loadingView = null;
    target.company = null;
    target.newsLetterCheckbox = null;
    target.recipientCodeInput = null;
    target.certifiedEmailInput = null;
    target.italyBillingFieldsLabel = null;
    target.taxAgencyInput = null;
    target.taxAgencyContainer = null;
    target.warningView = null;
    target.warningTextView = null;
    target.companyLabel = null;
    target.genderSelector = null;
    target.addressFormContainer = null;
    target.passwordStatus = null;
    target.newsletterLabel = null;
    target.policyView = null;
    target.mExtraNewsLetterDataContainer = null;
    target.mDatePickerSpinner = null;
    target.mStateView = null;
    target.mNewsletterSections = null;
    target.companyRegistrationNumber = null;
    target.frameSmsValidation = null;

    ((CompoundButton) companyViewBound).setOnCheckedChangeListener(null);
    companyViewBound = null;
  }
}
