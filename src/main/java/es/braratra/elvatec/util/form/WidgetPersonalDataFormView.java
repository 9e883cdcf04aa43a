/*
 * A FrameLayout that inflates a personal-data layout and sets up each child input's required rule,
 * validator and visibility. It takes those settings from XML attributes, the session store and a
 * set of country checks, then validates the inputs and copies them into an AddressBO. Construction
 * runs a fixed sequence in init: read attributes, bind views, apply mandatory flags, apply country
 * defaults, apply exclusions, get the analytics view model and set company visibility. The view is
 * the ValidationListener and text-watcher target of its child inputs and relays both to listeners
 * set from outside. validate reports only the first failing field through focus, analytics and
 * message strings, while buildAddressBO applies country-specific overrides on top of the raw
 * values.
 */
package es.braratra.elvatec.util.form;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;

import com.jzxiang.pickerview.data.Type;

import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.ValidationConstants;
import es.braratra.elvatec.constants.enums.ValidationService;
import es.braratra.elvatec.data.bo.AddressBO;
import es.braratra.elvatec.data.bo.CompanyBO;
import es.braratra.elvatec.data.bo.PhoneBO;
import es.braratra.elvatec.data.bo.StoreBO;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexanalytics.enums.ErrorField;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.ui.user.viewmodel.RegisterAnalyticsViewModel;
import es.braratra.elvatec.ui.widget.input.AddressInputView;
import es.braratra.elvatec.ui.widget.input.PhoneInputView;
import es.braratra.elvatec.ui.widget.input.TextInputView;
import es.braratra.elvatec.ui.widget.input.validator.NameValidator;
import es.braratra.elvatec.ui.widget.input.validator.NifNieValidator;
import es.braratra.elvatec.ui.widget.input.validator.PatternValidator;
import es.braratra.elvatec.ui.widget.input.validator.PhoneNumberValidator;
import es.braratra.elvatec.ui.widget.input.validator.RegistrationNumberValidator;
import es.braratra.elvatec.ui.widget.input.validator.ValidationListener;
import es.braratra.elvatec.ui.widget.input.validator.ZipCodeValidator;
import es.braratra.elvatec.ui.widget.input.validator.specific.TcknValidator;
import es.braratra.elvatec.ui.widget.input.validator.specific.TrRequiredValidValueValidator;
import es.braratra.elvatec.ui.widget.selector.DualSelectorView;
import es.braratra.elvatec.util.CountryUtils;
import es.braratra.elvatec.util.FlagUtils;
import es.braratra.elvatec.util.FormatManager;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.StoreUtils;
import es.braratra.elvatec.util.ViewUtils;

import java.util.Arrays;
import java.util.List;

/**
 * Implementing both interfaces lets every validator and WidgetFormTextWatcher built here report
 * back to this view. The view then relays them to mValidationListener and
 * mPersonalDataFormTextWatcher, and drops the events while those are null.
 */
public class WidgetPersonalDataFormView extends FrameLayout implements ValidationListener, PersonalDataFormTextWatcher {

	/**
	 * Each flag is a distinct power of two, so several can be ORed into one integer attribute. For
	 * example, NAME|LASTNAME = 64|256 = 320. The same constants are also the fieldId values given
	 * to the per-field text watchers in initializeFields.
	 */
	public static final int FIELD_FLAG_NONE = 0;
	public static final int FIELD_FLAG_EMAIL = 1;
	public static final int FIELD_FLAG_PASSWORD = 2;
	public static final int FIELD_FLAG_GENDER = 4;
	public static final int FIELD_FLAG_NIF = 8;
	public static final int FIELD_FLAG_TAX_AGENCY = 16;
	public static final int FIELD_FLAG_COMPANY = 32;
	public static final int FIELD_FLAG_NAME = 64;
	public static final int FIELD_FLAG_MIDDLENAME = 128;
	public static final int FIELD_FLAG_LASTNAME = 256;
	public static final int FIELD_FLAG_BIRTH_DATE = 512;
	public static final int FIELD_FLAG_ADDRESS = 1024;
	public static final int FIELD_FLAG_STATE = 2048;
	public static final int FIELD_FLAG_MUNICIPALITY = 4096;
	public static final int FIELD_FLAG_CITY = 8192;
	public static final int FIELD_FLAG_DISTRICT = 16384;
	public static final int FIELD_FLAG_ZIPCODE = 32768;
	public static final int FIELD_FLAG_COUNTRY = 65536;
	public static final int FIELD_FLAG_PHONE_1 = 131072;
	public static final int FIELD_FLAG_PHONE_2 = 262144;
	public static final int FIELD_FLAG_TCKN = 524288;


	@BindView (R.id.personal_data_form__input__email) protected TextInputView mEmailInput;
	@BindView (R.id.personal_data_form__input__password) protected TextInputView mPasswordInput;
	@BindView (R.id.personal_data_form__switch__person_company) protected CompoundButton mPersonCompanySwitch;
	@BindView (R.id.personal_data_form__selector__gender) protected DualSelectorView mGenderSelector;
	@BindView (R.id.personal_data_form__input__nif) protected TextInputView mNifInput;
	@BindView (R.id.personal_data_form__input__tax_agency) protected TextInputView mTaxAgencyInput;
	@BindView (R.id.personal_data_form__input__company) protected TextInputView mCompanyInput;
	@BindView (R.id.personal_data_form__input__name) protected TextInputView mNameInput;
	@BindView (R.id.personal_data_form__input__middlename) protected TextInputView mMiddlenameInput;
	@BindView (R.id.personal_data_form__input__lastname) protected TextInputView mLastnameInput;
	@BindView (R.id.personal_data_form__input__birth_date) protected TextInputView mBirthDateInput;
	@BindView (R.id.personal_data_form__input__address) protected AddressInputView mAddressInput;
	@BindView (R.id.personal_data_form__input__state) protected TextInputView mStateInput;
	@BindView (R.id.personal_data_form__input__municipality) protected TextInputView mMunicipalityInput;
	@BindView (R.id.personal_data_form__input__city) protected TextInputView mCityInput;
	@BindView (R.id.personal_data_form__input__district) protected TextInputView mDistrictInput;
	/**
	 * Wraps the zipcode input; exclusion hides this container, whereas the Dubai handling in
	 * initializeFields toggles only the inner input.
	 */
	@BindView (R.id.personal_data_form__input__container__zipcode) View mZipcodeContainer;
	@BindView (R.id.personal_data_form__input__zipcode) protected TextInputView mZipcodeInput;
	@BindView (R.id.personal_data_form__input__country) protected TextInputView mCountryInput;
	@BindView (R.id.personal_data_form__input__phone1) protected PhoneInputView mPhone1Input;
	@BindView (R.id.personal_data_form__input__phone2) protected PhoneInputView mPhone2Input;
	@BindView (R.id.personal_data_form__input__tckn) protected TextInputView mTcknInput;
	@BindView (R.id.personal_data_form__input__certified_email_italy) protected TextInputView certifiedEmailInput;
	@BindView (R.id.personal_data_form__input__recipient_code_italy) protected TextInputView recipientCodeInput;
	@BindView(R.id.personal_data_form__input__company_registration_number) protected TextInputView companyRegistrationNumber;
	@BindView(R.id.personal_data_form__label__add_italy_billing_fields) protected TextView italyBillingFieldsLabel;
	/**
	 * Unlike the other bound views, this warning is null-checked before each use.
	 */
	@BindView (R.id.personal_data_form__warning__address_limited_deliveries)
	protected TextView mAddressLimitedDeliveriesWarning;
	/**
	 * Receives forwarded text callbacks for every watched field; it may be null, in which case the
	 * callbacks are ignored.
	 */
	protected PersonalDataFormTextWatcher mPersonalDataFormTextWatcher;
	/**
	 * Receives forwarded validation error messages; while null, messages from the child validators
	 * go nowhere.
	 */
	protected ValidationListener mValidationListener;
	protected PersonalDataFormAnalyticsManager mAnalyticsManager;
	/**
	 * Stays null when no usable FragmentActivity is found; onFieldErrorForm checks for that.
	 */
	private RegisterAnalyticsViewModel registerAnalyticsViewModel;
	/**
	 * These flags default to true when read from XML attributes but stay false when no
	 * AttributeSet is given, which changes which fields checkExcludeFields hides.
	 */
	private boolean mLoginForm;
	private boolean mAddressForm;
	private boolean mShowCompanySelector;
	/**
	 * Copied into the AddressBO as the state code, but the UK, Turkey and Korea overrides in
	 * buildAddressBO replace it.
	 */
	private String mStateCode;
	/**
	 * Bitmasks of FIELD_FLAG_ values read from attributes; both are 0 (FIELD_FLAG_NONE) when
	 * absent.
	 */
	private int mExcludeFields;
	private int mMandatoryFields;
	/**
	 * Message strings that setupMessageError builds up; validate clears both at its start.
	 */
	private String mandatoryField;
	private String errorField;

	protected AddressBO mAddressBO;

	/**
	 * With a null AttributeSet, init skips attribute reading, so the login, address and
	 * company-selector flags stay false. As a result checkExcludeFields hides email, password and
	 * every address field.
	 */
	public WidgetPersonalDataFormView(Context context) {
		super(context);
		init(null);
	}

	public WidgetPersonalDataFormView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(attrs);
	}

	public WidgetPersonalDataFormView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(attrs);
	}

	public WidgetPersonalDataFormView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		init(attrs);
	}

	/**
	 * The order matters because checkExcludeFields must run after initializeFields. Otherwise the
	 * VISIBLE settings made by the country branches (Mexico district, Turkey TCKN, Russia middle
	 * name, non-Dubai zipcode) would override the caller's exclusions instead of being overridden
	 * by them.
	 */
	private void init(AttributeSet attrs) {

		// Created before attributes are read so it exists for every constructor path.
		mAnalyticsManager = new PersonalDataFormAnalyticsManager();

		if(attrs != null) {
			// The styleable is read by fixed index: 2 feeds mLoginForm, 4 mShowCompanySelector, 0
			// mAddressForm, 1 the exclude mask and 3 the mandatory mask. Reordering the
			// styleable's attributes changes what each index reads.
			TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.WidgetPersonalDataFormView);
			mLoginForm = a.getBoolean(2, true);
			mShowCompanySelector = a.getBoolean(4, true);
			mAddressForm = a.getBoolean(0, true);
			mExcludeFields = a.getInteger(1, FIELD_FLAG_NONE);
			mMandatoryFields = a.getInteger(3, FIELD_FLAG_NONE);
			// The TypedArray must be recycled after reading; nothing reads from it afterwards.
			a.recycle();
		}

		// Inflating into this view must precede ButterKnife.bind, or none of the ids would
		// resolve.
		inflate(getContext(), R.layout.widget_personal_data_form, this);
		ButterKnife.bind(this);
		checkMandatoryFields();
		initializeFields();
		checkExcludeFields();
		// Runs after exclusions, so validate and onFieldErrorForm can use the view model once
		// construction finishes.
		initViewModel();

		// Apply company field visibility only when the company selector is shown
		if(mShowCompanySelector) {
			checkCompanyVisibility();
		}
	}

	/**
	 * ViewModelProviders.of with an activity returns a view model scoped to that activity, so this
	 * form shares one RegisterAnalyticsViewModel with anything else in the same activity that asks
	 * for it.
	 */
	private void initViewModel(){
		FragmentActivity fragmentActivity = ViewUtils.getFragmentActivity(this);
		if(ViewUtils.canUse(fragmentActivity))
			registerAnalyticsViewModel = ViewModelProviders.of(fragmentActivity)
					.get(RegisterAnalyticsViewModel.class);
	}

	/**
	 * Each mandatory flag present marks its input required and routes required-field failures to
	 * this view. An absent flag does not make a field optional: initializeFields can still mark
	 * zipcode, district, tax agency or middle name required per country.
	 */
	private void checkMandatoryFields() {
		if (FlagUtils.containsFlag(mMandatoryFields, FIELD_FLAG_EMAIL)) {
			mEmailInput.setRequiredInput(true);
			mEmailInput.setRequiredValidationListener(this);
		}
		if (FlagUtils.containsFlag(mMandatoryFields, FIELD_FLAG_PASSWORD)) {
			mPasswordInput.setRequiredInput(true);
			mPasswordInput.setRequiredValidationListener(this);
		}
		if (FlagUtils.containsFlag(mMandatoryFields, FIELD_FLAG_GENDER)) {
			mGenderSelector.setRequiredInput(true);
			mGenderSelector.setRequiredValidationListener(this);
		}
		if (FlagUtils.containsFlag(mMandatoryFields, FIELD_FLAG_NIF)) {
			mNifInput.setRequiredInput(true);
			mNifInput.setRequiredValidationListener(this);
		}
		if (FlagUtils.containsFlag(mMandatoryFields, FIELD_FLAG_TAX_AGENCY)) {
			mTaxAgencyInput.setRequiredInput(true);
			mTaxAgencyInput.setRequiredValidationListener(this);
		}
		if (FlagUtils.containsFlag(mMandatoryFields, FIELD_FLAG_COMPANY)) {
			mCompanyInput.setRequiredInput(true);
			mCompanyInput.setRequiredValidationListener(this);
		}
		if (FlagUtils.containsFlag(mMandatoryFields, FIELD_FLAG_NAME)) {
			mNameInput.setRequiredInput(true);
			mNameInput.setRequiredValidationListener(this);
		}
		if (FlagUtils.containsFlag(mMandatoryFields, FIELD_FLAG_MIDDLENAME)) {
			mMiddlenameInput.setRequiredInput(true);
			mMiddlenameInput.setRequiredValidationListener(this);
		}
		if (FlagUtils.containsFlag(mMandatoryFields, FIELD_FLAG_LASTNAME)) {
			mLastnameInput.setRequiredInput(true);
			mLastnameInput.setRequiredValidationListener(this);
		}
		if (FlagUtils.containsFlag(mMandatoryFields, FIELD_FLAG_BIRTH_DATE)) {
			mBirthDateInput.setRequiredInput(true);
			mBirthDateInput.setRequiredValidationListener(this);
		}
		if (FlagUtils.containsFlag(mMandatoryFields, FIELD_FLAG_ADDRESS)) {
			mAddressInput.setRequiredInput(true);
			mAddressInput.setRequiredValidationListener(this);
		}
		if (FlagUtils.containsFlag(mMandatoryFields, FIELD_FLAG_STATE)) {
			mStateInput.setRequiredInput(true);
			mStateInput.setRequiredValidationListener(this);
		}
		if (FlagUtils.containsFlag(mMandatoryFields, FIELD_FLAG_MUNICIPALITY)) {
			mMunicipalityInput.setRequiredInput(true);
			mMunicipalityInput.setRequiredValidationListener(this);
		}
		if (FlagUtils.containsFlag(mMandatoryFields, FIELD_FLAG_CITY)) {
			mCityInput.setRequiredInput(true);
			mCityInput.setRequiredValidationListener(this);
		}
		if (FlagUtils.containsFlag(mMandatoryFields, FIELD_FLAG_DISTRICT)) {
			mDistrictInput.setRequiredInput(true);
			mDistrictInput.setRequiredValidationListener(this);
		}
		if (FlagUtils.containsFlag(mMandatoryFields, FIELD_FLAG_ZIPCODE)) {
			mZipcodeInput.setRequiredInput(true);
			mZipcodeInput.setRequiredValidationListener(this);
		}
		if (FlagUtils.containsFlag(mMandatoryFields, FIELD_FLAG_COUNTRY)) {
			mCountryInput.setRequiredInput(true);
			mCountryInput.setRequiredValidationListener(this);
		}
		if (FlagUtils.containsFlag(mMandatoryFields, FIELD_FLAG_PHONE_1)) {
			mPhone1Input.setRequiredInput(true);
			mPhone1Input.setRequiredValidationListener(this);
		}
		if (FlagUtils.containsFlag(mMandatoryFields, FIELD_FLAG_PHONE_2)) {
			mPhone2Input.setRequiredInput(true);
			mPhone2Input.setRequiredValidationListener(this);
		}
		if (FlagUtils.containsFlag(mMandatoryFields, FIELD_FLAG_TCKN)) {
			mTcknInput.setRequiredInput(true);
			mTcknInput.setRequiredValidationListener(this);
		}
		// The registration number becomes required whenever the store enables it, independent of
		// mMandatoryFields and of the person/company switch. The resource boolean chooses between
		// server validation by service id and a local validator.
		if (StoreUtils.isCompanyRegistrationNumberEnabled() && companyRegistrationNumber != null) {
			companyRegistrationNumber.setRequiredInput(true);
			companyRegistrationNumber.setRequiredValidationListener(this);
			if (ResourceUtil.getBoolean(R.bool.enabled_validations_services)) {
				companyRegistrationNumber.setServerValidation(ValidationService.REGISTRATION_NUMBER.getValue());
			}else {
				// createRegistrationNumberValidator is protected and is called here during
				// construction. A subclass override therefore runs before that subclass's own
				// field initializers.
				companyRegistrationNumber.setInputValidator(createRegistrationNumberValidator());
			}
		}
	}

	private void initializeFields() {

		// The cast fails when the view's context is not itself a FragmentActivity. fragmentManager
		// then stays null and that null is what enableDateDialog receives.
		FragmentManager fragmentManager = null;
		try {
			fragmentManager = ((FragmentActivity) getContext()).getSupportFragmentManager();
		}
		catch (ClassCastException e) {
			Log.e("PERSONAL_DATA_FORM", "Can't get fragment manager");
		}

		// Each watcher gets its field's FIELD_FLAG_ value plus this view, so forwarded callbacks
		// carry that flag as fieldId. Birth date and gender get no watcher.
		mMunicipalityInput.setInputWatcher(new WidgetFormTextWatcher(FIELD_FLAG_MUNICIPALITY, this));
		mDistrictInput.setInputWatcher(new WidgetFormTextWatcher(FIELD_FLAG_DISTRICT, this));
		mTaxAgencyInput.setInputWatcher(new WidgetFormTextWatcher(FIELD_FLAG_TAX_AGENCY, this));
		mTcknInput.setInputWatcher(new WidgetFormTextWatcher(FIELD_FLAG_TCKN, this));
		mNameInput.setInputWatcher(new WidgetFormTextWatcher(FIELD_FLAG_NAME, this));
		mLastnameInput.setInputWatcher(new WidgetFormTextWatcher(FIELD_FLAG_LASTNAME, this));
		mAddressInput.setInputWatcher(new WidgetFormTextWatcher(FIELD_FLAG_ADDRESS, this));
		mStateInput.setInputWatcher(new WidgetFormTextWatcher(FIELD_FLAG_STATE, this));
		mCityInput.setInputWatcher(new WidgetFormTextWatcher(FIELD_FLAG_CITY, this));
		mZipcodeInput.setInputWatcher(new WidgetFormTextWatcher(FIELD_FLAG_ZIPCODE, this));
		mCountryInput.setInputWatcher(new WidgetFormTextWatcher(FIELD_FLAG_COUNTRY, this));
		mPhone1Input.setInputWatcher(new WidgetFormTextWatcher(FIELD_FLAG_PHONE_1, this));
		mPhone2Input.setInputWatcher(new WidgetFormTextWatcher(FIELD_FLAG_PHONE_2, this));
		mNifInput.setInputWatcher(new WidgetFormTextWatcher(FIELD_FLAG_NIF, this));
		mCompanyInput.setInputWatcher(new WidgetFormTextWatcher(FIELD_FLAG_COMPANY, this));
		mMiddlenameInput.setInputWatcher(new WidgetFormTextWatcher(FIELD_FLAG_MIDDLENAME, this));
		mEmailInput.setInputWatcher(new WidgetFormTextWatcher(FIELD_FLAG_EMAIL, this));
		mPasswordInput.setInputWatcher(new WidgetFormTextWatcher(FIELD_FLAG_PASSWORD, this));

		mBirthDateInput.enableDateDialog(fragmentManager, true, Type.BIRTHDATE);

		//Optional for turkey and dubai
		if (!CountryUtils.isTurkey() && !CountryUtils.isDubai()) {
			// This applies even without the ZIPCODE mandatory flag; for Turkey and Dubai the
			// zipcode is required only if that flag was set in checkMandatoryFields.
			mZipcodeInput.setRequiredInput(true);
			mZipcodeInput.setRequiredValidationListener(this);
		}

		// Both validators report failures through validationError on this view, which forwards
		// them to mValidationListener.
		PatternValidator emailPatternValidator = new PatternValidator(ValidationConstants.EMAIL_PATTERN);
		emailPatternValidator.setInvalidMsg(R.string.validation_email);
		emailPatternValidator.setValidationListener(this);
		mEmailInput.setInputValidator(emailPatternValidator);

		PatternValidator passwordPatternValidator = new PatternValidator(ValidationConstants.PASSWORD_PATTERN);
		passwordPatternValidator.setInvalidMsg(R.string.validation_password);
		passwordPatternValidator.setValidationListener(this);
		mPasswordInput.setInputValidator(passwordPatternValidator);

		NameValidator nameValidator = new NameValidator();
		nameValidator.setValidationListener(this);
		mNameInput.setInputValidator(nameValidator);

		NifNieValidator nifNieValidator = new NifNieValidator();
		nifNieValidator.setValidationListener(this);
		mNifInput.setInputValidator(nifNieValidator);

		// With no store in the session, the phones get no prefix and the country input stays
		// editable.
		StoreBO store = DIManager.getAppComponent().getSessionData().getStore();
		if (store != null) {
			String phoneCountryCode = store.getPhoneCountryCode();
			if (!TextUtils.isEmpty(phoneCountryCode)) {
				// A store code such as "+34" becomes "34" for display; getPhones prepends "+"
				// again when building PhoneBO values.
				phoneCountryCode = phoneCountryCode.replaceAll("[+]", "");
				mPhone1Input.setAuxText(phoneCountryCode);
				mPhone2Input.setAuxText(phoneCountryCode);
			}
			String countryName = store.getCountryName();
			if (!TextUtils.isEmpty(countryName)) {
				// The country is locked to the store's value by disabling both the wrapper and its
				// inner input and making the inner input non-focusable.
				mCountryInput.setEnabled(false);
				mCountryInput.setValue(countryName);
				mCountryInput.getInput().setEnabled(false);
				mCountryInput.getInput().setFocusable(false);
			}
		}

		// A single validator instance serves both phone inputs.
		PhoneNumberValidator phoneNumberValidator = new PhoneNumberValidator();
		phoneNumberValidator.setValidationListener(this);
		mPhone1Input.setInputValidator(phoneNumberValidator);
		mPhone2Input.setInputValidator(phoneNumberValidator);

		// These branches form one else-if chain, so at most one country's adjustments apply; Dubai
		// is checked separately below.
		if(CountryUtils.isUK()){
			mZipcodeInput.setAllCaps();
			// The UK state input is hidden because buildAddressBO later writes fixed UK state
			// values anyway.
			mStateInput.setVisibility(GONE);
		} else if (CountryUtils.isMexico()){
			mDistrictInput.setVisibility(View.VISIBLE);
			mDistrictInput.setHintText(R.string.colony);
			mDistrictInput.setRequiredInput(true);
			mDistrictInput.setRequiredValidationListener(this);
		}else if (CountryUtils.isTurkey()){
			// For Turkey the NIF hint is relabelled and the TCKN input shown with its own
			// validator. The tax agency becomes required, and one shared validator instance checks
			// both city and district.
			mNifInput.setHintText(R.string.register_vkn);
			mTcknInput.setVisibility(View.VISIBLE);
			TcknValidator tcknValidator = new TcknValidator();
			tcknValidator.setValidationListener(this);
			mTcknInput.setInputValidator(tcknValidator);
			mTaxAgencyInput.setRequiredInput(true);
			mTaxAgencyInput.setRequiredValidationListener(this);
			TrRequiredValidValueValidator trRequiredValidValueValidator = new TrRequiredValidValueValidator();
			trRequiredValidValueValidator.setValidationListener(this);
			mCityInput.setInputValidator(trRequiredValidValueValidator);
			mDistrictInput.setInputValidator(trRequiredValidValueValidator);
		}else if(CountryUtils.isChina()){
			mDistrictInput.setRequiredInput(true);
			mDistrictInput.setRequiredValidationListener(this);
		}else if(CountryUtils.isRusia()) {
			mMiddlenameInput.setVisibility(View.VISIBLE);	//this field will appear only for russia
			mMiddlenameInput.setRequiredInput(true);
			mMiddlenameInput.setRequiredValidationListener(this);
		}else if (CountryUtils.isKorea()) {
			// Korea hides the city input, and buildAddressBO instead derives the city from the
			// first word of the address.
			mLastnameInput.setVisibility(View.GONE);
			mMunicipalityInput.setVisibility(View.GONE);
			mStateInput.setVisibility(View.GONE);
			mCityInput.setVisibility(View.GONE);
		}

		// Both branches set the zipcode input and warning explicitly, so the state does not depend
		// on the layout's defaults.
		if (CountryUtils.isDubai()) {
			mZipcodeInput.setVisibility(View.GONE);
			if (mAddressLimitedDeliveriesWarning != null) {
				mAddressLimitedDeliveriesWarning.setVisibility(View.VISIBLE);
			}
		} else {
			mZipcodeInput.setVisibility(View.VISIBLE);
			if (mAddressLimitedDeliveriesWarning != null) {
				mAddressLimitedDeliveriesWarning.setVisibility(View.GONE);
			}
		}

		// This is the last validator attached to the zipcode, after its required flag and
		// visibility have been decided above.
		ZipCodeValidator zipCodeValidator = new ZipCodeValidator("");
		zipCodeValidator.setValidationListener(this);
		mZipcodeInput.setInputValidator(zipCodeValidator);
	}

	/**
	 * Email and password are hidden for non-login forms, and every other field is hidden for
	 * non-address forms. A field's exclude flag hides it in either case.
	 */
	private void checkExcludeFields() {
		if(!mLoginForm || FlagUtils.containsFlag(mExcludeFields, FIELD_FLAG_EMAIL)) {
			mEmailInput.setVisibility(GONE);
		}
		if(!mLoginForm || FlagUtils.containsFlag(mExcludeFields, FIELD_FLAG_PASSWORD)) {
			mPasswordInput.setVisibility(GONE);
		}
		// The NIF, tax agency and company flags are passed as one combined mask of 8|16|32 = 56.
		// The switch is also hidden when companies are not allowed in the country, when the form
		// is not an address form, or when the selector is turned off.
		if(!isCompanyEnabled() ||
				!mAddressForm ||
				!mShowCompanySelector ||
				FlagUtils.containsFlag(mExcludeFields, FIELD_FLAG_NIF|FIELD_FLAG_TAX_AGENCY|FIELD_FLAG_COMPANY)) {
			mPersonCompanySwitch.setVisibility(GONE);
		}
		if(!mAddressForm || FlagUtils.containsFlag(mExcludeFields, FIELD_FLAG_GENDER)) {
			mGenderSelector.setVisibility(GONE);
		}
		if(!mAddressForm || FlagUtils.containsFlag(mExcludeFields, FIELD_FLAG_NIF)) {
			mNifInput.setVisibility(GONE);
		}
		if(!mAddressForm || FlagUtils.containsFlag(mExcludeFields, FIELD_FLAG_TAX_AGENCY)) {
			mTaxAgencyInput.setVisibility(GONE);
		}
		if(!mAddressForm || FlagUtils.containsFlag(mExcludeFields, FIELD_FLAG_COMPANY)) {
			mCompanyInput.setVisibility(GONE);
		}
		if(!mAddressForm || FlagUtils.containsFlag(mExcludeFields, FIELD_FLAG_NAME)) {
			mNameInput.setVisibility(GONE);
		}
		if(!mAddressForm || FlagUtils.containsFlag(mExcludeFields, FIELD_FLAG_MIDDLENAME)) {
			mMiddlenameInput.setVisibility(GONE);
		}
		if(!mAddressForm || FlagUtils.containsFlag(mExcludeFields, FIELD_FLAG_LASTNAME)) {
			mLastnameInput.setVisibility(GONE);
		}
		if(!mAddressForm || FlagUtils.containsFlag(mExcludeFields, FIELD_FLAG_BIRTH_DATE)) {
			mBirthDateInput.setVisibility(GONE);
		}
		if(!mAddressForm || FlagUtils.containsFlag(mExcludeFields, FIELD_FLAG_ADDRESS)) {
			mAddressInput.setVisibility(GONE);
		}
		if(!mAddressForm || FlagUtils.containsFlag(mExcludeFields, FIELD_FLAG_STATE)) {
			mStateInput.setVisibility(GONE);
		}
		if(!mAddressForm || FlagUtils.containsFlag(mExcludeFields, FIELD_FLAG_MUNICIPALITY)) {
			mMunicipalityInput.setVisibility(GONE);
		}
		if(!mAddressForm || FlagUtils.containsFlag(mExcludeFields, FIELD_FLAG_CITY)) {
			mCityInput.setVisibility(GONE);
		}
		if(!mAddressForm || FlagUtils.containsFlag(mExcludeFields, FIELD_FLAG_DISTRICT)) {
			mDistrictInput.setVisibility(GONE);
		}
		if(!mAddressForm || FlagUtils.containsFlag(mExcludeFields, FIELD_FLAG_ZIPCODE)) {
			mZipcodeContainer.setVisibility(GONE);
		}
		if(!mAddressForm || FlagUtils.containsFlag(mExcludeFields, FIELD_FLAG_COUNTRY)) {
			mCountryInput.setVisibility(GONE);
		}
		if(!mAddressForm || FlagUtils.containsFlag(mExcludeFields, FIELD_FLAG_PHONE_1)) {
			mPhone1Input.setVisibility(GONE);
		}
		if(!mAddressForm || FlagUtils.containsFlag(mExcludeFields, FIELD_FLAG_PHONE_2)) {
			mPhone2Input.setVisibility(GONE);
		}
		if(!mAddressForm || FlagUtils.containsFlag(mExcludeFields, FIELD_FLAG_TCKN)) {
			mTcknInput.setVisibility(GONE);
		}
	}

	/**
	 * Shows NIF, tax agency and company only when companies are allowed in the country and the
	 * switch is checked, and hides them otherwise. This runs at construction when the selector is
	 * shown, and again on every switch change.
	 */
	private void checkCompanyVisibility() {
		boolean isCompanyEnabled = isCompanyEnabled();
		boolean showCompanyFields = isCompanyEnabled && isCompany();
		int visibility = showCompanyFields ? VISIBLE : GONE;

		// Only the exclude flags are consulted here, not mAddressForm. A field hidden earlier for
		// a non-address form can therefore become visible again when its flag is absent.
		if(!FlagUtils.containsFlag(mExcludeFields, FIELD_FLAG_NIF)) {
			mNifInput.setVisibility(visibility);
		}

		if(!FlagUtils.containsFlag(mExcludeFields, FIELD_FLAG_TAX_AGENCY)) {
			mTaxAgencyInput.setVisibility(visibility);
		}

		if(!FlagUtils.containsFlag(mExcludeFields, FIELD_FLAG_COMPANY)) {
			mCompanyInput.setVisibility(visibility);
		}

		// The registration number follows the same company condition, but only for stores that
		// enable it.
		ViewUtils.setVisible(StoreUtils.isCompanyRegistrationNumberEnabled() && showCompanyFields, companyRegistrationNumber);

		// The Italian billing inputs and label follow the switch alone, without the
		// isCompanyEnabled check used above.
		if (isItalyBilling()) ViewUtils.setVisible(isCompany(),certifiedEmailInput, recipientCodeInput, italyBillingFieldsLabel);
	}

	private boolean isItalyBilling() {
		return AppConfiguration.isPecAndReceiverCodeInputEnabled();
	}

	private boolean isCompanyEnabled() {
		return CountryUtils.isCompanyAllowedInThisCountry();
	}

	/**
	 * Every field's check runs, even after a failure, but only the first failing field gets focus
	 * or a dialog, analytics, message strings and onFieldErrorForm. The check order therefore
	 * decides which field is reported: if name and zipcode both fail, name is reported. A null
	 * requestFocus is unboxed, and throws NullPointerException, as soon as a failing branch reads
	 * it.
	 */
	public boolean validate(Boolean requestFocus) {
		boolean formValid = true;

		errorField = "";
		mandatoryField = "";

		// Gender
		if(!mGenderSelector.validate()) {
			formValid = false;
			if(requestFocus) {
				mGenderSelector.showOrHideErrorMessageBySelectedOptionValdiation();
			}
			onFieldErrorForm(ErrorField.GENDER);
		}

		// Nif
		if(!mNifInput.validate()) {
			// From here on each branch acts only while formValid is still true, which keeps the
			// reported field to the first failure.
			if(formValid) {
				formValid = false;
				if(requestFocus) {
					mNifInput.requestInputFocus();
				}
				onFieldErrorForm(ErrorField.NIF);
				mAnalyticsManager.notifyNifInvalid();
				setupMessageError(mNifInput);
			}
		}

		// Email
		if(!mEmailInput.validate()) {
			if(formValid) {
				formValid = false;
				if(requestFocus) {
					mEmailInput.requestInputFocus();
				}
				onFieldErrorForm(ErrorField.EMAIL);
				setupMessageError(mEmailInput);
			}
		}

		// Tax agency
		if(!mTaxAgencyInput.validate()) {
			if(formValid) {
				formValid = false;
				if(requestFocus) {
					mTaxAgencyInput.requestInputFocus();
				}
				mAnalyticsManager.notifyTaxAgencyInvalid();
				setupMessageError(mTaxAgencyInput);
				onFieldErrorForm(ErrorField.TAX_AGENCY);
			}
		}

		// Company
		if(!mCompanyInput.validate()) {
			if(formValid) {
				formValid = false;
				if(requestFocus) {
					mCompanyInput.requestInputFocus();
				}
				mAnalyticsManager.notifyCompanyInvalid();
				setupMessageError(mCompanyInput);
				onFieldErrorForm(ErrorField.COMPANY);
			}
		}

		// Name
		if(!mNameInput.validate()) {
			if(formValid) {
				formValid = false;
				if(requestFocus) {
					mNameInput.requestInputFocus();
				}
				mAnalyticsManager.notifyNameInvalid();
				setupMessageError(mNameInput);
				onFieldErrorForm(ErrorField.NAME);
			}
		}

		// Last name
		if(!mLastnameInput.validate()) {
			if(formValid) {
				formValid = false;
				if(requestFocus) {
					mLastnameInput.requestInputFocus();
				}
				mAnalyticsManager.notifyLastNameInvalid();
				setupMessageError(mLastnameInput);
				onFieldErrorForm(ErrorField.LAST_NAME);
			}
		}

		// Birth date
		if(!mBirthDateInput.validate()) {
			if(formValid) {
				formValid = false;
				if(requestFocus) {
					// A failing birth date opens the date dialog instead of requesting focus.
					mBirthDateInput.showDateDialog();
				}
				mAnalyticsManager.notifyBirthDateInputInvalid();
				setupMessageError(mBirthDateInput);
				onFieldErrorForm(ErrorField.BIRTHDATE);
			}
		}

		// Address
		boolean addressValidated;
		// The same resource boolean that picks server validation for the registration number also
		// decides between service validation and local validation here.
		if (ResourceUtil.getBoolean(R.bool.enabled_validations_services)) {
			addressValidated = mAddressInput.validateByService();
		}else {
			addressValidated = mAddressInput.validate();
		}
		if(!addressValidated) {
			if(formValid) {
				formValid = false;
				if (requestFocus) {
					mAddressInput.requestInputFocus();
				}
				mAnalyticsManager.notifyAddressInvalid();
				setupMessageError(mAddressInput);
				onFieldErrorForm(ErrorField.ADDRESS);
			}
		}

		// State
		if(!mStateInput.validate()) {
			if(formValid) {
				formValid = false;
				if(requestFocus) {
					mStateInput.requestInputFocus();
				}
				mAnalyticsManager.notifyStateInvalid();
				setupMessageError(mStateInput);
				onFieldErrorForm(ErrorField.STATE);
			}
		}

		// City
		if(!mCityInput.validate()) {
			if(formValid) {
				formValid = false;
				if(requestFocus) {
					mCityInput.requestInputFocus();
				}
				mAnalyticsManager.notifyCityInvalid();
				setupMessageError(mCityInput);
				onFieldErrorForm(ErrorField.CITY);
			}
		}

		// District
		if(!mDistrictInput.validate()) {
			if(formValid) {
				formValid = false;
				if(requestFocus) {
					mDistrictInput.requestInputFocus();
				}
				mAnalyticsManager.notifyDistrictInvalid();
				setupMessageError(mDistrictInput);
				onFieldErrorForm(ErrorField.DISTRICT);
			}
		}

		// Zipcode
		if(!mZipcodeInput.validate()) {
			if(formValid) {
				formValid = false;
				if(requestFocus) {
					mZipcodeInput.requestInputFocus();
				}
				mAnalyticsManager.notifyZipcodeInvalid();
				setupMessageError(mZipcodeInput);
				onFieldErrorForm(ErrorField.ZIPCODE);
			}
		}

		// Country
		if(!mCountryInput.validate()) {
			if(formValid) {
				formValid = false;
				if(requestFocus) {
					mCountryInput.requestInputFocus();
				}
				mAnalyticsManager.notifyCountryInvalid();
				setupMessageError(mCountryInput);
				onFieldErrorForm(ErrorField.COUNTRY);
			}
		}

		// Phone 1
		if(!mPhone1Input.validate()) {
			if(formValid) {
				formValid = false;
				if(requestFocus) {
					mPhone1Input.requestInputFocus();
				}
				mAnalyticsManager.notifyPhoneInvalid();
				setupMessageError(mPhone1Input);
				onFieldErrorForm(ErrorField.PHONE);
			}
		}

		// Phone 2
		if(!mPhone2Input.validate()) {
			if(formValid) {
				formValid = false;
				if(requestFocus) {
					mPhone2Input.requestInputFocus();
				}
				mAnalyticsManager.notifyPhone2Invalid();
				setupMessageError(mPhone2Input);
				onFieldErrorForm(ErrorField.PHONE_2);
			}
		}

		// Middle name
		if(!mMiddlenameInput.validate()) {
			if(formValid) {
				formValid = false;
				if(requestFocus) {
					mMiddlenameInput.requestInputFocus();
				}
				mAnalyticsManager.notifyMiddleNameInvalid();
				setupMessageError(mMiddlenameInput);
				onFieldErrorForm(ErrorField.MIDDLE_NAME);
			}
		}

		// Tckn
		if(!mTcknInput.validate()) {
			if(formValid) {
				formValid = false;
				if(requestFocus) {
					mTcknInput.requestInputFocus();
				}
				mAnalyticsManager.notifyTcknInvalid();
				setupMessageError(mTcknInput);
				onFieldErrorForm(ErrorField.TCKN);
			}
		}

		// Company Registration Number (if enabled for the store)
		if(StoreUtils.isCompanyRegistrationNumberEnabled() && companyRegistrationNumber != null) {
			if (!companyRegistrationNumber.validate()) {
				if (formValid) {
					formValid = false;
					if (requestFocus) {
						companyRegistrationNumber.requestInputFocus();
					}
					setupMessageError(companyRegistrationNumber);
					onFieldErrorForm(ErrorField.COMPANY_REGISTRATION_NUMBER);
				}
			}
		}

		return formValid;
	}

	// setup mandatory and error fields form
	public void setupMessageError(TextInputView view){
		String mMandatoryField = view.getErrorMessage(false);
		String mErrorField = view.getErrorMessage(true);

		if(!TextUtils.isEmpty(mMandatoryField))
			mandatoryField += mMandatoryField;

		if(!TextUtils.isEmpty(mErrorField))
			errorField += mErrorField;
	}

	public String getMandatoryField(){
		return mandatoryField;
	}

	public String getErrorField(){
		return errorField;
	}

	/**
	 * ButterKnife wires this to the switch at bind time, so toggling recomputes which company
	 * fields are visible.
	 */
	@OnCheckedChanged(R.id.personal_data_form__switch__person_company)
	public void onPersonCompanySwitchChange(boolean checked) {
		checkCompanyVisibility();
	}

	@Override
	public void validationError(String message) {
		if(mValidationListener != null) {
			mValidationListener.validationError(message);
		}
	}

	@Override
	public void beforeTextChanged(int fieldId, CharSequence s, int start, int count, int after) {
		if(mPersonalDataFormTextWatcher != null) {
			mPersonalDataFormTextWatcher.beforeTextChanged(fieldId, s, start, count, after);
		}
	}

	@Override
	public void onTextChanged(int fieldId, CharSequence s, int start, int before, int count) {
		if(mPersonalDataFormTextWatcher != null) {
			mPersonalDataFormTextWatcher.onTextChanged(fieldId, s, start, before, count);
		}
	}

	@Override
	public void afterTextChanged(int fieldId, Editable s) {
		if(mPersonalDataFormTextWatcher != null) {
			mPersonalDataFormTextWatcher.afterTextChanged(fieldId, s);
		}
	}

	public String getEmail() {
		return mEmailInput.getValue();
	}

	public String getPassword() {
		return mPasswordInput.getValue();
	}

	public boolean isCompany() {
		return mPersonCompanySwitch.isChecked();
	}

	/**
	 * Returns an empty string without reading mGenderSelector.
	 */
	public String getGender() {
		return "";
	}

	public String getNif() {
		return mNifInput.getValue();
	}

	public String getTaxAgency() {
		return mTaxAgencyInput.getValue();
	}

	public String getCompany() {
		return mCompanyInput.getValue();
	}

	public String getName() {
		return mNameInput.getValue();
	}

	public String getMiddlename() {
		return mMiddlenameInput.getValue();
	}

	public String getLastname() {
		return mLastnameInput.getValue();
	}

	public String getBirthdate() {
		return mBirthDateInput.getValue();
	}

	/**
	 * Returns a two-element list: the address input's main value first, then its aux text.
	 */
	public List<String> getAddressLines() {
		return Arrays.asList(mAddressInput.getValue(), mAddressInput.getAuxText());
	}

	public String getState() {
		return mStateInput.getValue();
	}

	public String getMunicipality() {
		return mMunicipalityInput.getValue();
	}

	public String getDistrict() {
		return mDistrictInput.getValue();
	}

	public String getZipcode() {
		return mZipcodeInput.getValue();
	}

	public String getCountry() {
		return mCountryInput.getValue();
	}

	public String getRecipientCode (){
		return recipientCodeInput.getValue();
	}

	public String getCertifiedEmail (){
		return certifiedEmailInput.getValue();
	}

	/**
	 * Always returns two PhoneBO entries, even when the second phone is empty. Each country code
	 * is "+" plus the aux text, so the stored "34" becomes "+34".
	 */
	public List<PhoneBO> getPhones() {
		PhoneBO phone1 = new PhoneBO().
				setCountryCode("+" + mPhone1Input.getAuxText())
				.setSubscriberNumber(mPhone1Input.getValue());
		PhoneBO phone2 = new PhoneBO()
				.setCountryCode("+" + mPhone2Input.getAuxText())
				.setSubscriberNumber(mPhone2Input.getValue());
		return Arrays.asList(phone1, phone2);
	}

	public String getTckn() {
		return mTcknInput.getValue();
	}

	public void setValidationListener(ValidationListener validationListener) {
		mValidationListener = validationListener;
	}

	/**
	 * Protected so subclasses can supply another validator; it registers this view as the
	 * validator's listener.
	 */
	protected RegistrationNumberValidator createRegistrationNumberValidator(){
		RegistrationNumberValidator validator = new RegistrationNumberValidator();
		validator.setValidationListener(this);
		return validator;
	}

	public void setPersonalDataFormTextWatcher(PersonalDataFormTextWatcher personalDataFormTextWatcher) {
		mPersonalDataFormTextWatcher = personalDataFormTextWatcher;
	}

	/**
	 * Reads every input and applies the country rules in a fixed order: city and colony first,
	 * then the builder, company data, VATIN, country overrides, birth date and the Italian fields.
	 * For Korea it also changes the city and address inputs, so a second call can yield a
	 * different result.
	 */
	public AddressBO buildAddressBO() {
		// This expects a store in the session data and dereferences it without the null check used
		// in initializeFields.
		String countryCode = DIManager.getAppComponent().getSessionData().getStore().getCountryCode();
		AddressBO addressBO = new AddressBO();

		// City starts as a single space. The branches below overwrite it; for Korea, when the
		// address starts with a space, the city input value is used.
		String city = " ";
		String colony = null;
		// For Russia the middle name goes into the AddressBO here, before the common builder calls
		// below.
		if(CountryUtils.isRusia()) {
			addressBO.setMiddleName(mMiddlenameInput.getValue());
			city = null;
		} else if (CountryUtils.isKorea()) {
			if (TextUtils.isEmpty(mCityInput.getValue())) {
				// When the Korean city input is empty, the first space-separated word of the
				// address is used and written back. For example, address "Seoul Jung-gu" gives
				// city "Seoul".
				city = mAddressInput.getValue().split(" ")[0];
				mCityInput.setValue(city);
			}else {
				String cityName = mAddressInput.getValue() != null ? mAddressInput.getValue().split(" ")[0] : null;
				if(!"".equalsIgnoreCase(cityName)) {
					city = cityName;
				} else {
					city = mCityInput.getValue();
				}
			}
		}
		// City: Prefer selection if exists
		if(CollectionExtensions.isNotEmpty(mCityInput.getSelectionItems())) {
			if (mCityInput.getItemSelected() != null) {
				city = mCityInput.getItemSelected().getSendCode();
			}else{
				city=null;
			}
		}else{
			if(!CountryUtils.isKorea()){
				city = mCityInput.getValue();
			}
		}

		// Colony: Prefer selection if exists
		if(CollectionExtensions.isNotEmpty(mDistrictInput.getSelectionItems())) {
			if (mDistrictInput.getItemSelected() != null) {
				colony = mDistrictInput.getItemSelected().getSendCode();
			}
		} else {
			colony = mDistrictInput.getValue();
		}

		String refineCity = city;
		if(CountryUtils.isKorea() && refineCity != null) {
			// Korea removes every occurrence of the city from the address input before
			// getAddressLines reads it. For example, "Seoul Jung-gu" with city "Seoul" becomes "
			// Jung-gu".
			mAddressInput.setValue(mAddressInput.getValue().replace(refineCity, ""));
		}

		addressBO.setIsCompany(isCompany())
				.setFirstName(getName())
				.setLastName(getLastname())
				.setAddressLines(getAddressLines())
				.setStateCode(mStateCode)
				.setStateName(getState())
				.setMunicipality(getMunicipality())
				.setColony(colony)
				.setCity(city)
				.setZipCode(getZipcode())
				.setCountryCode(countryCode)
				.setPhones(getPhones());

		// Company data is attached only while the switch is checked. The registration number is
		// added only when enabled, bound and non-empty.
		if(isCompany()) {
			CompanyBO company = new CompanyBO()
					.setName(getCompany())
					.setVatin(getNif())
					.setTaxOffice(getTaxAgency());

			if (StoreUtils.isCompanyRegistrationNumberEnabled() && companyRegistrationNumber != null && !companyRegistrationNumber.getValue().isEmpty()) {
				company.setRegistrationNumber(companyRegistrationNumber.getValue());
			}
			addressBO.setCompany(company);
		}

		// A Turkish person sends the TCKN as VATIN; everyone else, including Turkish companies,
		// sends the NIF.
		if(CountryUtils.isTurkey() && !isCompany())
			addressBO.setVatin(mTcknInput.getValue());
		else
			addressBO.setVatin(mNifInput.getValue());

		// These overrides run after the builder, so they replace the state and municipality values
		// it set from the inputs.
		if(CountryUtils.isChina()) {
			addressBO.setMunicipality(addressBO.getStateName());
		} else if (CountryUtils.isUK()){
			addressBO.setStateName("GBUKD");
			addressBO.setStateCode("UK");
		} else if (CountryUtils.isTurkey()) {
			addressBO.setMunicipality("TRNONE");
			addressBO.setStateName("TRNONE");
			addressBO.setStateCode("TRNONE");
		} else if (CountryUtils.isKorea()) {
			addressBO.setStateCode("KRNONE");
		}

		// The date is converted only when the input is shown and non-empty. Digits first go
		// through FormatManager.replaceArabicNumbers, then day/month/year is reordered, so
		// "05/03/1990" becomes "1990-03-05". With fewer than three parts, indexing throws, the
		// exception is caught, and no birthdate is set.
		if(mBirthDateInput.isShown() && !TextUtils.isEmpty(mBirthDateInput.getValue())) {
			try {
				String birthdate = mBirthDateInput.getValue();
				birthdate = FormatManager.replaceArabicNumbers(birthdate);
				String[] splitBirthdate = birthdate.split("/");
				birthdate = splitBirthdate[2] + "-" + splitBirthdate[1] + "-" + splitBirthdate[0];
				addressBO.setBirthdate(birthdate);
			}
			catch (Exception e) {
				e.printStackTrace();
			}
		}

		// The recipient code and certified email are copied whether or not their inputs are
		// visible.
		addressBO.setReceiverCode(recipientCodeInput.getValue());
		addressBO.setPec(certifiedEmailInput.getValue());

		return addressBO;
	}

	/**
	 * Passes null as the second argument; nothing is recorded when the view model was not obtained
	 * in initViewModel.
	 */
	private void onFieldErrorForm(ErrorField field){
		if (registerAnalyticsViewModel != null) registerAnalyticsViewModel.onFormFieldError(field, null);
	}
}
