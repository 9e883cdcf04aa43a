/*
 * Sends the chosen shipping method for the current cart to the order service and stores the cart
 * that comes back. createCall takes the stored shipping bundle from session data, preferring the
 * drop-point selection when the request is a drop point and a flag is on, attaches the request's
 * delivery or pickup data and builds the call. onSuccess saves the returned cart, patches
 * store-pickup details into the checkout request and, for one-click or wallet payment, reloads
 * cards synchronously. Request values and the bundle are kept in fields between the two calls, so
 * one instance handles one execution at a time.
 */
package es.braratra.elvatec.task.usecases;

import android.text.TextUtils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.Session;
import es.braratra.elvatec.data.bo.AddressBO;
import es.braratra.elvatec.data.bo.DropPointBO;
import es.braratra.elvatec.data.bo.PaymentDataBO;
import es.braratra.elvatec.data.bo.PhysicalStoreBO;
import es.braratra.elvatec.data.bo.ShippingBundleBO;
import es.braratra.elvatec.data.bo.ShippingDataBO;
import es.braratra.elvatec.data.bo.ShopCartBO;
import es.braratra.elvatec.data.dto.object.ShippingBundleDTO;
import es.braratra.elvatec.data.dto.object.ShippingDataDTO;
import es.braratra.elvatec.data.dto.object.ShippingDeliveryDTO;
import es.braratra.elvatec.data.dto.object.ShippingPickUpDTO;
import es.braratra.elvatec.data.dto.object.ShopCartDTO;
import es.braratra.elvatec.data.mapper.ShippingBundleMapper;
import es.braratra.elvatec.data.mapper.ShopCartMapper;
import es.braratra.elvatec.data.repository.CartRepository;
import es.braratra.elvatec.data.ws.OrderWs;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.task.usecases.base.ShopCartUseCaseWS;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseSynchronousCallback;
import es.braratra.elvatec.util.AppUtils;
import es.braratra.elvatec.util.CheckoutRequestUtils;
import es.braratra.elvatec.util.PaymentUtils;
import es.braratra.elvatec.util.ResourceUtil;

import java.io.IOException;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class SetWsShippingMethodUC extends ShopCartUseCaseWS<SetWsShippingMethodUC.RequestValues, ShopCartDTO> {

    private static final String TAG = "SetWsShippingMethodUC";

    @Inject
    OrderWs orderWs;
    @Inject
    GetWsCardsUC getWsCardsUC;

    /**
     * Set by createCall and read by onSuccess and the pickup helper; createCall may also replace
     * the shippingDataDTO inside it.
     */
    private RequestValues requestValues;

    /**
     * Filled lazily and read only through getCartRepository.
     */
    private CartRepository cartRepository;

    /**
     * Cleared at the start of each execution, so every run rebuilds the bundle from the stored
     * selection.
     */
    private ShippingBundleDTO shippingBundleDTO;

    /**
     * Within this class only STORE_PICKUP and DROPPOINT change behavior; the other values take the
     * default paths.
     */
    public enum ShippingMethodUsecaseType{STORE_PICKUP,DROPPOINT,HOME,LEGACY};

    @Inject
    public SetWsShippingMethodUC() {
    }

    @Override
    public Call createCall(RequestValues requestValues) {
        this.requestValues = requestValues;
        shippingBundleDTO = null;
        // The store comes from the session and the cart from the repository, not from the request.
        Long storeId = Session.store().getId();
        Long cartId = getCartRepository().getShoppingCartValue().getId();

        // If this branch leaves the bundle null, the general selection below is used instead.
        if (requestValues.shippingMethodUsecaseType == ShippingMethodUsecaseType.DROPPOINT
                && ResourceUtil.getBoolean(R.bool.use_new_grouped_delivery_point_list)) {
            ShippingBundleBO shippingBundleSelected = this.sessionData.getData("SHIPPING_METHOD_SELECTED_DROP", ShippingBundleBO.class);
            shippingBundleDTO = ShippingBundleMapper.boToDTORedux(shippingBundleSelected);
        }

        if (null == shippingBundleDTO) {
            ShippingBundleBO shippingBundleSelected = this.sessionData.getData("SHIPPING_METHOD_SELECTED", ShippingBundleBO.class);
            shippingBundleDTO = ShippingBundleMapper.boToDTORedux(shippingBundleSelected);

            // The literal comes first, so a null kind just fails the test instead of throwing.
            if (("pickup").equalsIgnoreCase(shippingBundleDTO.getKind())) {
                if (ResourceUtil.getBoolean(R.bool.set_ws_shipping_method_uc__save_droppoint_in_physical_store_id)
                        && !TextUtils.isEmpty(requestValues.temporalDroppointId)) {
                    // Replaces the address-based data set by the drop-point constructor, which is
                    // the only one that fills temporalDroppointId, and mutates the caller's
                    // request object.
                    requestValues.shippingDataDTO = new ShippingPickUpDTO(requestValues.temporalDroppointId);
                }
            }
        }

        // Fast delivery is only switched on here, never off.
        if (requestValues.isFastSint) {
            shippingBundleDTO.setFastSint(true);
        }
        // The request's shipping data overwrites whatever data the stored bundle carried.
        shippingBundleDTO.setShippingDataDTO(requestValues.shippingDataDTO);
        return orderWs.setShippingMethod(
                storeId,
                cartId,
                shippingBundleDTO);

    }

    @Override
    public void onSuccess(Response<ShopCartDTO> response, UseCase.UseCaseCallback<ShopCartUseCaseWS.ResponseValue> callback) {

        // updateShippingBundle defaults to true, and only the two constructors that take the flag
        // can turn it off. The saved bundle is the one that was sent, including the request's
        // shipping data.
        if (requestValues.updateShippingBundle){
            getCartRepository().setShippingBundle(ShippingBundleMapper.dtoToBO(shippingBundleDTO));
        }

        ShopCartBO shopCartBO = ShopCartMapper.dtoToBO(response.body());
        shopCartBO.setItems(ShopCartBO.filterGiftProducts(shopCartBO.getItems()));

        if (ResourceUtil.getBoolean(R.bool.save_new_gitf_packing_parameter)) {
            // Read before the cart is replaced below; reversing the order would copy the new
            // cart's flag onto itself.
            boolean wasCartGiftPacking = getCartRepository().getShoppingCartValue().isCartGiftPacking();
            shopCartBO.setIsCartGiftPacking(wasCartGiftPacking);
        }

        getCartRepository().setShopCartBOAndOverrideSafeCart(shopCartBO);

        // Runs after the new cart is stored and before the callback fires, so listeners see the
        // pickup details already filled.
        getSetShippingMethodInCart();

        if (CheckoutRequestUtils.isOneClickPaymentorWallet()) {
            requestCards();
        }

        callback.onSuccess(new ShopCartUseCaseWS.ResponseValue(shopCartBO));
    }

    /**
     * Acts only for STORE_PICKUP; every other type leaves the checkout request untouched.
     */
    public void getSetShippingMethodInCart() {
        switch (requestValues.shippingMethodUsecaseType) {
            case STORE_PICKUP:
                setStorePickupInCart();
                break;
			default:
				break;
        }

    }

    /**
     * The store id is parsed back from the text the pickup constructor built, so id 123 becomes
     * "123" and then 123L. The bundle's name becomes the title.
     */
    private void setStorePickupInCart() {
        ShippingDataBO shippingDataBO;
        ShippingBundleBO shippingBundleBO = getCartRepository().getChekoutRequestValue().getShippingBundle();
        shippingDataBO = shippingBundleBO.getShippingData();
        shippingDataBO.setDescription(ShippingDataBO.ShippingDataDescription.build(requestValues.physicalStoreBO));
        shippingDataBO.setTitle(shippingBundleBO.getName());
        shippingDataBO.setStoreId(Long.valueOf(requestValues.shippingDataDTO.getId()));
        shippingDataBO.setZipCode(requestValues.physicalStoreBO.getZipCode());
    }


    /**
     * Only the first payment data entry receives the card info, and only when both it and the
     * synchronous callback are non-null. An IOException from the call is logged and leaves the
     * payment data unchanged.
     */
    private void requestCards(){
        GetWsCardsUC.RequestValues requestValues = new GetWsCardsUC.RequestValues();
        try {
            UseCaseSynchronousCallback<GetWsCardsUC.ResponseValue> callback = getWsCardsUC.executeSynchronous(requestValues);

            PaymentDataBO paymentDataBO = DIManager.getAppComponent().getCartRepository().getChekoutRequestValue().getPaymentBundle().getPaymentData().get(0);
            if (null != paymentDataBO && null != callback) {
                PaymentUtils.setPaymentTrustedInfo(callback.getResponse(), paymentDataBO);
            }

        } catch (IOException e) {
            AppUtils.log(TAG, e);
        }
    }


    public static final class RequestValues extends UseCase.RequestValues {
        /**
         * Defaults to LEGACY; only the pickup and drop-point constructors change it.
         */
        private ShippingMethodUsecaseType shippingMethodUsecaseType = ShippingMethodUsecaseType.LEGACY;
        private String temporalDroppointId;

        private ShippingDataDTO shippingDataDTO;

        private PhysicalStoreBO physicalStoreBO;

        /**
         * Boxed, so the constructors that take a Boolean could pass null, which would fail when
         * onSuccess unboxes it.
         */
        private Boolean updateShippingBundle = true;

        private boolean isFastSint = false;

        /**
         * Delegates with fast delivery off.
         */
        public RequestValues(PhysicalStoreBO physicalStoreBO) {
            this(physicalStoreBO, false);
        }

        public RequestValues(AddressBO addressBO) {
            this.shippingDataDTO = new ShippingDeliveryDTO().setAddressId(addressBO.getId());
        }

        public RequestValues(AddressBO addressBO,Boolean updateShippingBundle) {
            this.shippingDataDTO = new ShippingDeliveryDTO().setAddressId(addressBO.getId());
            this.updateShippingBundle = updateShippingBundle;
        }


        /**
         * The pickup data carries the store id as text, which setStorePickupInCart later parses
         * back to a Long.
         */
        public RequestValues(PhysicalStoreBO physicalStoreBO, boolean isFastSint) {
            this.physicalStoreBO = physicalStoreBO;
            this.isFastSint = isFastSint;
            this.shippingDataDTO = new ShippingPickUpDTO(physicalStoreBO.getId().toString());
            this.shippingMethodUsecaseType=ShippingMethodUsecaseType.STORE_PICKUP;
        }

        /**
         * The address goes out as delivery data, and the drop point id is kept aside for
         * createCall to swap in when the pickup flag applies.
         */
        public RequestValues(AddressBO addressBO, DropPointBO dropPointBO) {
            this.shippingDataDTO = new ShippingDeliveryDTO().setAddressId(addressBO.getId());
            this.shippingMethodUsecaseType= ShippingMethodUsecaseType.DROPPOINT;
            this.temporalDroppointId=dropPointBO.getId();
        }

        public RequestValues(String addressId, Boolean updateShippingBundle) {
            this.shippingDataDTO = new ShippingDeliveryDTO().setAddressId(addressId);
            this.updateShippingBundle = updateShippingBundle;
        }
    }

    public static final class ResponseValue implements UseCase.ResponseValue {

    }

    /**
     * Fetched from the app component on first use and then reused for the lifetime of this
     * instance.
     */
    private CartRepository getCartRepository() {
        if (null == cartRepository) {
            cartRepository = DIManager.getAppComponent().getCartRepository();
        }
        return cartRepository;
    }
}
