/*
 * Drives the account registration screen: it collects email, password, name, gender, optional
 * company and tax data, and newsletter choices, then on the save action validates everything and
 * hands a built AddressBO to the presenter's register call. initializeView picks one of two
 * layouts from the store's step-register flag. In step mode the fragment's own fields are used,
 * with an optional child SMS fragment for phone and code. In full-form mode a child address form
 * fragment supplies the address, phone and SMS code. Whichever child reference is non-null
 * (fragment or mSmsPhoneValidatorFragment) decides where validation, phones and the SMS code come
 * from. Country checks switch Turkish, Italian, Korean and Chinese variants of the fields and
 * policy view.
 */
package es.braratra.elvatec.ui.user.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnCheckedChanged;

import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.ValidationConstants;
import es.braratra.elvatec.constants.enums.NavigationFrom;
import es.braratra.elvatec.constants.enums.ValidationService;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.AddressBO;
import es.braratra.elvatec.data.bo.CompanyBO;
import es.braratra.elvatec.data.bo.PhoneBO;
import es.braratra.elvatec.data.dto.object.InputSelectorItem;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.inditexaccessibility.AccessibilityHelper;
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.task.usecases.CallWsSubscribeNewsletterUC;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoFragment;
import es.braratra.elvatec.ui.styleadvisor.StyleAdvisorWebViewActivity;
import es.braratra.elvatec.ui.user.contract.RegisterContract;
import es.braratra.elvatec.ui.user.viewmodel.LoginChineseValidationViewModel;
import es.braratra.elvatec.ui.widget.DatePickerSpinner;
import es.braratra.elvatec.ui.widget.input.TextInputView;
import es.braratra.elvatec.ui.widget.input.validator.NifNieValidator;
import es.braratra.elvatec.ui.widget.input.validator.PatternValidator;
import es.braratra.elvatec.ui.widget.input.validator.RegistrationNumberValidator;
import es.braratra.elvatec.ui.widget.input.validator.ValidationListener;
import es.braratra.elvatec.ui.widget.input.validator.specific.TcknValidator;
import es.braratra.elvatec.ui.widget.input.validator.specific.VknValidator;
import es.braratra.elvatec.ui.widget.newsletter.section.NewsLetterSectionView;
import es.braratra.elvatec.ui.widget.passwordstatus.PasswordStatus;
import es.braratra.elvatec.ui.widget.policy.constant.PolicyType;
import es.braratra.elvatec.ui.widget.policy.view.PolicyViewWithCheck;
import es.braratra.elvatec.ui.widget.selector.DualSelectorView;
import es.braratra.elvatec.util.CountryUtils;
import es.braratra.elvatec.util.DialogUtils;
import es.braratra.elvatec.util.KeyboardUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.StoreUtils;
import es.braratra.elvatec.util.StringUtils;
import es.braratra.elvatec.util.ViewUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class RegisterGenderFragment extends QuaravoFragment implements RegisterContract.View, TextWatcher, ValidationListener {

    /**
     * Request code that onRegisterSuccessful passes when opening the CRM waiting screen;
     * onActivityResult matches it to close this activity afterwards.
     */
    public static final int GO_TO_CRM_WEB_VIEW_REQUEST_CODE = 1111;

	@BindView(R.id.register_email)
	TextInputView email;
	@BindView(R.id.register_password)
	TextInputView password;
	@BindView(R.id.register_name)
	TextInputView name;
	@BindView(R.id.register_lastname)
	TextInputView lastName;
	@BindView(R.id.register__input__middlename)
	TextInputView middlename;
	@BindView(R.id.register_nif)
	TextInputView nif;
	@BindView(R.id.register_company)
	SwitchCompat company;
	@BindView(R.id.company_label)
	View companyLabel;
	@BindView(R.id.register_company_name)
	TextInputView companyName;
	@BindView(R.id.warning_container)
	View warningView;
	@BindView(R.id.warning_text)
	TextView warningTextView;
	@BindView(R.id.policy_view)
	PolicyViewWithCheck policyView;
	@BindView(R.id.register_newsletter)
	CompoundButton newsLetterCheckbox;
	@BindView(R.id.register_newsletter_label)
	TextView newsletterLabel;
	@BindView(R.id.register_password_status)
	PasswordStatus passwordStatus;
	@BindView(R.id.register_tax_agency)
	protected TextInputView taxAgencyInput;
	@BindView(R.id.register_tax_agency_container)
	protected View taxAgencyContainer;
	@BindView(R.id.register__input__certified_email_italy)
	protected TextInputView certifiedEmailInput;
	@BindView(R.id.register__input__recipient_code_italy)
	protected TextInputView recipientCodeInput;
	@BindView(R.id.register__label__add_italy_billing_fields)
	protected View italyBillingFieldsLabel;

	@BindView(R.id.register__input__birth_date)
	DatePickerSpinner mDatePickerSpinner;
	@BindView(R.id.register__input__state)
	TextInputView mStateView;
	@BindView(R.id.register__container__newsletter_data)
	View mExtraNewsLetterDataContainer;
	@BindView(R.id.newsletter__newslettersection_sections)
	NewsLetterSectionView mNewsletterSections;

	@BindView(R.id.gender_selector)
	DualSelectorView genderSelector;
	@BindView(R.id.loading_view)
	View loadingView;
	@BindView(R.id.full_address_container)
	FrameLayout addressFormContainer;
	@BindView(R.id.address___frame__sms_validation)
	FrameLayout frameSmsValidation;
    @BindView(R.id.register_tckn)
    protected TextInputView tcknInput;

    @BindView(R.id.register_company__input_registration_number)
    TextInputView companyRegistrationNumber;

	@Inject
	RegisterContract.Presenter presenter;
	@Inject
	SessionData sessionData;
	@Inject
	NavigationManager navigationManager;

	/**
	 * Activity-scoped view model, created only when phone SMS validation is active; it receives
	 * each email edit and reports empty-email events back.
	 */
	private LoginChineseValidationViewModel mLoginChineseValidationViewModel;
	/**
	 * Child SMS fragment, set only in step-register mode with SMS validation active; it supplies
	 * the phone, the SMS code and their validity when no address form exists.
	 */
	private RequestPhoneSmsFragment mSmsPhoneValidatorFragment;
	/**
	 * Embedded address form, set only in full-form mode; while non-null it is the source of the
	 * address, phone and SMS code, and the save path builds its data from it instead of
	 * getAddress().
	 */
	private RegisterGenderAddressFormFragment fragment;

	public static RegisterGenderFragment newInstance() {
		// An empty arguments bundle is attached; no arguments are read back, since navigation
		// origin and flags come from the activity intent instead.
		Bundle arguments = new Bundle();
		RegisterGenderFragment fragment = new RegisterGenderFragment();
		fragment.setArguments(arguments);
		return fragment;
	}

	@Override
	protected int getLayoutResource() {
		return R.layout.fragment_register_gender_form;
	}

	@Override
	protected void injection(AppComponent appComponent) {
		appComponent.inject(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		// The origin comes from the activity intent extra; null when absent, which reports the
		// screen as not shown from the cart.
		NavigationFrom from = getNavigationFrom();
		AnalyticsHelper.INSTANCE.onRegisterScreenShown(NavigationFrom.CART.equals(from));
	}

	@Override
	protected BaseContract.Presenter getPresenter() {
		return presenter;
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.menu_save, menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.menu_save) {
			// Email and password are validated here, outside the helper, so their results can be
			// passed in and reused without validating twice.
			boolean emailOk = email.validate();
			boolean passOk = password.validate();
			boolean isValid = validateCompleteFieldsPlusAddressForm(emailOk, passOk);
			// A visible loading view means a register request is already running, so a second tap
			// on save sends nothing.
			boolean notLoading = loadingView.getVisibility() != View.VISIBLE;

			// The address form is always validated so its errors are shown too
			RegisterGenderAddressFormFragment fragment = this.fragment;
			// The single & operators do not short-circuit, so the address form's validate always
			// runs and shows its own errors even when isValid is already false. With no address
			// form (step mode) the first operand is simply true.
			if ((fragment == null || fragment.validate(isValid, isFromCheckout(), ViewUtils.isVisible(addressFormContainer)))
					& isValid & notLoading) {
				// The policy gate passes when the policy view is hidden or its acceptance is TRUE;
				// Boolean.TRUE.equals treats a null acceptance as not accepted and leads to the
				// error dialog below.
				if (!ViewUtils.isVisible(policyView) || (policyView != null && Boolean.TRUE.equals(policyView.policyAccepted()))) {

					AddressBO tempAddress = null;
					if (fragment != null) {
						// Full-form path: the address form's address is taken as is, and gender
						// and company data from this fragment are layered on top; the newsletter
						// birth date and state are not added in this branch.
						tempAddress = fragment.getAddress();
						setGenderToAddress(tempAddress);

						// Company data
						tempAddress.setIsCompany(isCompany())
								.setCompany(new CompanyBO()
								.setName(companyName.getValue())
								.setVatin(nif.getValue())
								.setRegistrationNumber(getRegistrationNumber())
								.setTaxOffice(""));
					} else {
						// Step path: a mostly blank address is built from this fragment's own
						// fields, with placeholder lines, city and zip.
						tempAddress = getAddress();

						// Newsletter
						if (newsLetterCheckbox.isChecked() && mExtraNewsLetterDataContainer != null && mDatePickerSpinner != null) {
							// The month is taken as zero-based and shifted by one. For example,
							// day 7, month index 4 and year 1990 give "1990-5-7", with no zero
							// padding. A negative year is clamped to 0, giving "0-5-7".
							int day = mDatePickerSpinner.getSelectedDay();
							int month = mDatePickerSpinner.getSelectedMonth() + 1;
							int year = mDatePickerSpinner.getSelectedYear();

							if (day > -1 && month > -1) {
								year = Math.max(0, year);
								String birtdDate = String.valueOf(year) + "-" +  String.valueOf(month) + "-" + String.valueOf(day);
								tempAddress.setBirthdate(birtdDate);
							}

							if (mStateView != null) {
								// Only a selected state is copied; with no selection the address
								// keeps the empty state code set by getAddress().
								InputSelectorItem itemSelected = mStateView.getItemSelected();
								if (itemSelected != null) {
									tempAddress.setStateCode(itemSelected.getSendCode());
									tempAddress.setStateName(itemSelected.getVisualName());
								}
							}
						}
					}

					// The general newsletter value is the default, replaced by the chosen sections
					// when the sections view exists. It is sent only if the newsletter box is
					// checked; otherwise null is passed.
					String typeSections = CallWsSubscribeNewsletterUC.getNewsletterGeneralValue();
					if (mNewsletterSections != null) {
						typeSections = mNewsletterSections.getSections();
					}
					KeyboardUtils.hideSoftKeyboard(getView());
					// get(0) relies on the address carrying at least one phone. getAddress always
					// gives one or two; in full-form mode the list comes from the address form.
					presenter.register(email.getValue(), password.getValue(), tempAddress, newsLetterCheckbox.isChecked() ? typeSections : null, getSmsCode(), tempAddress.getPhones().get(0), getNavigationFrom());
				} else {
					showErrorMessage(getString(R.string.newsletter_accept_policy));
				}
			}
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	    // Only the CRM request code is handled here; every other result goes to the superclass.
	    if (requestCode == GO_TO_CRM_WEB_VIEW_REQUEST_CODE) {
            FragmentActivity activity = getActivity();
            if (ViewUtils.canUse(activity)) {
                // If the web view was cancelled, we force the navigation to my account
                if (Activity.RESULT_CANCELED == resultCode) {
                    // A cancelled CRM screen still ends in My Account; in both the cancelled and
                    // the completed case this activity is then finished.
                    navigationManager.goToMyAccount(activity);
                }

                activity.finish();
            }
        } else {
	        super.onActivityResult(requestCode, resultCode, data);
        }
    }

	private void setupChineseSmsPhoneView() {
		// Runs only in step-register mode. commitNow attaches the child synchronously, so it is
		// ready before later calls read its phone and code.
		if (StoreUtils.isPhoneSmsValidationActive(sessionData.getXConf())) {

			mSmsPhoneValidatorFragment = RequestPhoneSmsForRegisterFragment.newInstance();

			if (frameSmsValidation != null) {
				getChildFragmentManager().beginTransaction().add(frameSmsValidation.getId(), mSmsPhoneValidatorFragment).commitNow();
			}

		}
	}

	private boolean validateCompleteFieldsPlusAddressForm(boolean emailOk, boolean passOk) {
		// We ensure that all validations happens so wrong fields will be shown in red.
		boolean nameOk = name.validate();
		// Every field's validate() is called up front, before combining, so each invalid field
		// shows its error at once rather than stopping at the first failure.
		boolean lastNameOk = lastName.validate();
		boolean nifOk = nif.validate();
		boolean companyNameOk = companyName.validate();
		boolean middlenameOk = middlename.validate();
		// taxAgencyInput.validate() runs here for every country; validateForm only reports it for
		// Turkish companies.
		validateForm(emailOk, nameOk, lastNameOk, passOk, nifOk, companyNameOk, middlenameOk, taxAgencyInput.validate());
		boolean taxAgencyOk = validTaxAgency();
		boolean tcknOk = validTckn();

        // Non-short-circuit & keeps every check evaluated. compoundTextViewValidation lets a
        // hidden field pass: a hidden, empty NIF counts as true even though its validate()
        // returned false.
        boolean result = compoundTextViewValidation(emailOk, email) &
                compoundTextViewValidation(passOk, password) &
                compoundTextViewValidation(nameOk, name) &
                compoundTextViewValidation(lastNameOk, lastName) &
                compoundTextViewValidation(nifOk, nif) &
                compoundTextViewValidation(companyNameOk, companyName) &
                compoundTextViewValidation(middlenameOk, middlename) &
				taxAgencyOk &
                tcknOk;

		boolean phonesOk = true;
		boolean smsVerificationOk = true;

		// With SMS validation active, both phone and code must be valid in whichever child
		// fragment exists; if neither child exists, both checks return false and save is blocked.
		if (StoreUtils.isPhoneSmsValidationActive()) {
			phonesOk = isValidPhoneForRequestSms();
			smsVerificationOk = isValidSmsCode();
		}

		if (StoreUtils.isCompanyRegistrationNumberEnabled()) {
            // The registration number is validated before joining, so its error shows even when
            // result is already false.
            boolean companyRegistrationNumberOk = isCompanyRegistrationNumberValid();
            result = result && companyRegistrationNumberOk;
        }

        // Example: all fields valid, SMS active but the code invalid gives true & (false & true),
        // which is false.
        return result & (smsVerificationOk & phonesOk);
	}

    private boolean validTaxAgency() {
        // The tax agency is required only for a Turkish company; any other combination passes
        // without looking at the field.
        return !CountryUtils.isTurkey() || !isCompany() || taxAgencyInput.validate();
	}

	protected boolean validTckn() {
		// The TCKN is optional: it is checked only for a Turkish individual with a non-empty
		// value. An empty field, a company, a missing view or another country all pass.
		return !CountryUtils.isTurkey() || isCompany() || tcknInput == null
                || TextUtils.isEmpty(tcknInput.getValue()) || tcknInput.validate();
	}

	protected boolean isValidPhoneForRequestSms() {
		// The address form takes priority over the SMS child; with neither present, false is
		// returned so an active SMS check fails.
		if (fragment != null) {
			return fragment.isValidPhone();
		} else if (mSmsPhoneValidatorFragment != null){
			return mSmsPhoneValidatorFragment.isValidPhone();
		}
		return false;
	}

	protected boolean isValidSmsCode() {
		if (fragment != null) {
			return fragment.isValidSmsCode();
		} else if (mSmsPhoneValidatorFragment != null){
			return mSmsPhoneValidatorFragment.isValidSmsCode();
		}
		return false;
	}

	private boolean isCompanyRegistrationNumberValid() {
		// A missing registration number view counts as invalid; callers reach this only when the
		// feature flag is on.
		return companyRegistrationNumber != null && companyRegistrationNumber.validate();
	}

	private boolean compoundTextViewValidation(boolean validation, TextInputView view) {
		// Hidden fields always pass, so fields hidden by country or company mode never block
		// saving.
		return !view.isShown() || validation;
	}

	private void validateForm(boolean emailOk, boolean nameOk, boolean lastNameOk, boolean passOk, boolean nifOk, boolean companyNameOk, boolean middlenameOk, boolean taxAgencyOk) {
		// Each failing, visible field is reported to the presenter separately, together with
		// whether the flow started from the cart.
		boolean fromCheckout = NavigationFrom.CART.equals(getNavigationFrom());

		if (!emailOk && email.isShown()) {
			presenter.invalidEmail(fromCheckout);
		}

		if (!nameOk && name.isShown()) {
			presenter.invalidName(fromCheckout);
		}

		if (!lastNameOk && lastName.isShown()) {
			presenter.invalidLastName(fromCheckout);
		}

		if (!passOk && password.isShown()) {
			presenter.invalidPass(fromCheckout);
		}

		if (!nifOk && nif.isShown()) {
			presenter.invalidNif(fromCheckout);
		}

		if (!companyNameOk && companyName.isShown()) {
			presenter.invalidCompanyName(fromCheckout);
		}

		if (!middlenameOk && middlename.isShown()) {
			presenter.invalidMiddleName(fromCheckout);
		}

		// The tax agency is reported only for a Turkish company, matching the rule in
		// validTaxAgency.
		if (!taxAgencyOk && CountryUtils.isTurkey() && isCompany()) {
            presenter.invalidTaxAgency(fromCheckout);
		}

		if (tcknInput != null) {
            if (tcknInput.validate() && CountryUtils.isTurkey() && !isCompany()) {
                presenter.invalidTckn(fromCheckout);
            }
        }
	}

	@Override
	protected void initializeView() {
		// field required (name, lastname)
		setRequired(name);
		setRequired(lastName);

		// email
		initializeEmail();

		// password
		initializePassword();

		setupSmsViewModel();

		// Tckn
		if (CountryUtils.isTurkey() && tcknInput != null && !isCompany()) {
			// The TCKN validator is set here and again inside initializeTckn; the later one also
			// carries this fragment as its validation listener.
			tcknInput.setInputValidator(new TcknValidator());
			initializeTckn();
		} else {
			tcknInput.setVisibility(View.GONE);
		}

		// Turkey case (NIF -> TAX)
		if (CountryUtils.isTurkey()) {
			// In Turkey the NIF field takes the VKN hint; other countries switch to a VAT hint
			// only when a text VAT number is required.
			nif.setHintText(R.string.mandatory_vkn);
        // Text number
        } else if (CountryUtils.mustUseTextVatNumber()) {
            nif.setHintText(getString(R.string.vatin));
        }

		// Middle name
		final boolean shouldShowMiddleName = shouldUseMiddleName();
		if (shouldShowMiddleName) {
			setRequired(middlename);
			// A "*" is appended to the existing hint to mark the middle name as required, matching
			// setRequired above.
			middlename.setHintText(middlename.getHintText() + "*");
		}
		ViewUtils.setVisible(shouldShowMiddleName, middlename);


		// A null step-register flag is treated as enabled, so the step layout with the SMS child
		// is the default; only an explicit false builds the full form.
		Boolean isStepRegisterEnabled = sessionData.getStore().getEnableStepRegister();
		if (isStepRegisterEnabled == null || isStepRegisterEnabled) {
			setupChineseSmsPhoneView();
		} else {
			setupFieldsVisibilityForFullForm();
		}

		final boolean isNewslerterDisabled = AppConfiguration.isNewsletterDisabled();
		// The newsletter label and checkbox hide together when the app configuration disables the
		// newsletter.
		ViewUtils.setVisible(!isNewslerterDisabled, newsletterLabel, newsLetterCheckbox);

		// Policies
		final boolean policyViewHidden = ResourceUtil.getBoolean(R.bool.tlf_verification_code_depending_policy_check)
				&& CountryUtils.isChina();
		// The policy view is hidden only for China with the verification-code resource flag on.
		// Otherwise Korea gets the divided type and every other country the simple type, which
		// also needs the activity.
		ViewUtils.setVisible(!policyViewHidden, policyView);
		if (!policyViewHidden) {

			if (policyView != null && CountryUtils.isKorea()) {
				policyView.setupType(PolicyType.DIVIDED);

			} else if (policyView != null && !CountryUtils.isKorea()) {
				policyView.setupType(PolicyType.SIMPLE);
				policyView.setActivity(getActivity());
			}

			if (policyView != null) {
				policyView.setPolicyClickListener(policyClick);
			}
		}

		// Newsletter
		newsLetterCheckbox.setOnCheckedChangeListener(mNewsletterChecked);
		// Newsletter extras are set up to match the checkbox's starting state, since the listener
		// fires only on later changes.
		if (mExtraNewsLetterDataContainer != null) {
			setupNewsletterFields(newsLetterCheckbox.isChecked());
		}

		// Company
		setupCompanyField();

		// Italy billing fields
		setItalyBillingFields();
	}

    private boolean shouldUseMiddleName() {
	    // A null middle-name flag on the store counts as false, so the field stays hidden.
	    return sessionData.getStore().getMiddleName() != null
                && sessionData.getStore().getMiddleName();
    }

    private void setupCompanyField() {
		ViewUtils.setVisible(CountryUtils.isCompanyAllowedInThisCountry(), companyLabel, company);
	}

	private void setupSmsViewModel() {

		FragmentActivity activity = getActivity();
		// The view model comes from the activity, so it is shared with other fragments of the same
		// activity that ask for the same class.
		if (StoreUtils.isPhoneSmsValidationActive() && ViewUtils.canUse(activity)) {

			mLoginChineseValidationViewModel = ViewModelProviders.of(activity).get(LoginChineseValidationViewModel.class);
			mLoginChineseValidationViewModel.getEmptyEmailLiveData().observe(getViewLifecycleOwner(), mEmptyEmailObserver);

			email.setInputWatcher(new TextWatcher() {
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {

				}

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {

				}

				@Override
				public void afterTextChanged(Editable s) {
					// Every email edit is pushed to the shared view model as a parameter for the
					// SMS request, with a null second argument and false.
					mLoginChineseValidationViewModel.setParametersForRequestSms(s.toString(), null, false);
				}
			});

		}
	}

	private void initializePassword() {
		PatternValidator patternValidator = new PatternValidator(ValidationConstants.PASSWORD_PATTERN);
		patternValidator.setInvalidMsg(R.string.validation_password);
		patternValidator.setValidationListener(this);
		// The password status widget follows both focus changes and text edits, so it can reflect
		// the password while it is being typed.
		password.setTextInputOnFocusChangeListener(passwordStatus);
		password.setInputValidator(patternValidator);
		password.setInputWatcher(this);
		password.setInputWatcher(passwordStatus);
		setRequired(password);
	}

	private void setRequired(TextInputView textInputView) {
		textInputView.setRequiredInput(true);
		// Each required field reports validation messages to this fragment through
		// validationError.
		textInputView.setRequiredValidationListener(this);
	}

	private void initializeEmail() {
		setRequired(email);
		PatternValidator emailValidator = new PatternValidator(ValidationConstants.EMAIL_PATTERN);
		emailValidator.setInvalidMsg(R.string.validation_email);
		emailValidator.setValidationListener(this);
		email.setInputValidator(emailValidator);
		email.setInputWatcher(this);
	}

	@OnCheckedChanged(R.id.register_company)
	public void onCompany(boolean checked) {
		// Toggling the company switch shows or hides the NIF and sets whether it is required,
		// along with its country-specific validator, before the rest of the company UI changes.
		initializeNif(checked);
		companyName.setVisibility(checked? View.VISIBLE : View.GONE);
		// The company name is marked required even when hidden; compoundTextViewValidation lets it
		// pass while hidden.
		setRequired(companyName);

		if (CountryUtils.isTurkey()) {
			if (checked) {
				// For a Turkish company the tax agency replaces the TCKN; switching back restores
				// the TCKN and drops the tax agency requirement.
				taxAgencyContainer.setVisibility(View.VISIBLE);
                tcknInput.setVisibility(View.GONE);
				initializeTaxAgency();
				taxAgencyInput.requestFocus();
			} else {
				taxAgencyContainer.setVisibility(View.GONE);
				initializeTckn();
				taxAgencyInput.setRequiredInput(false);
				name.requestFocus();
			}
		} else {
            if (checked) {
                nif.requestFocus();
            } else {
                name.requestFocus();
            }
            // Outside Turkey, the Italian billing inputs and the registration number are
            // re-evaluated because both depend on the company flag.
            setItalyBillingFields();
            setupCompanyRegistrationNumber();
        }
	}

	private void setItalyBillingFields() {
		boolean visible = isItalyBilling();

		// Italian billing inputs are only ever switched on here, when PEC and receiver code are
		// enabled in the configuration and the company switch is on.
		if (certifiedEmailInput != null && recipientCodeInput != null && visible) {
			ViewUtils.setVisible(true, certifiedEmailInput, recipientCodeInput, italyBillingFieldsLabel);
		}
	}

	private boolean isItalyBilling() {
		return AppConfiguration.isPecAndReceiverCodeInputEnabled() && isCompany();
	}

	private boolean isCompany() {
		return company.isChecked();
	}

    private void setupCompanyRegistrationNumber() {
        if (companyRegistrationNumber != null && StoreUtils.isCompanyRegistrationNumberEnabled()) {
            ViewUtils.setVisible(isCompany(), companyRegistrationNumber);
            companyRegistrationNumber.setRequiredInput(true);
            companyRegistrationNumber.setRequiredValidationListener(this);

            // With the validation-services resource on, the registration number is checked through
            // the named server validation; otherwise the local validator is used.
            if (ResourceUtil.getBoolean(R.bool.enabled_validations_services)) {
                companyRegistrationNumber.setServerValidation(ValidationService.REGISTRATION_NUMBER.getValue());
            } else {
                companyRegistrationNumber.setInputValidator(createRegistrationNumberValidator());
            }
        }
    }

    protected RegistrationNumberValidator createRegistrationNumberValidator() {
        final RegistrationNumberValidator validator = new RegistrationNumberValidator();
        validator.setValidationListener(this);
        return validator;
    }

	protected void initializeNif(boolean visible) {
        nif.setVisibility(visible? View.VISIBLE : View.GONE);
        // The NIF is required only while visible, so hiding it also drops the requirement.
        nif.setRequiredInput(visible);
        nif.setRequiredValidationListener(this);

		if (CountryUtils.isTurkey()) {
			// Turkey validates the field as a VKN; all other countries use the NIF/NIE validator.
			// Both report to this fragment.
			nif.setInputValidator(getVknValidator());
        } else {
			NifNieValidator nifNieValidator = new NifNieValidator();
			nifNieValidator.setValidationListener(this);
			nif.setInputValidator(nifNieValidator);
		}
	}

	private void initializeTaxAgency() {
		setRequired(taxAgencyInput);
		taxAgencyInput.setVisibility(View.VISIBLE);
		taxAgencyInput.setInputWatcher(this);
	}

	protected void initializeTckn() {
		tcknInput.setVisibility(View.VISIBLE);
		tcknInput.setInputValidator(getTcknValidator());
		tcknInput.setInputWatcher(this);
	}

	@Override
	public void validationError(String errorMsg) {
		// The text is always replaced, but the warning is only triggered for a non-empty message.
		warningTextView.setText(errorMsg);
		if (!TextUtils.isEmpty(errorMsg)) {
			showWarningMessage(true);
		}
	}

    private void setGenderToAddress(AddressBO address) {
        if (address != null) {
            // The right option maps to "M" and the left to "F"; with neither selected, gender is
            // left unset on the address.
            if (genderSelector.isRightOptionSelected()) {
                address.setGender("M");
            } else if (genderSelector.isLeftOptionSelected()) {
                address.setGender("F");
            }
        }
    }

    private AddressBO getAddress() {
	    final String countryCode = sessionData.getStore().getCountryCode();
	    final AddressBO address = new AddressBO();

	    setGenderToAddress(address);

	    // For a Turkish individual the TCKN value is stored as the address VAT number; companies
	    // keep theirs in the CompanyBO below.
	    if (CountryUtils.isTurkey() && tcknInput != null && !isCompany()) {
	        address.setVatin(tcknInput.getValue());
        }

		// Italy billing data
		setItalyBillingDataInAddress(address);
        // Address lines, state, municipality, colony, city and zip are empty placeholders, since
        // step mode collects no postal address; the store's country code is still set.
        final String registrationNumber = getRegistrationNumber();
        return address.setIsCompany(isCompany())
                .setCompany(new CompanyBO()
                        .setName(companyName.getValue())
                        .setVatin(nif.getValue())
                        .setRegistrationNumber(registrationNumber)
                        .setTaxOffice(""))
                .setFirstName(name.getValue())
                .setLastName(lastName.getValue())
                .setMiddleName(middlename.getValue())
                .setAddressLines(Arrays.asList("", ""))
                .setStateCode("")
                .setMunicipality("")
                .setColony("")
                .setCity("")
                .setZipCode("")
                .setCountryCode(countryCode)
                .setPhones(getPhones());
    }

	private List<PhoneBO> getPhones() {
		// A single phone comes from the SMS child when present. Otherwise two placeholder phones
		// with "+" and an empty number are returned, so the list is never empty.
		if (StoreUtils.isPhoneSmsValidationActive() && mSmsPhoneValidatorFragment != null) {
			return Collections.singletonList(new PhoneBO()
					.setCountryCode(mSmsPhoneValidatorFragment.getCountryCode())
					.setSubscriberNumber(mSmsPhoneValidatorFragment.getPhoneNumber()));

		} else {
			return Arrays.asList(
                    new PhoneBO()
                            .setCountryCode("+")
                            .setSubscriberNumber(""),
                    new PhoneBO()
                            .setCountryCode("+")
                            .setSubscriberNumber("")
            );
		}
	}

	private String getRegistrationNumber() {
        final boolean enabledRegistrationNumber = StoreUtils.isCompanyRegistrationNumberEnabled();
        // Returns null rather than an empty string when the feature is off, the view is missing or
        // the value is empty.
        return !enabledRegistrationNumber || companyRegistrationNumber == null
                || TextUtils.isEmpty(companyRegistrationNumber.getValue())
                ? null : companyRegistrationNumber.getValue();
    }

	private void setItalyBillingDataInAddress(AddressBO address) {
		if (recipientCodeInput != null && certifiedEmailInput != null) {
			// PEC
			final String pecValue = certifiedEmailInput.getValue();
			// PEC and receiver code are copied only when non-empty, leaving the address fields
			// untouched otherwise.
			if (StringUtils.isNotEmpty(pecValue)) {
				address.setPec(pecValue);
			}

			// Receiver code
			final String receiverCodeValue = recipientCodeInput.getValue();
			if (StringUtils.isNotEmpty(receiverCodeValue)) {
				address.setReceiverCode(receiverCodeValue);
			}
		}
	}

	// ------------------------------------------------------------------------------------
	// View
	// ------------------------------------------------------------------------------------
	@Override
	public void setLoading(final boolean enabled) {
		// This visibility also gates the save action in onOptionsItemSelected.
		loadingView.setVisibility(enabled ? View.VISIBLE : View.GONE);
	}

	@Override
	public void showErrorMessage(String errorMessage) {
		// Skipped when the fragment is detached, so no dialog is built without an activity.
		if (getActivity() != null) {
			DialogUtils.createOkDialog(getActivity(), errorMessage, false, null).show();
		}
	}

	@Override
	protected void configureViewAccessibility() {
		configureAccessibilityForGenderSelector();
	}

	private void configureAccessibilityForGenderSelector() {
		if (AccessibilityHelper.isAccessibilityEnabled(getContext())) {
			// request accessibility focus on the left gender option so it is read first

			if (genderSelector != null && genderSelector.getRegisterLeft() != null) {
				// Accessibility focus is moved to the left gender option, so it is read first.
				AccessibilityHelper.requestAccessibility(genderSelector.getRegisterLeft());
			}
		}
	}

	@Override
	public void showSMSValidationError() {
		// Forwards the error to the embedded address form, which holds the SMS code input in
		// full-form mode.
		fragment.showSMSValidationError();
	}

	@Override
	public void onRegisterSuccessful() {
	    FragmentActivity activity = getActivity();
		// A success announcement is sent before navigating, anchored on the name field; a second
		// one on the email view follows at the end.
		AccessibilityHelper.broadcastNotification(
				QuaravoApplication.get(),
				ResourceUtil.getString(R.string.register_successfully),
				name);
		// When the intent asks for internal processing (the default), the next screen is chosen by
		// origin. Otherwise the activity just returns RESULT_OK to its caller.
		if (shouldProcessRegisterInternally()) {
            NavigationFrom from = getNavigationFrom();
            if (NavigationFrom.CART.equals(from)) {
                navigationManager.backToCartAndCheckout(this);
            } else if (NavigationFrom.CART_BUY_LATER.equals(from)) {
                navigationManager.goToCart(this);
            } else if (NavigationFrom.CLICK_AND_COLLECT.equals(from)) {
                navigationManager.goToClickAndCollectActivity(activity);
            } else if (NavigationFrom.WALLET_TICKET.equals(from)) {
                navigationManager.goToWalletAddTicket(activity);
            } else if (NavigationFrom.STYLE_ADVISOR.equals(from)) {
                StyleAdvisorWebViewActivity.startUrlStyleAdvisor(activity, ResourceUtil.getString(R.string.style_advisor), null);
            } else {
                if (AppConfiguration.isClubFeelRegisterEnabled()) {
                    // With the club registration enabled, the CRM screen is opened for a result;
                    // onActivityResult then finishes this activity.
                    navigationManager.goToCrmWaitingResult(null, this, NavigationFrom.REGISTER, GO_TO_CRM_WEB_VIEW_REQUEST_CODE);
                } else {
                    DIManager.getAppComponent().getNavigationManager().goToMyAccount(this);
                    activity.finish();
                }
            }
		} else {
			if (ViewUtils.canUse(activity)) {
				activity.setResult(Activity.RESULT_OK);
				activity.finish();
			}
		}
		AccessibilityHelper.broadcastNotification(getContext(), ResourceUtil.getString(R.string.register_successfully), email);
	}

	private NavigationFrom getNavigationFrom() {
		NavigationFrom from = null;
		FragmentActivity activity = getActivity();

		// Every link in the chain is checked because the extra is optional; any gap yields null,
		// which matches no origin.
		if (activity != null
				&& activity.getIntent().getExtras() != null
				&& activity.getIntent().getExtras().containsKey("INTENT_FROM")) {

			from = (NavigationFrom) activity.getIntent().getExtras().getSerializable("INTENT_FROM");

		}
		return from;
	}

	private boolean isFromCheckout() {
		return NavigationFrom.CART.equals(getNavigationFrom());
	}

	// ------------------------------------------------------------------------------------
	// Setters / Getters
	// ------------------------------------------------------------------------------------
	@Override
	public void setStatesList(List<InputSelectorItem> list) {
		// The state list is applied only when the province field is enabled and the selector
		// exists.
		if (mStateView != null && AppConfiguration.isNewsletterRegisterProvinceFieldEnabled()) {
			mStateView.setSelectionItems(list, getChildFragmentManager());
		}
	}

	// ------------------------------------------------------------------------------------
	// TextWatcher
	// ------------------------------------------------------------------------------------
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Any edit in a watched field calls showWarningMessage(false), whose body always hides the
		// warning container.
		showWarningMessage(false);
	}

	@Override
	public void afterTextChanged(Editable s) {}

	// ------------------------------------------------------------------------------------
	// Warning
	// ------------------------------------------------------------------------------------
	public void showWarningMessage(Boolean show) {
		warningView.setVisibility(View.GONE);
	}

	// ------------------------------------------------------------------------------------
	// VALIDATORS
	// ------------------------------------------------------------------------------------

	private TcknValidator getTcknValidator() {
		TcknValidator validator = new TcknValidator();
		validator.setValidationListener(this);
		return validator;
	}

	private VknValidator getVknValidator() {
		VknValidator validator = new VknValidator();
		validator.setValidationListener(this);
		return validator;
	}

	private void setupFieldsVisibilityForFullForm() {
		// Full-form mode hides the fields the address form is expected to cover, including names,
		// company, NIF, TCKN and newsletter extras.
		ViewUtils.setVisible(false, name, lastName, middlename, mExtraNewsLetterDataContainer, companyLabel, company, nif, tcknInput);

		if (addressFormContainer != null) {
			fragment = RegisterGenderAddressFormFragment.newInstance(StoreUtils.isPhoneSmsValidationActive());
			// replace with the "address_form" tag and commitNow make the child available
			// immediately, so fragment is usable by the time the user can save.
			getChildFragmentManager().beginTransaction().replace(R.id.full_address_container, fragment, "address_form").commitNow();
			addressFormContainer.setVisibility(View.VISIBLE);
		}

		email.requestInputFocus();
	}

	// ------------------------------------------------------------------------------------
	// OBSERVERS
	// ------------------------------------------------------------------------------------
	private final CompoundButton.OnCheckedChangeListener mNewsletterChecked = new CompoundButton.OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			// The birth date, state and newsletter sections follow the checkbox; the birth date
			// and state each also need their configuration flag.
			if (mExtraNewsLetterDataContainer != null) {
				setupNewsletterFields(isChecked);
			}
			if (mNewsletterSections != null) {
				mNewsletterSections.setVisibility(isChecked ? View.VISIBLE : View.GONE);
			}
		}
	};

	private void setupNewsletterFields(boolean isChecked) {
		// The birth date shows only when the box is checked and the birthdate field is enabled in
		// the configuration.
		ViewUtils.setVisible(isChecked && AppConfiguration.isNewsletterRegisterBirthdateFieldEnabled(), mDatePickerSpinner);
		boolean isProvinceEnabled = AppConfiguration.isNewsletterRegisterProvinceFieldEnabled();
		ViewUtils.setVisible(isChecked && isProvinceEnabled, mStateView);
		// The presenter's state list request depends only on the province flag, not on the
		// checkbox state.
		if (!isProvinceEnabled) {
			presenter.requestStateList();
		}
	}

	private boolean shouldProcessRegisterInternally() {
		final FragmentActivity activity = getActivity();
		if (ViewUtils.canUse(activity)) {
			final Bundle arguments = activity.getIntent().getExtras();
			// With no intent extras or no such key, the method falls through and returns true.
			if (arguments != null
					&& arguments.containsKey("es.braratra.elvatec.SHOULD_PROCESS_REGISTER_INTERNALLY")) {
				return arguments.getBoolean(
						"es.braratra.elvatec.SHOULD_PROCESS_REGISTER_INTERNALLY",
						true);
			}
		}

		return true;
	}

    private String getSmsCode() {
	    // A non-empty code from the address form wins, then a non-empty code from the SMS child;
	    // if neither has one, an empty string is sent.
	    if (shouldGetSmsCodeFromAddressFragment()) {
            return fragment.getSmsCode();
        } else if (shouldGetSmsCodeFromSmsValidatorFragment()) {
            return mSmsPhoneValidatorFragment.getSmsCode();
        }

	    return "";
    }

    private boolean shouldGetSmsCodeFromAddressFragment() {
	    return fragment != null && !fragment.getSmsCode().isEmpty();
    }

    private boolean shouldGetSmsCodeFromSmsValidatorFragment() {
        return mSmsPhoneValidatorFragment != null
                && !mSmsPhoneValidatorFragment.getSmsCode().isEmpty();
    }

    private final PolicyViewWithCheck.PolicyClickListener policyClick = new PolicyViewWithCheck.PolicyClickListener() {
		@Override
		public void policyClick() {
			presenter.policyClick();
		}
	};

	private final Observer<Boolean> mEmptyEmailObserver = new Observer<Boolean>() {
		@Override
		public void onChanged(Boolean isEmptyEmail) {
			// Only an explicit true acts: the email field is validated to show its error and then
			// focused.
			if (isEmptyEmail != null && isEmptyEmail) {
				email.validate();
				email.requestInputFocus();
			}
		}
	};

}
