/*
 * Drives a country-aware postal address form. onCreate resolves currentCountry from the arguments
 * built by newInstance, and the view setup then shows, hides, relabels and attaches validators to
 * each input for that country. setData copies an existing AddressBO into the inputs, validate
 * checks them in a fixed order and records the first failing field's messages, and getAddress
 * reads them back into a new AddressBO. The presenter feeds cascading selectors: choosing a state
 * requests cities and choosing a city requests districts, with mStateCode, mCityName, mCityCode
 * and the district fields carrying the choice between callbacks. Current-position lookup, place
 * autocomplete and a map marker fill the same inputs.
 */
package es.braratra.elvatec.ui.user.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.Optional;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.libraries.places.api.model.Place;
import com.jzxiang.pickerview.data.Type;

import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.AppConstants;
import es.braratra.elvatec.constants.ValidationConstants;
import es.braratra.elvatec.constants.enums.NewsletterSections;
import es.braratra.elvatec.constants.enums.ValidationService;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.AddressBO;
import es.braratra.elvatec.data.bo.AddressConfigBO;
import es.braratra.elvatec.data.bo.CheckoutRequestBO;
import es.braratra.elvatec.data.bo.CompanyBO;
import es.braratra.elvatec.data.bo.CountriesBO;
import es.braratra.elvatec.data.bo.CountryBO;
import es.braratra.elvatec.data.bo.DocumentTypeBO;
import es.braratra.elvatec.data.bo.PhoneBO;
import es.braratra.elvatec.data.bo.StoreBO;
import es.braratra.elvatec.data.bo.TaxCodeBO;
import es.braratra.elvatec.data.bo.TaxCodeValueBO;
import es.braratra.elvatec.data.dto.object.IdNameDTO;
import es.braratra.elvatec.data.dto.object.InputSelectorItem;
import es.braratra.elvatec.data.dto.object.NameCodeDTO;
import es.braratra.elvatec.data.repository.Resource;
import es.braratra.elvatec.data.repository.Status;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.inditexaccessibility.AccessibilityHelper;
import es.braratra.elvatec.inditexanalytics.AnalyticsUtils;
import es.braratra.elvatec.inditexanalytics.enums.AddressOpenedFrom;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.inditexextensions.view.KotlinCompat;
import es.braratra.elvatec.inditexextensions.view.StringBuilderExtensions;
import es.braratra.elvatec.inditexextensions.view.StringExtensions;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoFragment;
import es.braratra.elvatec.ui.common.location.AddressAutocompleteViewModel;
import es.braratra.elvatec.ui.common.location.LocationData;
import es.braratra.elvatec.ui.order.fragment.OrderVatinAddressFormFragment;
import es.braratra.elvatec.ui.user.activity.EditAddressActivity;
import es.braratra.elvatec.ui.user.activity.RegisterGenderActivity;
import es.braratra.elvatec.ui.user.contract.AddressFormContract;
import es.braratra.elvatec.ui.user.viewmodel.AddressViewModel;
import es.braratra.elvatec.ui.widget.input.AddressInputView;
import es.braratra.elvatec.ui.widget.input.PhoneInputView;
import es.braratra.elvatec.ui.widget.input.TextInputView;
import es.braratra.elvatec.ui.widget.input.validator.AddressNumberWarningValidator;
import es.braratra.elvatec.ui.widget.input.validator.BaseInputValidator;
import es.braratra.elvatec.ui.widget.input.validator.NameValidator;
import es.braratra.elvatec.ui.widget.input.validator.NifNieValidator;
import es.braratra.elvatec.ui.widget.input.validator.NumericIntValidator;
import es.braratra.elvatec.ui.widget.input.validator.PatternValidator;
import es.braratra.elvatec.ui.widget.input.validator.PhoneNumberValidator;
import es.braratra.elvatec.ui.widget.input.validator.RegistrationNumberValidator;
import es.braratra.elvatec.ui.widget.input.validator.ValidationListener;
import es.braratra.elvatec.ui.widget.input.validator.ZipCodeValidator;
import es.braratra.elvatec.ui.widget.input.validator.specific.RutValidator;
import es.braratra.elvatec.ui.widget.input.validator.specific.TcknValidator;
import es.braratra.elvatec.ui.widget.input.validator.specific.TrRequiredValidValueValidator;
import es.braratra.elvatec.ui.widget.newsletter.section.NewsLetterSectionView;
import es.braratra.elvatec.util.AppUtils;
import es.braratra.elvatec.util.BrandsUtils;
import es.braratra.elvatec.util.CountryUtils;
import es.braratra.elvatec.util.DateUtils;
import es.braratra.elvatec.util.DialogUtils;
import es.braratra.elvatec.util.QuaravoStringUtil;
import es.braratra.elvatec.util.KeyboardUtils;
import es.braratra.elvatec.util.NumberUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.StoreUtils;
import es.braratra.elvatec.util.StringUtils;
import es.braratra.elvatec.util.UserUtils;
import es.braratra.elvatec.util.ViewUtils;
import es.braratra.elvatec.util.common.ResourceObserver;
import es.braratra.elvatec.util.common.SpannableUtilsKt;
import es.braratra.elvatec.util.mspots.MspotMessageView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;

/**
 * Abstract base that the factories below turn into AddressFormFragment instances. It receives
 * GoogleApiClient connection callbacks for the current-position lookup and AddressInputView
 * autocomplete results. It also implements the contract view whose setStatesList, setCitiesList,
 * setDistricsList and setCountryList the presenter calls with selector data.
 */
public abstract class AddressFormBaseFragment extends QuaravoFragment implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, ActivityCompat.OnRequestPermissionsResultCallback,
        AddressFormContract.View, AddressInputView.AutocompleteListener {

    /**
     * Implemented by a parent fragment that reacts when the user picks a different billing
     * country. onSelectedCountryListener calls it only when the parent fragment implements it,
     * passing the chosen item's send code.
     */
    interface CountryChangeListener {
        void onCountryChange(String countryCode);
    }

    /**
     * Receives the map from getMapAsync. Holding the fragment through a WeakReference keeps the
     * pending callback from keeping a destroyed fragment reachable. If the fragment has been
     * collected, the map is dropped and googleMap stays null, which setMapMarker and the
     * map-visibility checks treat as no map.
     */
    private static class MapListener implements OnMapReadyCallback {
        final WeakReference<AddressFormBaseFragment> mapFragmentWR;

        public MapListener(AddressFormBaseFragment mapFragment) {
            this.mapFragmentWR = new WeakReference<>(mapFragment);
        }

        @Override
        public void onMapReady(final GoogleMap googleMap) {
            AddressFormBaseFragment mapFragment = mapFragmentWR.get();
            if (mapFragment != null) {
                mapFragment.googleMap = googleMap;
            }
        }
    }

    /**
     * Self-contained HTML page that loads an external postcode search script, embeds its widget in
     * the div and grows the div to the widget's reported height. On completion it navigates to a
     * custom ic_return scheme address whose query holds the postcode and two URI-encoded address
     * parts separated by ampersands.
     */
    private static final String COREA_HTML = "<html><div id='d'/>"
            + "<script src='http://dmaps.daum.net/map_js_init/postcode.js'></script>"
            + "<script>"
            + "var e = document.getElementById('d');"
            + "window.onload = function(){ "
            + "new daum.Postcode({"
            + "oncomplete:function(data){"
            + "window.location.href='ic_return://address?'+data.postcode+'&'+encodeURIComponent(data.address1)+'&'+encodeURIComponent(data.address2);"
            + "},"
            + "onresize:function(size){"
            + "e.style.height=size.height+'px';"
            + "},"
            + "width:'100%',"
            + "height:'100%'"
            + "}).embed(e);"
            + "}"
            + "</script>"
            + "</html>";

    /**
     * Checked state mirrors whether the address is a company one. setUpAddressChecks sets it from
     * the loaded address, and companyAddressClicked flips it and passes the new value to
     * setCompany.
     */
    @BindView(R.id.address__check__company) protected CompoundButton companyAddressCheck;
    @BindView(R.id.address__container__company) protected View companyAddressCheckContainer;

    @Inject protected SessionData sessionData;
    /**
     * Address type codes compared against AddressBO.getAddressType(). DEFAULT_SHIPPING_BILLING
     * marks an address that also serves for billing; isBilling and notBilling test for it, and
     * getAddress writes it when the billing check is on.
     */
    public static final String NORMAL_SHIPPING = "S";
    public static final String DEFAULT_SHIPPING_BILLING = "SB";

    /**
     * Inputs bound from whichever layout getLayoutResource chose. The code below null-checks some
     * of them (for example mNumStreet, mAddition, streetInput, rutCodeInput and digiCodeInput)
     * before use. Others, such as nameItput, addressInput, cityInput and stateInput, are used
     * directly, so those must be present in every layout this fragment inflates.
     */
    @BindView(R.id.address_name) protected TextInputView nameItput;
    @BindView(R.id.gender_selector_container) protected View genderSelectorContainer;
    @BindView(R.id.address_birth_date) protected TextInputView birthDateInput;
    @BindView(R.id.address_lastname) protected TextInputView lastnameInput;
    @BindView(R.id.address_middlename) protected TextInputView middlenameInput;
    @BindView(R.id.address_address) protected AddressInputView addressInput;
    @BindView(R.id.address_input_street) protected TextInputView streetInput;
    @BindView(R.id.address_input_unit_number) protected TextInputView unitNumberInput;
    @BindView(R.id.address_input_zone) protected TextInputView zoneInput;
    @BindView(R.id.address_input_building) protected TextInputView buildingInput;
    @BindView(R.id.address_zipcode) protected TextInputView zipcodeInput;
    @BindView(R.id.address_state) protected TextInputView stateInput;
    @BindView(R.id.address_municipality) protected TextInputView municipalityInput;
    @BindView(R.id.address_city) protected TextInputView cityInput;
    @BindView(R.id.address_district) protected TextInputView districtInput;
    @BindView(R.id.address__input__digicode) protected TextInputView digiCodeInput;
    @BindView(R.id.address__input__num_street) protected TextInputView mNumStreet;
    @BindView(R.id.address__input__addition) protected TextInputView mAddition;
    @BindView(R.id.address_nif) protected TextInputView nifInput;
    @BindView(R.id.address__input__company_registration_number) protected TextInputView companyRegistrationNumber;
    @BindView(R.id.address_company) protected TextInputView companyInput;
    @BindView(R.id.address_phone1) protected PhoneInputView phone1Input;
    @BindView(R.id.address_phone2) protected PhoneInputView phone2Input;
    @BindView(R.id.address_country_phone1) protected TextInputView countryPhone1;
    @BindView(R.id.address_country_phone2) protected TextInputView countryPhone2;
    @BindView(R.id.address__input__country) protected TextInputView countryBillingInput;
    @BindView(R.id.address__label__select_country_billing) View labelSelectCountryBilling;
    @BindView(R.id.address_use_my_current_position) protected View addressUseMyCurrentPosition;
    @BindView(R.id.address_tax_agency) protected TextInputView taxAgencyInput;
    @BindView(R.id.address_tckn) protected TextInputView tcknInput;
    @BindView(R.id.address_limited_deliveries_warning) protected TextView limitedDeliveriesWarning;
    @BindView(R.id.address_address_container) View addressAddressContainer;
    @BindView(R.id.address_company_container) View addressCompanyContainer;
    @BindView(R.id.address_check_containers) protected View addressChecksContainers;
    @BindView(R.id.address_default_address_container) protected View defaultAddressContainer;
    @BindView(R.id.address_default_address_check) protected CompoundButton defaultAddressCheck;
    @BindView(R.id.address_default_address_text) protected TextView defaultAddressText;
    @BindView(R.id.address_billing_address_container) protected View billingAddressContainer;
    @BindView(R.id.address_billing_address_check) protected CompoundButton billingAddressCheck;
    @BindView(R.id.address_billing_address_text) protected TextView billingAddressText;
    @BindView(R.id.address__label__add_italy_billing_fields) protected View italyBillingFieldsLabel;
    @BindView(R.id.address__input__certified_email_italy) protected TextInputView certifiedEmailInput;
    @BindView(R.id.address__input__recipient_code_italy) protected TextInputView recipientCodeInput;
    @BindView(R.id.address__container__newsletter) View mNewsletterContainer;
    @BindView(R.id.address__switch__newsletter) SwitchCompat mNewsletterSwitch;
    @BindView(R.id.newsletter__newslettersection_sections) NewsLetterSectionView mNewsLetterSectionView;
    @BindView(R.id.container_top_address__input__country) ViewGroup containerTopAddressCountry;
    @BindView(R.id.container_bottom_address__input__country) ViewGroup containerBottomAddressCountry;
    @BindView(R.id.address__btn__autocomplete_location) View autocompleteButtonView;
    @BindView(R.id.address__map_view__current_location_pointer) protected FragmentContainerView autoCompleteMapFragment;
    @BindView(R.id.address__input__tax_code_id) protected TextInputView taxCodeIdInput;
    @BindView(R.id.address__input__fiscal_regime) protected TextInputView fiscalRegimeInput;
    @BindView(R.id.address__input__document_type) protected TextInputView documentTypeInput;
    @BindView(R.id.address__input__invoice_document_type) protected TextInputView documentTypeInvoiceInput;
    @BindView(R.id.address_input__input__invoice_nif) TextInputView inputNifInvoice;
    @BindView(R.id.address__input__rut_code_chile) protected TextInputView rutCodeInput;
    @BindView(R.id.address_input__check__invoice) CompoundButton invoiceCheck;
    @BindView(R.id.address_input__container__invoice) View invoiceCheckContainer;

    @BindView(R.id.address__mspot__phone_help) protected MspotMessageView mspotMessagePhoneHelp;
    @BindView(R.id.address___frame__sms_validation) FrameLayout frameSmsValidation;

    /**
     * Created in setupChineSmsPhoneView only when the SMS validation view was requested and the
     * country's configuration enables it. While it is non-null, getPhones takes the single phone
     * from it, and getSmsCode, isValidPhone and isValidSmsCode delegate to it. Otherwise those
     * return an empty string or false.
     */
    private RequestPhoneSmsFragment mSmsPhoneValidatorFragment;
    /**
     * Resolved in onCreate from the country list argument at the selected index, or built from the
     * session store when that list is missing or the index is out of range. Most methods
     * dereference it without a null check, so they must run after onCreate.
     */
    private CountryBO currentCountry;

    /**
     * False for the VATIN form (KEY_IS_VATIN_FORM true). loadCountryData uses it to keep the
     * country label hidden when the selector moves to the top container.
     */
    private boolean showCountryTopSelection = true;
    private boolean isVatinForm = false;
    /**
     * Read once at construction. For Qatar it decides whether the street gets its own required
     * numeric input, placed first in getAddressLines, or whether the address input carries that
     * value instead.
     */
    private final boolean shouldShowStreetField = ResourceUtil.getBoolean(R.bool.address_form__show_street_field_as_a_separate_field);
    /**
     * Qatar-only flags read from the app configuration at construction. Each flag both shows and
     * requires its input in the setUp...Validation methods, and decides whether setData fills the
     * input and getAddress copies it.
     */
    private boolean unitNumberEnabled = AppConfiguration.isUnitNumberEnabled();
    private boolean zoneNumberEnabled = AppConfiguration.isZoneNumberEnabled();
    private boolean buildingNumberEnabled = AppConfiguration.isBuildingNumberEnabled();
    /**
     * Lets the Colombian selectors appear on the registration flow. shouldShowColombiaInput uses
     * it alongside the billing and primary-address cases.
     */
    private boolean showColombiaFormInRegistration = ResourceUtil.getBoolean(R.bool.show_colombia_form_in_registration);

    @Inject AddressFormContract.Presenter presenter;
    /**
     * Filled by setupMessageError during validate and reset at its start. Every call except the
     * first VATIN check is gated on no earlier failure, so after a run each field holds the
     * messages of only the first failing input.
     */
    private String mandatoryField;
    private String errorField;
    /**
     * Cascading-selector state. setData parses a stored city of the form code#name into mCityCode
     * and mCityName, and a colony the same way into mDistrictCode and mDistricName. setCitiesList
     * and setDistricsList use these values to reselect the saved entries once the presenter
     * delivers the lists. The state listener keeps mStateCode current.
     */
    private Integer mCityCode;
    private String mCityName;
    private String mDistricName;
    private String mDistrictCode;
    private String mStateCode;

    /**
     * Rebuilt by setLocationPermissionsGranted each time location access is allowed, after any
     * previous client is disconnected. Disconnected again in onDestroy.
     */
    private GoogleApiClient mGoogleApiClient;

    /**
     * Obtained from a ViewModelProvider scoped to the activity. The same instance is therefore
     * shared with anything else in that activity that asks for it, and it survives this fragment's
     * view being recreated.
     */
    private AddressAutocompleteViewModel viewModel;
    private GoogleMap googleMap;

    private AddressViewModel addressViewModel;
    /**
     * Stays null until addressConfigObserver gets a successful result. setUpColombianInputs does
     * nothing while it is null, so setCompany calls made earlier leave the Colombian selectors
     * untouched.
     */
    private AddressConfigBO addressConfigBO;

    /**
     * Attached only when canUseAutocompleteGPMassimo holds. Each edit scrolls the address input to
     * the top, mirrors the text into the dropdown and starts a prediction search. The edit caused
     * by picking a prediction is skipped, because the view model flags it as just clicked. The
     * flag is cleared afterwards so the next typed character searches again.
     */
    protected TextWatcher textWatcherGooglePrediction = new TextWatcher() {
        @Override public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
        }

        @Override public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
        }

        @Override public void afterTextChanged(final Editable s) {
            if (s != null && addressInput != null && viewModel != null && !viewModel.getJustClicked()) {
                moveViewToTop();
                addressInput.setAutocompleteText(s.toString());
                viewModel.searchManuallyAutocompletePredictionsGoogle(s.toString());
            }
            if (viewModel != null) {
                viewModel.setJustClicked(false);
            }
        }
    };

    /**
     * Default no-op watcher. defaultData and setupStateInput register the instance held at that
     * moment. A watcher set through setTextWatcher therefore reaches those inputs only if it is
     * set before initializeView runs.
     */
    protected TextWatcher textWatcher = new TextWatcher() {
        @Override public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {}
        @Override public void onTextChanged(final CharSequence s, final int start, final int before, final int count) { }
        @Override public void afterTextChanged(final Editable s) {
        }
    };

    /**
     * Default no-op listener. Validators and required-field listeners receive the instance held
     * when they are created. setValidationListener must therefore be called before the view is
     * initialized for its listener to reach them.
     */
    protected ValidationListener validationListener = message -> {
    };

    /**
     * Set by setData when an existing address is loaded. setCitiesList and setDistricsList restore
     * the saved city and district names only in this mode, and setPersonData uses it for billing
     * addresses without a VATIN.
     */
    private boolean isEditMode = false;

    /**
     * Copied from KEY_SHOW_SMS_VALIDATION_VIEW in setupChineSmsPhoneView.
     */
    private boolean mShowSmsValidationView = false;

    /**
     * Argument keys written by the ten-parameter newInstance. onCreate reads KEY_IS_VATIN_FORM,
     * but none of these factories sets it. The wizard flag uses the literal KEY_FROM_WIZARD string
     * rather than a constant.
     */
    protected static final String KEY_COUNTRY_LIST = "KEY_COUNTRY_LIST";
    protected static final String KEY_SHOW_SMS_VALIDATION_VIEW = "KEY_SHOW_SMS_VALIDATION_VIEW";
    protected static final String KEY_REGISTER = "REGISTER";
    protected static final String KEY_ADDRESS = "ADDRESS";
    protected static final String KEY_IS_COMPANY = "IS_COMPANY";
    protected static final String KEY_SIMPLE_FORM = "KEY_SIMPLE_FORM";
    protected static final String KEY_FROM_REGISTER = "FROM_REGISTER";
    protected static final String KEY_FROM_SUMMARY = "KEY_FROM_SUMMARY";
    public static final String KEY_IS_VATIN_FORM = "KEY_IS_VATIN_FORM";
    protected static final String KEY_SELECTED_COUNTRY_INDEX = "KEY_SELECTED_COUNTRY_INDEX";
    /**
     * Address being edited, read from KEY_ADDRESS in initializeView; null when the form creates a
     * new address. When it is set, getAddressProcedence returns the modify variants and getAddress
     * keeps its id, type and primary flag.
     */
    protected AddressBO startAddress;

    /**
     * Puts a marker on the map for each place the autocomplete view model publishes.
     */
    private final Observer<Place> placeObserver = place -> setMapMarker(place);

    /**
     * Fills the form from an autocomplete location result. Error results are ignored and leave the
     * inputs as they are.
     */
    private final ResourceObserver<LocationData> locationDataObserver = new ResourceObserver<LocationData>() {
        @Override public void onError(@NonNull final LocationData error) {

        }

        @Override public void success(@NonNull final LocationData data) {
            onAutocompleteResult(data);
        }
    };

    /**
     * Registered only for Colombia, in setUpColombiaForm. On success it stores the config and
     * rebuilds the tax code, document type and fiscal regime selectors for the current company
     * flag. It then reselects the codes saved in startAddress. The reselection has to follow the
     * rebuild, because setItemSelectedByCode can only match items that are already loaded.
     */
    private final Observer<Resource<AddressConfigBO>> addressConfigObserver = resource -> {
        AddressConfigBO config = resource.data;
        if (Status.SUCCESS.equals(resource.status) && config != null) {
            addressConfigBO = config;
            setUpColombianInputs(isCompany());
            if (startAddress != null) {
                if (StringExtensions.isNotEmpty(startAddress.getDocumentTypeCode()) && documentTypeInput != null) {
                    documentTypeInput.setItemSelectedByCode(startAddress.getDocumentTypeCode());
                }

                if (StringExtensions.isNotEmpty(startAddress.getTaxCodeCode()) && taxCodeIdInput != null) {
                    taxCodeIdInput.setItemSelectedByCode(startAddress.getTaxCodeCode());
                }

                if (StringExtensions.isNotEmpty(startAddress.getTaxRegimeCode()) && fiscalRegimeInput != null) {
                    fiscalRegimeInput.setItemSelectedByCode(startAddress.getTaxRegimeCode());
                }
            }
        }
    };
    
    /**
     * Reads the selection back from countryBillingInput rather than from the callback argument. It
     * compares that send code with currentCountry's code ignoring case, so a code differing only
     * in letter case causes no callback. A null send code is ignored too.
     */
    private final SelectionDialogFragment.OnItemSelectedListener onSelectedCountryListener = new SelectionDialogFragment.OnItemSelectedListener() {
        @Override
        public void onItemSelected(InputSelectorItem item) {
            final InputSelectorItem itemSelected = countryBillingInput.getItemSelected();
            if (itemSelected.getSendCode() != null && !itemSelected.getSendCode().equalsIgnoreCase(currentCountry.getCode())) {
                final String code = itemSelected.getSendCode();
                if (getParentFragment() != null && getParentFragment() instanceof CountryChangeListener) {
                    ((CountryChangeListener) getParentFragment()).onCountryChange(code);
                }
            }
        }
    };

    /**
     * True only when the session store exists and its step-register flag is non-null and true; a
     * null flag counts as disabled.
     */
    private boolean hasStepRegister() {
        StoreBO store = sessionData.getStore();
        return store != null && store.getEnableStepRegister() != null && store.getEnableStepRegister();
    }

    /**
     * Shortcut for a new, non-register address with no SMS view. Delegates to the six-argument
     * overload with a null start address, and with showSmsValidationView and fromRegister set to
     * false.
     */
    public static AddressFormFragment newInstance(final boolean forCompany, final CountriesBO countryList, final int selectedCountryIndex) {
        return newInstance(forCompany, null, false, countryList, selectedCountryIndex, false);
    }

    /**
     * Delegates with no start address and fromWizard false, forwarding fromSummary and the SMS
     * flag.
     */
    public static AddressFormFragment newInstance(final boolean forCompany, final boolean fromSummary, final boolean showSmsValidationView, final CountriesBO countryList, int selectedCountryIndex) {
        return newInstance(forCompany, null, showSmsValidationView, countryList, selectedCountryIndex,  false, fromSummary);
    }

    /**
     * New-address variant for register flows. forRegister, simpleForm and fromWizard are false,
     * and fromRegister goes into KEY_FROM_REGISTER, which is a different key from KEY_REGISTER.
     */
    public static AddressFormFragment newInstance(final boolean forCompany, final boolean fromSummary, final boolean showSmsValidationView, final CountriesBO countryList, int selectedCountryIndex, boolean fromRegister) {
        return newInstance(forCompany, null, false, showSmsValidationView, countryList, selectedCountryIndex,  false, fromSummary, false, fromRegister);
    }

    /**
     * Editing variant with a country list. forRegister, fromWizard, fromSummary and simpleForm are
     * all false.
     */
    public static AddressFormFragment newInstance(final boolean isCompany, final AddressBO startAddress, final boolean showSmsValidationView, final CountriesBO countryList, int selectedCountryIndex, boolean fromRegister) {
        return newInstance(isCompany, startAddress, false, showSmsValidationView, countryList, selectedCountryIndex, false, false, false, fromRegister);
    }

    /**
     * Editing variant for the wizard or summary entry points. forRegister, simpleForm and
     * fromRegister are false.
     */
    public static AddressFormFragment newInstance(final boolean isCompany, final AddressBO startAddress, final boolean showSmsValidationView, final CountriesBO countryList, int selectedCountryIndex, final boolean fromWizard, final boolean fromSummary) {
        return newInstance(isCompany, startAddress, false, showSmsValidationView, countryList, selectedCountryIndex,  fromWizard, fromSummary, false, false);
    }

    /**
     * Passes a null country list and index 0. The null list is still stored under
     * KEY_COUNTRY_LIST, so onCreate falls back to the session store's country. onViewCreated then
     * calls loadCountryData(null, 0), which builds a single-country list and disables the
     * selector.
     */
    public static AddressFormFragment newInstance(final boolean isCompany, final AddressBO startAddress, final boolean simpleForm, final boolean fromWizard, final boolean fromSummary) {
        return newInstance(isCompany, startAddress, false, false, null, 0,  fromWizard, fromSummary, simpleForm, false);
    }

    /**
     * All other factories end here. It always instantiates AddressFormFragment and stores every
     * flag in the arguments bundle; later code reads the flags through getArguments rather than
     * through fields.
     */
    public static AddressFormFragment newInstance(final boolean isCompany, final AddressBO startAddress, final boolean forRegister, final boolean showSmsValidationView, final CountriesBO countriesBO, int selectedCountryIndex, final boolean fromWizard, final boolean fromSummary, final boolean simpleForm, final boolean isFromRegister) {
        Bundle args = new Bundle();
        args.putBoolean("KEY_FROM_WIZARD", fromWizard);
        args.putBoolean(KEY_FROM_SUMMARY, fromSummary);
        args.putBoolean(KEY_SHOW_SMS_VALIDATION_VIEW, showSmsValidationView);
        args.putBoolean(KEY_IS_COMPANY, isCompany);
        args.putBoolean(KEY_REGISTER, forRegister);
        args.putBoolean(KEY_FROM_REGISTER, isFromRegister);
        args.putBoolean(KEY_SIMPLE_FORM, simpleForm);
        // Put only when non-null, so containsKey(KEY_ADDRESS) is how initializeView,
        // setupBirthDateInput and the keyboard logic detect edit mode.
        if (startAddress != null) {
            args.putParcelable(KEY_ADDRESS, startAddress);
        }
        args.putParcelable(KEY_COUNTRY_LIST, countriesBO);
        args.putInt(KEY_SELECTED_COUNTRY_INDEX, selectedCountryIndex);

        AddressFormFragment fragment = new AddressFormFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs before the view exists and must set currentCountry, because getLayoutResource and most
     * setup methods dereference it. The country list index is range-checked. An empty list, a null
     * list or an out-of-range index falls through to the session store fallback.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        if (getArguments() != null) {

            if (getArguments().containsKey(KEY_COUNTRY_LIST)) {
                final CountriesBO countries = getArguments().getParcelable(KEY_COUNTRY_LIST);
                if (countries != null) {
                    if (CollectionExtensions.isNotEmpty(countries.getStores())) {
                        final int selectedCountryIndex = getArguments().getInt(KEY_SELECTED_COUNTRY_INDEX, 0);
                        if (CollectionExtensions.checkIndex(countries.getStores(), selectedCountryIndex)) {
                            currentCountry = countries.getStores().get(selectedCountryIndex);
                        }
                    }
                }
            }

            if (getArguments().containsKey(KEY_IS_VATIN_FORM)) {
                // The VATIN form hides the top country selection label; both values come from the
                // same argument.
                showCountryTopSelection = !getArguments().getBoolean(KEY_IS_VATIN_FORM, false);
                isVatinForm = getArguments().getBoolean(KEY_IS_VATIN_FORM, false);
            }
        }

        if (currentCountry == null) {
            currentCountry = CountryUtils.buildSingleCurrentCountry(sessionData.getStore());
        }
        // Passed to the presenter before any setup step that triggers presenter requests such as
        // requestCountries or requestCities.
        presenter.setSelectedCountry(currentCountry);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without the country list key, the billing-country selector is left as defaultData
        // configured it, with no selectable items.
        if (getArguments() == null || !getArguments().containsKey(KEY_COUNTRY_LIST)) {
            return;
        }
        loadCountryData(getArguments().getParcelable(KEY_COUNTRY_LIST), getArguments().getInt(KEY_SELECTED_COUNTRY_INDEX, 0));
    }

    @Override
    protected int getLayoutResource() {
        // Picks the Netherlands layout only when the resource flag for split address lines is also
        // on. The same condition gates the street, number and addition handling in setData,
        // getAddress and onConnected.
        return CountryUtils.isNetherlands(currentCountry.getCode()) && ResourceUtil.getBoolean(R.bool.separate_address_line_in_different_fields) ? R.layout.fragment_address_form_nl : R.layout.fragment_address_form;
    }

    @Override
    protected BaseContract.Presenter getPresenter() {
        return presenter;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    protected void initializeView() {
        // Order matters here. The view models must exist before setUpColombiaForm and
        // setObserverAddress use them. defaultData sets the baseline before setData overwrites
        // fields for an edited address.
        viewModel = new ViewModelProvider(getActivity()).get(AddressAutocompleteViewModel.class);
        addressViewModel = new ViewModelProvider(getActivity()).get(AddressViewModel.class);
        setUpColombiaForm();
        setupChineSmsPhoneView();
        defaultData();

        Bundle args = getArguments();
        if (args == null) {
            return;
        }
        // Swaps the track drawable of the four switches for the shipping style when three things
        // hold: the brand check passes, the form was opened from the summary or the wizard, and
        // every check view is a SwitchCompat. The SwitchCompat test is needed because
        // setTrackDrawable exists only there.
        if (BrandsUtils.isStradivarius() &&
                (AnalyticsUtils.isFromSummary(null, getArguments()) || isFromWizard()) &&
                (billingAddressCheck instanceof SwitchCompat && defaultAddressCheck instanceof SwitchCompat && companyAddressCheck instanceof SwitchCompat && invoiceCheck instanceof SwitchCompat)) {
            ((SwitchCompat) billingAddressCheck).setTrackDrawable(ResourceUtil.getDrawable(R.drawable.switch_track_selector_shipping));
            ((SwitchCompat) defaultAddressCheck).setTrackDrawable(ResourceUtil.getDrawable(R.drawable.switch_track_selector_shipping));
            ((SwitchCompat) companyAddressCheck).setTrackDrawable(ResourceUtil.getDrawable(R.drawable.switch_track_selector_shipping));
            ((SwitchCompat) invoiceCheck).setTrackDrawable(ResourceUtil.getDrawable(R.drawable.switch_track_selector_shipping));
        }

        // Runs before startAddress is read from the arguments, so this call still sees
        // startAddress as null. It therefore does not restrict company mode to primary addresses,
        // and it sizes the invoice views from the company flag alone. setData below then reapplies
        // company or person data for the loaded address.
        setCompany(args.getBoolean(KEY_IS_COMPANY) && CountryUtils.isCompanyAllowedInThisCountry());
        if (args.containsKey(KEY_ADDRESS)) {
            startAddress = args.getParcelable(KEY_ADDRESS);
            setData(startAddress);
        }

        setAddressWatcher();
        setItalyBillingFields();

        // Must be set before predictions are requested so that the view model searches in the
        // form's country.
        viewModel.setSelectedCountry(currentCountry);
        if (canUseAutocompleteGPMassimo()) {
            showAutocompletePredictions();
        }

        setObserverAddress();

        // Starts with an empty suggestion list; showAutocompletePredictions replaces it when
        // predictions arrive.
        String[] list = new String[0];
        addressInput.setAutocompleteAdapter(list, null);
        addressInput.setAutocompleteListener(this);
        stateInput.avoidInAutofill();
        phone1Input.avoidInAutofill();
        phone2Input.avoidInAutofill();
        // The lowercase warning is added only when the resource flag is on, the country is Japan,
        // and the session language name equals Japanese's display name in the device's default
        // locale.
        if (getResources().getBoolean(R.bool.address__show_japanese_lowercase_warning_message) &&
                CountryUtils.isJapan(currentCountry.getCode()) &&
                sessionData.getSelectedLanguageName().equalsIgnoreCase(Locale.JAPAN.getDisplayLanguage())) {
            setJapaneseLowercaseWarningMessage();
        }
        setMaxLengthToAddressLines();

        addressInput.setInputWarningValidator(new AddressNumberWarningValidator());
        if (addressUseMyCurrentPosition != null) {
            AccessibilityHelper.simulateElementAsButtonForAccessibility(addressUseMyCurrentPosition);
        }

        // Runs after canUseMyCurrentLocation has been called from defaultData and setData, so this
        // call sets the final visibility of the current-position button.
        ViewUtils.setVisible(!CountryUtils.isChina(), addressUseMyCurrentPosition);

        // For builds that hide the zip code, or for Israel, the input is hidden when the zip code
        // is configured as optional and shown otherwise. Other countries keep the visibility set
        // in defaultData.
        boolean isZipCodeAddressOptionalEnabled = AppConfiguration.isZipCodeAddressOptionalEnabled();
        if(ResourceUtil.getBoolean(R.bool.hide_zip_code) || CountryUtils.isIsrael()) {
            ViewUtils.setVisible(!isZipCodeAddressOptionalEnabled, zipcodeInput);
        }

        // The billing check is offered only outside geoblocking, and only when the form was not
        // opened from the summary or the wizard.
        ViewUtils.setVisible(!StoreUtils.isGeoblockingActiveForCurrentStore() && !AnalyticsUtils.isFromSummary(null, getArguments()) && !isFromWizard(), billingAddressContainer);

        setupAccessibilityComponents();

        blockPhonePrefixIfApplicable();

        // Simple forms drop the personal, phone and country inputs and the check containers.
        // Otherwise the phone help message is shown only for Egypt.
        if (args.getBoolean(KEY_SIMPLE_FORM, false)) {
            ViewUtils.setVisible(false, nameItput, middlenameInput, lastnameInput, phone1Input, countryPhone1, countryBillingInput, defaultAddressContainer, invoiceCheckContainer, companyAddressCheckContainer, mspotMessagePhoneHelp);
        } else {
            ViewUtils.setVisible(CountryUtils.isEgypt(), mspotMessagePhoneHelp);
        }

        // Opens the keyboard on the name input only when editing, with accessibility services off
        // and the flag set. Posting with a delay gives the input time to be attached and focused
        // before the keyboard is requested.
        if (!AccessibilityHelper.isAccessibilityEnabled(getContext()) && args.containsKey(KEY_ADDRESS) && ResourceUtil.getBoolean(R.bool.open_keyboard_after_load_screen)) {
            nameItput.getInput().requestFocus();
            nameItput.getInput().postDelayed(() -> KeyboardUtils.showSoftKeyboard(nameItput.getInput()), AppConstants.DELAY_OPEN_KEYBOARD);
        }

        // Wires the embedded map only when the flag is set and the child fragment is a
        // SupportMapFragment. googleMap stays null until MapListener receives it.
        if (ResourceUtil.getBoolean(R.bool.address_form__should_show_the_map_when_you_choose_a_location)) {
            Fragment mapFragment = getChildFragmentManager().findFragmentById(R.id.address__map_view__current_location_pointer);
            if (mapFragment instanceof SupportMapFragment) {
                ((SupportMapFragment) mapFragment).getMapAsync(new MapListener(this));
            }
        }

        // The autocomplete-from-location button is hidden for the VATIN subclass.
        ViewUtils.setVisible(!(this instanceof OrderVatinAddressFormFragment), autocompleteButtonView);
    }

    /**
     * Colombia only. Observes the address config with the view's lifecycle, so updates stop when
     * the view is destroyed. Selecting a document type rebuilds the NIF validator, so the NIF
     * pattern tracks the selected type. Selecting an invoice document type gives the invoice NIF
     * that type's regex, falling back to the NIF/NIE validator when nothing is selected.
     */
    private void setUpColombiaForm() {
        if (CountryUtils.isColombia(currentCountry.getCode())) {
            addressViewModel.getAddressConfig().observe(getViewLifecycleOwner(), addressConfigObserver);
            if (countryBillingInput != null) {
                countryBillingInput.setHintText(R.string.only_region);
            }
            if (documentTypeInput != null) {
                documentTypeInput.setOnItemSelectedListener(item -> nifInput.setInputValidator(createNifValidator()));
            }
            if (documentTypeInvoiceInput != null && inputNifInvoice != null) {
                documentTypeInvoiceInput.setOnItemSelectedListener(item -> {
                    BaseInputValidator<TextInputView> inputValidator;
                    if (documentTypeInvoiceInput.isItemSelected()) {
                        DocumentTypeBO documentType = (DocumentTypeBO) documentTypeInvoiceInput.getItemSelected();
                        inputValidator = new PatternValidator(documentType.getRegex());
                    } else {
                        inputValidator = new NifNieValidator();
                    }
                    inputNifInvoice.setInputValidator(inputValidator);
                });
            }
        }
    }

    /**
     * The phone prefix selectors are disabled when the configuration forbids editing the prefix.
     */
    private void blockPhonePrefixIfApplicable() {
        KotlinCompat.setEnabledSafely(!AppConfiguration.isDisableEditPhonePrefixEnabled(), countryPhone1, countryPhone2);
    }

    /**
     * USA only: the address input gets a length pattern with its own message. validate separately
     * fails when the auxiliary address text exceeds 35 characters.
     */
    private void setMaxLengthToAddressLines() {
        if (CountryUtils.isUSA()) {
            PatternValidator patternValidator = new PatternValidator(ValidationConstants.MAX_ADDRESS_LINES_CHARS);
            patternValidator.setInvalidMsg(R.string.the_field_must_not_exceed);
            patternValidator.setValidationListener(validationListener);
            addressInput.setRequiredInput(true);
            addressInput.setInputValidator(patternValidator);
        }
    }

    /**
     * Appends the warning, in parentheses on a new line, to the zip and phone hints. The span
     * helper receives the parenthesis markers, a red color and a small text size. Each hint is
     * changed only if its view and hint exist.
     */
    private void setJapaneseLowercaseWarningMessage() {
        String red = " \n(" + getString(R.string.japan_lowercase_warning_message) + " )";
        //noinspection ConstantConditions
        if (ViewUtils.canUse(getActivity())) {
            if (zipcodeInput != null && zipcodeInput.getHintText() != null) {
                zipcodeInput.setHintText(
                        SpannableUtilsKt.setLowerCaseWarningJapanSpannable(getActivity(), zipcodeInput.getHintText(), red, "(", ")", R.color.red, R.dimen.sp10)
                );
            }

            if (phone1Input != null && phone1Input.getHintText() != null) {
                phone1Input.setHintText(
                        SpannableUtilsKt.setLowerCaseWarningJapanSpannable(getActivity(), phone1Input.getHintText(), red, "(", ")", R.color.red, R.dimen.sp10)
                );
            }

            if (phone2Input != null && phone2Input.getHintText() != null) {
                phone2Input.setHintText(
                        SpannableUtilsKt.setLowerCaseWarningJapanSpannable(getActivity(), phone2Input.getHintText(), red, "(", ")", R.color.red, R.dimen.sp10)
                );
            }
        }
    }

    /**
     * Copies an existing address into the inputs and turns isEditMode on. A null address leaves
     * the form in its default state with edit mode off.
     */
    protected void setData(final AddressBO address) {
        if (address == null) {
            return;
        }

        isEditMode = true;


        // The birth date is shown only for shipping-and-billing addresses.
        ViewUtils.setVisible(isBilling(address), birthDateInput);
        if (!TextUtils.isEmpty(address.getBirthdate()) && birthDateInput != null) {
            // Converts the stored year-month-day form to day/month/year, e.g. 1990-05-21 becomes
            // 21/05/1990. A value with fewer than three dash-separated parts raises an index
            // exception, which is logged and leaves the input as it was.
            try {
                String birthDate = address.getBirthdate();
                String[] splitBirthDate = birthDate.split("-");
                birthDateInput.setValue(splitBirthDate[2] + "/" + splitBirthDate[1] + "/" + splitBirthDate[0]);
            } catch (Exception e) {
                AppUtils.log(e);
            }
        }

        nameItput.setValue(address.getFirstName());
        lastnameInput.setValue(address.getLastName());

        if (CollectionExtensions.isNotEmpty(address.getAddressLines())) {
            List<String> addressLines = address.getAddressLines();
            // Korean addresses are shown with the city in front of the first line, e.g. city Seoul
            // and line Gangnam-gu 1 become Seoul Gangnam-gu 1. getAddress later splits that first
            // word back off as the city. A city and line that are both the dash placeholder show
            // an empty address.
            if (CountryUtils.isKorea(currentCountry.getCode()) && address.getCity() != null) {

                if ("-".equalsIgnoreCase(address.getCity()) && "-".equalsIgnoreCase(addressLines.get(0))) {
                    addressInput.setValue("");
                } else {
                    addressInput.setValue(address.getCity() + " " + addressLines.get(0));
                }
            } else {
                addressInput.setValue(addressLines.get(0));
            }
            // A second address line goes into the address input's auxiliary text.
            if (address.getAddressLines().size() > 1) {
                addressInput.setAuxText(addressLines.get(1));
            }
        }

        // For Qatar the address input shows the second stored line, because getAddressLines puts
        // the separate street value first when it is used. With fewer than two lines the address
        // input is cleared.
        if (CountryUtils.isQatar()) {
            ViewUtils.setVisible(shouldShowStreetField, streetInput);
            setupQatarInputs(address.getUnitNumber(), address.getZoneNumber(), address.getBuildingNumber());

            String street = address.getStreet();
            if (streetInput != null) {
                streetInput.setValue(street);
            }

            List<String> addressLines = address.getAddressLines();
            if (CollectionExtensions.checkIndex(addressLines, 1)) {
                addressInput.setValue(addressLines.get(1));
            } else {
                addressInput.setValue(null);
            }
        }

        // The state name takes precedence over the code for display. mStateCode below keeps the
        // code for later comparison and for getAddress.
        if (address.getStateName() != null) {
            stateInput.setValue(address.getStateName());
        } else if (address.getStateCode() != null) {
            stateInput.setValue(address.getStateCode());
        }

        mStateCode = address.getStateCode();
        // Skips empty cities and the dash and null# placeholders. A city written as code#name,
        // e.g. 28#Madrid, yields mCityCode 28 and mCityName Madrid; the code part is parsed only
        // when it is all digits. A plain city is used as the name.
        if (!TextUtils.isEmpty(address.getCity()) && !address.getCity().equals("-") && !address.getCity().equals("null#")) {

            if (address.getCity().contains("#")) {
                if (TextUtils.isDigitsOnly(address.getCity().split("#")[0])) {
                    mCityCode = Integer.valueOf(address.getCity().split("#")[0]);
                }
                if (address.getCity().split("#").length > 1) {
                    mCityName = address.getCity().split("#")[1];
                }
            } else {
                mCityName = address.getCity();
            }

            cityInput.setValue(mCityName);
            // The city input is shown for an existing city, except for Korea and the VATIN-only
            // variant.
            if (!CountryUtils.isKorea(currentCountry.getCode()) && !onlyVatin()) {
                ViewUtils.setVisible(true, cityInput);
            }
        }

        // The colony uses the same code#name layout as the city, but its code is kept as a string;
        // setDistricsList parses it only if it is an integer. The district input is revealed only
        // when a usable city name was found above.
        if (!TextUtils.isEmpty(address.getColony()) && !address.getColony().equals("-")) {
            if (QuaravoStringUtil.validValue(mCityName)) {
                ViewUtils.setVisible(true, districtInput);
            }

            if (address.getColony().contains("#")) {
                if (address.getColony().split("#").length > 1) {
                    mDistricName = address.getColony().split("#")[1];
                }
                mDistrictCode = address.getColony().split("#")[0];
            } else {
                mDistricName = address.getColony();
            }

            districtInput.setValue(mDistricName);
        }

        // Placeholder municipalities (a dash, or containing NONE) are not shown, and China and
        // Ukraine never show the municipality here.
        if (!TextUtils.isEmpty(address.getMunicipality()) && !address.getMunicipality().equals("-")
                && !address.getMunicipality().contains("NONE") && !CountryUtils.isChina(currentCountry.getCode())
                && !CountryUtils.isUkraine(currentCountry.getCode())) {
            municipalityInput.setValue(address.getMunicipality());
            ViewUtils.setVisible(true, municipalityInput);
        }

        // The digicode input's visibility follows the country configuration even when the address
        // has no digicode.
        boolean isDigicodeActivated = StoreUtils.isDigicodeActivated(currentCountry.getXConfigurations());
        if (digiCodeInput != null && isDigicodeActivated && !TextUtils.isEmpty(address.getDigiCode())) {
            digiCodeInput.setValue(address.getDigiCode());
        }
        ViewUtils.setVisible(isDigicodeActivated, digiCodeInput);

        zipcodeInput.setValue(address.getZipCode());

        // The first phone fills phone1 and the second, if any, fills phone2. Plus signs are
        // stripped from the country code, e.g. +34 becomes 34; getPhones adds the plus back.
        if (CollectionExtensions.isNotEmpty(address.getPhones())) {
            PhoneBO mainPhone = address.getPhones().get(0);
            phone1Input.setValue(mainPhone.getSubscriberNumber());

            if (!TextUtils.isEmpty(mainPhone.getCountryCode())) {
                phone1Input.setAuxText(mainPhone.getCountryCode().replaceAll("[+]", ""));
            }

            if (address.getPhones().size() > 1) {
                PhoneBO secondaryPhone = address.getPhones().get(1);
                phone2Input.setValue(secondaryPhone.getSubscriberNumber());
                phone2Input.setAuxText(secondaryPhone.getCountryCode().replaceAll("[+]", ""));
            }
        }
        // Netherlands split layout: the first line is stored as street_number_addition, e.g.
        // Damrak_1_A fills street Damrak, number 1 and addition A; a fourth part would be ignored.
        // Here the stored city goes to the address auxiliary text and the municipality goes to the
        // city input, the mirror of what getAddress writes.
        if (CountryUtils.isNetherlands(currentCountry.getCode()) && ResourceUtil.getBoolean(R.bool.separate_address_line_in_different_fields) && mNumStreet != null && mAddition != null && CollectionExtensions.isNotEmpty(address.getAddressLines())) {
            String[] splitAddressLines = address.getAddressLines().get(0).split("_");
            int i = 0;
            while (i < splitAddressLines.length) {
                if (i == 0) {
                    addressInput.setValue(splitAddressLines[i]);
                } else if (i == 1) {
                    mNumStreet.setValue(splitAddressLines[i]);
                } else if (i == 2) {
                    mAddition.setValue(splitAddressLines[i]);
                }
                i++;
            }
            ViewUtils.setVisible(false, municipalityInput);
            addressInput.setAuxText(address.getCity());
            mCityName = address.getMunicipality();
            cityInput.setValue(mCityName);
        }

        // Turkey: a personal VATIN goes to the TCKN input. For company addresses, the tax office
        // and the company VATIN overwrite it.
        if (CountryUtils.isTurkey(currentCountry.getCode())) {
            if (address.getVatin() != null) {
                tcknInput.setValue(address.getVatin());
            }
            if (address.isCompany()) {
                taxAgencyInput.setValue(address.getCompany().getTaxOffice());
                tcknInput.setValue(address.getCompany().getVatin());
            }
        }

        // The invoice NIF and invoice document type are prefilled from the address whenever those
        // views exist, whatever the country.
        if (inputNifInvoice != null) {
            inputNifInvoice.setValue(address.getVatin());
        }

        if(documentTypeInvoiceInput != null) {
            documentTypeInvoiceInput.setItemSelectedByCode(address.getDocumentTypeCode());
        }

        // Russia shows the middle name input with the stored value.
        if (CountryUtils.isRusia(currentCountry.getCode())) {
            ViewUtils.setVisible(true, middlenameInput);
            middlenameInput.setValue(address.getMiddleName());
        }

        // Chile shows the RUT input and makes the district mandatory, but only if both views
        // exist.
        if (CountryUtils.isChile()) {
            if (rutCodeInput != null && districtInput != null) {
                ViewUtils.setVisible(true, rutCodeInput, districtInput);
                rutCodeInput.setValue(address.getRutCode());
                districtInput.setRequiredInput(true);
            }
        }

        // Company or person data decides NIF, company and Colombian input visibility, after the
        // plain fields above are set.
        if (address.isCompany()) {
            setCompanyData(address);
        } else {
            setPersonData(address);
        }

        // These three calls run last so that their visibility decisions override those made while
        // filling fields; for example, setUpBirthdayAndPhoneTwo may hide the birth date again.
        setUpAddressChecks(address);
        canUseMyCurrentLocation();
        setUpBirthdayAndPhoneTwo();
    }

    /**
     * Shows and fills the Qatar unit, zone and building inputs according to their configuration
     * flags.
     */
    private void setupQatarInputs(String unitNumber, String zoneNumber, String buildingNumber) {
        setUpUnitInput(unitNumber);
        setUpZoneInput(zoneNumber);
        setUpBuildingInput(buildingNumber);
    }

    /**
     * Shows and fills the input only when the view exists and the unit number is enabled;
     * otherwise hides it. setUpZoneInput and setUpBuildingInput below follow the same rule.
     */
    private void setUpUnitInput(String unitNumber) {
        if (unitNumberInput != null && unitNumberEnabled) {
            ViewUtils.setVisible(true, unitNumberInput);
            unitNumberInput.setValue(unitNumber);
        } else {
            ViewUtils.setVisible(false, unitNumberInput);
        }
    }

    private void setUpZoneInput(String zoneNumber) {
        if (zoneInput != null && zoneNumberEnabled) {
            ViewUtils.setVisible(true, zoneInput);
            zoneInput.setValue(zoneNumber);
        } else {
            ViewUtils.setVisible(false, zoneInput);
        }
    }

    private void setUpBuildingInput(String buildingNumber) {
        if (buildingInput != null && buildingNumberEnabled) {
            ViewUtils.setVisible(true, buildingInput);
            buildingInput.setValue(buildingNumber);
        } else {
            ViewUtils.setVisible(false, buildingInput);
        }
    }

    /**
     * True only for an exact, case-sensitive SB type; a null type is not billing. notBilling
     * compares ignoring case, so a lowercase sb counts as billing there but not here.
     */
    private boolean isBilling(AddressBO address) {
        if (address.getAddressType() == null) {
            return false;
        }
        return DEFAULT_SHIPPING_BILLING.equals(address.getAddressType());
    }

    /**
     * When the resource flag is on nothing changes. Otherwise the birth date, second phone prefix
     * and second phone are hidden, overriding any earlier visibility.
     */
    protected void setUpBirthdayAndPhoneTwo() {
        if (ResourceUtil.getBoolean(R.bool.need_birthday_and_phone_two_into_address_form)) {
            return;
        }

        ViewUtils.setVisible(false, birthDateInput, countryPhone2, phone2Input);
    }

    /**
     * The Google prediction watcher is used only when autocomplete is available; otherwise the
     * shared textWatcher is attached.
     */
    private void setAddressWatcher() {
        if (canUseAutocompleteGPMassimo()) {
            addressInput.setInputWatcher(textWatcherGooglePrediction);
        } else {
            addressInput.setInputWatcher(textWatcher);
        }
    }

    /**
     * Runs only with the checks resource flag and the container present. The company check appears
     * only for a primary address in a country that allows companies, so the null call from
     * defaultData hides it. A default or billing address gets its check locked on (checked,
     * disabled, not clickable and greyed), so the user cannot remove that role here.
     */
    private void setUpAddressChecks(final AddressBO address) {
        if (!ResourceUtil.getBoolean(R.bool.need_checks_into_address_form)) {
            return;
        }

        if (addressChecksContainers != null) {
            ViewUtils.setVisible(address != null && address.isPrimaryAddress() && CountryUtils.isCompanyAllowedInThisCountry(), companyAddressCheckContainer);
            if (companyAddressCheck != null && address != null) {
                companyAddressCheck.setChecked(address.isCompany());
            }

            ViewUtils.setVisible(true, addressChecksContainers);

            if (defaultAddressContainer != null && defaultAddressText != null && defaultAddressCheck != null && address != null && isDefault(address)) {
                defaultAddressCheck.setChecked(true);
                defaultAddressCheck.setEnabled(false);
                defaultAddressContainer.setClickable(false);
                defaultAddressText.setTextColor(ResourceUtil.getColor(R.color.gray_mid));
            }

            if (billingAddressContainer != null && billingAddressCheck != null && billingAddressText != null && address != null && isBilling(address)) {
                billingAddressCheck.setEnabled(false);
                billingAddressCheck.setChecked(true);
                billingAddressContainer.setClickable(false);
                billingAddressText.setTextColor(ResourceUtil.getColor(R.color.gray_mid));
            }
        }
    }

    /**
     * Reads the wizard flag by its literal key; a missing bundle or key means false.
     */
    private boolean isFromWizard() {
        return getArguments() != null ? getArguments().getBoolean("KEY_FROM_WIZARD", false) : false;
    }

    private boolean isFromRegister() {
        return getArguments() != null && getArguments().getBoolean(KEY_FROM_REGISTER, false);
    }

    /**
     * Which flag means default depends on the resource: preferred when it is on, primary
     * otherwise. getAddress writes the preferred flag only under the same resource flag.
     */
    private boolean isDefault(AddressBO address) {
        return ResourceUtil.getBoolean(R.bool.use_preferred_address_value) ? address.isPreferred() : address.isPrimaryAddress();
    }

    /**
     * Needs both the resource flag and the view. The button shows outside the summary and wizard
     * flows, or inside them when the checkout flag is also on.
     */
    private void canUseMyCurrentLocation() {
        final boolean shouldShowMyCurrentLocation = ResourceUtil.getBoolean(R.bool.need_current_location_into_address_form);
        if (!shouldShowMyCurrentLocation || addressUseMyCurrentPosition == null) {
            return;
        }

        final boolean isFromSummary = AnalyticsUtils.isFromSummary(null, getArguments());
        final boolean isFromWizard = isFromWizard();
        final boolean isCameFromCheckoutWithFeatureFlagActive = ResourceUtil.getBoolean(R.bool.need_current_location_into_address_form_from_summary);
        ViewUtils.setVisible((!isFromSummary && !isFromWizard) || isCameFromCheckoutWithFeatureFlagActive, addressUseMyCurrentPosition);
    }

    /**
     * Fills company values only when the address has a company, but the rest of the method always
     * runs. Calling it with a null address therefore still sets company-mode visibility,
     * requirements and validators. The TCKN is cleared because a company uses the NIF instead.
     */
    protected void setCompanyData(final AddressBO address) {
        if (address != null && address.getCompany() != null) {
            CompanyBO company = address.getCompany();
            nifInput.setValue(company.getVatin());
            companyInput.setValue(company.getName());
            tcknInput.setValue("");

            if (CountryUtils.isTurkey(currentCountry.getCode())) {
                taxAgencyInput.setValue(address.getCompany().getTaxOffice());
            }

            if (StoreUtils.isCompanyRegistrationNumberEnabled(currentCountry.getXConfigurations()) && companyRegistrationNumber != null) {
                if (company.getRegistrationNumber() != null) {
                    companyRegistrationNumber.setValue(company.getRegistrationNumber());
                }
            }
        }

        // Loads the company tax codes into the Colombian selectors when the config is available.
        setUpColombianInputs(true);

        // The NIF becomes mandatory for companies when the store or the configuration asks for it,
        // with server validation if that is enabled. The document type selector is hidden in that
        // case. currentCountry's store must be non-null here.
        if (currentCountry.getStore().isNifCompanyRequired() || AppConfiguration.isNifInputRequiredForCompanyEnabled()) {
            ViewUtils.setVisible(true, nifInput);
            ViewUtils.setVisible(false, documentTypeInput);
            nifInput.setRequiredInput(true);
            nifInput.setInputValidator(createNifValidator());
            nifInput.setRequiredValidationListener(validationListener);
            companyInput.setRequiredValidationListener(validationListener);
            if (ResourceUtil.getBoolean(R.bool.enabled_validations_services)) {
                nifInput.setServerValidation(ValidationService.COMPANY_VATIN.getValue());
            }
        } else {
            ViewUtils.setVisible(false, nifInput);
        }
        // The hint names a VAT number where that text is required and a legal certificate for
        // Colombia; otherwise the current hint is kept.
        if (CountryUtils.mustUseTextVatNumber()) {
            nifInput.setHintText(getString(R.string.vatin));
        } else if (CountryUtils.isColombia(currentCountry.getCode())) {
            nifInput.setHintText(getString(R.string.legal_certificate));
        }
        // Visibility uses the country's configurations, while the requirement block below uses the
        // no-argument overload. When that overload returns true, the number is required and
        // checked either by the server or by the local validator, depending on the services flag.
        ViewUtils.setVisible(StoreUtils.isCompanyRegistrationNumberEnabled(currentCountry.getXConfigurations()), companyRegistrationNumber);
        //Company Registration Number
        if (StoreUtils.isCompanyRegistrationNumberEnabled() && companyRegistrationNumber != null) {
            companyRegistrationNumber.setRequiredInput(true);
            companyRegistrationNumber.setRequiredValidationListener(validationListener);
            if (ResourceUtil.getBoolean(R.bool.enabled_validations_services)) {
                companyRegistrationNumber.setServerValidation(ValidationService.REGISTRATION_NUMBER.getValue());
            } else {
                companyRegistrationNumber.setInputValidator(createRegistrationNumberValidator());
            }
        }

    }

    /**
     * Adds a marker only when the map is ready and the place has coordinates and a non-empty name.
     * It then centers the camera there and animates a zoom to level 15 over 2000 ms. Earlier
     * markers are left on the map.
     */
    private void setMapMarker(final Place place) {
        LatLng latLng = place != null ? place.getLatLng() : null;
        String placeName = place != null ? place.getName() : null;

        if (googleMap != null && latLng != null && !TextUtils.isEmpty(placeName)) {
            googleMap.addMarker(new MarkerOptions().position(latLng).title(placeName));
            googleMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
            googleMap.animateCamera(CameraUpdateFactory.zoomTo(15), 2000, null);
        }
    }

    /**
     * Looks up the scroll view by either of the two activity layouts' ids and scrolls until the
     * address input's top edge reaches the top. Without an activity or either scroll view, nothing
     * happens.
     */
    private void moveViewToTop() {
        final Activity activity = getActivity();
        if (activity == null) {
            return;
        }

        final ScrollView mainScroll = activity.findViewById(R.id.edit_address__scroll__main);
        if (mainScroll != null) {
            mainScroll.smoothScrollTo(0, addressInput.getTop());
        } else {
            final ScrollView scrollMain = activity.findViewById(R.id.edit_address__container__scrollview);
            if (scrollMain != null) {
                scrollMain.smoothScrollTo(0, addressInput.getTop());
            }
        }
    }

    /**
     * Shows the certified email and recipient code inputs, with their label, for Italian billing
     * or company forms, prefilling any values from the edited address. It only ever shows them, so
     * showOnlyNif calling it again keeps them visible.
     */
    private void setItalyBillingFields() {
        boolean italyBilling = isItalyBilling();
        if (certifiedEmailInput != null && recipientCodeInput != null && italyBilling) {
            ViewUtils.setVisible(true, certifiedEmailInput, recipientCodeInput, italyBillingFieldsLabel);

            if (startAddress != null) {
                if (StringUtils.isNotEmpty(startAddress.getPec())) {
                    certifiedEmailInput.setValue(startAddress.getPec());
                }

                if (StringUtils.isNotEmpty(startAddress.getReceiverCode())) {
                    recipientCodeInput.setValue(startAddress.getReceiverCode());
                }
            }
        }
    }

    /**
     * Requires the PEC and receiver-code configuration, plus either a billing address being edited
     * or company mode.
     */
    private boolean isItalyBilling() {
        return AppConfiguration.isPecAndReceiverCodeInputEnabled() && (isBillingAddress() || isCompany());
    }

    /**
     * Reads the arguments, which setCompany rewrites, so this reflects the last mode applied
     * rather than only the factory argument.
     */
    protected boolean isCompany() {
        return getArguments() != null && getArguments().getBoolean(KEY_IS_COMPANY);
    }

    private boolean isBillingAddress() {
        return startAddress != null && isBilling(startAddress);
    }

    /**
     * The first condition groups as (address non-null and VATIN valid) or isVatinForm, so a VATIN
     * form draws the VATIN views even for a null address. Editing a billing address without a
     * VATIN applies the person NIF rules. Otherwise the NIF is cleared and loses its validator,
     * leaving only its required flag to govern validation.
     */
    protected void setPersonData(final AddressBO address) {
        if (CountryUtils.isColombia(currentCountry.getCode())) {
            nifInput.setHintText(R.string.document_id_number);
        } else {
            nifInput.setHintText(getString(R.string.nif));
        }
        setUpColombianInputs(false);
        companyInput.setValue("");
        if (CountryUtils.isTurkey(currentCountry.getCode())) {
            taxAgencyInput.setValue("");
        }

        ViewUtils.setVisible(false, companyRegistrationNumber);

        // Colombia shows the document type selector for a person only when shouldShowColombiaInput
        // holds.
        ViewUtils.setVisible(CountryUtils.isColombia(currentCountry.getCode()) && shouldShowColombiaInput(), documentTypeInput);

        if (address != null && QuaravoStringUtil.validValue(address.getVatin()) || isVatinForm) {
            drawViewsForValidVatin(address != null ? address.getVatin() : null);
        } else if (isEditMode && address != null &&  isBilling(address)) {
            setVatinFormFieldVisibility(false);
        } else {
            nifInput.setValue("");
            nifInput.setInputValidator(null);
        }
    }

    /**
     * Turkey stores a personal VATIN in the TCKN input and hides the NIF; other countries do the
     * reverse. Visibility follows the person-NIF flag, but the NIF input is made required with
     * validation in both branches.
     */
    private void drawViewsForValidVatin(String vatin) {
        if (CountryUtils.isTurkey(currentCountry.getCode())) {
            nifInput.setValue("");
            ViewUtils.setVisible(false, nifInput);
            tcknInput.setValue(vatin);
            ViewUtils.setVisible(ResourceUtil.getBoolean(R.bool.should_show_nif_input_when_is_person), tcknInput);
        } else {
            nifInput.setValue(vatin);
            ViewUtils.setVisible(ResourceUtil.getBoolean(R.bool.should_show_nif_input_when_is_person), nifInput);
            tcknInput.setValue("");
            ViewUtils.setVisible(false, tcknInput);
        }
        setNifRequiredWithValidation();
        if (ResourceUtil.getBoolean(R.bool.enabled_validations_services)) {
            nifInput.setServerValidation(ValidationService.VATIN.getValue());
        }
    }

    protected void setVatinFormFieldVisibility(boolean isCompany) {
        setVatinFormFieldVisibility(isCompany, false);
    }

    /**
     * Outside Turkey, if either the company rule or the personal rule shows the NIF, it becomes
     * visible and required. In Turkey companies use the NIF and persons the TCKN; for example, a
     * Turkish person with the personal NIF enabled gets a visible, required TCKN with the NIF
     * validator. If the services flag is on, server validation is then chosen by the company flag.
     */
    protected void setVatinFormFieldVisibility(boolean isCompany, boolean forceNifInput) {
        if (!CountryUtils.isTurkey() && (shouldShowCompanyNifInputView(isCompany, forceNifInput) || shouldShowPersonalNifInputView(isCompany, forceNifInput))) {
            ViewUtils.setVisible(true, nifInput);
            setNifRequiredWithValidation();
        } else if (shouldShowCompanyNifInputView(isCompany, forceNifInput)) {
            ViewUtils.setVisible(false, tcknInput);
            ViewUtils.setVisible(true, nifInput);
            setNifRequiredWithValidation();
        } else if (shouldShowPersonalNifInputView(isCompany, forceNifInput)) {
            ViewUtils.setVisible(false, nifInput);
            ViewUtils.setVisible(true, tcknInput);
            tcknInput.setInputValidator(createNifValidator());
            tcknInput.setRequiredInput(true);
            tcknInput.setRequiredValidationListener(validationListener);
        }
        if (ResourceUtil.getBoolean(R.bool.enabled_validations_services)) {
            if (isCompany) {
                nifInput.setServerValidation(ValidationService.COMPANY_VATIN.getValue());
            } else {
                nifInput.setServerValidation(ValidationService.VATIN.getValue());
            }
        }
    }

    /**
     * The company NIF shows when the configuration requires it or the caller forces it.
     */
    private boolean shouldShowCompanyNifInputView(boolean isCompany, boolean forceNifInput) {
        return isCompany && (AppConfiguration.isNifInputRequiredForCompanyEnabled() || forceNifInput);
    }

    /**
     * The person NIF shows when the configuration requires it, when the caller forces it, or when
     * the country is Colombia and the build skips the Colombian personal-NIF check.
     */
    private boolean shouldShowPersonalNifInputView(boolean isCompany, boolean forceNifInput) {
        boolean isForceColombiaNifFieldOnColombiaBuild = !ResourceUtil.getBoolean(R.bool.should_check_if_is_nif_personal_required_when_is_colombia) && CountryUtils.isColombia();
        return !isCompany && (isForceColombiaNifFieldOnColombiaBuild || AppConfiguration.isNifInputRequiredForPersonalEnabled() || forceNifInput);
    }

    /**
     * Makes the NIF required, with a fresh validator built from the current document type
     * selection.
     */
    private void setNifRequiredWithValidation() {
        nifInput.setInputValidator(createNifValidator());
        nifInput.setRequiredInput(true);
        nifInput.setRequiredValidationListener(validationListener);
    }

    /**
     * Uses the selected document type's regex when one is chosen, otherwise the NIF/NIE validator.
     * The listener is attached at creation, so validators built before setValidationListener keep
     * the old listener.
     */
    protected BaseInputValidator<TextInputView> createNifValidator() {
        BaseInputValidator<TextInputView> inputValidator;
        if (documentTypeInput != null && documentTypeInput.isItemSelected()) {
            DocumentTypeBO documentType = (DocumentTypeBO) documentTypeInput.getItemSelected();
            inputValidator = new PatternValidator(documentType.getRegex());
        } else {
            inputValidator = new NifNieValidator();
        }
        inputValidator.setValidationListener(validationListener);
        return inputValidator;
    }

    /**
     * Builds the local registration number validator used when server validation is off.
     */
    protected RegistrationNumberValidator createRegistrationNumberValidator() {
        RegistrationNumberValidator validator = new RegistrationNumberValidator();
        validator.setValidationListener(validationListener);
        return validator;
    }

    /**
     * Baseline for a new form. It hides optional regional inputs, marks core fields required, and
     * attaches validators, watchers and phone prefixes, then applies country-specific tweaks.
     * setData may change much of this afterwards for an edited address.
     */
    private void defaultData() {
        ViewUtils.setVisible(false, municipalityInput, cityInput, districtInput, taxAgencyInput, tcknInput);

        setupBirthDateInput();
        setDigicodeVisibility();

        nameItput.setRequiredInput(true);
        lastnameInput.setRequiredInput(true);
        addressInput.setRequiredInput(true);

        setupQatarValidations();

        cityInput.setRequiredInput(true);

        final boolean isTurkey = CountryUtils.isTurkey(currentCountry.getCode());
        final boolean isDubai = CountryUtils.isDubai(currentCountry.getCode());
        final boolean isWorldwide = StoreUtils.isWorldWideActiveForCurrentStore();
        // The zip code is required except for Turkey, Dubai and worldwide stores; the same three
        // also skip its required listener below.
        if (!(isTurkey || isDubai || isWorldwide)) {
            zipcodeInput.setRequiredInput(true);
        }

        boolean isUkraine = CountryUtils.isUkraine(currentCountry.getCode());
        districtInput.setRequiredInput(isUkraine);

        phone1Input.setRequiredInput(true);

        // One NameValidator instance serves both first and last name, so both report through the
        // same listener.
        NameValidator firstNameValidator = new NameValidator();
        firstNameValidator.setValidationListener(validationListener);
        nameItput.setInputValidator(firstNameValidator);
        nameItput.setRequiredValidationListener(validationListener);
        lastnameInput.setInputValidator(firstNameValidator);
        lastnameInput.setRequiredValidationListener(validationListener);
        addressInput.setRequiredValidationListener(validationListener);
        cityInput.setRequiredValidationListener(validationListener);
        if (mNumStreet != null) {
            mNumStreet.setRequiredValidationListener(validationListener);
        }
        if (!(isTurkey || isDubai || isWorldwide)) {
            zipcodeInput.setRequiredValidationListener(validationListener);
        }
        countryBillingInput.setRequiredValidationListener(validationListener);
        phone1Input.setRequiredValidationListener(validationListener);

        nifInput.setInputValidator(createNifValidator());
        if (CountryUtils.isMorocco()) {
            nifInput.setHintText(R.string.mandatory_ice);
        } else if (CountryUtils.isColombia(currentCountry.getCode())) {
            nifInput.setHintText(R.string.document_id_number);
        }

        municipalityInput.setInputWatcher(textWatcher);
        districtInput.setInputWatcher(textWatcher);
        taxAgencyInput.setInputWatcher(textWatcher);
        tcknInput.setInputWatcher(textWatcher);
        nameItput.setInputWatcher(textWatcher);
        lastnameInput.setInputWatcher(textWatcher);
        cityInput.setInputWatcher(textWatcher);
        zipcodeInput.setInputWatcher(textWatcher);
        countryBillingInput.setInputWatcher(textWatcher);
        if (mNumStreet != null) {
            mNumStreet.setInputWatcher(textWatcher);
        }
        phone1Input.setInputWatcher(textWatcher);
        phone2Input.setInputWatcher(textWatcher);
        nifInput.setInputWatcher(textWatcher);
        companyInput.setInputWatcher(textWatcher);
        middlenameInput.setInputWatcher(textWatcher);

        // The store's phone prefix is shown without the plus sign in both phone inputs, e.g. +34
        // becomes 34. With no prefix, the auxiliary text is left unchanged.
        String phoneCountryCode = getPhoneCountryCode();
        final boolean hasCountryCode = !TextUtils.isEmpty(phoneCountryCode);
        if (hasCountryCode) {
            phoneCountryCode = phoneCountryCode.replaceAll("[+]", "");
            phone1Input.setAuxText(phoneCountryCode);
            phone2Input.setAuxText(phoneCountryCode);
        }

        final PhoneNumberValidator phoneNumberValidator = new PhoneNumberValidator();
        phoneNumberValidator.setValidationListener(validationListener);

        // The second phone uses a validator built with true, unlike the main phone's default one.
        final PhoneNumberValidator phoneAuxValidator = new PhoneNumberValidator(true);
        phoneAuxValidator.setValidationListener(validationListener);

        phone1Input.setInputValidator(phoneNumberValidator);
        phone2Input.setInputValidator(phoneAuxValidator);

        ViewUtils.setVisible(!CountryUtils.zipCodeDisabledCountry(), zipcodeInput);

        if (!TextUtils.isEmpty(currentCountry.getName())) {
            countryBillingInput.setValue(currentCountry.getName());
        }

        // Only one country branch of this chain applies; Dubai and Qatar are handled again after
        // it.
        if (CountryUtils.isUK(currentCountry.getCode())) {
            zipcodeInput.setAllCaps();
        } else if (CountryUtils.isMexico(currentCountry.getCode())) {
            ViewUtils.setVisible(true, districtInput);
            ViewUtils.setVisible(ResourceUtil.getBoolean(R.bool.field_city_always_visible_in_mx), cityInput);
            districtInput.setHintText(R.string.colony);
            districtInput.setRequiredInput(true);
            districtInput.setRequiredValidationListener(validationListener);
            municipalityInput.setRequiredInput(true);
        } else if (CountryUtils.isTurkey(currentCountry.getCode())) {
            nifInput.setHintText(R.string.register_vkn);
            ViewUtils.setVisible(true, tcknInput);
            tcknInput.setInputValidator(getTcknValidator());
            taxAgencyInput.setRequiredInput(true);
            taxAgencyInput.setRequiredValidationListener(validationListener);
            // Turkey shows the tax agency input upfront only on register forms; otherwise
            // setCompany controls it.
            if (getArguments().getBoolean(KEY_REGISTER)) {
                ViewUtils.setVisible(true, taxAgencyInput);
            }
            TrRequiredValidValueValidator validValueValidator = new TrRequiredValidValueValidator();
            validValueValidator.setValidationListener(validationListener);
            cityInput.setInputValidator(validValueValidator);
            districtInput.setInputValidator(validValueValidator);
        } else if (CountryUtils.isChina(currentCountry.getCode())) {
            districtInput.setRequiredInput(true);
            districtInput.setRequiredValidationListener(validationListener);
        } else if (CountryUtils.isRusia(currentCountry.getCode())) {
            ViewUtils.setVisible(true, middlenameInput);
            middlenameInput.setRequiredInput(true);
            middlenameInput.setRequiredValidationListener(validationListener);
        } else if (CountryUtils.isKorea(currentCountry.getCode())) {
            ViewUtils.setVisible(false, lastnameInput, municipalityInput, cityInput);
        } else if (CountryUtils.isSouthAfrica()) {
            addressInput.setAuxHint(R.string.extra_info);
            districtInput.setHintText(R.string.suburb);
            districtInput.setRequiredInput(true);
            districtInput.setRequiredValidationListener(validationListener);
            nifInput.setHintText(R.string.vatin);
        } else if (CountryUtils.isHongKong()) {
            ViewUtils.setVisible(false, lastnameInput, stateInput);
            countryBillingInput.setHintText(R.string.only_region);
            // Hong Kong hides the last name and state inputs and prefills the zip input with a
            // fixed value.
            zipcodeInput.setValue("999077");
        } else if (CountryUtils.isIsrael()) {
            countryBillingInput.setHintText(R.string.only_region);
        } else if (CountryUtils.isUkraine()) {
            ViewUtils.setVisible(true, cityInput, districtInput);
        } else if (CountryUtils.isChile() && rutCodeInput != null) {
            rutCodeInput.setInputValidator(getRutValidator());
            ViewUtils.setVisible(true, rutCodeInput);
        }

        if (CountryUtils.isDubai(currentCountry.getCode())) {
            ViewUtils.setVisible(false, zipcodeInput);
            ViewUtils.setVisible(ResourceUtil.getBoolean(R.bool.address__show_dubai_delivery_warning), limitedDeliveriesWarning);
        } else {
            ViewUtils.setVisible(false, limitedDeliveriesWarning);
        }

        if (CountryUtils.isQatar() && shouldShowStreetField) {
            addressInput.setHintText(R.string.street_number);
        }

        // Country-specific zip validation. For Spain, setStatesList may replace it with a
        // state-specific pattern.
        ZipCodeValidator zipCodeValidator = new ZipCodeValidator(currentCountry != null ? currentCountry.getCode(): "");
        zipCodeValidator.setValidationListener(validationListener);
        zipcodeInput.setInputValidator(zipCodeValidator);

        // Phone country selectors are requested only when both prefix views exist; the presenter
        // answers through setCountryList.
        if (countryPhone1 != null && countryPhone2 != null) {
            presenter.requestCountries();
        }

        // These run at the end so that later hint and visibility rules take effect.
        // setUpAddressChecks(null) shows the check container with the company check hidden.
        setupStateInput();

        setFieldNameByCountry();
        canUseMyCurrentLocation();
        setUpAddressChecks(null);
        setUpBirthdayAndPhoneTwo();
    }

    /**
     * Qatar: one integer validator is shared by the unit, zone, building and street inputs. The
     * address input is optional when the separate street input carries the required value.
     * Otherwise the street input is hidden and the address input becomes required, without its
     * auxiliary text. Other countries hide the three Qatar inputs.
     */
    private void setupQatarValidations() {
        if (CountryUtils.isQatar()) {
            NumericIntValidator numericIntValidator = new NumericIntValidator();
            numericIntValidator.setValidationListener(validationListener);

            setUpQatarInputsValidations(numericIntValidator);

            addressInput.setRequiredInput(false);
            if (streetInput != null && shouldShowStreetField) {
                ViewUtils.setVisible(true, streetInput);
                streetInput.setRequiredInput(true);
                streetInput.setInputValidator(numericIntValidator);
                streetInput.setRequiredValidationListener(validationListener);
            } else {
                ViewUtils.setVisible(false, streetInput);
                addressInput.hideAuxText();
                addressInput.setRequiredValidationListener(validationListener);
                addressInput.setRequiredInput(true);
            }
        } else {
            ViewUtils.setVisible(false, unitNumberInput, zoneInput, buildingInput);
        }
    }

    private void setUpQatarInputsValidations(NumericIntValidator numericIntValidator) {
        setUpUnitInputValidation(numericIntValidator);
        setUpZoneInputValidation(numericIntValidator);
        setUpBuildingInputValidation(numericIntValidator);
    }

    /**
     * Each Qatar input's visibility equals its configuration flag, and only an enabled input
     * becomes required with the numeric validator. Zone and building follow the same rule.
     */
    private void setUpUnitInputValidation(NumericIntValidator numericIntValidator) {
        if (unitNumberInput != null) {
            ViewUtils.setVisible(unitNumberEnabled, unitNumberInput);
            if (unitNumberEnabled) {
                unitNumberInput.setRequiredInput(true);
                unitNumberInput.setInputValidator(numericIntValidator);
                unitNumberInput.setRequiredValidationListener(validationListener);
            }
        }
    }

    private void setUpZoneInputValidation(NumericIntValidator numericIntValidator) {
        if (zoneInput != null) {
            ViewUtils.setVisible(zoneNumberEnabled, zoneInput);
            if (zoneNumberEnabled) {
                zoneInput.setRequiredInput(true);
                zoneInput.setInputValidator(numericIntValidator);
                zoneInput.setRequiredValidationListener(validationListener);
            }
        }
    }

    private void setUpBuildingInputValidation(NumericIntValidator numericIntValidator) {
        if (buildingInput != null) {
            ViewUtils.setVisible(buildingNumberEnabled, buildingInput);
            if (buildingNumberEnabled) {
                buildingInput.setRequiredInput(true);
                buildingInput.setInputValidator(numericIntValidator);
                buildingInput.setRequiredValidationListener(validationListener);
            }
        }
    }

    /**
     * For non-worldwide stores the state is required and visible unless hideState says otherwise,
     * in which case it is both hidden and optional. Worldwide stores only get the state_es hint.
     */
    private void setupStateInput() {
        if (!StoreUtils.isWorldWideActiveForCurrentStore()) {
            stateInput.setRequiredInput(true);
            stateInput.setRequiredValidationListener(validationListener);
            final boolean isHiddenState = hideState();
            stateInput.setRequiredInput(!isHiddenState);
            ViewUtils.setVisible(!isHiddenState, stateInput);
        } else {
            stateInput.setHintText(ResourceUtil.getString(R.string.state_es));
        }
        stateInput.setInputWatcher(textWatcher);
    }

    /**
     * Renames labels per country. Ukraine swaps the city and district hints, and Chile labels the
     * district as city and the city as commune.
     */
    private void setFieldNameByCountry() {
        if (CountryUtils.isBahrein()) {
            stateInput.setHintText(ResourceUtil.getString(R.string.district));
        } else if (CountryUtils.isJordan()) {
            stateInput.setHintText(ResourceUtil.getString(R.string.governorate));
            cityInput.setHintText(ResourceUtil.getString(R.string.district));
        } else if (CountryUtils.isEgypt()) {
            stateInput.setHintText(ResourceUtil.getString(R.string.governorate));
            addressInput.setAuxHint(R.string.more_info);
            if (companyRegistrationNumber != null) {
                companyRegistrationNumber.setHintText(ResourceUtil.getString(R.string.tax_file_id));
            }
        } else if (CountryUtils.isQatar()) {
            if (ResourceUtil.getBoolean(R.bool.hide_opcional_address)) {
                addressInput.hideAuxText();
                if (shouldShowStreetField) {
                    addressInput.setHintText(getString(R.string.additional_information));
                }
            }
            districtInput.setHintText(ResourceUtil.getString(R.string.area));
        } else if (CountryUtils.isUkraine()) {
            addressInput.setAuxHint(R.string.more_info);
            stateInput.setHintText(ResourceUtil.getString(R.string.oblast));
            districtInput.setHintText(ResourceUtil.getString(R.string.city));
            cityInput.setHintText(ResourceUtil.getString(R.string.district));
        } else if (CountryUtils.isSpain()) {
            stateInput.setHintText(ResourceUtil.getString(R.string.state_es));
        } else if (CountryUtils.isColombia()) {
            stateInput.setHintText(ResourceUtil.getString(R.string.state_colombia_hint));
        } else if (CountryUtils.isChile()) {
            stateInput.setHintText(ResourceUtil.getString(R.string.chile_region));
            districtInput.setHintText(ResourceUtil.getString(R.string.city));
            cityInput.setHintText(ResourceUtil.getString(R.string.commune));
        }
    }

    /**
     * Shown when editing or inside the register gender activity. A visible birth date is required
     * for non-worldwide stores when the register flag demands it; otherwise it gets the
     * date-of-birth hint. Either way it opens a year-month-day picker.
     */
    private void setupBirthDateInput() {
        boolean isInputVisible = getArguments().containsKey(KEY_ADDRESS) || getActivity() instanceof RegisterGenderActivity;
        ViewUtils.setVisible(isInputVisible, birthDateInput);

        if (isInputVisible) {
            if (!StoreUtils.isWorldWideActiveForCurrentStore() && ResourceUtil.getBoolean(R.bool.birthday_is_mandatory_in_register_account)) {
                birthDateInput.setRequiredInput(true);
                birthDateInput.setRequiredValidationListener(validationListener);
            } else {
                birthDateInput.setHintText(ResourceUtil.getString(R.string.date_of_birth));
            }
            birthDateInput.enableDateDialog(getChildFragmentManager(), true, Type.YEAR_MONTH_DAY);
        }
    }

    /**
     * The state is hidden when the store exists, the province combo is disabled in the
     * configuration, and the form is not VATIN-only.
     */
    protected boolean hideState() {
        return currentCountry.getStore() != null && AppConfiguration.isProvinceComboDisabled() && !onlyVatin();
    }

    /**
     * Prefers the selected country's store prefix and falls back to the session store's.
     */
    private String getPhoneCountryCode() {
        if (currentCountry != null && currentCountry.getStore() != null && currentCountry.getStore().getPhoneCountryCode() != null) {
            return currentCountry.getStore().getPhoneCountryCode();
        }
        return sessionData.getStore().getPhoneCountryCode();
    }

    /**
     * The list is used only when it has at least selectedCountryIndex + 1 stores; for example,
     * index 2 needs three. Otherwise a single-country list from the session store replaces it, and
     * its first entry is selected.
     */
    private void loadCountryData(CountriesBO countries, int selectedCountryIndex) {
        countryBillingInput.setRequiredInput(true);
        CountryBO selectedCountry;
        if (CountryUtils.isSouthAfrica()) {
            countryBillingInput.setHintText(R.string.only_region);
        }
        if (countries != null && CollectionExtensions.hasAtLeast(countries.getStores(), selectedCountryIndex + 1)) {
            countryBillingInput.setSelectionItems(countries.getStores(), getChildFragmentManager());
            selectedCountry = countries.getStores().get(selectedCountryIndex);
        } else {
            countries = CountryUtils.buildSingleCountry(sessionData.getStore());
            selectedCountry = countries.getStores().get(0);
        }

        countryBillingInput.setItemSelectedByName(selectedCountry.getVisualName());
        countryBillingInput.setOnItemSelectedListener(onSelectedCountryListener);
        // With one country there is nothing to choose, so the selector is disabled. With several,
        // the selector moves from the bottom container to the top one; it must be removed first
        // because an Android view can have only one parent. The label appears only for a primary
        // address when top selection is allowed.
        if (countries.getStores().size() == 1) {
            countryBillingInput.setEnabled(false);
        } else {
            if (containerBottomAddressCountry != null && containerTopAddressCountry != null) {
                containerBottomAddressCountry.removeView(countryBillingInput);
                final boolean isPrimaryAddress = startAddress != null && startAddress.isPrimaryAddress();
                ViewUtils.setVisible(isPrimaryAddress && showCountryTopSelection, labelSelectCountryBilling);
                containerTopAddressCountry.addView(countryBillingInput);
            }
        }
    }

    /**
     * Digicode visibility follows the country's configuration.
     */
    private void setDigicodeVisibility() {
        final boolean activated = StoreUtils.isDigicodeActivated(currentCountry.getXConfigurations());
        ViewUtils.setVisible(activated, digiCodeInput);
    }

    private TcknValidator getTcknValidator() {
        TcknValidator validator = new TcknValidator();
        validator.setValidationListener(validationListener);
        return validator;
    }

    private RutValidator getRutValidator() {
        RutValidator validator = new RutValidator();
        validator.setValidationListener(validationListener);
        return validator;
    }

    /**
     * Hides the address and company containers, leaving the name-related inputs; showAll reverses
     * this.
     */
    public void showOnlyName() {
        ViewUtils.setVisible(false, addressAddressContainer, addressCompanyContainer);
    }

    /**
     * Hides every personal, address and phone input so only the NIF-related fields remain, then
     * reapplies the Italian billing fields.
     */
    public void showOnlyNif() {
        ViewUtils.setVisible(false, nameItput, lastnameInput, addressUseMyCurrentPosition, addressInput, cityInput,
                countryBillingInput, districtInput, municipalityInput, zipcodeInput, phone1Input, phone2Input,
                stateInput, taxAgencyInput, unitNumberInput, zoneInput, streetInput, buildingInput,
                mspotMessagePhoneHelp, defaultAddressContainer, rutCodeInput);
        setItalyBillingFields();
    }

    public void hideNameAndLastName() {
        ViewUtils.setVisible(false, nameItput, lastnameInput);
    }

    public void hidePhone1() {
        ViewUtils.setVisible(false, phone1Input);
    }

    public void showAll() {
        ViewUtils.setVisible(true, addressAddressContainer, addressCompanyContainer);
    }

    /**
     * Applies company or person mode, and does nothing when the activity is unusable. When
     * editing, company mode is kept only for a primary address; for example, a company flag on a
     * secondary address becomes person mode. The result is written back to the arguments so that
     * isCompany follows it.
     */
    public void setCompany(boolean isCompany) {
        //noinspection ConstantConditions
        if (!ViewUtils.canUse(getActivity())) {
            return;
        }

        if (startAddress != null) {
            isCompany = isCompany && startAddress.isPrimaryAddress();
        }

        getArguments().putBoolean(KEY_IS_COMPANY, isCompany);

        // Register forms manage NIF and company visibility themselves. Elsewhere both follow the
        // mode, and Turkey also ties the tax agency to it.
        if (!getArguments().getBoolean(KEY_REGISTER)) {
            ViewUtils.setVisible(isCompany, nifInput, companyInput);

            if (CountryUtils.isTurkey(currentCountry.getCode())) {
                ViewUtils.setVisible(isCompany, nifInput, taxAgencyInput);
            }
        }

        // Turkey requires the tax agency only for companies and shows the TCKN only for persons.
        if (CountryUtils.isTurkey(currentCountry.getCode())) {
            taxAgencyInput.setRequiredInput(isCompany);
            ViewUtils.setVisible(!isCompany, tcknInput);
            if (isCompany) {
                taxAgencyInput.setRequiredValidationListener(validationListener);
            }
        }

        nifInput.setRequiredInput(isCompany);
        companyInput.setRequiredInput(isCompany);

        if (!isCompany) {
            setPersonData(startAddress);
        } else {
            setCompanyData(startAddress);
            showAll();
        }

        // Editing: invoice views are offered to a primary address in person mode, or to a
        // secondary address when the user is not a company user. New address: they follow person
        // mode.
        if (startAddress != null) {
            setupInvoiceViews((startAddress.isPrimaryAddress() && !isCompany) || (!startAddress.isPrimaryAddress() && !UserUtils.isCompanyUser()));
        } else {
            setupInvoiceViews(!isCompany);
        }

        // Register-specific visibility runs last so it can hide what the steps above showed.
        if (isFromRegister()) {
            setUpRegisterFields(isCompany);
        }
    }

    /**
     * Runs only with the store's step-register flag. A person register form reduces to the name
     * inputs and a company one to the NIF inputs, each controlled by its own resource flag.
     */
    public void setUpRegisterFields(boolean isCompany) {
        if (!hasStepRegister()) {
            return;
        }
        boolean hideNameInputPerson = ResourceUtil.getBoolean(R.bool.activity_register_show_name_input_in_person_register);
        boolean hideNifInputCompany = ResourceUtil.getBoolean(R.bool.activity_register_show_nif_input_in_company_register);

        if (hideNameInputPerson && !isCompany) {
            showOnlyName();
        }

        if (hideNifInputCompany && isCompany) {
            showOnlyNif();
        }
    }

    /**
     * Applies only in wizard or summary flows, for non-company users, when both invoice views
     * exist. Each call unchecks the invoice option and sets the invoice NIF validator: TCKN for
     * Turkey, the document-aware NIF validator elsewhere. The container shows only if requested
     * and the invoice option is not disabled.
     */
    private void setupInvoiceViews(boolean showInvoiceContainer) {
        if (inputNifInvoice != null && invoiceCheck != null && (isFromWizard() || AnalyticsUtils.isFromSummary(null, getArguments())) && !UserUtils.isCompanyUser()) {
            invoiceCheck.setChecked(false);
            if (CountryUtils.isTurkey(currentCountry.getCode())) {
                inputNifInvoice.setInputValidator(getTcknValidator());
            } else {
                inputNifInvoice.setInputValidator(createNifValidator());
                if (inputNifInvoice != null && CountryUtils.isColombia(currentCountry.getCode())) {
                    inputNifInvoice.setHintText(getString(R.string.document_id_number));
                }
            }
            ViewUtils.setVisible(showInvoiceContainer && !AppConfiguration.isInvoiceOptionDisabled(), invoiceCheckContainer);
        }
    }

    public TextInputView getCompanyRegistrationNumber() {
        return companyRegistrationNumber;
    }

    /**
     * Checks fields in a fixed order. For most fields validate() is evaluated before the validado
     * test, so each of those inputs runs its own validation. Only the first failure gets focus, an
     * analytics notification when showError is true, and its messages recorded. Inputs checked
     * through validateInput are skipped after a failure. Returns false if any check failed.
     */
    public boolean validate(Boolean focus, boolean isCheckout, boolean showError) {
        boolean validado = true;
        errorField = "";
        mandatoryField = "";
        // Resets the message fields and picks the analytics origin once. The VATIN check below
        // uses country-aware validation when a country exists, and it is the only check not gated
        // on an earlier failure. focus is unboxed directly, so callers must pass a non-null value.
        AddressOpenedFrom addressProcedence = getAddressProcedence(isCheckout);

        // VATIN
        if (currentCountry != null ? !nifInput.validate(currentCountry) : !nifInput.validate()) {
            if (focus) {
                nifInput.requestInputFocus();
            }
            if (showError) {
                presenter.notifyNifInvalid(addressProcedence);
            }
            setupMessageError(nifInput);

            validado = false;
        }
        //Tax Agency
        if (!taxAgencyInput.validate() && validado) {
            if (focus) {
                taxAgencyInput.requestInputFocus();
            }
            if (showError) {
                presenter.notifyTaxAgencyInvalid(addressProcedence);
            }
            setupMessageError(taxAgencyInput);
            validado = false;
        }
        //Company
        if (!companyInput.validate() && validado) {
            if (focus) {
                companyInput.requestInputFocus();
            }
            if (showError) {
                presenter.notifyCompanyInvalid(addressProcedence);
            }
            setupMessageError(companyInput);
            validado = false;
        }
        //Company Registration Number
        if (StoreUtils.isCompanyRegistrationNumberEnabled(currentCountry.getXConfigurations())) {
            if (companyRegistrationNumber != null && !companyRegistrationNumber.validate() && validado) {
                if (focus) {
                    companyRegistrationNumber.requestInputFocus();
                }
                setupMessageError(companyRegistrationNumber);
                validado = false;
            }
        }
        //Name
        if (!nameItput.validate() && validado) {
            if (focus) {
                nameItput.requestInputFocus();
            }
            if (showError) {
                presenter.notifyNameInvalid(addressProcedence);
            }
            setupMessageError(nameItput);
            validado = false;
        }
        //Last name
        if (!lastnameInput.validate() && validado) {
            if (focus) {
                lastnameInput.requestInputFocus();
            }
            if (showError) {
                presenter.notifyLastNameInvalid(addressProcedence);
            }
            setupMessageError(lastnameInput);
            validado = false;
        }
        //Birthdate
        if (birthDateInput != null && ViewUtils.isVisible(birthDateInput) && !birthDateInput.validate() && validado) {
            if (focus) {
                birthDateInput.showDateDialog();
            }
            if (showError) {
                presenter.notifyBirthDateInputInvalid(addressProcedence);
            }
            setupMessageError(birthDateInput);
            validado = false;
        }
        // The address is checked only when visible, either by the service or locally depending on
        // the flag.
        if (ViewUtils.isVisible(addressInput)) {
            boolean result;
            if (ResourceUtil.getBoolean(R.bool.enabled_validations_services)) {
                result = addressInput.validateByService();
            } else {
                result = addressInput.validate();
            }

            // USA limits the auxiliary line to 35 characters, so 36 characters fail even if the
            // main line passed.
            if (CountryUtils.isUSA() && addressInput.getAuxText().length() > 35) {
                addressInput.notifyError(ResourceUtil.getString(R.string.the_field_must_not_exceed));
                result = false;
            }

            if (!result && validado) {
                if (focus) {
                    addressInput.requestInputFocus();
                }
                if (showError) {
                    presenter.notifyAddressInvalid(addressProcedence);
                }

                setupMessageError(addressInput);
                validado = false;
            }
        }

        // Qatar fields go through validateInput, which validates only visible inputs and only
        // while nothing has failed yet.
        if (CountryUtils.isQatar()) {
            validado = validateInput(validado, unitNumberInput, focus);
            validado = validateInput(validado, zoneInput, focus);
            if (shouldShowStreetField) validado = validateInput(validado, streetInput, focus);
            validado = validateInput(validado, buildingInput, focus);
        }

        validado = validateInput(validado, mNumStreet, focus);
        //State
        if (!stateInput.validate() && validado) {
            if (focus) {
                stateInput.requestInputFocus();
            }
            if (showError) {
                presenter.notifyStateInvalid(addressProcedence);
            }
            setupMessageError(stateInput);
            validado = false;
        }
        //City
        if (!cityInput.validate() && validado) {
            if (focus) {
                cityInput.requestInputFocus();
            }
            if (showError) {
                presenter.notifyCityInvalid(addressProcedence);
            }
            setupMessageError(cityInput);
            validado = false;
        }
        //District
        if (!districtInput.validate() && validado) {
            if (focus) {
                districtInput.requestInputFocus();
            }
            if (showError) {
                presenter.notifyDistrictInvalid(addressProcedence);
            }
            setupMessageError(districtInput);
            validado = false;
        }
        //Zipcode
        if (!zipcodeInput.validate() && validado) {
            if (focus) {
                zipcodeInput.requestInputFocus();
            }
            // Unlike the other fields, a zip failure is reported to the presenter even when
            // showError is false.
            presenter.notifyZipcodeInvalid(addressProcedence);
            setupMessageError(zipcodeInput);
            validado = false;
        }
        //Country
        if (!countryBillingInput.validate() && validado) {
            if (focus) {
                countryBillingInput.requestInputFocus();
            }
            if (showError) {
                presenter.notifyCountryInvalid(addressProcedence);
            }
            setupMessageError(countryBillingInput);
            validado = false;
        }
        //Phone one
        if (!phone1Input.validate() && validado) {
            if (focus) {
                phone1Input.requestInputFocus();
            }
            if (showError) {
                presenter.notifyPhoneInvalid(addressProcedence);
            }
            setupMessageError(phone1Input);
            validado = false;
        }
        //Phone two
        if (!phone2Input.validate() && validado) {
            if (focus) {
                phone2Input.requestInputFocus();
            }
            if (showError) {
                presenter.notifyPhone2Invalid(addressProcedence);
            }
            setupMessageError(phone2Input);
            validado = false;
        }
        //Middle name
        if (!middlenameInput.validate() && validado) {
            if (focus) {
                middlenameInput.requestInputFocus();
            }
            if (showError) {
                presenter.notifyMiddleNameInvalid(addressProcedence);
            }
            setupMessageError(middlenameInput);
            validado = false;
        }
        // TCKN
        if (!tcknInput.validate() && validado) {
            if (focus) {
                tcknInput.requestInputFocus();
            }
            if (showError) {
                presenter.notifyTcknInvalid(addressProcedence);
            }
            setupMessageError(tcknInput);
            validado = false;
        }
        // Rut code Chile
        if (rutCodeInput != null && !rutCodeInput.validate() && validado) {
            if (focus) {
                rutCodeInput.requestInputFocus();
            }
            setupMessageError(rutCodeInput);
            validado = false;
        }

        // The Colombian selectors and the municipality are checked only when visible, and they
        // record messages without focus or notification.
        if (ViewUtils.isVisible(documentTypeInput) && !documentTypeInput.validate() && validado) {
            setupMessageError(documentTypeInput);
            validado = false;
        }

        if (ViewUtils.isVisible(fiscalRegimeInput) && !fiscalRegimeInput.validate() && validado) {
            setupMessageError(fiscalRegimeInput);
            validado = false;
        }

        if (ViewUtils.isVisible(taxCodeIdInput) && !taxCodeIdInput.validate() && validado) {
            setupMessageError(taxCodeIdInput);
            validado = false;
        }
        if (ViewUtils.isVisible(municipalityInput) && !municipalityInput.validate() && validado) {
            setupMessageError(municipalityInput);
            validado = false;
        }

        // The invoice NIF is checked last, and only when visible.
        validado = validateInput(validado, inputNifInvoice, focus);

        return validado;
    }

    /**
     * When the config has document types, fills both document type selectors and makes the main
     * one required. It shows that selector and the NIF only for a person with the personal NIF
     * enabled, where Colombian inputs apply.
     */
    private void setUpDocumentTypeInput(AddressConfigBO addressConfigBO) {
        if (CollectionExtensions.isNotEmpty(addressConfigBO.getDocumentTypes())) {
            if (documentTypeInput != null) {
                documentTypeInput.setSelectionItems(addressConfigBO.getDocumentTypes(), getChildFragmentManager());
                documentTypeInput.setRequiredInput(true);
            }
            if (documentTypeInvoiceInput != null) {
                documentTypeInvoiceInput.setSelectionItems(addressConfigBO.getDocumentTypes(), getChildFragmentManager());
            }
            ViewUtils.setVisible(shouldShowPersonalNifInputView(isCompany(), false) && shouldShowColombiaInput(), documentTypeInput, nifInput);
        }
    }

    /**
     * Fills the fiscal regime selector, makes it required, and shows it where Colombian inputs
     * apply.
     */
    private void setUpFiscalRegimeInput(AddressConfigBO addressConfigBO) {
        if (CollectionExtensions.isNotEmpty(addressConfigBO.getTaxRegimes())) {
            if (fiscalRegimeInput != null) {
                fiscalRegimeInput.setSelectionItems(addressConfigBO.getTaxRegimes(), getChildFragmentManager());
                fiscalRegimeInput.setRequiredInput(true);
                ViewUtils.setVisible(shouldShowColombiaInput(), fiscalRegimeInput);
            }
        }
    }

    /**
     * Chooses the company or the individual tax-code list. Clearing first drops a selection made
     * from the other list when the mode changes. An empty list leaves the selector as it was.
     */
    private void setUpTaxCodeIdInput(AddressConfigBO addressConfigBO, boolean isCompany) {
        if (taxCodeIdInput != null) {
            TaxCodeBO taxCode = addressConfigBO.getTaxCode();
            List<TaxCodeValueBO> values = isCompany ? taxCode.getCompany() : taxCode.getParticular();
            if (CollectionExtensions.isNotEmpty(values)) {
                taxCodeIdInput.clearSelection();
                taxCodeIdInput.setSelectionItems(values, getChildFragmentManager());
                taxCodeIdInput.setRequiredInput(true);
                ViewUtils.setVisible(shouldShowColombiaInput(), taxCodeIdInput);
            }
        }
    }

    /**
     * Rebuilds the three Colombian selectors for the given mode once the config is loaded; does
     * nothing before that.
     */
    private void setUpColombianInputs(boolean isCompany) {
        if (addressConfigBO != null) {
            setUpTaxCodeIdInput(addressConfigBO, isCompany);
            setUpDocumentTypeInput(addressConfigBO);
            setUpFiscalRegimeInput(addressConfigBO);
        }
    }

    /**
     * Colombian inputs apply when editing a billing or primary address, or in registration when
     * the build allows it.
     */
    private boolean shouldShowColombiaInput() {
        return(isBillingAddress() || (startAddress != null && startAddress.isPrimaryAddress()) || (showColombiaFormInRegistration && isFromRegister()));
    }

    /**
     * Fails a visible input only when nothing has failed yet. On failure it focuses the input if
     * requested and records its messages. A null requestFocus counts as false.
     */
    private boolean validateInput(boolean validado, TextInputView view, Boolean requestFocus) {
        if (validado && ViewUtils.isVisible(view) && !view.validate()) {
            validado = false;
            if (requestFocus != null && requestFocus) {
                view.requestInputFocus();
            }
            setupMessageError(view);
        }
        return validado;
    }

    /**
     * Appends the field's hint and error text to mandatoryField and errorField without separators,
     * replacing the add-your-NIF text with the cardholder-ID text.
     */
    private void setupMessageError(TextInputView textInputView) {
        String hint = textInputView.getErrorMessage(false);
        String errorHint = textInputView.getErrorMessage(true);
        if (!TextUtils.isEmpty(hint)) {
            hint = hint.equals(ResourceUtil.getString(R.string.add_your_nif)) ? ResourceUtil.getString(R.string.cardholder_id) : hint;
            mandatoryField += hint;
        }
        if (!TextUtils.isEmpty(errorHint)) {
            errorHint = errorHint.equals(ResourceUtil.getString(R.string.add_your_nif)) ? ResourceUtil.getString(R.string.cardholder_id) : errorHint;
            errorField += errorHint;
        }
    }

    /**
     * Getters for the messages collected by the last validate call.
     */
    public String getErrorField() {
        return errorField;
    }

    public String getMandatoryField() {
        return mandatoryField;
    }

    /**
     * Delegates with focus on, its own argument as isCheckout, and showError on.
     */
    public boolean validate(boolean showError) {
        return validate(true, showError, true);
    }

    /**
     * Builds a new AddressBO from the inputs and does not modify startAddress. It is not a pure
     * read: for Korea it writes to the form's inputs, and it updates the shared checkout request.
     * Editing keeps the id, type and primary flag, and a checked billing box forces the SB type
     * and primary.
     */
    public AddressBO getAddress() {
        AddressBO addressBO = new AddressBO();
        if (startAddress != null) {
            addressBO.setId(startAddress.getId());
            // This VATIN is overwritten below by the Turkey/non-Turkey VATIN rule.
            addressBO.setVatin(tcknInput.getValue());
            addressBO.setAddressType(startAddress.getAddressType());
            addressBO.setPrimaryAddress(startAddress.isPrimaryAddress());
        }
        if (billingAddressCheck != null && billingAddressCheck.isChecked()) {
            addressBO.setAddressType(DEFAULT_SHIPPING_BILLING);
            addressBO.setPrimaryAddress(true);
        }

        // Korean addresses start with the city; the prefix is removed from the address line later
        String koreanCityPrefix = null;
        // city stays null unless the Korea branch or the selector and text logic below sets it.
        String city = null;
        if (CountryUtils.isRusia(currentCountry.getCode())) {
            addressBO.setMiddleName(middlenameInput.getValue());
        } else if (CountryUtils.isKorea(currentCountry.getCode())) {
            // Korea with an empty city input: the first space-separated word of the address is the
            // city, e.g. Seoul Gangnam-gu 123 gives Seoul, which is also written into the city
            // input. With a city input, a leading space gives a blank city. A first word that
            // differs from the city input means there is no prefix, so the input's city is used
            // and nothing is stripped.
            if (TextUtils.isEmpty(cityInput.getValue())) {
                koreanCityPrefix = addressInput.getValue().split(" ")[0];
                cityInput.setValue(koreanCityPrefix);
                city = koreanCityPrefix;
            } else if (addressInput.getValue() != null) {
                koreanCityPrefix = addressInput.getValue().split(" ")[0];
                if ("".equalsIgnoreCase(koreanCityPrefix)) {
                    city = " ";
                } else if (koreanCityPrefix != null && !koreanCityPrefix.equalsIgnoreCase(cityInput.getValue())) {
                    city = cityInput.getValue();
                    koreanCityPrefix = null;
                } else {
                    city = koreanCityPrefix;
                }
            }
        }

        // A logged-in user's company address is saved as a person unless it is a billing address.
        boolean company = isCompany();
        if (company && isDeliveryAddress(addressBO)) {
            company = false;
        }

        // A city selector with items sends the selected item's code, or null if nothing is
        // selected. Without items, non-Korean forms send the typed text and Korea keeps the value
        // set above.
        if (CollectionExtensions.isNotEmpty(cityInput.getSelectionItems())) {
            city = cityInput.getItemSelected() != null ? cityInput.getItemSelected().getSendCode() : null;
        } else if (!CountryUtils.isKorea(currentCountry.getCode())) {
            city = cityInput.getValue();
        }

        // hoho holds the district: the selected item's code when the selector has items, otherwise
        // the typed text.
        String hoho = null;
        if (CollectionExtensions.isNotEmpty(districtInput.getSelectionItems())) {
            hoho = districtInput.getItemSelected() != null ? districtInput.getItemSelected().getSendCode() : null;
        } else {
            hoho = districtInput.getValue();
        }

        // The Korean city prefix is removed only after city and district have been read, because
        // the city value above may come from this same prefix. Example: "Seoul Gangnam-gu 123"
        // with an empty city input gives city "Seoul" and address line " Gangnam-gu 123". Only
        // the leading occurrence of the prefix is removed.
        if (CountryUtils.isKorea(currentCountry.getCode()) && koreanCityPrefix != null) {
            addressInput.setValue(addressInput.getValue().replaceFirst(Pattern.quote(koreanCityPrefix), ""));
        }

        // The state code comes from the last selection; worldwide stores send the typed state
        // instead.
        String stateCode = mStateCode;
        if (StoreUtils.isWorldWideActiveForCurrentStore()) {
            stateCode = stateInput.getValue();
        }


        // Plain fields first; the country-specific rules below overwrite some of them.
        addressBO.setIsCompany(company)
                .setFirstName(nameItput.getValue())
                .setLastName(lastnameInput.getValue())
                .setAddressLines(getAddressLines())
                .setStateCode(stateCode)
                .setStateName(stateInput.getValue())
                .setMunicipality(municipalityInput.getValue())
                .setColony(hoho)
                .setCity(city)
                .setZipCode(zipcodeInput.getValue())
                .setCountryCode(currentCountry.getCode())
                .setPhones(getPhones());
        // Company data is attached only in company mode, after the delivery-address adjustment.
        // The registration number is added only when it is enabled and non-empty.
        if (company) {
            addressBO.setCompany(new CompanyBO().setName(companyInput.getValue())
                    .setVatin(nifInput.getValue())
                    .setTaxOffice(taxAgencyInput.getValue()));
            //Company Registration Number
            if (StoreUtils.isCompanyRegistrationNumberEnabled(currentCountry.getXConfigurations())) {
                if (companyRegistrationNumber != null && !companyRegistrationNumber.getValue().isEmpty()) {
                    addressBO.getCompany().setRegistrationNumber(companyRegistrationNumber.getValue());
                }
            }
        }
        // A Turkish person sends the TCKN as the VATIN; everyone else sends the NIF input.
        if (CountryUtils.isTurkey(currentCountry.getCode()) && !company) {
            addressBO.setVatin(tcknInput.getValue());
        } else {
            addressBO.setVatin(nifInput.getValue());
        }
        // Countries without states get fixed placeholder codes that replace the values set above.
        // China copies the state name into the municipality, and Colombia sends no municipality.
        if (CountryUtils.isChina(currentCountry.getCode())) {
            addressBO.setMunicipality(addressBO.getStateName());
        } else if (CountryUtils.isUK(currentCountry.getCode())) {
            addressBO.setStateName("GBUKD");
            addressBO.setStateCode("GBNONE");
        } else if (CountryUtils.isTurkey(currentCountry.getCode())) {
            addressBO.setMunicipality("TRNONE");
            addressBO.setStateName("TRNONE");
            addressBO.setStateCode("TRNONE");
        } else if (CountryUtils.isKorea(currentCountry.getCode())) {
            addressBO.setStateCode("KRNONE");
        } else if (CountryUtils.isBulgaria(currentCountry.getCode())) {
            addressBO.setStateCode("BGNONE");
        } else if (CountryUtils.isHungary(currentCountry.getCode())) {
            addressBO.setStateCode("HUNONE");
        } else if (CountryUtils.isQatar(currentCountry.getCode())) {
            addressBO.setStateCode("QANONE");
        } else if (CountryUtils.isColombia(currentCountry.getCode())) {
            addressBO.setMunicipality(null);
        }

        // A hidden or unselected document type is sent as null; a hidden tax code or fiscal regime
        // is simply not set.
        if (ViewUtils.isVisible(documentTypeInput) && documentTypeInput.isItemSelected()) {
            addressBO.setDocumentTypeCode(documentTypeInput.getItemSelected().getSendCode());
        } else {
            addressBO.setDocumentTypeCode(null);
        }

        if (ViewUtils.isVisible(taxCodeIdInput) && taxCodeIdInput.isItemSelected()) {
            addressBO.setTaxCodeCode(taxCodeIdInput.getItemSelected().getSendCode());
        }

        if (ViewUtils.isVisible(fiscalRegimeInput) && fiscalRegimeInput.isItemSelected()) {
            addressBO.setTaxRegimeCode(fiscalRegimeInput.getItemSelected().getSendCode());
        }

        // A date chosen in the picker is formatted by DateUtils. Typed text in day/month/year form
        // is reversed, e.g. 21/05/1990 becomes 1990-05-21. Malformed text is logged and no birth
        // date is set.
        if (ViewUtils.isVisible(birthDateInput) && !TextUtils.isEmpty(birthDateInput.getValue())) {
            if (birthDateInput.getSelectedDate() != null) {
                addressBO.setBirthdate(DateUtils.getDateFormatSendPersonalData(birthDateInput.getSelectedDate()));
            } else {
                try {
                    String birthDate = birthDateInput.getValue();
                    String[] splitBirthDate = birthDate.split("/");
                    addressBO.setBirthdate(splitBirthDate[2] + "-" + splitBirthDate[1] + "-" + splitBirthDate[0]);
                } catch (Exception e) {
                    AppUtils.log(e);
                }
            }
        }

        // The preferred flag is sent only when the preferred-address flag is on, matching
        // isDefault.
        if (defaultAddressCheck != null && ResourceUtil.getBoolean(R.bool.use_preferred_address_value)) {
            addressBO.setPreferred(defaultAddressCheck.isChecked());
        }

        // Netherlands split layout: street, number and optional addition are joined with
        // underscores, after any underscores inside each value become spaces, so setData can split
        // them back. For example, Damrak, 1 and A give Damrak_1_A, and an empty addition gives
        // Damrak_1. The auxiliary text becomes the city (an underscore when empty), and the city
        // input becomes the municipality.
        if (CountryUtils.isNetherlands(currentCountry.getCode()) && ResourceUtil.getBoolean(R.bool.separate_address_line_in_different_fields) && mAddition != null && mNumStreet != null) {
            String auxText = addressInput.getValue().replace("_", " ") + "_" + mNumStreet.getValue().replace("_", " ");
            auxText += mAddition.getValue() != null && !mAddition.getValue().isEmpty() ?
                    "_" + mAddition.getValue().replace("_", " ") : "";
            addressBO.setAddressLines(Collections.singletonList(auxText));
            if (addressInput.getAuxText() != null && !addressInput.getAuxText().isEmpty()) {
                addressBO.setCity(addressInput.getAuxText());
            } else {
                addressBO.setCity("_");
            }
            addressBO.setMunicipality(cityInput.getValue());
        }

        // The digicode is sent only when non-empty and enabled for the country.
        if (digiCodeInput != null && !digiCodeInput.getValue().isEmpty() && StoreUtils.isDigicodeActivated(currentCountry.getXConfigurations())) {
            addressBO.setDigiCode(digiCodeInput.getValue());
        }

        // Italian billing values are sent only when non-empty.
        if (recipientCodeInput != null && certifiedEmailInput != null) {
            String certifiedEmail = certifiedEmailInput.getValue();
            if (StringUtils.isNotEmpty(certifiedEmail)) {
                addressBO.setPec(certifiedEmail);
            }

            String receiverCode = recipientCodeInput.getValue();
            if (StringUtils.isNotEmpty(receiverCode)) {
                addressBO.setReceiverCode(receiverCode);
            }
        }

        // Qatar numbers are copied only for enabled inputs.
        if (CountryUtils.isQatar()) {
            if (unitNumberInput != null && unitNumberEnabled) {
                addressBO.setUnitNumber(unitNumberInput.getValue());
            }
            if (zoneInput != null && zoneNumberEnabled) {
                addressBO.setZoneNumber(zoneInput.getValue());
            }
            if (buildingInput != null && buildingNumberEnabled) {
                addressBO.setBuildingNumber(buildingInput.getValue());
            }
        }

        if(CountryUtils.isChile()) {
            if(rutCodeInput != null) {
                addressBO.setRutCode(rutCodeInput.getValue());
            }
        }

        // Side effect: the cart repository's checkout request receives the invoice NIF and the
        // invoice flag as 1 or 0. Nothing is written when there is no pending request or the
        // invoice views are absent.
        CheckoutRequestBO checkoutRequest = DIManager.getAppComponent().getCartRepository().getChekoutRequestValue();

        if(inputNifInvoice != null && invoiceCheck != null && checkoutRequest != null) {
            checkoutRequest.setVatin(inputNifInvoice.getValue());
            checkoutRequest.setInvoice(invoiceCheck.isChecked() ? "1" : "0");
        }

        return addressBO;
    }

    /**
     * A delivery address is any address of a logged-in user that is not a billing one; a null
     * address counts as delivery when the user is logged in.
     */
    private boolean isDeliveryAddress(final AddressBO addressBO) {
        return sessionData.isUserLogged() && (addressBO == null || notBilling(addressBO));
    }

    private boolean notBilling(AddressBO addressBO) {
        return !DEFAULT_SHIPPING_BILLING.equalsIgnoreCase(addressBO.getAddressType());
    }

    /**
     * Qatar with a separate, non-empty street puts it first, giving street, address and auxiliary
     * lines; otherwise there are two lines. Both address entries are added even when empty.
     */
    private List<String> getAddressLines() {
        List<String> addressLines = new ArrayList<>();
        if(CountryUtils.isQatar() && shouldShowStreetField && streetInput != null && !TextUtils.isEmpty(streetInput.getValue())) {
            addressLines.add(streetInput.getValue());
        }
        addressLines.add(addressInput.getValue());
        addressLines.add(addressInput.getAuxText());
        return addressLines;
    }

    /**
     * With an SMS validator, the single validated phone is used. Otherwise both phones are sent,
     * each country code prefixed with a plus unless it already contains one, e.g. 34 becomes +34
     * and +34 stays as it is. An empty prefix sends just the plus sign.
     */
    private List<PhoneBO> getPhones() {
        List<PhoneBO> phones;
        if (StoreUtils.isPhoneSmsValidationActive(currentCountry.getXConfigurations()) && mSmsPhoneValidatorFragment != null) {
            phones = Arrays.asList(
                    new PhoneBO()
                            .setCountryCode(mSmsPhoneValidatorFragment.getCountryCode())
                            .setSubscriberNumber(mSmsPhoneValidatorFragment.getPhoneNumber())
            );
        } else {
            String preffix1 = !TextUtils.isEmpty(phone1Input.getAuxText()) && phone1Input.getAuxText().contains("+") ? "" : "+";
            String preffix2 = !TextUtils.isEmpty(phone2Input.getAuxText()) && phone2Input.getAuxText().contains("+") ? "" : "+";

            preffix1 = preffix1.replace("-", "");
            preffix2 = preffix2.replace("-", "");

            phones = Arrays.asList(
                    new PhoneBO().setCountryCode(preffix1 + phone1Input.getAuxText()).setSubscriberNumber(phone1Input.getValue()),
                    new PhoneBO().setCountryCode(preffix2 + phone2Input.getAuxText()).setSubscriberNumber(phone2Input.getValue())
            );
        }
        return phones;
    }

    /**
     * In edit mode, setCitiesList(null) restores the saved city name as text, so the value is
     * cleared after it, not before.
     */
    private void clearCityInput() {
        setCitiesList(null);
        cityInput.setValue("");
    }


    /**
     * In edit mode, setDistricsList(null) restores mDistricName, which the next line clears. The
     * input is hidden only when requested.
     */
    private void clearDistricInput(boolean limpiarDistricLabel) {
        setDistricsList(null);
        districtInput.setValue("");
        if (limpiarDistricLabel) {
            ViewUtils.setVisible(false, districtInput);
        }
    }

    /**
     * Null when the input or its value is missing.
     */
    public String getMainPhoneValue() {
        return phone1Input == null || phone1Input.getValue() == null ? null : phone1Input.getValue();
    }

    /**
     * Returns the prefix with a plus, e.g. 34 gives +34; null when unavailable.
     */
    public String getMainPhoneCountryCode() {
        return phone1Input == null || phone1Input.getAuxText() == null ? null : "+" + phone1Input.getAuxText();
    }

    /**
     * Countries with placeholder states skip the selector entirely. A null or empty list, or one
     * whose first code contains NONE, means there are no real states, so only the city input is
     * revealed. Otherwise a listener drives the cascade, and when editing, the saved state is
     * selected and its cities requested.
     */
    @Override
    public void setStatesList(List<InputSelectorItem> states) {
        if (!setSpecialCountriesForStates()) {
            stateInput.setSelectionItems(states, getChildFragmentManager());

            if (states == null || CollectionExtensions.isNullOrEmpty(states)
                    || states.get(0).getSendCode() != null && states.get(0).getSendCode().contains("NONE")) {
                ViewUtils.setVisible(true, cityInput);
            } else {
                stateInput.setOnItemSelectedListener(new SelectionDialogFragment.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(InputSelectorItem item) {
                        if (item instanceof NameCodeDTO) {
                            NameCodeDTO nameCode = (NameCodeDTO) item;
                            if (nameCode.getCode() != null || nameCode.getName() != null) {
                                // Changing state clears the city, unless Mexico keeps it always
                                // visible. It also clears and hides the district when the state
                                // code actually changed.
                                if (!CountryUtils.isMexico() || !ResourceUtil.getBoolean(R.bool.field_city_always_visible_in_mx)) {
                                    clearCityInput();
                                }

                                if (districtInput.isShown() && mStateCode != null && !CountryUtils.isMexico(currentCountry.getCode()) && !mStateCode.equals(nameCode.getCode())) {
                                    clearDistricInput(true);
                                }

                                // In Spain, with the compatibility flag on, the zip validator is
                                // rebuilt from the selected state's zip pattern.
                                if (ResourceUtil.getBoolean(R.bool.should_compare_if_zip_code_and_state_are_compatible) && stateInput.getItemSelected().getVisualName() != null && CountryUtils.isSpain()) {
                                    String zipRegex = nameCode.getZipCodeRegexp();
                                    zipcodeInput.setInputValidator(createZipCodeValidator(zipRegex));
                                }

                                mStateCode = nameCode.getCode();
                            }
                            // Cities are requested for mStateCode even if the item had neither a
                            // code nor a name; in that case the previous code is reused.
                            presenter.requestCities(mStateCode);
                        }
                    }
                });

                // Editing: selects the saved state and requests its cities. The city input shows
                // only if the state is visible and the saved name is valid.
                if (startAddress != null) {
                    NameCodeDTO nameCode = new NameCodeDTO();
                    nameCode.setName(startAddress.getStateName());
                    nameCode.setCode(startAddress.getStateCode());
                    stateInput.onItemSelected(nameCode);
                    presenter.requestCities(startAddress.getStateCode());
                    if (stateInput.getVisibility() == View.VISIBLE && QuaravoStringUtil.validValue(startAddress.getStateName())) {
                        ViewUtils.setVisible(true, cityInput);
                    }
                }
            }
        }
    }

    /**
     * With a state pattern, the sanitized regex is split on bars into alternatives and each is
     * compiled as its own Pattern; for example, A|B yields two patterns. The message then names
     * the state mismatch. Pattern.compile throws on an invalid alternative. Without a pattern, it
     * falls back to the country's zip validator.
     */
    private BaseInputValidator<TextInputView> createZipCodeValidator(final String zipCodeRegex) {
        BaseInputValidator<TextInputView> validator;
        if (zipCodeRegex != null) {
            String[] sanitizedZipCodeRegex = NameCodeDTO.getSanitizedZipCodeRegex(zipCodeRegex).split("\\|");
            List<Pattern> patterns = CollectionsKt.map(Arrays.asList(sanitizedZipCodeRegex), Pattern::compile);
            validator = new PatternValidator(patterns);
            validator.setInvalidMsg(R.string.validation_zipcode_state);
        } else {
            validator = new ZipCodeValidator(currentCountry.getCode());
        }
        validator.setValidationListener(validationListener);
        return validator;
    }

    /**
     * Turkey, Korea, Saudi Arabia, Kuwait, Qatar and Israel have no state selector. For them the
     * state input is hidden and holds the placeholder code as its value, and cities are requested
     * for that code. Returns true when it handled the country.
     */
    private boolean setSpecialCountriesForStates() {
        String code = null;
        boolean isTurkey = CountryUtils.isTurkey(currentCountry.getCode());
        if (isTurkey) {
            code = "TRNONE";
        } else if (CountryUtils.isKorea(currentCountry.getCode())) {
            code = "KRNONE";
        } else if (CountryUtils.isSaudiArab(currentCountry.getCode())) {
            code = "SANONE";
        } else if (CountryUtils.isKuwait()) {
            code = "KWNONE";
        } else if (CountryUtils.isQatar()) {
            code = "QANONE";
        } else if (CountryUtils.isIsrael()) {
            code = "ILNONE";
        }

        if (isTurkey || code != null) {
            ViewUtils.setVisible(false, stateInput);

            stateInput.setValue(code);
            presenter.requestCities(code);
            return true;
        }
        return false;
    }

    /**
     * Returns the id of the last IdNameDTO whose name equals cityName exactly, or 0 when none
     * matches, including when the name is null.
     */
    private Integer getIdByCityName(String cityName, List<InputSelectorItem> cities) {
        Integer id = 0;
        for (InputSelectorItem city : cities) {
            if (city instanceof IdNameDTO) {
                String currentCityName = ((IdNameDTO) city).getName();
                if (currentCityName.equals(cityName)) {
                    id = ((IdNameDTO) city).getId();
                }
            }
        }
        return id;
    }

    /**
     * Returns the last IdNameDTO whose id equals the code, or null.
     */
    private IdNameDTO getInputSelectorByCode(Integer mCityCode, List<? extends InputSelectorItem> items) {
        IdNameDTO idNameDTO = null;
        for (InputSelectorItem city : items) {
            if (city instanceof IdNameDTO) {
                Integer currentCityId = ((IdNameDTO) city).getId();
                if (currentCityId.equals(mCityCode)) {
                    idNameDTO = (IdNameDTO) city;
                }
            }
        }
        return idNameDTO;
    }

    /**
     * Mexico reveals the municipality whenever cities arrive. On selection, when the saved city is
     * a plain name, the listener clears the district and forgets the saved district name if the
     * city changed. It then records the new name and id and requests districts. Without a list, in
     * edit mode, the saved name is shown as text.
     */
    @Override
    public void setCitiesList(List<InputSelectorItem> cities) {
        if (CountryUtils.isMexico(currentCountry.getCode())) {
            ViewUtils.setVisible(true, municipalityInput);
        }

        if (shouldShowCityInput(cities)) {
            ViewUtils.setVisible(true, cityInput);
        }
        cityInput.setSelectionItems(cities, getChildFragmentManager());
        if (cities != null) {
            cityInput.setOnItemSelectedListener(item -> {
                if (item instanceof IdNameDTO) {
                    IdNameDTO selectedCity = (IdNameDTO) item;
                    if (selectedCity.getId() != null) {
                        if (mCityName != null && !mCityName.contains("#")) {
                            clearDistricInput(false);
                            if (mCityName != null && !mCityName.equals(selectedCity.getName())) {
                                mDistricName = "";
                            }
                        }
                        this.mCityName = selectedCity.getName();
                        mCityCode = getIdByCityName(mCityName, cities);
                    }
                    presenter.requestDistricts(mCityCode);
                }
            });
            // In edit mode with a city parsed by name only, both this step and the code lookup
            // below may request districts.
            if (mCityCode == null && isEditMode) {
                mCityCode = getIdByCityName(mCityName, cities);
                presenter.requestDistricts(mCityCode);
                cityInput.setValue(mCityName);
            }
            if (mCityCode != null) {
                IdNameDTO inputSelectorByCode = getInputSelectorByCode(mCityCode, cityInput.getSelectionItems());
                if (inputSelectorByCode != null) {
                    cityInput.onItemSelected(inputSelectorByCode);
                    presenter.requestDistricts(inputSelectorByCode.getId());
                }
            }
        } else if (mCityName != null && isEditMode) {
            cityInput.setValue(mCityName);
        }
    }

    /**
     * China without districts returns false, so shouldShowCityInput does not reveal the city; any
     * other country returns true.
     */
    private boolean notChinaWithoutCities(List<? extends InputSelectorItem> districts) {
        return !CountryUtils.isChina(currentCountry.getCode()) || CollectionExtensions.isNotEmpty(districts);
    }

    /**
     * getVatinForm returns false in this class, so this is false unless a subclass overrides it.
     */
    protected boolean onlyVatin() {
        return getVatinForm() && ResourceUtil.getBoolean(R.bool.actitivy_order_vatin_address_form_show_only_vatin);
    }

    /**
     * Both phone prefix selectors get the same list. The first is filled first, and
     * getCountryOfPhonePrefix relies on its items.
     */
    @Override
    public void setCountryList(List<InputSelectorItem> countries) {
        setCountries(countries, countryPhone1, phone1Input);
        setCountries(countries, countryPhone2, phone2Input);
    }

    /**
     * The parameters shadow the fields of the same names, so this method serves either phone pair.
     * With a phone already entered, the selector shows the country matching that prefix, looked up
     * in the first selector's items; otherwise it shows the form's country name.
     */
    protected void setCountries(final List<InputSelectorItem> countries, final TextInputView countryPhone1, final PhoneInputView phone1Input) {
        countryPhone1.setSelectionItems(countries, getChildFragmentManager());
        countryPhone1.setOnItemSelectedListener(new SelectionDialogFragment.OnItemSelectedListener() {
            @Override
            public void onItemSelected(InputSelectorItem item) {
                // Drops the first character of the send code, e.g. +34 gives 34.
                phone1Input.setAuxText(item.getSendCode().substring(1));
            }
        });

        String countryName = getCountryName();
        if (!phone1Input.getValue().isEmpty()) {
            countryPhone1.setValue(getCountryOfPhonePrefix(phone1Input.getAuxText()));
        } else {
            countryPhone1.setValue(countryName);
        }
        fillPhonePrefixIfNeedded(countries, phone1Input);
    }

    /**
     * Worldwide stores only. If the phone has no prefix yet, it takes the code of the first
     * country whose name matches the form's country ignoring case, with plus signs removed.
     */
    private void fillPhonePrefixIfNeedded(List<InputSelectorItem> countries, PhoneInputView phone1Input) {
        if (StoreUtils.isWorldWideActiveForCurrentStore()) {
            InputSelectorItem selectedCountry = CollectionsKt.firstOrNull(countries, item -> item instanceof NameCodeDTO && ((NameCodeDTO) item).getName().equalsIgnoreCase(currentCountry.getName()));
            if (selectedCountry != null && phone1Input.getAuxText().isEmpty()) {
                phone1Input.setAuxText(selectedCountry.getSendCode().replace("+", ""));
            }
        }

        setupAccessibilityPhoneInput(phone1Input);
    }


    /**
     * Worldwide stores take the name from the country entry and others from its store; empty when
     * unknown.
     */
    private String getCountryName() {
        String countryName = "";
        if (currentCountry != null) {
            if (StoreUtils.isWorldWideActiveForCurrentStore()) {
                countryName = currentCountry.getName();
            } else {
                StoreBO store = currentCountry.getStore();
                if (store != null) {
                    countryName = store.getCountryName();
                }
            }
        }
        return countryName;
    }

    /**
     * Returns the visual name of the first item whose send code equals the prefix with a plus in
     * front, or null.
     */
    private String getCountryOfPhonePrefix(String phone1Code) {
        if (countryPhone1 != null && CollectionExtensions.isNotEmpty(countryPhone1.getSelectionItems())) {
            for (InputSelectorItem inputSelector : countryPhone1.getSelectionItems()) {
                if (inputSelector != null && inputSelector.getSendCode() != null && inputSelector.getSendCode().equals("+" + phone1Code)) {
                    return inputSelector.getVisualName();
                }
            }
        }

        return null;
    }

    /**
     * A non-empty list shows the district, and Turkey also makes it required. An empty list shows
     * the city unless the form is VATIN-only. Editing restores the saved name. When a district
     * code was parsed, a listener keeps it updated, and an integer code preselects the matching
     * item.
     */
    @Override
    public void setDistricsList(List<InputSelectorItem> districs) {
        districtInput.setSelectionItems(districs, getChildFragmentManager());

        if (CollectionExtensions.isNotEmpty(districs)) {
            ViewUtils.setVisible(true, districtInput);
            if (CountryUtils.isTurkey(currentCountry.getCode())) {
                districtInput.setRequiredInput(true);
                districtInput.setRequiredValidationListener(validationListener);
            }
        } else {
            ViewUtils.setVisible(!isVatinForm || !ResourceUtil.getBoolean(R.bool.actitivy_order_vatin_address_form_show_only_vatin), cityInput);
        }

        if (mDistricName != null && isEditMode) {
            districtInput.setValue(mDistricName);
        }

        if (CollectionExtensions.isNotEmpty(districs) && mDistrictCode != null) {
            districtInput.setOnItemSelectedListener(new SelectionDialogFragment.OnItemSelectedListener() {
                @Override
                public void onItemSelected(InputSelectorItem item) {
                    if (item instanceof IdNameDTO) {
                        mDistrictCode = ((IdNameDTO) item).getId().toString();
                    }
                }
            });

            if (NumberUtils.isInteger(mDistrictCode)) {
                Integer code = Integer.valueOf(mDistrictCode);
                IdNameDTO idNameDTO = getInputSelectorByCode(code, districtInput.getSelectionItems());
                if (idNameDTO != null) {
                    districtInput.onItemSelected(idNameDTO);
                }
            }
        }
    }

    /**
     * Affects only inputs that receive the watcher after this call.
     */
    public void setTextWatcher(TextWatcher textWatcher) {
        this.textWatcher = textWatcher;
    }

    /**
     * Affects only validators and listeners created after this call.
     */
    public void setValidationListener(ValidationListener validationListener) {
        this.validationListener = validationListener;
    }

    /**
     * If both fine and coarse location are denied, an EditAddressActivity host is asked to request
     * them and other hosts do nothing. Otherwise, including when the activity cannot be used, the
     * client is connected.
     */
    public void checkLocationPermissions() {
        final FragmentActivity activity = getActivity();
        if (ViewUtils.canUse(activity) && ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            if (activity instanceof EditAddressActivity) {
                ((EditAddressActivity) activity).checkLocationPermissions();
            }
        } else {
            setLocationPermissionsGranted();
        }
    }

    /**
     * Disconnects any previous client before building a new one, so only the newest client is
     * connected. Its result arrives in onConnected or onConnectionFailed.
     */
    public void setLocationPermissionsGranted() {
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }
        setUpGoogleApiClient();
        if (mGoogleApiClient != null) {
            mGoogleApiClient.connect();
        }
    }

    /**
     * Built on the application context. With no context, mGoogleApiClient is left as it was.
     */
    private void setUpGoogleApiClient() {
        Context currentContext = getContext();
        if (currentContext != null) {
            mGoogleApiClient = new GoogleApiClient.Builder(currentContext.getApplicationContext())
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API)
                    .build();
        }
    }

    /**
     * Selects the first item whose visual name equals the given name ignoring case, e.g. madrid
     * selects Madrid. A null view, list or name selects nothing.
     */
    private void getNameCodeDTOByName(TextInputView textInputView, String name) {
        if (textInputView == null || textInputView.getSelectionItems() == null) {
            return;
        }

        InputSelectorItem state;
        String stateName;
        for (int c = 0; c < textInputView.getSelectionItems().size(); c++) {
            state = textInputView.getSelectionItems().get(c);
            if (state != null && state.getVisualName() != null && name != null && state.getVisualName().toLowerCase().equals(name.toLowerCase())) {
                stateName = state.getVisualName();
                NameCodeDTO codeDTO = new NameCodeDTO();
                codeDTO.setCode(state.getSendCode());
                codeDTO.setName(stateName);
                textInputView.onItemSelected(state);
                return;
            }
        }
    }

    /**
     * Null without the section view; an empty selection means all sections.
     */
    public String getNewsletterSection() {
        String sections = null;
        if (mNewsLetterSectionView != null) {
            sections = mNewsLetterSectionView.getSections();
            if (sections.isEmpty()) {
                sections = NewsletterSections.ALL.getDesc();
            }
        }
        return sections;
    }

    /**
     * False when the switch is absent.
     */
    public boolean isNewsletterChecked() {
        return mNewsletterSwitch != null ? mNewsletterSwitch.isChecked() : false;
    }

    /**
     * A null location shows the permission dialog and returns null. Otherwise the geocoder is
     * asked for at most one address; no result, or an exception (which is logged), gives null.
     */
    private Address getBestAddressByLocation(Location currentLocation) {
        if (currentLocation == null) {
            showDialogLocationPermission();
            return null;
        }

        Address bestAddress = null;
        Geocoder geocoder = new Geocoder(getActivity(), Locale.getDefault());
        try {
            List<Address> addresses = geocoder.getFromLocation(currentLocation.getLatitude(), currentLocation.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty()) {
                bestAddress = addresses.get(0);
            }
        } catch (Exception e) {
            AppUtils.log(e);
        }

        return bestAddress;
    }

    /**
     * Offers to open this app's page in the system settings.
     */
    private void showDialogLocationPermission() {
        if (getContext() != null && getContext().getPackageName() != null) {
            DialogUtils.createAcceptAndCancelDialog(getContext(), R.string.activate_location_permissions_msg, true, R.string.go_to_setting, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getContext().getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);
                }
            }, R.string.reject).show();
        }
    }

    /**
     * Tapping anywhere on the container toggles the check.
     */
    @OnClick(R.id.address_default_address_container)
    @Optional
    public void defaultAddressClicked() {
        if (defaultAddressCheck != null) {
            defaultAddressCheck.setChecked(!defaultAddressCheck.isChecked());
        }
    }

    @OnClick(R.id.address_billing_address_container)
    @Optional
    public void billingAddressClicked() {
        if (billingAddressCheck != null) {
            billingAddressCheck.setChecked(!billingAddressCheck.isChecked());
        }
    }

    /**
     * Flipping the company check immediately switches the form between company and person mode.
     */
    @OnClick(R.id.address__container__company)
    @Optional
    public void companyAddressClicked() {
        if (companyAddressCheck != null) {
            boolean newValue = !companyAddressCheck.isChecked();
            companyAddressCheck.setChecked(newValue);
            setCompany(newValue);
            ViewUtils.setVisible(newValue);
        }
    }

    /**
     * The invoice NIF is required and visible only while invoicing is checked; Colombia also shows
     * the invoice document type.
     */
    @OnCheckedChanged(R.id.address_input__check__invoice)
    @Optional
    public void onInvoiceCheckChange(boolean isChecked) {
        inputNifInvoice.setRequiredInput(isChecked);
        ViewUtils.setVisible(isChecked, inputNifInvoice);
        ViewUtils.setVisible(isChecked && CountryUtils.isColombia(currentCountry.getCode()), documentTypeInvoiceInput);
    }

    @OnClick(R.id.address_use_my_current_position)
    @Optional
    public void currentPositionClicked() {
        checkLocationPermissions();
    }

    /**
     * Shows the map container only once the map is ready, then asks the view model to fill the
     * form from the current location.
     */
    @OnClick(R.id.address__btn__autocomplete_location)
    @Optional
    public void autocompleteBtnClicked() {
        ViewUtils.setVisible(googleMap != null, autoCompleteMapFragment);
        viewModel.autocompleteFormFromCurrentLocation();
    }

    /**
     * Only logs the error code; the form is not changed.
     */
    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        Log.i("TEST_STD", "Connection failed: ConnectionResult.getErrorCode() = " + connectionResult.getErrorCode());
    }

    /**
     * Checks permissions again; if both are denied, it goes back through checkLocationPermissions
     * and stops. Otherwise it fills the zip and address from the last known location. The
     * Netherlands split layout gets street and number separately. Other layouts combine them as in
     * Main St, 12, but only when both exist, and match the state by sub-admin area. The locality
     * is kept only in mCityName.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {
        final FragmentActivity activity = getActivity();
        if (ViewUtils.canUse(activity) && (ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat
                .checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
            checkLocationPermissions();
            return;
        }

        Address bestAddress = null;
        if (mGoogleApiClient != null) {
            Location currentLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
            bestAddress = getBestAddressByLocation(currentLocation);
        }

        if (bestAddress != null) {
            zipcodeInput.setValue(bestAddress.getPostalCode());
            if (CountryUtils.isNetherlands(currentCountry.getCode()) && ResourceUtil.getBoolean(R.bool.separate_address_line_in_different_fields) && mAddition != null && mNumStreet != null) {
                addressInput.setValue(bestAddress.getThoroughfare());
                mNumStreet.setValue(bestAddress.getSubThoroughfare());
            } else {
                if (!TextUtils.isEmpty(bestAddress.getThoroughfare()) && !bestAddress.getThoroughfare().contains("null") &&
                        !TextUtils.isEmpty(bestAddress.getSubThoroughfare()) && !bestAddress.getSubThoroughfare().contains("null")) {
                    addressInput.setValue(bestAddress.getThoroughfare() + ", " + bestAddress.getSubThoroughfare());
                }
                getNameCodeDTOByName(stateInput, bestAddress.getSubAdminArea());
            }

            mCityName = bestAddress.getLocality();
        }

        Context context = getContext();
        if (context != null) {
            // Announces whether the fields were filled, using success only when both a client and
            // an address exist.
            AccessibilityHelper.broadcastNotification(
                    context,
                    context.getString(mGoogleApiClient != null && bestAddress != null ? R.string.address_fields_have_been_automatically_filled : R.string.impossible_to_determine_current_location),
                    addressUseMyCurrentPosition);
        }
    }

    /**
     * Reconnects the same client after a suspension.
     */
    @Override
    public void onConnectionSuspended(final int cause) {
        mGoogleApiClient.connect();
    }

    /**
     * Disconnects the location client before the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }
        super.onDestroy();
    }

    public void setBirthDateInputVisibility(int visibility) {
        if (birthDateInput != null) {
            birthDateInput.setVisibility(visibility);
        }
    }

    public View getmNewsletterContainer() {
        return mNewsletterContainer;
    }

    /**
     * Selects the state by name, sets the zip only when present, writes the city text, and reveals
     * the city input if the state selection allows it. The street is split into name and number
     * when the flag is on.
     */
    @Override public void onAutocompleteResult(final LocationData locationData) {
        if (locationData != null) {
            stateInput.setItemSelectedByName(String.valueOf(locationData.getState()));
            if(!TextUtils.isEmpty(locationData.getZip())) {
                zipcodeInput.setValue(String.valueOf(locationData.getZip()));
            }
            if (shouldShowCityInput(cityInput.getSelectionItems())) {
                ViewUtils.setVisible(true, cityInput);
            }
            mCityName = String.valueOf(locationData.getCity());
            cityInput.setValue(mCityName);
            if (!TextUtils.isEmpty(locationData.getStreet())) {
                final String street = String.valueOf(locationData.getStreet());

                if (ResourceUtil.getBoolean(R.bool.address_autocomplete_split_street_name_and_street_number)) {
                    splitAndSetAddressStreetNameAndStreetNumberText(street);
                } else {
                    addressInput.setValue(street);
                }
            }
        }
    }

    /**
     * Splits on commas, e.g. Main St, 12 gives Main St and 12. With more commas, such as A, B, C,
     * only A and B are used.
     */
    private void splitAndSetAddressStreetNameAndStreetNumberText(final String street) {
        if (street.contains(",")) {
            final String[] splitted = street.split(",");
            addressInput.setValue(splitted[0].trim());
            addressInput.setAuxText(splitted[1].trim());
        } else {
            addressInput.setValue(street);
        }
    }

    /**
     * The city shows only if three conditions hold: the form is not VATIN-only (or the more-data
     * flag is on), China has cities, and there are no states or a valid state is selected.
     */
    private boolean shouldShowCityInput(final List<? extends InputSelectorItem> items) {
        return (!onlyVatin() || ResourceUtil.getBoolean(R.bool.actitivy_order_vatin_address_form_show_only_vatin_with_more_data)) && notChinaWithoutCities(items)
                && (CollectionExtensions.isNullOrEmpty(stateInput.getSelectionItems()) || isValidState());
    }

    /**
     * A state counts as selected when its visual name passes validValue.
     */
    private boolean isValidState() {
        return stateInput.getItemSelected() != null && QuaravoStringUtil.validValue(stateInput.getItemSelected().getVisualName());
    }

    public String getZipCodeFromInput() {
        return zipcodeInput.getValue();
    }

    /**
     * When SMS validation is requested and enabled, the SMS fragment is added synchronously with
     * commitNow, so it is attached before later setup. The phone inputs are then hidden because
     * getPhones reads from that fragment. Without it, China, Dubai and Colombia hide the second
     * phone.
     */
    private void setupChineSmsPhoneView() {
        if (getArguments() != null) {
            mShowSmsValidationView = getArguments().getBoolean(KEY_SHOW_SMS_VALIDATION_VIEW, false);
        }
        if (mShowSmsValidationView && StoreUtils.isPhoneSmsValidationActive(currentCountry.getXConfigurations())) {
            mSmsPhoneValidatorFragment = RequestPhoneSmsForRegisterFragment.newInstance();
            if (frameSmsValidation != null) {
                getChildFragmentManager()
                        .beginTransaction()
                        .add(frameSmsValidation.getId(), mSmsPhoneValidatorFragment)
                        .commitNow();
            }
            ViewUtils.setVisible(false, phone1Input, phone2Input, countryPhone1, countryPhone2, mspotMessagePhoneHelp);
        } else if (CountryUtils.isChina(currentCountry.getCode())|| CountryUtils.isDubai(currentCountry.getCode())|| CountryUtils.isColombia(currentCountry.getCode())) {
            ViewUtils.setVisible(false, phone2Input, countryPhone2);
        }
    }

    /**
     * Empty without an SMS fragment; the validity checks below return false in that case.
     */
    public String getSmsCode() {
        if (mSmsPhoneValidatorFragment != null) {
            return mSmsPhoneValidatorFragment.getSmsCode();
        }
        return "";
    }

    public void showSMSValidationError() {
        if (mSmsPhoneValidatorFragment != null) {
            mSmsPhoneValidatorFragment.showSMSValidationError();
        }
    }

    public boolean isValidPhone() {
        if (mSmsPhoneValidatorFragment != null) {
            return mSmsPhoneValidatorFragment.isValidPhone();
        }
        return false;
    }

    public boolean isValidSmsCode() {
        if (mSmsPhoneValidatorFragment != null) {
            return mSmsPhoneValidatorFragment.isValidSmsCode();
        }
        return false;
    }

    @Override
    protected void injection(@NonNull final AppComponent appComponent) {
    }

    /**
     * Both observers stop with the view's lifecycle.
     */
    private void setObserverAddress() {
        viewModel.getAddressLD().observe(getViewLifecycleOwner(), locationDataObserver);
        viewModel.getPlacesLiveData().observe(getViewLifecycleOwner(), placeObserver);
    }

    /**
     * Autocomplete needs both configuration flags, the integrated resource flag, a non-empty Maps
     * API key, and a country other than China.
     */
    private boolean canUseAutocompleteGPMassimo() {
        return AppConfiguration.isAddressAutocompleteEnabled()
                && AppConfiguration.isGoogleAutocompleteEnabled()
                && getResources().getBoolean(R.bool.active_google_autocomplete_integrated)
                && !TextUtils.isEmpty(AppConfiguration.getGoogleMapsApiKeyValue())
                && !CountryUtils.isChina(currentCountry.getCode());
    }

    private void showAutocompletePredictions() {
        // Observed with the view lifecycle owner. Every non-success result
        // clears the dropdown, and errors with a description also show a dialog.
        viewModel.getAddressPrediction().observe(getViewLifecycleOwner(), new Observer<Resource<CharSequence[]>>() {
            @Override public void onChanged(final Resource<CharSequence[]> resource) {
                if (Status.SUCCESS.equals(resource.status)) {
                    // Picking a prediction reveals the map when it is ready and passes the chosen
                    // position to the view model.
                    addressInput.setAutocompleteAdapter(resource.data, new AdapterView.OnItemClickListener() {
                        @Override public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
                            ViewUtils.setVisible(googleMap != null, autoCompleteMapFragment);
                            viewModel.onClickAutocompletePrediction(position);
                        }
                    });

                    addressInput.showDropdownAutocompleteText();
                } else {
                    addressInput.setAutocompleteAdapter(null, null);

                    if (Status.ERROR.equals(resource.status) && resource.error != null) {
                        DialogUtils.createDialog(getActivity(), resource.error.getDescription(), getString(R.string.ok), true, null).show();
                    }
                }
            }
        });
    }

    /**
     * Forms of this base class are never VATIN forms; subclasses may return true.
     */
    protected boolean getVatinForm() {
        return false;
    }

    /**
     * Register takes precedence over edit, and edit over add; a checkout origin picks the CHECKOUT
     * variant. For example, editing from checkout gives CHECKOUT_MODIFY_ADDRESS.
     */
    private AddressOpenedFrom getAddressProcedence(boolean isCheckout) {
        AddressOpenedFrom fromRegister = isCheckout ? AddressOpenedFrom.CHECKOUT_REGISTER : AddressOpenedFrom.REGISTER;
        AddressOpenedFrom fromModify = isCheckout ? AddressOpenedFrom.CHECKOUT_MODIFY_ADDRESS : AddressOpenedFrom.MODIFY_ADDRESS;
        AddressOpenedFrom fromAdd = isCheckout ? AddressOpenedFrom.CHECKOUT_ADD_ADDRESS : AddressOpenedFrom.ADD_ADDRESS;

        if (isFromRegister()) {
            return fromRegister;
        } else {
            if (startAddress != null) {
                return fromModify;
            }
            return fromAdd;
        }
    }


    /**
     * Makes the current-position view announce itself as a button.
     */
    private void setupAccessibilityComponents() {
        if (addressUseMyCurrentPosition != null) {
            AccessibilityHelper.simulateElementAsButtonForAccessibility(addressUseMyCurrentPosition);
        }
    }

    /**
     * The content description reads the prefix label followed by the code with a plus sign, and is
     * set on the container when it exists.
     */
    private void setupAccessibilityPhoneInput(PhoneInputView phone1Input) {

        if (phone1Input != null) {
            StringBuilder contentDescriptionBuilder = new StringBuilder();
            StringBuilderExtensions.addContent(contentDescriptionBuilder, ResourceUtil.getString(R.string.prefix));
            StringBuilderExtensions.addContent(contentDescriptionBuilder, phone1Input.getCountryCodeWithPlusSymbol());
            if (phone1Input.getContainer() != null) {
                phone1Input.getContainer().setContentDescription(contentDescriptionBuilder);
            }
        }
    }
}
