/*
 * Displays the shipping methods available for an order in a RecyclerView and lets the user pick
 * one, change the delivery zip code or change the address. initializeView binds the adapter and
 * gets the activity-scoped ShippingMethodsViewModel. loadShippingMethods then starts that view
 * model by zip code, by address or with neither, and observes one of four LiveData streams, chosen
 * from resource flags and the "FROM_EDIT_TEEN" intent extra. Every stream's observer passes its
 * result to setShippingMethods, which fills the adapter. A click on an item is tracked and then
 * handed either to the view model's new flow or to ShippingMethodsInteractor. A zip code picked in
 * SelectZipCodeActivity comes back through onActivityResult, which rebuilds the label and reloads
 * the list.
 */
package es.braratra.elvatec.ui.order.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.AddressBO;
import es.braratra.elvatec.data.bo.ShippingMethodBO;
import es.braratra.elvatec.data.bo.ShippingMethodsResponseBO;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.bo.WaitingRoomErrorResponseBO;
import es.braratra.elvatec.data.repository.Resource;
import es.braratra.elvatec.data.repository.Status;
import es.braratra.elvatec.dataobject.shippingunique.bo.ShippingMethodGroupBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.inditexaccessibility.AccessibilityHelper;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.inditexextensions.view.KotlinCompat;
import es.braratra.elvatec.inditexextensions.view.StringExtensions;
import es.braratra.elvatec.inditexextensions.view.TextViewExtensions;
import es.braratra.elvatec.interactor.shipping.ShippingMethodsInteractor;
import es.braratra.elvatec.manager.CronosIntegrationManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoLocationAwareFragment;
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter;
import es.braratra.elvatec.ui.cart.util.ShippingMethodUtils;
import es.braratra.elvatec.ui.cart.util.ShippingUtils;
import es.braratra.elvatec.ui.info.activity.InfoSpotActivity;
import es.braratra.elvatec.ui.order.activity.SelectAddressActivity;
import es.braratra.elvatec.ui.order.activity.SelectZipCodeActivity;
import es.braratra.elvatec.ui.order.adapter.ShippingMethodsAdapter;
import es.braratra.elvatec.ui.order.viewmodel.ShippingMethodsAnalyticsViewModel;
import es.braratra.elvatec.ui.order.viewmodel.ShippingMethodsViewModel;
import es.braratra.elvatec.ui.widget.address.CurrentAddressView;
import es.braratra.elvatec.ui.widget.paymentwizard.PaymentWizardView;
import es.braratra.elvatec.util.CountryUtils;
import es.braratra.elvatec.util.DialogUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;
import es.braratra.elvatec.util.common.Callback;
import es.braratra.elvatec.util.mspots.MspotInfoView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;

public class ShippingMethodsFragment extends QuaravoLocationAwareFragment implements RecyclerBaseAdapter.OnItemClickListener<ShippingMethodBO> {

    private static final String KEY_FROM_SUMMARY = "KEY_FROM_SUMMARY";
    public static final String KEY_FROM_WIZARD = "KEY_FROM_WIZARD";
    public static final String KEY_FROM_PRODUCT_DETAIL = "KEY_FROM_PRODUCT_DETAIL";
    private static final String KEY_DELIVERY_ADDRESS_ID = "KEY_DELIVERY_ADDRESS_ID";

    /**
     * Maximum length for each part of the zip code label, passed to StringExtensions.takeWithDots
     * for the state, city and district segments.
     */
    public static final int NUM_CHARACTERS = 6;
    /**
     * Request code for SelectZipCodeActivity, started in onEditZipcodeClick. onActivityResult
     * matches on this same value.
     */
    private final static int RESULT_CODE_ZIPCODE_SELECTED = 101;

    @Inject
    CronosIntegrationManager cronosIntegrationManager;
    @Inject
    NavigationManager mNavigationManager;
    @Inject
    SessionData sessionData;
    @Inject
    ShippingMethodsInteractor shippingMethodsInteractor;

    @Inject
    ShippingMethodsAdapter adapter;

    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.recycler_container)
    ViewGroup container;
    @BindView(com.quaravo.lefties.R.id.loading)
    View loading;
    @Nullable
    @BindView(R.id.payment_wizard)
    PaymentWizardView paymentWizardView;
    @Nullable
    @BindView(R.id.fragment_shipping_methods__view__current_address)
    CurrentAddressView currentAddressView;
    @Nullable
    @BindView(R.id.shipping_method__btn__edit_zipcode)
    View zipCodeContainer;

    @BindView(R.id.shipping_method__label__zipcode)
    TextView zipcodeLabel;
    @BindView(R.id.shipping_method__label__address_info)
    TextView addressInfoLabel;
    @BindView(R.id.shipping_method__label__rusia_info)
    TextView mRusiaInfoLabel;

    @BindView(R.id.info_spot)
    MspotInfoView chinaInfo;

    /**
     * Scoped to the host activity in initializeView, so other components of the same activity
     * share this instance. It stays null until initializeView runs.
     */
    private ShippingMethodsViewModel mViewModel;
    /**
     * Scoped to this fragment, unlike mViewModel. It receives the selection tracking in
     * onItemClickListener and the onResume call.
     */
    private ShippingMethodsAnalyticsViewModel shippingMethodsAnalyticsViewModel;

    public static ShippingMethodsFragment newInstance(boolean disabledLocation) {
        return newInstance(disabledLocation, false, false);
    }

    public static ShippingMethodsFragment newInstance(boolean disabledLocation, boolean fromSummary, boolean fromWizard) {
        Bundle args = new Bundle();
        ShippingMethodsFragment fragment = new ShippingMethodsFragment();

        // Stores the negation of disabledLocation: passing false stores true under this key.
        args.putBoolean("KEY_DISABLED_LOCATION_BOOLEAN", !disabledLocation);
        args.putBoolean(KEY_FROM_SUMMARY, fromSummary);
        args.putBoolean(KEY_FROM_WIZARD, fromWizard);

        fragment.setArguments(args);
        return fragment;
    }

    public static ShippingMethodsFragment newInstanceFromWizard(boolean disabledLocation) {
        // Passes no delivery address, so getAddress returns null and loadShippingMethods never
        // takes the address branch for this instance.
        return newInstanceFromWizard(disabledLocation, false, null);
    }

    public static ShippingMethodsFragment newInstanceFromWizard(boolean disabledLocation, boolean fromSummary, AddressBO deliveryaddress) {
        Bundle args = new Bundle();
        // The fragment from newInstance gets its arguments replaced at setArguments below by this
        // fresh bundle. Only the wizard, summary and optional address keys remain.
        ShippingMethodsFragment fragment = newInstance(disabledLocation);

        // The wizard flag is always the opposite of fromSummary, so exactly one of the two keys is
        // true.
        args.putBoolean(KEY_FROM_WIZARD, !fromSummary);
        args.putBoolean(KEY_FROM_SUMMARY, fromSummary);
        if (deliveryaddress != null) {
            args.putParcelable(KEY_DELIVERY_ADDRESS_ID, deliveryaddress);
        }

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_shipping_methods;
    }

    @Override
    protected BaseContract.Presenter getPresenter() {
        return null;
    }

    @Override
    protected void injection(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected void initializeView() {
        // The listener is set on the adapter before the adapter is attached, so the first rows
        // drawn already report clicks to onItemClickListener.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.setItemClickListener(this);
        recyclerView.setAdapter(adapter);
        setupZipCodeSelectedView();

        // The wizard view is optional in the layout. When present, it shows the preparing step
        // only if the fragment was opened with KEY_FROM_WIZARD, and is hidden otherwise.
        if (paymentWizardView != null) {
            if (getArguments() != null && getArguments().getBoolean(KEY_FROM_WIZARD)) {
                paymentWizardView.setInPreparingStatus();
            } else {
                paymentWizardView.setVisibility(View.GONE);
            }
        }

        if (chinaInfo != null) {
            if (CountryUtils.isChina()) {
                chinaInfo.load();
            }
        }

        ViewUtils.setVisible(CountryUtils.isRusia(), mRusiaInfoLabel);

        // mViewModel must be assigned before loadShippingMethods below, which calls init on it and
        // observes its streams.
        mViewModel = ViewModelProviders.of(getActivity()).get(ShippingMethodsViewModel.class);

        shippingMethodsAnalyticsViewModel = ViewModelProviders.of(this).get(ShippingMethodsAnalyticsViewModel.class);

        loadShippingMethods();

        // These observers are registered after loadShippingMethods, so an init that posts a spot
        // message or loader state still reaches them when the LiveData delivers its latest value
        // to a new observer.
        mViewModel.getSpotMessage().observe(this, spotMessageObserver);
        mViewModel.getGenericLoaderLiveData().observe(this, genericLoaderObserver);

        setUpAccessibility();
    }

    private boolean allowToSendCodShippingInUniqueRequest() {
        return getArguments() == null || !getArguments().getBoolean(KEY_FROM_SUMMARY, false);
    }

    /**
     * Starts the view model in one of three ways. If the zip code resource flag is set, a zip code
     * saved in the session under "ZIPCODE_SELECTED" wins over the address's zip code, and null is
     * passed when neither exists. Otherwise, with arguments and a delivery address, the address is
     * used and shown. Otherwise no location is passed. Called again by updateSelectedZipcode after
     * a zip code change.
     */
    private void loadShippingMethods() {
        AddressBO address = getAddress();
        boolean fromProductDetail = getArguments() != null && getArguments().getBoolean(KEY_FROM_PRODUCT_DETAIL, false);

        if (ResourceUtil.getBoolean(R.bool.need_select_zipcode_to_go_checkout)) {
            String zipcode = null;

            if (sessionData.containsData("ZIPCODE_SELECTED")) {
                zipcode = sessionData.getString("ZIPCODE_SELECTED");
            } else if (address != null && address.getZipCode() != null) {
                zipcode = address.getZipCode();
            }

            mViewModel.init(zipcode, fromProductDetail);

        } else if (getArguments() != null && address != null) {
            mViewModel.init(address, fromProductDetail);
            // The label shows the first address line when getAddressLines has an index 0.
            // Otherwise it falls back to getCompleteAddress with all three flags false.
            String addressTitle = CollectionExtensions.checkIndex(address.getAddressLines(), 0) ? address.getAddressLines().get(0) : address.getCompleteAddress(false, false, false);
            ViewUtils.setText(addressInfoLabel, addressTitle);

            if (currentAddressView != null) {
                // Tapping the current address view closes the screen through onBackPressed, but
                // only while the activity passes ViewUtils.canUse.
                currentAddressView.setCurrentAddressData(address, new Callback() {
                    @Override
                    public void call() {
                        FragmentActivity activity = getActivity();
                        if (ViewUtils.canUse(activity)) {
                            activity.onBackPressed();
                        }
                    }
                });
            }
        } else {
            mViewModel.init(fromProductDetail);
        }

        // Picks one stream, checked in this order: the "FROM_EDIT_TEEN" extra uses the plain list,
        // then the grouped list if the new address flow flag is on, then the plain list if
        // hazardous items are not removed from the cart, and finally the default list that carries
        // the hazardous shipping flag.
        if (ViewUtils.getBooleanExtraOfIntent(getActivity(), "FROM_EDIT_TEEN")) {
            mViewModel.getShippingMethodList().observe(this, shippingMethodListObserver);

        } else if (ResourceUtil.getBoolean(R.bool.use_new_address_flow_showing_all_shipment_methods)) {
            mViewModel.getGroupedShippingMethodList().observe(this, groupedShippingMethodsObserver);

        } else if (!ResourceUtil.getBoolean(R.bool.should_delete_hazardous_items_from_cart)) {
            mViewModel.getShippingMethodList().observe(this, shippingMethodListObserver);

        } else {
            mViewModel.getDefaultShippingMethodList().observe(this, shippingDefaultMethodListObserver);
        }
    }

    @OnClick({2131432411, R.id.shipping_method__label__address_info})
    @Optional
    public void onSelectAddress() {
        if (ViewUtils.canUse(getActivity())) {
            Bundle arguments = getArguments();
            boolean isFromSummary = arguments != null && arguments.getBoolean(KEY_FROM_SUMMARY, false);
            boolean isFromWizard = arguments != null && arguments.getBoolean(KEY_FROM_WIZARD, false);

            SelectAddressActivity.startActivity(getActivity(), isFromSummary, isFromWizard);
        }
    }

    private void updateSelectedZipcode() {
        setupZipCodeSelectedView();

        // mViewModel is only set in initializeView. The label is refreshed in any case, but the
        // list reloads only once the view model exists.
        if (mViewModel != null) {
            loadShippingMethods();
        }
    }

    /**
     * Builds the zip code label from four session values. When city and district are both present,
     * each is shortened to NUM_CHARACTERS and joined as "city/district". Outside China the
     * shortened state is prefixed when non-empty, giving "state/city/district". In China only the
     * district is shown, unshortened. Without city or district, the legacy "ZIPCODE_SELECTED"
     * value is shown, or nothing.
     */
    private void setupZipCodeSelectedView() {
        String zipCodeSavedLegacy = sessionData.getString("ZIPCODE_SELECTED");
        String zipCodeSaved = sessionData.getString("STATE_LOCATION_SELECTED");
        String city = sessionData.getString("CITY_LOCATION_SELECTED");
        String localName = sessionData.getString("DISTRICT_LOCATION_SELECTED");
        String zipCodeText;

        if (city != null && localName != null) {
            city = String.format("%s/%s", StringExtensions.takeWithDots(city, NUM_CHARACTERS), StringExtensions.takeWithDots(localName, NUM_CHARACTERS));
            if (!CountryUtils.isChina()) {
                if (!TextUtils.isEmpty(zipCodeSaved)) {
                    zipCodeText = String.format("%s/%s", StringExtensions.takeWithDots(zipCodeSaved, NUM_CHARACTERS), city);
                } else {
                    zipCodeText = city;
                }
            } else {
                zipCodeText = localName;
            }
        } else if (zipCodeSavedLegacy != null) {
            zipCodeText = zipCodeSavedLegacy;
        } else {
            zipCodeText = null;
        }

        ViewUtils.setText(zipcodeLabel, zipCodeText);
        TextViewExtensions.underlineText(zipcodeLabel, true);

        // Visibility depends only on the state and legacy zip code values. With city and district
        // saved but both of those empty, the label text is set yet its container is hidden.
        // Zip-code-disabled countries always hide it.
        if (CountryUtils.zipCodeDisabledCountry() || (TextUtils.isEmpty(zipCodeSaved) && TextUtils.isEmpty(zipCodeSavedLegacy))) {
            ViewUtils.setVisible(false, zipCodeContainer);
        } else {
            ViewUtils.setVisible(true, zipCodeContainer);
        }
    }

    private AddressBO getAddress() {
        return getArguments() != null ? getArguments().getParcelable(KEY_DELIVERY_ADDRESS_ID) : null;
    }

    private final Observer<String> spotMessageObserver = new Observer<String>() {
        @Override
        public void onChanged(String spotMessage) {
            addMSpot(spotMessage);
        }
    };

    private final Observer<Resource> genericLoaderObserver = new Observer<Resource>() {
        @Override
        public void onChanged(Resource resource) {
            // A null resource is ignored and leaves the spinner as it was. Any status other than
            // LOADING hides it.
            if (resource != null) {
                setLoading(resource.status == Status.LOADING);
            }
        }
    };

    private final Observer<Resource<List<ShippingMethodBO>>> shippingMethodListObserver = new Observer<Resource<List<ShippingMethodBO>>>() {
        @Override
        public void onChanged(Resource<List<ShippingMethodBO>> shippingMethodListResource) {
            // The SUCCESS data is passed to setShippingMethods with no warning and no hazardous
            // flag. Errors open a dialog unless they are WaitingRoomErrorResponseBO. In this
            // observer the LOADING case also hides the spinner.
            switch (shippingMethodListResource.status) {
                case SUCCESS:
                    setLoading(false);
                    setShippingMethods(shippingMethodListResource.data, false, false);
                    break;
                case ERROR:
                    setLoading(false);
                    if (shippingMethodListResource.error != null && !(shippingMethodListResource.error instanceof WaitingRoomErrorResponseBO)) {
                        showErrorMessage(shippingMethodListResource.error.getDescription(), shippingMethodListResource.error.getCode());
                    }
                    break;
                case LOADING:
                    setLoading(false);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Same handling as the plain list observer, except that a null response leaves the adapter
     * unchanged, the hazardous flag comes from the response, and LOADING shows the spinner.
     */
    private final Observer<Resource<ShippingMethodsResponseBO>> shippingDefaultMethodListObserver = shippingMethodListResource -> {
        switch (shippingMethodListResource.status) {
            case SUCCESS:
                setLoading(false);
                ShippingMethodsResponseBO responseBO = shippingMethodListResource.data;
                if (responseBO != null) {
                    setShippingMethods(responseBO.getShippingMethodBOList(), false, responseBO.isHazardousShipping());
                }
                break;
            case ERROR:
                setLoading(false);
                if (shippingMethodListResource.error != null && !(shippingMethodListResource.error instanceof WaitingRoomErrorResponseBO)) {
                    showErrorMessage(shippingMethodListResource.error.getDescription(), shippingMethodListResource.error.getCode());
                }
                break;
            case LOADING:
                setLoading(true);
                break;
            default:
                break;
        }
    };

    private final Observer<Resource<List<ShippingMethodGroupBO>>> groupedShippingMethodsObserver = new Observer<Resource<List<ShippingMethodGroupBO>>>() {
        @Override
        public void onChanged(Resource<List<ShippingMethodGroupBO>> shippingMethodListResource) {
            if (shippingMethodListResource != null) {
                // The spinner follows the status on every emission. The adapter changes only on
                // SUCCESS with a non-empty list, so an empty result keeps the previous rows.
                setLoading(shippingMethodListResource.status == Status.LOADING);

                if (shippingMethodListResource.status == Status.SUCCESS) {
                    List<ShippingMethodGroupBO> list = shippingMethodListResource.data;
                    if (CollectionExtensions.isNotEmpty(list)) {
                        List<ShippingMethodBO> allItems = ShippingUtils.joinShippingMethods(list);

                        // ShippingUtils.getRestrictedShippingMethod returns a code checked against
                        // two values. A code of 2 opens the hazardous goods dialog, and a code of
                        // 1 turns on the adapter's warning view. Any other code does neither, but
                        // the joined methods are still shown.
                        int restrictedType = ShippingUtils.getRestrictedShippingMethod(list);
                        if (restrictedType == 2) {
                            createShippingMethodsHazardousGoodsDialog();
                        }
                        setShippingMethods(allItems, restrictedType == 1, false);
                    }
                } else if (shippingMethodListResource.error != null && !TextUtils.isEmpty(shippingMethodListResource.error.getDescription())) {
                    if (!(shippingMethodListResource.error instanceof WaitingRoomErrorResponseBO)) {
                        showErrorMessage(shippingMethodListResource.error.getDescription(), shippingMethodListResource.error.getCode());
                    }
                }
            }
        }
    };

    /**
     * Each non-empty message inflates a new header into container without removing earlier ones,
     * so two messages give two headers. The same text is also handed to the adapter.
     */
    private void addMSpot(String spots) {
        if (!TextUtils.isEmpty(spots)) {
            TextView headerText = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.fragment_shipping_methods_header, container, false);
            headerText.setText(spots);
            container.addView(headerText);
            adapter.setHeaderText(spots);
        }
    }

    /**
     * With the "FROM_EDIT_TEEN" extra, only methods whose kind is "pickup" or "delivery" are kept.
     * A null list becomes an empty list, so the adapter gets no null in that mode. Without the
     * extra, methods go to the adapter unchanged.
     */
    private void setShippingMethods(List<ShippingMethodBO> methods, boolean showWarning, boolean isShippingHazardous) {
        if (ViewUtils.getBooleanExtraOfIntent(getActivity(), "FROM_EDIT_TEEN")) {
            List<ShippingMethodBO> filteredMethods = new ArrayList<>();
            if (methods != null) {
                for (ShippingMethodBO shippingMethodBO : methods) {
                    if ("pickup".equals(shippingMethodBO.getKind()) || "delivery".equals(shippingMethodBO.getKind())) {
                        filteredMethods.add(shippingMethodBO);
                    }
                }
                methods = filteredMethods;
            } else {
                methods = CollectionsKt.emptyList();
            }
        }

        // The warning flag is set before the data and the hazardous flag after it. The adapter
        // receives all three on every call.
        adapter.setShouldShowWarningView(showWarning);
        adapter.setData(methods);
        adapter.setIsHazardousShipping(isShippingHazardous);
    }

    private void setLoading(boolean loading) {
        this.loading.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    private void showErrorMessage(String errorDescription, Integer errorCode) {
        FragmentActivity activity = getActivity();
        // No dialog is shown when the fragment is detached or the description is empty. When the
        // dialog's button is clicked and the code equals
        // UseCaseErrorBO.UnavailableShippingZIPRestricted, the screen is closed with
        // onBackPressed. A null code leaves the listener with nothing to do.
        if (activity != null && !TextUtils.isEmpty(errorDescription)) {
            DialogUtils.createOkDialog(activity, errorDescription, false, view -> {
                if (errorCode != null && errorCode.equals(UseCaseErrorBO.UnavailableShippingZIPRestricted)) {
                    requireActivity().onBackPressed();
                }
            }).show();
        }
    }

    private void setUpAccessibility() {
        // The description is copied from the label's text at this moment. updateSelectedZipcode
        // rewrites the label without calling this method again.
        ViewUtils.setContentDescription(zipCodeContainer, KotlinCompat.getTextSafely(zipcodeLabel));
        AccessibilityHelper.simulateElementAsButtonForAccessibility(zipCodeContainer);
    }

    @Override
    public void onItemClickListener(View v, int position, ShippingMethodBO item) {
        // Tracking runs before either branch, so every click is reported even when the interactor
        // later declines the selection.
        mViewModel.notifyTrackerShipping(item.getDbcode());
        shippingMethodsAnalyticsViewModel.trackShippingSelected(item);

        // In the grouped flow, the view model handles the selection and the item is stored in the
        // session right away. In the other flow, storing depends on the interactor's result, while
        // the item is written under "SHIPPING_METHOD_SELECTED_HAZARDOUS" in every case.
        if (isNewShippingFlowWithGrouppedShippingMethodsAndNotYouPay()) {
            mViewModel.selectDeliveryNewFlow(item, getActivity());
            ShippingMethodUtils.setSelectedMethodInSession(item);

        } else {
            setSelectedMethodAndNavigate(item);
            SessionData sessionData = DIManager.getAppComponent().getSessionData();
            sessionData.setData("SHIPPING_METHOD_SELECTED_HAZARDOUS", item);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode and data are not read, so returning from the zip code dialog reloads the
        // label and list even when the user picked nothing.
        switch (requestCode) {
            case RESULT_CODE_ZIPCODE_SELECTED:
                updateSelectedZipcode();
                break;
        }
    }

    private boolean isNewShippingFlowWithGrouppedShippingMethodsAndNotYouPay() {
        // True only when the brand flag for grouped methods is on and the "FROM_EDIT_TEEN" extra
        // is absent.
        return ResourceUtil.getBoolean(R.bool.this_brand_use_groupped_shipping_methods) && !ViewUtils.getBooleanExtraOfIntent(getActivity(), "FROM_EDIT_TEEN");
    }

    private void setSelectedMethodAndNavigate(ShippingMethodBO item) {
        // hasClosest mirrors KEY_FROM_SUMMARY. The interactor also receives currentLocation,
        // inherited from QuaravoLocationAwareFragment.
        boolean hasClosest = (getArguments() != null && getArguments().getBoolean(KEY_FROM_SUMMARY, false));
        boolean fromWizard = (getArguments() != null && getArguments().getBoolean(KEY_FROM_WIZARD, false));
        boolean hasBeenSelected = shippingMethodsInteractor.selectAndStartShippingMethod(item.getKind(), getActivity(), fromWizard, currentLocation, hasClosest);

        // The item goes into the session only when selectAndStartShippingMethod returns true, so a
        // declined selection leaves the earlier session value in place.
        if (hasBeenSelected) {
            ShippingMethodUtils.setSelectedMethodInSession(item);
        }
    }

    private void createShippingMethodsHazardousGoodsDialog() {
        DialogUtils.createOkDialog(getActivity(),
                ResourceUtil.getString(R.string.hazardous_goods_info_message),
                true,
                null).show();
    }

    public ShippingMethodsAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void onResume() {
        super.onResume();
        // mViewModel is dereferenced here without a null check, so initializeView must already
        // have assigned it when the fragment resumes.
        mViewModel.trackPageView();
        shippingMethodsAnalyticsViewModel.onResume();
    }

    @Optional
    @OnClick(R.id.shipping_method__label__rusia_info)
    public void onKoreaInfoClick() {
        if (ViewUtils.canUse(getActivity())) {
            InfoSpotActivity.startActivity(getActivity(), ResourceUtil.getString(R.string.shipping_title),
                    ResourceUtil.getString(R.string.mspot__shipping__info_area),
                    1,
                    false);

        }
    }

    @Optional
    @OnClick(R.id.shipping_method__btn__edit_zipcode)
    public void onEditZipcodeClick() {
        // Started with this fragment as the caller, so the result arrives in this fragment's
        // onActivityResult under RESULT_CODE_ZIPCODE_SELECTED.
        SelectZipCodeActivity.startActivityDialogMode(this, RESULT_CODE_ZIPCODE_SELECTED);
    }
}
