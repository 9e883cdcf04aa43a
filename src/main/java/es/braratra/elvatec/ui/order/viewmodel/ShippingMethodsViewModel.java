/*
 * Backs the checkout shipping step: after field injection it loads shipping methods for an
 * address, for the current cart or for a zip code, and exposes them as LiveData. It also fetches
 * two banner texts and saves a chosen method before moving on. Brand boolean resources decide
 * which list gets filled, so a screen must observe the getter that matches the branch init took,
 * and the other getter may return null. The address in mAddress is shared by init, setAddress and
 * selectDeliveryNewFlow, and saving does nothing until an address is set.
 */
package es.braratra.elvatec.ui.order.viewmodel;

import android.app.Activity;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.AddressBO;
import es.braratra.elvatec.data.bo.CheckoutRequestBO;
import es.braratra.elvatec.data.bo.ShippingBundleBO;
import es.braratra.elvatec.data.bo.ShippingDataBO;
import es.braratra.elvatec.data.bo.ShippingMethodBO;
import es.braratra.elvatec.data.bo.ShippingMethodsResponseBO;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.dto.object.MSpotClickToCallContainerDTO;
import es.braratra.elvatec.data.dto.object.MSpotClickToCallDTO;
import es.braratra.elvatec.data.repository.CartRepository;
import es.braratra.elvatec.data.repository.Resource;
import es.braratra.elvatec.data.repository.ShippingRepository;
import es.braratra.elvatec.data.ws.restadapter.serializer.MSpotClickToCallContainerDTODeserializer;
import es.braratra.elvatec.dataobject.shippingunique.bo.ShippingMethodGroupBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.CronosIntegrationManager;
import es.braratra.elvatec.task.usecases.SetWsShippingMethodUC;
import es.braratra.elvatec.task.usecases.base.ShopCartUseCaseWS;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;
import es.braratra.elvatec.ui.order.activity.OrderSummaryActivity;
import es.braratra.elvatec.ui.order.activity.PaymentMethodsActivity;
import es.braratra.elvatec.util.AddressUtilsKt;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;
import es.braratra.elvatec.util.common.QuaravoLiveData;
import es.braratra.elvatec.util.common.SingleLiveEvent;
import es.braratra.elvatec.util.mspots.MSpotsManager;
import es.braratra.elvatec.util.oracle.OracleEvent;
import es.braratra.elvatec.util.oracle.OraclePushManager;

import java.util.List;

import javax.annotation.Nonnull;
import javax.inject.Inject;

public class ShippingMethodsViewModel extends ViewModel {

    @Inject
    CartRepository cartRepository;
    @Inject
    ShippingRepository shippingRepository;
    @Inject
    MSpotsManager mSpotsManager;
    @Inject
    AnalyticsManager analyticsManager;
    @Inject
    SessionData mSessionData;
    @Inject
    UseCaseHandler mUseCaseHandler;
    @Inject
    SetWsShippingMethodUC setWsShippingMethodUC;
    @Inject
    CronosIntegrationManager cronosManager;
    LiveData<Boolean> shouldShowRestrictionShippingMethodPopup;
    /**
     * Each init branch assigns at most one of these two lists. Neither is created in the
     * constructor, so observing one before init gives null.
     */
    LiveData<Resource<List<ShippingMethodBO>>> shippingMethodList;
    LiveData<Resource<List<ShippingMethodGroupBO>>> groupedShippingMethodList;
    /**
     * These are created lazily by their getters, which also start the fetch, and only on the first
     * call.
     */
    MutableLiveData<String> spotMessage;
    MutableLiveData<String> spotMessageLanguage;

    /**
     * Carries the loading, success and error states of the save started by selectDeliveryNewFlow.
     */
    private final SingleLiveEvent<Resource> mGenericLoaderLiveData = new SingleLiveEvent<>();
    /**
     * Posted on a successful save when the brand does not navigate directly from the view model,
     * so the screen chooses the next step.
     */
    private final SingleLiveEvent<Resource> shippingDataHasBeenSelectedLiveData = new SingleLiveEvent<>();

    /**
     * Replaced on each getStatePostClickToCall call. callStatePostClickToCall writes into
     * whichever instance is current.
     */
    QuaravoLiveData<Resource> statePostClickToCall;

    /**
     * The address used when saving the method. It stays null until init receives an address with
     * an id, or until setAddress is called.
     */
    private AddressBO mAddress;

    public MutableLiveData<Resource> getGenericLoaderLiveData() {
        return mGenericLoaderLiveData;
    }

    /**
     * Injection runs first because every later call relies on the injected fields. The constructor
     * then records the shipping page event and creates the click-to-call LiveData.
     */
    public ShippingMethodsViewModel() {
        DIManager.getAppComponent().inject(this);

        OraclePushManager.trackEvent(OracleEvent.SHIPPING_PAGE);
        getStatePostClickToCall();
    }

    /**
     * An address counts only if it is non-null and has an id; otherwise this falls back to the
     * cart-based init, and mAddress keeps its earlier value. Grouped-method brands fill
     * shippingMethodList from groups. The all-methods flow fills groupedShippingMethodList and
     * passes hideAllMethods inverted, so true becomes false in the third argument. Any other brand
     * loads the plain list.
     */
    public void init(AddressBO address, boolean hideAllMethods) {
        if (address != null && address.getIdLong() != null) {
            mAddress = address;
            if (ResourceUtil.getBoolean(R.bool.this_brand_use_groupped_shipping_methods)) {
                shippingMethodList = shippingRepository.getDeliveryMethodsFromGroupLiveData(address);
            } else if (ResourceUtil.getBoolean(R.bool.use_new_address_flow_showing_all_shipment_methods)) {
                groupedShippingMethodList = shippingRepository.getShippingMethodGroups(address, false, !hideAllMethods);
            } else {
                shippingMethodList = shippingRepository.getShippingMethods(address);
            }

        } else {
            init(hideAllMethods);
        }
    }

    public void setAddress(AddressBO addressBO) {
        mAddress = addressBO;
    }

    /**
     * Loads without an address and passes -1L as the id. When the all-methods flag is off and the
     * hazardous-items flag is on, neither list is assigned.
     */
    public void init(boolean hideAllMethods) {
        if (ResourceUtil.getBoolean(R.bool.use_new_address_flow_showing_all_shipment_methods)) {
            groupedShippingMethodList = shippingRepository.getShippingMethodGroups(false, !hideAllMethods);
        } else if (!ResourceUtil.getBoolean(R.bool.should_delete_hazardous_items_from_cart)) {
            shippingMethodList = shippingRepository.getShippingMethods(-1L);
        }
    }

    /**
     * Loads groups by zip code. The repository's second argument is the negation of
     * emptyCartHasFreeCosts, and null is passed as the third.
     */
    public void init(String zipCode, boolean emptyCartHasFreeCosts) {
        groupedShippingMethodList = shippingRepository.getShippingMethodGroupsByZipCode(zipCode, !emptyCartHasFreeCosts, null);
    }

    public LiveData<Resource<List<ShippingMethodBO>>> getShippingMethodList() {
        return shippingMethodList;
    }

    public LiveData<Resource<List<ShippingMethodGroupBO>>> getGroupedShippingMethodList() {
        return groupedShippingMethodList;
    }

    /**
     * No field caches this result; each call goes back to the repository with -1L.
     */
    public LiveData<Resource<ShippingMethodsResponseBO>> getDefaultShippingMethodList() {
        return shippingRepository.getShippingMethodResponseLiveData(-1L);
    }

    /**
     * Despite its getter name, this creates a fresh LiveData on every call. Observers of an
     * earlier instance stop seeing later click-to-call results.
     */
    public LiveData<Resource> getStatePostClickToCall() {
        statePostClickToCall = new QuaravoLiveData<>();
        return statePostClickToCall;
    }

    /**
     * Hands the current statePostClickToCall to the cart repository, which reports into it, and
     * returns that same instance for observing.
     */
    public LiveData<Resource> callStatePostClickToCall(String countryCode, String phoneNumber, String conversationYear,
                                                       @Nonnull String languageCode) {
        cartRepository.callPostClickToCall(countryCode, phoneNumber, conversationYear, languageCode, statePostClickToCall);
        return statePostClickToCall;
    }

    /**
     * The first call creates the LiveData and starts the banner fetch. Later calls return the same
     * object without fetching again.
     */
    public LiveData<String> getSpotMessage() {
        if (spotMessage == null) {
            spotMessage = new MutableLiveData<>();
            callSpotMessage();
        }
        return spotMessage;
    }

    /**
     * Behaves like getSpotMessage, but for the click-to-call text chosen for the store's language
     * and country.
     */
    public LiveData<String> getSpotMessageLanguage() {
        if (spotMessageLanguage == null) {
            spotMessageLanguage = new MutableLiveData<>();
            callSpotClickToCall();
        }
        return spotMessageLanguage;
    }

    /**
     * Only a non-empty value is set, and a failure is ignored, so the banner may never receive a
     * value.
     */
    private void callSpotMessage() {
        mSpotsManager.getMSpotValue("LF2_ESpot_OrderShipping_Banner", true,
                new MSpotsManager.MSpotValueListener() {
                    @Override
                    public void onValueReceived(String mSpot, String value) {
                        if (!TextUtils.isEmpty(value)) {
                            spotMessage.setValue(value);
                        }
                    }

                    @Override
                    public void onCallFailed(String error) {

                    }
                });
    }

    /**
     * Picks a language code in this order: the store's selected language, then its default
     * language, then "en". A language that is null or has an empty code is skipped. The spot value
     * is then parsed into click-to-call entries.
     */
    public void callSpotClickToCall() {
        String langCodeToCheck;
        if (mSessionData.getStore().getSelectedLanguage() != null && !TextUtils.isEmpty(mSessionData.getStore().getSelectedLanguage().getCode())) {
            langCodeToCheck = mSessionData.getStore().getSelectedLanguage().getCode();
        } else if (mSessionData.getStore().getDefaultLanguage() != null && !TextUtils.isEmpty(mSessionData.getStore().getDefaultLanguage().getCode())) {
            langCodeToCheck = mSessionData.getStore().getDefaultLanguage().getCode();
        } else {
            langCodeToCheck = "en";
        }

        // Copied because langCodeToCheck is assigned in several branches and is not effectively
        // final, and the anonymous listener can only capture effectively final locals.
        String finalLangCodeToCheck = langCodeToCheck;
        mSpotsManager.getMSpotValue("LF2_ESpot_InfoClickToCall", true,
                new MSpotsManager.MSpotValueListener() {
                    @Override
                    public void onValueReceived(String mSpot, String value) {
                        MSpotClickToCallContainerDTO clicktocalls = mSpotsManager.parseValueWithCustomDeserializer(value, MSpotClickToCallContainerDTO.class, new MSpotClickToCallContainerDTODeserializer());
                        if (clicktocalls != null
                                && CollectionExtensions.isNotEmpty(clicktocalls.getClickToCallObject())) {
                            // The first entry whose country matches the store's country code,
                            // ignoring case, and whose text map has the chosen language key wins,
                            // and the loop stops there. For example, with store country ES and
                            // language es, an FR entry is skipped and an es entry whose map
                            // contains es is used.
                            for (MSpotClickToCallDTO phone : clicktocalls.getClickToCallObject()) {
                                if (phone != null
                                        && phone.getCountry().equalsIgnoreCase(mSessionData.getStore().getCountryCode())
                                        && phone.getTextInfo() != null && !phone.getTextInfo().isEmpty()
                                        && phone.getTextInfo().keySet().contains(finalLangCodeToCheck)) {
                                    spotMessageLanguage.setValue(phone.getTextInfo().get(finalLangCodeToCheck));
                                    break;
                                }
                            }
                        }
                    }

                    @Override
                    public void onCallFailed(String error) {

                    }
                });
    }

    /**
     * Loading is posted first. The save runs only when mAddress is set; otherwise nothing further
     * is posted after loading.
     */
    public void selectDeliveryNewFlow(final ShippingMethodBO shippingMethodBO, final Activity activity) {
        mGenericLoaderLiveData.postValue(Resource.loading());

        if (mAddress != null) {
            // Save the selected shipping method.
            mUseCaseHandler.execute(setWsShippingMethodUC,
                    new SetWsShippingMethodUC.RequestValues(mAddress),
                    new UseCaseUiCallback<ShopCartUseCaseWS.ResponseValue>() {
                        @Override
                        protected void onUiSuccess(ShopCartUseCaseWS.ResponseValue response) {
                            // Success is posted before the checkout request is read, so the loader
                            // clears even when there is no request and no other step runs.
                            mGenericLoaderLiveData.postValue(Resource.success());
                            CheckoutRequestBO request = cartRepository.getChekoutRequestValue();
                            if (request != null) {
                                ShippingBundleBO shipping = request.getShippingBundle();

                                // Delivery info is copied onto the bundle before it is passed to
                                // setShippingBundle. The delivery date is set on the same object
                                // afterwards.
                                if (cronosManager.hasCronosIntegractionActive()) {
                                    shipping.setDeliveryInfo(shippingMethodBO.getDeliveryInfo());
                                }

                                cartRepository.setShippingBundle(shipping);

                                if (cronosManager.hasCronosIntegractionActive()) {
                                    shipping.setDeliveryDateInfo(cronosManager.getDeliveryDate(shippingMethodBO.getDeliveryInfo(), true));
                                }

                                // Re-reads the request from the repository instead of using
                                // request. The shipping data then gets the address description,
                                // the bundle name as title, the zip code and the address itself.
                                ShippingDataBO data = cartRepository.getChekoutRequestValue()
                                        .getShippingBundle().getShippingData();

                                // detail stays null unless the short-description flag is on.
                                String detail = null;
                                if (ResourceUtil.getBoolean(R.bool.show_short_address_description)) {
                                    detail = AddressUtilsKt.getDetailAddressSummary(mAddress);
                                }
                                ShippingDataBO.ShippingDataDescription description = ShippingDataBO.ShippingDataDescription.build(mAddress, detail);
                                data.setDescription(description);
                                data.setTitle(cartRepository.getChekoutRequestValue()
                                        .getShippingBundle().getName());
                                data.setZipCode(mAddress.getZipCode());
                                data.setAddressBO(mAddress);

                                // Grouped-method brands navigate from here, while other brands
                                // post the selection event and let the screen navigate. Tracking
                                // runs in both cases.
                                if (ResourceUtil.getBoolean(R.bool.this_brand_use_groupped_shipping_methods)) {
                                    navigateOnAddressSelected(activity);
                                } else {
                                    shippingDataHasBeenSelectedLiveData.postValue(Resource.success());
                                }
                                notifyTrackerShipping(shippingMethodBO.getDbcode());
                            }
                        }

                        // Only the loader reports the failure; no checkout data is changed on this
                        // path.
                        @Override
                        protected void onUiError(UseCaseErrorBO error) {
                            mGenericLoaderLiveData.postValue(Resource.error(error));
                        }
                    });
        }
    }

    public SingleLiveEvent<Resource> getShippingDataHasBeenSelectedLiveData() {
        return shippingDataHasBeenSelectedLiveData;
    }

    /**
     * Does nothing when ViewUtils.canUse rejects the activity. Otherwise it opens the order
     * summary if a payment is already selected, or else the payment methods screen from the
     * wizard.
     */
    protected void navigateOnAddressSelected(Activity activity) {
        if (!ViewUtils.canUse(activity)) return;

        if (cartRepository.hasPaymentSelected()) {
            OrderSummaryActivity.startActivity(activity);
        } else {
            PaymentMethodsActivity.startActivityFromWizard(activity);
        }
    }

    /**
     * Sends a checkout step event with fixed category, action and label strings plus the delivery
     * code.
     */
    public void trackSelectShippingMethod(String deliverCode) {
        analyticsManager.trackEventSteps("checkout", "envio", "seleccionar_envio", deliverCode);
    }

    /**
     * Only forwards to trackSelectShippingMethod. A successful save calls it with the chosen
     * method's code.
     */
    public void notifyTrackerShipping(String deliverCode) {
        trackSelectShippingMethod(deliverCode);
    }

    /**
     * Section and page type go to both analytics targets, but the screen name goes only to
     * analyticsManager.
     */
    public void trackPageView() {
        analyticsManager.pushSection("checkout");
        analyticsManager.pushPageType("envio");
        analyticsManager.trackScreen("direccion/tipo_envio_domicilio");
        AnalyticsHelper.INSTANCE.pushSection("checkout");
        AnalyticsHelper.INSTANCE.pushPageType("envio");
    }
}
