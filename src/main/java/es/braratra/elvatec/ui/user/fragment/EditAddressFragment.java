/*
 * Creates a new address or edits an existing one. The newInstance variants store the address and
 * the entry-point flags (wizard, summary, checkout, returns) in the arguments, and initializeView
 * starts loading the billing countries. When the countries arrive, init builds a child
 * AddressFormFragment and sets up the selectors; in create mode it also builds a second form for
 * the main address. Saving validates the forms, may pass the address through a suggestion check
 * shown in a bottom sheet, and then hands it to the presenter, sometimes through newsletter calls.
 * When the presenter calls checkIfShippingMethodsChange, the result decides which screen opens
 * next.
 */
package es.braratra.elvatec.ui.user.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.Optional;

import es.braratra.elvatec.inditexextensions.view.ViewExtensions;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.AddressBO;
import es.braratra.elvatec.data.bo.CheckAddressBO;
import es.braratra.elvatec.data.bo.CheckAddressType;
import es.braratra.elvatec.data.bo.CountriesBO;
import es.braratra.elvatec.data.bo.CountryBO;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.dto.object.AddressDTO;
import es.braratra.elvatec.data.dto.object.InputSelectorItem;
import es.braratra.elvatec.data.mapper.AddressMapper;
import es.braratra.elvatec.data.repository.Resource;
import es.braratra.elvatec.data.repository.Status;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.inditexaccessibility.AccessibilityHelper;
import es.braratra.elvatec.inditexanalytics.AnalyticsUtils;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.inditexextensions.view.StringBuilderExtensions;
import es.braratra.elvatec.ui.base.SecureQuaravoFragment;
import es.braratra.elvatec.ui.cart.activity.CartActivity;
import es.braratra.elvatec.ui.dialog.CheckAddressBottomSheetDialog;
import es.braratra.elvatec.ui.order.activity.OrderSummaryActivity;
import es.braratra.elvatec.ui.order.activity.PaymentMethodsActivity;
import es.braratra.elvatec.ui.order.activity.ShippingMethodsChangedActivity;
import es.braratra.elvatec.ui.order.fragment.OrderEditVatinAddressFragment;
import es.braratra.elvatec.ui.order.fragment.OrderSimpleAddressFormFragment;
import es.braratra.elvatec.ui.order.fragment.OrderVatinAddressFormFragment;
import es.braratra.elvatec.ui.user.activity.EditAddressActivity;
import es.braratra.elvatec.ui.user.contract.EditAddressContract;
import es.braratra.elvatec.ui.user.custom.GenderListView;
import es.braratra.elvatec.ui.user.viewmodel.AddressViewModel;
import es.braratra.elvatec.ui.user.viewmodel.EditAddressAnalyticsViewModel;
import es.braratra.elvatec.ui.user.viewmodel.LoginChineseValidationViewModel;
import es.braratra.elvatec.ui.widget.input.TextInputView;
import es.braratra.elvatec.ui.widget.input.validator.ValidationListener;
import es.braratra.elvatec.ui.widget.paymentwizard.PaymentWizardView;
import es.braratra.elvatec.ui.widget.rgpd.ComingSoonBackSoonSubscriptionStatusView;
import es.braratra.elvatec.ui.widget.rgpd.RgpdPolicyComponentView;
import es.braratra.elvatec.ui.widget.selector.DualSelectorView;
import es.braratra.elvatec.util.CountryUtils;
import es.braratra.elvatec.util.DialogUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ScreenUtils;
import es.braratra.elvatec.util.StoreUtils;
import es.braratra.elvatec.util.UserUtils;
import es.braratra.elvatec.util.ViewUtils;
import es.braratra.elvatec.util.ViewUtilsKt;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;

/**
 * Edit Address Fragment. Used for address edition, also used for address creation.
 */
public class EditAddressFragment extends SecureQuaravoFragment implements EditAddressContract.View, TextWatcher, ValidationListener,
        DualSelectorView.DualSelectorListener, AddressFormBaseFragment.CountryChangeListener,
        CheckAddressBottomSheetDialog.CheckAddressBottomSheetDialogListener {

    /**
     * Tag shared by both child address forms. They live in different containers, so each replace
     * only swaps the form in its own container.
     */
    protected static final String TAG_ADDRESS_FORM = "ADDRESS_FORM";
    /**
     * Argument key for the address being edited. Whether it is present is what switches init,
     * deleteAddress and the argument helpers between edit mode and create mode.
     */
    protected static final String KEY_ADDRESS = "ADDRESS";
    /**
     * Gender codes written to and read from AddressBO. The gender selector maps its left option to
     * MALE and its right option to FEMALE.
     */
    public static final String FEMALE = "F";
    public static final String MALE = "M";
    /**
     * Child form for the address being saved. It is created in init and replaced by
     * onCountrySelected, so other code must not hold on to an old reference.
     */
    protected AddressFormFragment addressFormFragment;
    @Inject
    public EditAddressContract.Presenter presenter;
    @Inject
    public SessionData mSessionData;
    @BindView(R.id.label_mandatory_field)
    TextView labelMandatoryField;
    @BindView(R.id.warning_text)
    TextView warningTextView;
    @Nullable
    @BindView(R.id.register_address_form)
    protected View addressFormContainer;
    @Nullable
    @BindView(R.id.register_delete_address)
    protected View deleteAddress;
    @Nullable
    @BindView(R.id.warning_container)
    View warningView;
    @Nullable
    @BindView(R.id.register_person_company_selector)
    protected DualSelectorView personCompanySelector;

    @BindView(R.id.register_gender)
    GenderListView genderView;

    /**
     * Full-screen progress view. Its visibility also stops currentSave from starting a second save
     * while one is already running.
     */
    @BindView(com.quaravo.lefties.R.id.loading)
    protected View loading;

    @BindView(R.id.loading_text)
    protected TextView loadingText;

    @BindView(R.id.edit_address__container__scrollview)
    ViewGroup scrollView;

    @BindView(R.id.edit_address__button__return_confirm)
    Button buttonReturnConfirm;

    @BindView(R.id.edit_adddress__container__check_change_main_address)
    View changeMainAddressContainer;

    @Nullable
    @BindView(R.id.edit_address__container__gender_selector)
    View genderSelectorContainer;
    @Nullable
    @BindView(R.id.edit_address__selector__gender_selector)
    protected DualSelectorView genderSelector;

    @BindView(R.id.edit_address__view__progress)
    View checkoutProgressView;

    @BindView(R.id.edit_address__view__shipping_summary)
    View shippingSelectedView;
    @Nullable
    @BindView(R.id.payment_wizard)
    protected PaymentWizardView paymentWizardView;
    @Nullable
    @BindView(R.id.edit_address__label__message_error)
    TextView messageError;

    @Nullable
    @BindView(R.id.register_save)
    Button buttonRegisterSave;

    @BindView(R.id.edit_address__label__title)
    TextView labelTitle;

    @BindView(R.id.edit_address__btn__delete_address)
    View registerDeleteAddressButton;

    @BindView(R.id.edit_address__container__main_address)
    View editMainAddressContainer;

    @BindView(R.id.edit_address__label__policy)
    RgpdPolicyComponentView rgpdPolicyComponentView;

    @BindView(R.id.edit_adress__widget__coming_soon_back_soon)
    ComingSoonBackSoonSubscriptionStatusView mComingSoonBackSoonSubscriptionStatusView;

    @BindView(R.id.address_save)
    TextView saveBtn;

    @BindView(R.id.register_person_company_selector_container)
    View selectorContainer;

    /**
     * Billing countries cached by countryBillingListObserver. onCountrySelected and
     * storeDetailObserver read it, so it must be set before a country change is handled.
     */
    private CountriesBO currentCountries;
    /**
     * Main address taken from mainAddressFragment only when that form is visible and valid. When
     * it is set, updateAddress sends it together with the edited address.
     */
    private AddressBO mainAddress = null;
    /**
     * Address waiting for a suggestion result. checkAddressObserver treats a non-null value as
     * meaning the result belongs to a save.
     */
    private AddressBO addressToSave = null;

    protected EditAddressAnalyticsViewModel analyticsViewModel;
    protected AddressViewModel addressViewModel;
    /**
     * Phone value captured in onResume. mainPhoneValueHasBeenChanged compares the current phone
     * against it to decide whether the main phone needs updating.
     */
    private String initialPhone1Value;
    protected LoginChineseValidationViewModel mLoginChineseValidationViewModel;
    /**
     * Second form, built only in create mode, so the user's main address can be edited in the same
     * save.
     */
    protected AddressFormFragment mainAddressFragment;

    /**
     * Picks the next screen once the shipping-method check succeeds, testing in this order.
     * Changed methods open ShippingMethodsChangedActivity with the typed zip code. Otherwise a
     * pending cart confirmation goes to the cart. Next, in the wizard with the resource flag on,
     * the payment step opens. The order summary is the last fallback.
     */
    private final Observer<Resource<Boolean>> isShippingMethodsChangedObserver = res -> {
        if (res.status == Status.SUCCESS) {
            if (res.data) {
                ShippingMethodsChangedActivity.startActivity(getActivity(), addressFormFragment.getZipCodeFromInput(), isFromWizard());
            } else  if (DIManager.getAppComponent().getCartItemDeliveryInfoManager().needOpenConfirmationCart()) {
                navigateToCartReferredConfirmation();
            } else if (isFromWizard() && ResourceUtil.getBoolean(R.bool.go_to_next_step_when_save_or_edit_an_address_in_checkout)) {
                PaymentMethodsActivity.startActivityFromWizard(getActivity());
            } else {
                OrderSummaryActivity.startActivity(getActivity());
            }
        }
        // Runs for every status, so the spinner shows only while LOADING and is hidden after both
        // SUCCESS and ERROR.
        setLoading(res.status == Status.LOADING);
    };

    /**
     * Receives the country list requested in initializeView and is what calls init. Until it
     * succeeds, no address form exists and saves fail with the default error.
     */
    private final Observer<Resource<CountriesBO>> countryBillingListObserver =
            new Observer<Resource<CountriesBO>>() {
                @Override
                public void onChanged(@Nullable Resource<CountriesBO> res) {
                    if (res != null) {
                        String selectedCountry = null;
                        ViewUtils.setVisible(res.status == Status.LOADING, loading);
                        switch (res.status) {
                            case SUCCESS:
                                Bundle arguments = getArguments();
                                if (res.data != null) {
                                    // The country code of the passed address is used as the hint.
                                    // addressViewModel.getCurrentCountry resolves the country from
                                    // the list and that hint, and the result may be null.
                                    if (arguments != null && arguments.containsKey(KEY_ADDRESS)) {
                                        AddressBO addressBO = arguments.getParcelable(KEY_ADDRESS);
                                        if (addressBO != null) {
                                            selectedCountry = addressBO.getCountryCode();
                                        }
                                    }
                                    currentCountries = res.data;
                                    // Writes the outer field declared further down, not a local
                                    // variable, so the chosen country stays available after the
                                    // observer returns.
                                    EditAddressFragment.this.selectedCountry = addressViewModel.getCurrentCountry(currentCountries, selectedCountry);
                                    // A null country gives an empty code, which getCountryIndex
                                    // turns into index 0, the first store.
                                    String countryCode = EditAddressFragment.this.selectedCountry != null
                                            ? EditAddressFragment.this.selectedCountry.getCode() : "";
                                    init(currentCountries, getCountryIndex(currentCountries, countryCode));
                                }
                                break;
                            case ERROR:
                                FragmentActivity activity = getActivity();
                                UseCaseErrorBO error = res.error;
                                if (ViewUtils.canUse(activity) && error != null) {
                                    DialogUtils.createDialog(activity, error.getDescription(),
                                            ResourceUtil.getString(R.string.ok), true, null).show();
                                }
                                break;
                            default:
                        }
                    }
                }
            };

    /**
     * Handles the result of either suggestion lookup started by currentSave. While an address is
     * pending, a result with no data, or with any status other than SUCCESS, saves the address as
     * typed. A successful result opens the suggestion bottom sheet instead. With nothing pending,
     * only an error that has a description is shown, in a dialog.
     */
    private final Observer<Resource<CheckAddressBO>> checkAddressObserver = new Observer<Resource<CheckAddressBO>>() {
        @Override
        public void onChanged(Resource<CheckAddressBO> res) {
            if (addressToSave != null) {
                if (res == null || res.data == null || res.status != Status.SUCCESS) {
                    addressSuggestionNotFound(addressToSave);
                } else {
                    showAddressSuggestion(addressToSave, res.data);
                }
            } else if (res.status == Status.ERROR && res.error != null) {
                DialogUtils.createDialog(getActivity(), res.error.getDescription(), ResourceUtil.getString(R.string.ok), false, null)
                        .show();
            }
        }
    };

    /**
     * Pushes the CMS policy text into the policy view, but only when that view is bound.
     */
    private final Observer<String> policyCmsTextObserver = policy -> {
        if (rgpdPolicyComponentView != null) {
            rgpdPolicyComponentView.setCmsRgpdTextAndDraw(policy);
        }
    };

    private CountryBO selectedCountry;
    /**
     * Finishes onCountrySelected for a country whose store was not loaded yet. The fetched store
     * and XConfigurations are copied into the cached CountryBO found by the store's country code.
     * onCountrySelected then runs again and, with the store now present, takes the branch that
     * builds the form.
     */
    private final Observer<Resource<CountryBO>> storeDetailObserver = new Observer<Resource<CountryBO>>() {
        @Override
        public void onChanged(Resource<CountryBO> res) {
            // The spinner follows only LOADING; a null result hides it.
            boolean loading = res != null && res.status == Status.LOADING;
            ViewUtils.setVisible(loading, EditAddressFragment.this.loading);
            if (res != null) {
                switch (res.status) {
                    case SUCCESS:
                        if (res.data != null && currentCountries != null &&
                                CollectionExtensions.isNotEmpty(currentCountries.getStores())) {
                            int index = getCountryIndex(currentCountries, res.data.getStore().getCountryCode());
                            CountryBO country = currentCountries.getStores().get(index);
                            country.setStore(res.data.getStore());
                            country.setXConfigurations(res.data.getXConfigurations());
                            onCountrySelected(index);
                        }
                        break;
                    case ERROR:
                        FragmentActivity activity = getActivity();
                        if (ViewUtils.canUse(activity) && res.error != null) {
                            DialogUtils.createDialog(activity, res.error.getDescription(), ResourceUtil.getString(R.string.ok),
                                    true, null).show();
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    };

    /**
     * New instance edit address fragment.
     *
     * @param addressBO Address to load
     * @return EditAddressFragment
     */
    public static EditAddressFragment newInstance(AddressBO addressBO) {
        // Plain entry point, with the summary, returns and checkout flags all false.
        return newInstance(addressBO, false, false, false);
    }

    /**
     * All flags are stored even when false. The address key is left out for a null address, and
     * that absence is what puts the screen into create mode.
     */
    public static EditAddressFragment newInstance(AddressBO addressBO, boolean isFromSummary, boolean returns, boolean isFromCheckout) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("KEY_FROM_SUMMARY", isFromSummary);
        bundle.putBoolean("KEY_FROM_RETURNS", returns);
        bundle.putBoolean("KEY_FROM_CHECKOUT", isFromCheckout);
        if (addressBO != null) {
            bundle.putParcelable(KEY_ADDRESS, addressBO);
        }
        EditAddressFragment fragment = new EditAddressFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static EditAddressFragment newInstanceFromWizard(AddressBO addressBO) {
        return newInstanceFromWizard(addressBO, false);
    }

    /**
     * Builds on the plain newInstance and then overwrites KEY_FROM_SUMMARY. isFromCheckout treats
     * the wizard flag alone as checkout, whatever the summary value.
     */
    public static EditAddressFragment newInstanceFromWizard(AddressBO addressBO, boolean isFromSummary) {
        EditAddressFragment fragment = newInstance(addressBO);
        fragment.getArguments().putBoolean("KEY_FROM_WIZARD", true);
        fragment.getArguments().putBoolean("KEY_FROM_SUMMARY", isFromSummary);
        return fragment;
    }

    @Override
    protected void injection(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected EditAddressContract.Presenter getPresenter() {
        return presenter;
    }

    /**
     * Creates the view models before anything observes them, tells the presenter whether the
     * address is new, and starts loading the countries. The address form itself is only created
     * later, in init, once countryBillingListObserver receives the list.
     */
    @Override
    protected void initializeView() {
        Bundle bundle = getArguments();

        initializeEditAddressAnalyticsViewModel();
        initializeAddressViewModel();
        AddressBO address = bundle != null && bundle.containsKey(KEY_ADDRESS) ? bundle.getParcelable(KEY_ADDRESS) : null;
        boolean isNewAddress = address == null;
        presenter.setIsNewAddress(isNewAddress);


        if (isFromWizard()) {
            if (saveBtn != null && ResourceUtil.getBoolean(R.bool.go_to_next_step_when_save_or_edit_an_address_in_checkout)) {
                saveBtn.setText(ResourceUtil.getString(R.string.continue_to_payment));
            }
        }

        // The summary flag is read from this fragment's arguments. The observer is bound to the
        // fragment's lifecycle.
        addressViewModel.getCountriesBilling(address, AnalyticsUtils.isFromSummary(null, this.getArguments())).observe(this, countryBillingListObserver);
        addressViewModel.getPolicyTextCmsLiveData().observe(this, policyCmsTextObserver);

        boolean isReturns = isFromReturns();
        // Returns mode hides the normal save button; the return-confirm button is shown instead on
        // the next line.
        if (isReturns) {
            ViewExtensions.setVisible(buttonRegisterSave, false);
        }

        ViewExtensions.setVisible(buttonReturnConfirm, isReturns);

        // The progress view, title and shipping summary appear only inside the checkout flows,
        // meaning summary or wizard.
        ViewUtils.setVisible((AnalyticsUtils.isFromSummary(null, this.getArguments()) || isFromWizard()), checkoutProgressView, labelTitle, shippingSelectedView);
        if (isFromCheckout() && ResourceUtil.getBoolean(R.bool.need_to_add_address_before_checkout_if_doesnt_have)) {
            setToolbarTitle(R.string.user_data);
            ViewUtils.setText(buttonRegisterSave, ResourceUtil.getString(R.string.continue_));
        }
        setupGenderListener(genderSelector);
        presenter.setIsFromCheckout(isFromCheckout());
        presenter.setCurrentAddress(address);
        addressViewModel.getCmsPolicyText(isFromCheckout());
    }

    protected void initializeAddressViewModel() {
        addressViewModel = new ViewModelProvider(this).get(AddressViewModel.class);
    }

    private void setupAccessibilityView() {
        AccessibilityHelper.simulateElementAsButtonForAccessibility(registerDeleteAddressButton, ResourceUtil.getString(R.string.delete));
    }

    /**
     * When a side is chosen, its view is set to checked. Sides that are not a CompoundButton are
     * left as they are.
     */
    private void setupGenderListener(DualSelectorView genderSelector) {
        if (genderSelector != null) {
            genderSelector.setListener(new DualSelectorView.DualSelectorListener() {
                @Override
                public void onSelectLeft() {
                    if (genderSelector.getRegisterLeft() instanceof CompoundButton) {
                        ((CompoundButton) genderSelector.getRegisterLeft()).setChecked(true);
                    }
                }

                @Override
                public void onSelectRight() {
                    if (genderSelector.getRegisterRight() instanceof CompoundButton) {
                        ((CompoundButton) genderSelector.getRegisterRight()).setChecked(true);
                    }
                }
            });
        }
    }

    /**
     * Searches the store list by code, ignoring case. A miss (-1), a null code or an empty or null
     * list all give 0. Example: with stores ES, FR, PT, the code "fr" gives 1, while "DE" gives
     * -1, which is clamped to 0.
     */
    private int getCountryIndex(CountriesBO countries, String countryCode) {
        boolean isCountryToValidate = countries != null && CollectionExtensions.isNotEmpty(countries.getStores());
        int index = isCountryToValidate ? CollectionsKt.indexOfFirst(countries.getStores(), country ->
                country.getCode() != null && country.getCode().equalsIgnoreCase(countryCode)) : 0;
        return Math.max(0, index);
    }

    /**
     * Builds the screen once the countries are known, relying on the arguments set by newInstance.
     * KEY_ADDRESS chooses between editing (form prefilled, selectors set from the address) and
     * creating (empty form). Forms are attached with commitNow, so they exist before the listeners
     * are set and before any save uses them.
     */
    private void init(CountriesBO countries, int index) {
        Bundle bundle = getArguments();

        // Sizes the spinner to the screen height minus R.dimen.extra.
        loading.getLayoutParams().height = (int) (ScreenUtils.height() - getResources().getDimension(R.dimen.extra));

        List<InputSelectorItem> genderItems = null;
        if (genderView != null) {
            // genderView.init returns the items later passed to initGender. The value stays null
            // when the view is not bound.
            genderItems = genderView.init(getChildFragmentManager());
        }

        if (bundle.containsKey(KEY_ADDRESS)) { //EDITION
            AddressBO address = bundle.getParcelable(KEY_ADDRESS);
            boolean isCompany = address.isCompany();
            addressFormFragment = AddressFormBaseFragment.newInstance(isCompany, address, false, countries, index, isFromWizard(), AnalyticsUtils.isFromSummary(null, this.getArguments()));

            ViewUtils.setVisible(CountryUtils.isCompanyAllowedInThisCountry(), personCompanySelector);
            resetPersonCompanySelector();

            // A non-primary address hides the person/company and gender selectors, and shows its
            // delete button only outside the summary and wizard flows. A primary address shows the
            // gender and subscription views and presets both selectors from the address.
            if (!address.isPrimaryAddress()) {
                hideSelectors();
                ViewUtils.setVisible(!AnalyticsUtils.isFromSummary(null, this.getArguments()) && !isFromWizard(), deleteAddress);
            } else {
                ViewUtils.setVisible(true, genderView);
                if(mComingSoonBackSoonSubscriptionStatusView != null) {
                    ViewUtils.setVisible(true, mComingSoonBackSoonSubscriptionStatusView);
                }
                if (personCompanySelector != null) {
                    if (isCompany) {
                        personCompanySelector.selectRight();
                    }
                    // The listener is attached only after the preset selection has been made.
                    personCompanySelector.setListener(this);
                }
                if (genderSelector != null) {
                    if (MALE.equals(address.getGender())) {
                        genderSelector.selectLeft();
                    } else if (FEMALE.equals(address.getGender())) {
                        genderSelector.selectRight();
                    }
                }
            }
            // genderView takes priority; genderSelector is the fallback for layouts that lack it.
            if (genderItems != null && genderView != null) {
                genderView.initGender(genderItems, address);
            } else if (genderSelector != null) {
                initGenderSelector(address);
            }
        } else { //Create Address
            hideSelectors();
            resetPersonCompanySelector();
            addressFormFragment = AddressFormBaseFragment.newInstance(false, null, false, countries, index, isFromWizard(), AnalyticsUtils.isFromSummary(null, this.getArguments()));
        }

        // The main-address section and its extra form exist only when creating an address.
        ViewUtils.setVisible(!bundle.containsKey(KEY_ADDRESS), changeMainAddressContainer);
        if (!bundle.containsKey(KEY_ADDRESS) && changeMainAddressContainer != null) {
            mainAddressFragment = AddressFormBaseFragment.newInstance(false, UserUtils.getMainAddress(), true, isFromWizard(), AnalyticsUtils.isFromSummary(null, this.getArguments()));
            // Attached with commitNow so that mainAddressFragment is in place before currentSave
            // can validate it.
            getChildFragmentManager().beginTransaction().replace(R.id.edit_address__container__main_address, mainAddressFragment, TAG_ADDRESS_FORM).commitNow();
        }
        // The watcher lets typing hide the warning, and the validation listener fills the warning
        // with errors.
        addressFormFragment.setTextWatcher(this);
        addressFormFragment.setValidationListener(this);
        getChildFragmentManager().beginTransaction().replace(R.id.register_address_form, addressFormFragment, TAG_ADDRESS_FORM).commitNow();
        if (paymentWizardView != null) {
            if (isFromWizard()) {
                paymentWizardView.setInDestinationStatus();
            } else {
                paymentWizardView.setVisibility(View.GONE);
            }
        }
        if (labelMandatoryField != null) {
            // Adds an asterisk in front of the mandatory-field label.
            labelMandatoryField.setText("* " + labelMandatoryField.getText().toString());
        }

        initializeLoginChineseViewModel();
    }

    /**
     * Sets the selector back to its left (person) option. Its container is shown only where
     * company addresses are allowed.
     */
    private void resetPersonCompanySelector() {
        if (personCompanySelector != null) {
            personCompanySelector.selectLeft();//reset PersonCompany Selector to return to original value
            ViewUtils.setVisible(CountryUtils.isCompanyAllowedInThisCountry(), selectorContainer);
        }
    }

    /**
     * Compares the zip code stored in the session under ZIPCODE_SELECTED with the typed one. The
     * answer goes to isShippingMethodsChangedObserver.
     */
    @Override
    public void checkIfShippingMethodsChange(String zipCodeFromInput) {
        String zipCodeSaved = mSessionData.getData("ZIPCODE_SELECTED", String.class);
        addressViewModel.haveNewDeliveryShippingMethodsOrHasChanged(zipCodeSaved, zipCodeFromInput).observe(this, isShippingMethodsChangedObserver);
    }

    private void hideSelectors() {
        ViewUtils.setVisible(false, selectorContainer, personCompanySelector, genderSelectorContainer);
    }

    /**
     * The flag passed is the negation of KEY_FROM_SUMMARY, read from the hosting activity's intent
     * rather than from the fragment arguments.
     */
    private void navigateToCartReferredConfirmation() {
        FragmentActivity activity = getActivity();
        if (ViewUtils.canUse(activity)) {
            CartActivity.startActivityDeferredConfirmation(activity, !activity.getIntent().getBooleanExtra("KEY_FROM_SUMMARY", false));
        }
    }

    /**
     * MALE selects the left option and FEMALE the right one. Any other value, or no value, leaves
     * the selector unchanged.
     */
    private void initGenderSelector(AddressBO address) {
        if (address.getGender() != null && genderSelector != null) {
            if (address.getGender().equals(MALE)) {
                genderSelector.selectLeft();
            } else if (address.getGender().equals(FEMALE)) {
                genderSelector.selectRight();
            }
        }
    }

    /**
     * Created only when phone SMS validation is active. It is scoped to the activity, so other
     * fragments in the same activity share the same instance.
     */
    protected void initializeLoginChineseViewModel() {
        if (StoreUtils.isPhoneSmsValidationActive() && ViewUtils.canUse(getActivity())) {
            mLoginChineseValidationViewModel =
                    new ViewModelProvider(getActivity()).get(LoginChineseValidationViewModel.class);
        }
    }


    protected void initializeEditAddressAnalyticsViewModel() {
        if (ViewUtils.canUse(this)) {
            analyticsViewModel = new ViewModelProvider(this).get(EditAddressAnalyticsViewModel.class);
        }
    }

    /**
     * On each resume, three things happen. The analytics model is notified. The company flag is
     * applied again to the form from the selector's state. The current phone is stored as the
     * baseline for mainPhoneValueHasBeenChanged.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (analyticsViewModel != null) {
            analyticsViewModel.onResume(getAddress(), isFromCheckout());
        }
        if (personCompanySelector != null) {
            change(personCompanySelector.isRightOptionSelected());
        }
        if (addressFormFragment != null && addressFormFragment.phone1Input != null) {
            initialPhone1Value = addressFormFragment.phone1Input.getValue();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Adds the save action to the menu only when this resource flag is on.
        if (ResourceUtil.getBoolean(R.bool.next_ok_action_in_edit_address_fragment)) {
            inflater.inflate(R.menu.menu_save, menu); // menu xml
        }
    }

    @Override
    public void onUpdateAddressSuccess(AddressBO addressBO, boolean isMainAddress) {
        // Checkout here means either the checkout flag or the wizard flag. The call also passes
        // whether the full address mask applies.
        analyticsViewModel.onEditAddressSuccess(addressBO, isMainAddress, this.isFromCheckout() || this.isFromWizard(), StoreUtils.isFullAddressMask());
    }

    public View getWizard() {
        return paymentWizardView;
    }

    public View getSelectorContainer() {
        return selectorContainer;
    }

    public View getGenderView() {
        return genderView;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_save) {
            onSave();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Delegates the permission check and the filling of fields to the form. addressFormFragment is
     * null until the countries have loaded.
     */
    @OnClick(R.id.edit_address__button__current_position)
    @Optional
    public void currentPositionClicked() {
        presenter.trackOnUseMyCurrentPositionToFillAddressButtonClicked();
        addressFormFragment.checkLocationPermissions();
    }

    @OnClick({R.id.register_save, R.id.address_save})
    @Optional
    public void onAddressSave() {
        onSave();
    }

    @OnCheckedChanged(R.id.edit_address__check__change_main_address)
    @Optional
    public void onChangeMainAddressCheck(boolean checked) {
        // Showing the main-address form also makes it part of validation in currentSave.
        ViewUtils.setVisible(checked, editMainAddressContainer);
    }

    /**
     * Without a form (countries not loaded yet), nothing is saved and the default error is shown.
     */
    @OnClick({R.id.edit_address__container__button__save, 2131428894})
    @Optional
    public void onSave() {
        if (addressFormFragment != null) {
            currentSave();
        } else {
            showErrorMessage(ResourceUtil.getString(R.string.default_error));
        }
    }

    /**
     * Validates the address form and, when it is visible, the main-address form; both must pass. A
     * valid save with no spinner visible shows the loading text, reads the address, adds the
     * gender, and takes one of three paths: remote suggestion check, places suggestion check (not
     * for OrderEditVatinAddressFragment) or direct update. Invalid input, or a save already
     * running, builds the accessibility error message instead.
     */
    private void currentSave() {
        boolean valid = addressFormFragment.validate(isFromCheckout());
        if (mainAddressFragment != null && ViewUtils.isVisible(editMainAddressContainer)) {
            valid = valid && mainAddressFragment.validate(isFromCheckout());
            if (valid) {
                mainAddress = mainAddressFragment.getAddress();
            }
        }
        if (loading.getVisibility() != View.VISIBLE && valid) {
            loadingText.setText(R.string.loading_register);
            setLoading(true);
            AddressBO addressBO = addressFormFragment.getAddress();
            saveGender(addressBO);

            if (AppConfiguration.isEnableAddressGoogleValidationConfigKeys()) {
                // Stored so that checkAddressObserver can save this address, or offer suggestions
                // for it, when the result arrives.
                addressToSave = addressBO;
                addressViewModel.getSuggestGoogleAddress(addressBO).observe(this, checkAddressObserver);
            } else if(ResourceUtil.getBoolean(R.bool.address_form__should_show_autocomplete_address_checked) &&
                    !(this instanceof OrderEditVatinAddressFragment)) {
                addressToSave = addressBO;
                // Observed with the view lifecycle owner, unlike the other lookup above, which is
                // observed with the fragment.
                addressViewModel.getSuggestedPlacesAddress(addressBO).observe(getViewLifecycleOwner(), checkAddressObserver);
            } else {
                updateAddress(addressBO);
            }
            // The main phone is updated only when CountryUtils.isChina() holds and the phone
            // differs from the value captured in onResume.
            if (CountryUtils.isChina() && addressFormFragment != null && addressFormFragment.getMainPhoneCountryCode() != null && addressFormFragment.getMainPhoneValue() != null && mainPhoneValueHasBeenChanged()) {
                if (mLoginChineseValidationViewModel != null)
                    mLoginChineseValidationViewModel.updateMainPhone(addressFormFragment.getMainPhoneCountryCode(), addressFormFragment.getMainPhoneValue());
            }
        } else {
            setupAccessibilityInvalidRegister();
        }
        // The warning is shown for invalid input and hidden otherwise.
        showWarningMessage(!valid);

        // With accessibility on, the announcement on messageError replaces this step. Otherwise
        // focus moves to the first input that shows an error.
        if (!AccessibilityHelper.isAccessibilityEnabled(getContext())) {
            TextInputView firstErrorInput = ViewUtilsKt.getFirstErrorInput(scrollView);
            if (firstErrorInput != null) {
                firstErrorInput.requestInputFocus();
            }
        }
    }

    /**
     * Newsletter handling replaces the direct update only when all of these hold: the resource
     * flag is on, the address is primary, the form is neither order form type, and the form
     * reports a newsletter section. Otherwise the presenter gets both addresses as a list when the
     * main address was edited too, or just this one.
     */
    private void updateAddress(AddressBO addressBO) {
        if (ResourceUtil.getBoolean(R.bool.update_sections_newsletter_in_my_info) && addressBO.isPrimaryAddress() && !(addressFormFragment instanceof OrderVatinAddressFormFragment) && !(addressFormFragment instanceof OrderSimpleAddressFormFragment) && addressFormFragment.getNewsletterSection() != null) {
            saveNewsletter(addressFormFragment.getNewsletterSection(), addressBO, isFromWizard());
        } else {
            if (mainAddress != null) {
                getPresenter().updateAddress(Arrays.asList(addressBO, mainAddress), isFromWizard(), isFromCheckout());
            } else {
                getPresenter().updateAddress(addressBO, isFromWizard(), isFromCheckout());
            }
        }
    }

    /**
     * Hides the spinner while the user decides in the bottom sheet. The sheet reports back through
     * onCheckAddressAccept or onCheckAddressDismiss.
     */
    public void showAddressSuggestion(AddressBO addressBO, CheckAddressBO checkAddressBO) {
        setLoading(false);
        CheckAddressBottomSheetDialog bottomSheet = CheckAddressBottomSheetDialog.newInstance(addressBO, checkAddressBO);
        if (ViewUtils.canUse(this)) {
            bottomSheet.show(getChildFragmentManager(), null);
        }
    }

    /**
     * No usable suggestion, so the address is saved exactly as typed.
     */
    public void addressSuggestionNotFound(AddressBO addressBO) {
        updateAddress(addressBO);
    }

    @Override
    public void onCheckAddressAccept(AddressBO addressBO) {
        // The spinner comes back because the chosen address now goes to the presenter.
        setLoading(true);
        updateAddress(addressBO);
    }

    @Override
    public void onCheckAddressAccept(AddressBO addressBO, CheckAddressBO checkAddress, CheckAddressType checkAddressType) {
    }

    @Override
    public void onCheckAddressDismiss() {
        // Only hides the spinner; no save follows and the user stays on the form.
        setLoading(false);
    }

    /**
     * Builds one spoken message from the generic error plus, when present, the form's mandatory
     * and wrong field names, then moves accessibility focus to it.
     */
    private void setupAccessibilityInvalidRegister() {
        if (messageError != null) {
            StringBuilder stringBuilder = new StringBuilder();
            StringBuilderExtensions.addContent(stringBuilder, ResourceUtil.getString(R.string.error_register_when_mandatory_field_or_invalid));

            if (!TextUtils.isEmpty(addressFormFragment.getMandatoryField())) {
                StringBuilderExtensions.addPreparedContent(stringBuilder, addressFormFragment.getMandatoryField(), ResourceUtil.getString(R.string.mandatory_field));
            }

            if (!TextUtils.isEmpty(addressFormFragment.getErrorField())) {
                StringBuilderExtensions.addPreparedContent(stringBuilder, addressFormFragment.getErrorField(), ResourceUtil.getString(R.string.wrong_field));
            }

            messageError.setContentDescription(stringBuilder);
            AccessibilityHelper.requestAccessibility(messageError);
        }
    }

    /**
     * Saves the gender in the address
     *
     * @param addressBO address
     */
    private void saveGender(AddressBO addressBO) {
        // genderView wins when it is bound. Otherwise the selector's check buttons set the gender
        // first, and the selector's own selection is applied after, so the selection has the final
        // say. Example: a ticked left box with the right option selected ends as FEMALE.
        if (genderView != null) {
            genderView.saveGender(addressBO);
        } else {
            if (genderSelector != null) {
                boolean checkBox = genderSelector.getRegisterLeft() instanceof CompoundButton;
                if (checkBox && ((CompoundButton) genderSelector.getRegisterLeft()).isChecked())
                    addressBO.setGender(MALE);
                else if (checkBox && ((CompoundButton) genderSelector.getRegisterRight()).isChecked())
                    addressBO.setGender(FEMALE);

                if (genderSelector.isLeftOptionSelected()) addressBO.setGender(MALE);
                else if (genderSelector.isRightOptionSelected()) addressBO.setGender(FEMALE);
            }
        }
    }

    /**
     * False when no baseline was captured, when the form is missing or when the phone is empty.
     * Example: baseline "600111222" and current "600111333" give true; identical values give
     * false.
     */
    private boolean mainPhoneValueHasBeenChanged() {
        return initialPhone1Value != null && addressFormFragment != null && !TextUtils.isEmpty(addressFormFragment.getMainPhoneValue()) && !addressFormFragment.getMainPhoneValue().equals(initialPhone1Value);
    }

    @Optional
    @OnClick(R.id.edit_address__btn__delete_address)
    public void deleteAddress() {
        // Only an address passed in the arguments can be deleted. Its id is read from the DTO
        // produced by AddressMapper.
        if (getArguments().getParcelable(EditAddressFragment.KEY_ADDRESS) != null && getArguments().getParcelable(EditAddressFragment.KEY_ADDRESS) instanceof AddressBO) {
            loadingText.setText(R.string.deleting);
            AddressDTO addressDTO = AddressMapper.boToDTO((AddressBO) getArguments().getParcelable(EditAddressFragment.KEY_ADDRESS));
            getPresenter().deleteAddress(addressDTO.getId());
        }
    }

    /**
     * Chooses the presenter call from the session's newsletter section and the form's section.
     * With the box checked and a session value: an empty session value with a non-empty section
     * subscribes, a different section (ignoring case) updates the newsletter, and anything else
     * just updates the address. Unchecked, or no session value: a non-empty session value drops
     * out using the user's email, otherwise the address is updated. Example: checked, session "",
     * section "A" subscribes.
     */
    private void saveNewsletter(String addressSection, AddressBO addressBO, boolean isFromWizard) {
        if (addressSection != null) {

            String sessionNewsletter = mSessionData.getData("SESSION_NEWSLETTER_SECTION", String.class);
            if (addressFormFragment.isNewsletterChecked() && sessionNewsletter != null && addressSection != null) {
                if (sessionNewsletter.isEmpty() && !addressSection.isEmpty()) {
                    presenter.subscribeNewsletter(addressSection, addressBO, isFromWizard);
                } else if (!sessionNewsletter.isEmpty() && !sessionNewsletter.equalsIgnoreCase(addressSection)) {
                    presenter.updateNewsletter(addressSection, addressBO, isFromWizard);
                } else {
                    presenter.updateAddress(addressBO, isFromWizard(), isFromCheckout());
                }
            } else {

                if (sessionNewsletter != null && !sessionNewsletter.isEmpty()) {
                    presenter.dropOutNewsletter(mSessionData.getUser().getEmail(), addressBO, isFromWizard);
                } else {
                    presenter.updateAddress(addressBO, isFromWizard(), isFromCheckout());
                }
            }
        }
    }

    /**
     * Passes the company choice to the current form, if there is one.
     */
    private void change(boolean seleccionado) {
        if (addressFormFragment != null) {
            addressFormFragment.setCompany(seleccionado);
        }
    }

    /**
     * Changes only the spinner's visibility; callers set loadingText themselves.
     */
    @Override
    public void setLoading(boolean status) {
        loading.setVisibility(status ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showErrorMessage(String message) {
        Activity activity = getActivity();
        if (ViewUtils.canUse(activity)) {
            // A personal-data-level error, matched against the resource text ignoring case, makes
            // OK open the main-address edit screen and finish this activity. Any other message
            // gets a plain OK dialog.
            if (ResourceUtil.getString(R.string.personal_data_level_error).equalsIgnoreCase(message)) {
                DialogUtils.createOkDialog(activity, message, false, v -> {
                    EditAddressActivity.startActivity(activity, UserUtils.getMainAddress(), false, false, false, true, -1);
                    activity.finish();
                }).show();
            } else {
                DialogUtils.createOkDialog(activity, message, false, null).show();
            }
        }
    }

    /**
     * The warning is visible only when requested and warningTextView already holds text.
     * validationError sets the text before calling this, so that order matters.
     */
    public void showWarningMessage(Boolean show) {
        if (warningView != null) {
            if (show && !TextUtils.isEmpty(warningTextView.getText().toString())) {
                warningView.setVisibility(View.VISIBLE);
            } else {
                warningView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Any edit hides a warning that is showing.
        showWarningMessage(false);
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void validationError(String errorMesage) {
        if (warningTextView != null) {
            warningTextView.setText(errorMesage);
        }
        // An empty message replaces the text but leaves the warning's visibility unchanged.
        if (!TextUtils.isEmpty(errorMesage)) {
            showWarningMessage(true);
        }
    }

    @Override
    public void onSelectLeft() {
        change(false);
    }

    @Override
    public void onSelectRight() {
        change(true);
    }

    public AddressFormFragment getAddressFormFragment() {
        return addressFormFragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_edit_address_form;
    }

    /**
     * Maps the code to an index, falling back to 0 the same way getCountryIndex does.
     */
    @Override
    public void onCountryChange(String countryCode) {
        int position = getCountryIndex(currentCountries, countryCode);
        onCountrySelected(position);
    }

    /**
     * Requires currentCountries to be loaded. A country that already has store data gets a fresh
     * form built for its index. Otherwise the store detail is fetched, and storeDetailObserver
     * calls back here once the data is filled in.
     */
    public void onCountrySelected(int position) {
        if (CollectionExtensions.isNotEmpty(currentCountries.getStores()) && position >= 0) {
            CountryBO selectedCountry = currentCountries.getStores().get(position);
            if (selectedCountry != null) {
                if (selectedCountry.getStore() != null) {
                    addressFormFragment = getAddressFormFragment(position, getAddressFromIntent());
                    getChildFragmentManager().beginTransaction().replace(R.id.register_address_form, addressFormFragment, TAG_ADDRESS_FORM).commitNow();
                } else {
                    ViewUtils.setVisible(true, loading);
                    addressViewModel.getStoreDetail(selectedCountry.getStoreId(), selectedCountry.getCode()).observe(this, storeDetailObserver);
                }
            }
        }
    }

    /**
     * The company flag and the prefill come from the passed address, the prefill through clean().
     * With no address, the result is an empty person form.
     */
    private AddressFormFragment getAddressFormFragment(int position, AddressBO address) {
        boolean isCompany = address != null && address.isCompany();
        AddressBO info = address != null ? address.clean() : null;
        return AddressFormFragment.newInstance(isCompany, info, false, currentCountries, position, false);
    }

    private boolean isFromReturns() {
        Bundle bundle = getArguments();
        return bundle != null && bundle.getBoolean("KEY_FROM_RETURNS", false);
    }

    @Nullable
    private AddressBO getAddress() {
        Bundle bundle = getArguments();
        return bundle != null ? bundle.getParcelable(KEY_ADDRESS) : null;
    }

    private boolean isFromWizard() {
        Bundle bundle = getArguments();
        return bundle != null && bundle.getBoolean("KEY_FROM_WIZARD", false);
    }

    /**
     * True for the wizard, checkout or summary flag. Checkout-only UI, presenter calls and
     * analytics all use this wider meaning.
     */
    private boolean isFromCheckout() {
        return isFromWizard() || ((getArguments() != null) && ((getArguments().getBoolean("KEY_FROM_CHECKOUT", false) || getArguments().getBoolean("KEY_FROM_SUMMARY", false))));
    }

    /**
     * Same lookup as getAddress, but checked with containsKey first.
     */
    @Nullable
    private AddressBO getAddressFromIntent() {
        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey(KEY_ADDRESS)) {
            return bundle.getParcelable(KEY_ADDRESS);
        }
        return null;
    }

    /**
     * This screen reports itself as not being a VATIN form.
     */
    @Override
    public boolean isVatin() {
        return false;
    }
}
