/*
 * Drives the shipping part of an order summary screen. The constructor injects its dependencies,
 * then takes the cart and checkout-request LiveData that the screen observes, and
 * getShippingMethods hands out a shipping-method stream each time it is called. When the screen
 * passes a received method list back to onShippingMethodReceived, the warning and blocking flags
 * are recomputed. If the Cronos integration is active and the selected bundle lacks delivery data,
 * that bundle is filled from its matching method and republished. Gift and modify-shipping taps go
 * to navigation and analytics.
 */
package es.braratra.elvatec.ui.order.viewmodel;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.AddressBO;
import es.braratra.elvatec.data.bo.CheckoutRequestBO;
import es.braratra.elvatec.data.bo.ShippingBundleBO;
import es.braratra.elvatec.data.bo.ShippingMethodBO;
import es.braratra.elvatec.data.bo.ShopCartBO;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.repository.CartRepository;
import es.braratra.elvatec.data.repository.Resource;
import es.braratra.elvatec.data.repository.ShippingRepository;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.dataobject.shippingunique.bo.ShippingMethodGroupBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsGift;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.manager.CronosIntegrationManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.task.usecases.GetWsShippingMethodsUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;
import es.braratra.elvatec.ui.cart.util.ShippingConditionState;
import es.braratra.elvatec.ui.cart.util.ShippingUtils;
import es.braratra.elvatec.util.AppUtils;
import es.braratra.elvatec.util.BrandsUtils;
import es.braratra.elvatec.util.CheckoutRequestUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.StoreUtils;
import es.braratra.elvatec.util.common.QuaravoLiveData;

import java.util.List;

import javax.inject.Inject;

public class SummaryShippingViewModel extends ViewModel {
    @Inject
    UseCaseHandler useCaseHandler;
    @Inject
    CartManager cartManager;
    @Inject
    SessionData sessionData;
    @Inject
    GetWsShippingMethodsUC getWsShippingMethodsUC;
    @Inject
    AnalyticsManager analyticsManager;
    @Inject
    NavigationManager mNavigationManager;
    @Inject
    ShippingRepository shippingRepository;
    @Inject
    CartRepository cartRepository;
    @Inject
    CronosIntegrationManager cronosIntegrationManager;

    /**
     * Read by isGiftpackingRestriction through getValue, so until the repository has emitted a
     * cart with data the restriction counts as absent.
     */
    private LiveData<Resource<ShopCartBO>> mShopCart;
    private LiveData<CheckoutRequestBO> mCheckoutRequestBO;
    /**
     * Written only by setupDeliveryInfo, so observers see a bundle only after its delivery info
     * has been filled in.
     */
    private QuaravoLiveData<ShippingBundleBO> shippingDataLiveData = new QuaravoLiveData<>();

    /**
     * This flag and the next are written together by setShippingWarnMessageValues and hold no
     * value until then.
     */
    private MutableLiveData<Boolean> mShowShippingWarnMessage = new MutableLiveData<>();
    private MutableLiveData<Boolean> mBlockPaymentShippingOnWarnMessage = new MutableLiveData<>();

    public SummaryShippingViewModel() {
        // Must run first: cartRepository and cartManager are injected fields and stay null until
        // this call fills them.
        DIManager.getAppComponent().inject(this);
        // Asks with false; the checkout redirect ViewModel calls the same method with true.
        this.mShopCart = cartRepository.getShoppingCart(false);
        this.mCheckoutRequestBO = cartManager.getCheckoutRequestLiveData();
    }

    public LiveData<Resource<ShopCartBO>> getShopCart() {
        return mShopCart;
    }

    public LiveData<CheckoutRequestBO> getCheckoutRequestBO() {
        return mCheckoutRequestBO;
    }

    public LiveData<Boolean> getShowShippingWarnMessage() {
        return mShowShippingWarnMessage;
    }

    public LiveData<Boolean> getBlockPaymentShippingOnWarnMessage() {
        return mBlockPaymentShippingOnWarnMessage;
    }

    public LiveData<ShippingBundleBO> getShippingBundleLiveData() {
        return shippingDataLiveData;
    }

    /**
     * Each call goes back to the repository and reads the selected address and the config flag at
     * that moment, so observe the returned LiveData instead of calling again for every update.
     */
    public LiveData<Resource<List<ShippingMethodBO>>> getShippingMethods() {
        return getByNewFlow();
    }

    /**
     * An empty list changes nothing, leaving the previous warning flags and bundle in place.
     */
    public void onShippingMethodReceived(List<ShippingMethodBO> shippingMethodBOList) {
        if (CollectionExtensions.isNotEmpty(shippingMethodBOList)) {
            checkShippingConditionState(shippingMethodBOList);

            ShippingBundleBO shippingBundleBO = CheckoutRequestUtils.getSelectedShippingBundle();
            if (shouldShowDeliveryInfo(shippingBundleBO)) {
                setupDeliveryInfo(shippingMethodBOList, shippingBundleBO);
            }
        }
    }

    /**
     * Does nothing while the checkout-request LiveData has no value yet; otherwise it changes the
     * held object in place and hands it back to cartRepository.
     */
    public void updateCheckoutShippingBundle(ShippingBundleBO shippingBundleBO) {
        CheckoutRequestBO checkoutRequestBO = getCheckoutRequestBO().getValue();
        if (checkoutRequestBO != null) {
            checkoutRequestBO.setShippingBundle(shippingBundleBO);
            cartRepository.setCheckoutRequestBO(checkoutRequestBO);
        }
    }

    /**
     * Example: integration active, a bundle present and no delivery data gives true; a bundle that
     * already has delivery data gives false, so earlier data is not overwritten.
     */
    private boolean shouldShowDeliveryInfo(ShippingBundleBO shippingBundleBO) {
        return cronosIntegrationManager.hasCronosIntegractionActive()
                && shippingBundleBO != null
                && !shippingBundleBO.hasDeliveryInfoData();
    }

    /**
     * The method is matched by the bundle's shipping method id; when no method matches, the bundle
     * is left alone and nothing is published.
     */
    private void setupDeliveryInfo(List<ShippingMethodBO> shippingMethodBOList, ShippingBundleBO shippingBundleBO) {
        if (shippingBundleBO != null) {
            ShippingMethodBO method = ShippingUtils.searchShipping(shippingMethodBOList, shippingBundleBO.getShippingMethodId());
            if (method != null) {
                // The bundle is changed in place, date first and raw delivery info second, and
                // only then published through shippingDataLiveData.
                shippingBundleBO.setDeliveryDateInfo(cronosIntegrationManager.getDeliveryDate(method.getDeliveryInfo(), true));
                shippingBundleBO.setDeliveryInfo(method.getDeliveryInfo());
                shippingDataLiveData.setValue(shippingBundleBO);
            }
        }
    }

    public boolean showGiftOption() {
        return StoreUtils.showGiftOption(isGiftpackingRestriction());
    }

    public boolean isMailShipping() {
        return cartManager.isMailShipping();
    }

    /**
     * A missing or finishing activity skips both navigation and tracking. With multiple gift
     * packaging enabled no screen opens here, but the tap is still tracked. The flag passed to the
     * gift screen is true only when gift packing is enabled and the cart has no restriction; for
     * example, packing enabled with a restricted cart gives false.
     */
    public void onGiftClicked(Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            if (!AppConfiguration.isMultipleGiftPackagingEnabled()) {
                mNavigationManager.goToGiftOptionsActivity(
                        activity,
                        AppConfiguration.isGiftPackingEnabled() && !isGiftpackingRestriction(),
                        ProcedenceAnalyticsGift.SUMMARY);
            }
            onGiftClickedEvent();
        }
    }

    /**
     * Each step of the chain is null-checked, so an unloaded cart or a Resource without data
     * yields false.
     */
    private boolean isGiftpackingRestriction() {
        return mShopCart != null
                && mShopCart.getValue() != null
                && mShopCart.getValue().data != null
                && mShopCart.getValue().data.isGiftpackingRestriction();
    }

    /**
     * Always sends two tracking calls; when the brand check in BrandsUtils passes, a third event
     * with a different label is sent as well.
     */
    public void notifyShippingModification() {
        analyticsManager.trackEvent("checkout", "resumen_compra", "modificar_envio", null);
        AnalyticsHelper.INSTANCE.onSummaryModifyShippingClicked();

        if (BrandsUtils.isMassimo()) {
            analyticsManager.trackEvent("checkout", "resumen_compra", "modificar_datos_envio", null);
        }
    }

    public void trackModifyShippingDataClick() {
        AnalyticsHelper.INSTANCE.onSummaryModifyShippingDataClicked();
    }

    private void onGiftClickedEvent() {
        analyticsManager.trackEvent("checkout", "resumen_compra", "ver_opciones_regalo", null);
        AnalyticsHelper.INSTANCE.onSummaryShowGiftOptionsClicked();
    }

    /**
     * The boolean resource picks the source. True asks for shipping method groups for the selected
     * address, with both extra flags true, and joins them. False asks for the plain method list
     * for that address.
     */
    private LiveData<Resource<List<ShippingMethodBO>>> getByNewFlow() {
        AddressBO addressBO = CheckoutRequestUtils.getSelectedAddress();
        boolean useNewAddressFlowShowingAllShipmentMethods =
                ResourceUtil.getBoolean(R.bool.use_new_address_flow_showing_all_shipment_methods);

        if (useNewAddressFlowShowingAllShipmentMethods) {
            LiveData<Resource<List<ShippingMethodGroupBO>>> shippingMethodGroupListLiveData = shippingRepository.getShippingMethodGroups(addressBO, true, true);
            return transFormToShippingMethodLiveData(shippingMethodGroupListLiveData);
        }

        return shippingRepository.getShippingMethods(addressBO);
    }

    /**
     * Maps each group resource to a method resource: LOADING stays loading, ERROR with an error
     * object becomes that error, and SUCCESS with a non-empty group list becomes success with the
     * joined methods. Every other case, such as a null input, an ERROR without an error object or
     * an empty SUCCESS, emits null, so observers must accept null values.
     */
    private LiveData<Resource<List<ShippingMethodBO>>> transFormToShippingMethodLiveData(LiveData<Resource<List<ShippingMethodGroupBO>>> shippingMethodGroupListLiveData) {
        return Transformations.map(shippingMethodGroupListLiveData, input -> {
            if (input != null) {
                switch (input.status) {
                    case LOADING:
                        return Resource.loading();
                    case ERROR:
                        if (input.error != null) {
                            return Resource.error(input.error);
                        }
                        break;
                    case SUCCESS:
                        if (CollectionExtensions.isNotEmpty(input.data)) {
                            List<ShippingMethodBO> shippingMethodBOList = ShippingUtils.joinShippingMethods(input.data);
                            return Resource.success(shippingMethodBOList);
                        }
                        break;
                }
            }

            return null;
        });
    }

    /**
     * Emits loading at once, then success with the use case's list. On failure it clears both
     * warning flags and emits the error. An exception while reading the success value is only
     * logged, and the LiveData then stays at loading.
     */
    private LiveData<Resource<List<ShippingMethodBO>>> getByOldFlow() {
        QuaravoLiveData<Resource<List<ShippingMethodBO>>> bunchOfShippingMethodsLiveData = new QuaravoLiveData<>();
        bunchOfShippingMethodsLiveData.setValue(Resource.loading());

        useCaseHandler.execute(getWsShippingMethodsUC, new GetWsShippingMethodsUC.RequestValues(),
                new UseCaseUiCallback<GetWsShippingMethodsUC.ResponseValue>() {

                    @Override
                    protected void onUiSuccess(GetWsShippingMethodsUC.ResponseValue value) {
                        try {
                            List<ShippingMethodBO> shippingMethodBOList = value.getShippingMethods();
                            bunchOfShippingMethodsLiveData.setValue(Resource.success(shippingMethodBOList));
                        } catch (Exception e) {
                            AppUtils.log(e);
                        }
                    }

                    @Override
                    protected void onUiError(UseCaseErrorBO errorBO) {
                        setShippingWarnMessageValues(false, false);
                        bunchOfShippingMethodsLiveData.setValue(Resource.error(errorBO));
                    }
                });

        return bunchOfShippingMethodsLiveData;
    }

    /**
     * The state is worked out from the received methods together with the current checkout request
     * held by cartManager.
     */
    private void checkShippingConditionState(List<ShippingMethodBO> shippingMethodBOList) {
        ShippingConditionState shippingConditionState =
                ShippingUtils.checkShippingConditionsStates(
                        shippingMethodBOList,
                        cartManager.getCheckoutRequest());

        setShippingWarnMessageValues(shippingConditionState.shouldShow(), shippingConditionState.isBlocked());
    }

    /**
     * Uses setValue, so it has to be called on the main thread; the use case's error path passes
     * false for both flags.
     */
    private void setShippingWarnMessageValues(boolean showShippingWarnMessage, boolean shouldBlockPaymentShippingOnWarnMessage) {
        mShowShippingWarnMessage.setValue(showShippingWarnMessage);
        mBlockPaymentShippingOnWarnMessage.setValue(shouldBlockPaymentShippingOnWarnMessage);
    }
}
