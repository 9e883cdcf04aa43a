/*
 * Fetches an order's detail from the order service and, on success, fills it in with synchronous
 * follow-up requests for annulment status, return requests, payment data and a shipping
 * description before passing it on. createCall stores the request values, and onSuccess and every
 * helper read them afterwards, so onSuccess only works after createCall on the same instance.
 * Along the way it may clear the cart, hands the shipping bundle to the cart manager and stores
 * payment data in the cart repository. Each path through onSuccess ends by giving the callback the
 * OrderDTO taken from the response. Failed follow-up requests are logged or skipped, not reported.
 */
package es.braratra.elvatec.task.usecases;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.PaymentDataBO;
import es.braratra.elvatec.data.bo.PaymentMethodBO;
import es.braratra.elvatec.data.bo.ShippingBundleBO;
import es.braratra.elvatec.data.bo.ShippingDataBO;
import es.braratra.elvatec.data.bo.ShippingDataBO.ShippingDataDescription;
import es.braratra.elvatec.data.bo.ShippingDeliveryBO;
import es.braratra.elvatec.data.bo.ShippingPickUpBO;
import es.braratra.elvatec.data.bo.ShopCartBO;
import es.braratra.elvatec.data.dto.object.AddressDTO;
import es.braratra.elvatec.data.dto.object.AnnulmentDTO;
import es.braratra.elvatec.data.dto.object.OrderDTO;
import es.braratra.elvatec.data.dto.object.OrderPaymentSelectedDTO;
import es.braratra.elvatec.data.dto.object.PhysicalStoreDTO;
import es.braratra.elvatec.data.dto.object.ShopCartDTO;
import es.braratra.elvatec.data.mapper.PaymentMethodMapper;
import es.braratra.elvatec.data.mapper.PhysicalStoreMapper;
import es.braratra.elvatec.data.mapper.ShopCartMapper;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.data.ws.AddressWs;
import es.braratra.elvatec.data.ws.OrderWs;
import es.braratra.elvatec.data.ws.WalletWs;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseSynchronousCallback;
import es.braratra.elvatec.task.usecases.base.UseCaseWS;
import es.braratra.elvatec.ui.cart.util.ShippingUtils;
import es.braratra.elvatec.util.AppUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.purchase.PurchaseUtils;

import java.io.IOException;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Class that retrieves a complete order. This includes its shipping data ( physical store or
 * delivery address data ) and ShopCartBO info
 */
public class GetWsCompleteOrderUC extends UseCaseWS<GetWsCompleteOrderUC.RequestValues, GetWsCompleteOrderUC.ResponseValue, OrderDTO> {

    /**
     * walletWs serves the delivery-address lookup and addressWs the physical-store lookup; like
     * the other fields here they are filled by member injection, not by the constructor.
     */
    @Inject WalletWs walletWs;
    @Inject AddressWs addressWs;
    @Inject CartManager cartManager;
    @Inject OrderWs orderWs;
    /**
     * Executed synchronously from onSuccess to find out whether a delivered or in-transit order
     * has return requests.
     */
    @Inject GetWsUserRmaReqByOrderUC getWsUserRmaReqByOrderUC;

    /**
     * Written by createCall and read by onSuccess and the helpers for the store id, order id and
     * flags, so one instance serves one request at a time.
     */
    private RequestValues requestValues;
    /**
     * Kept as a field so the store and address helpers can hand the same object to the callback.
     */
    private OrderDTO orderDTO;

    @Inject
    public GetWsCompleteOrderUC(){}

    @Override
    public Call createCall(RequestValues requestValues) {
        // Must be stored before the call is built, because the success path has no other access to
        // the request.
        this.requestValues = requestValues;
        return orderWs.getOrderDetail(requestValues.storeId, requestValues.orderId, requestValues.suborders);
    }

    @Override
    public void onSuccess(Response<OrderDTO> response, UseCaseCallback<ResponseValue> useCaseCallback) {

        // The cart is cleared first, and only when the caller asked for it.
        if (requestValues.cleanCart){
            cartManager.clear();
        }
        orderDTO = response.body();

        // Check if it´s need a nullify/annulment by checking the kind of shipping
        String shippingType = getShippingType(orderDTO);
        // The annulment lookup runs only when the configuration enables it and the order's
        // shipping kind qualifies; getShippingType returns an empty string when the order or its
        // shipping is missing.
        if (AppConfiguration.isShippingAnnullableEnabled() &&
                ShippingUtils.isShippingKindAnnullable(shippingType)){
            // The lookup returns null when it fails, so the order's flag can end up null rather
            // than false.
            Boolean isOrderNullified = isOrderNullified( requestValues.storeId, requestValues.orderId);
            orderDTO.setOrderNullified(isOrderNullified);
        }

        // A resource flag decides whether return status is looked up at all.
        if (ResourceUtil.getBoolean(R.bool.show_return_status_in_list_order)) {
            getRmaReq(orderDTO);
        }

        // The shipping description and payment data are built on this mapped object, while the
        // callback still receives the DTO.
        ShopCartBO orderBO = ShopCartMapper.dtoToBO(orderDTO);
        updateShippingData(orderBO);
        requestPayment(orderBO);

        // Not null here, because updateShippingData creates shipping data when the order has none.
        ShippingDataBO shippingData = orderBO.getShipping().getShippingData();

        // Pick-up orders go to the store lookup and delivery orders to the address lookup; each of
        // those helpers calls the callback itself. Any other shipping data, including the plain
        // object updateShippingData may have created, reports at once.
        if (shippingData instanceof ShippingPickUpBO){
            String physicalStoreId = ((ShippingPickUpBO)shippingData).getPhysicalStoreId().toString();
            requestPhysicalStoreById(orderBO, physicalStoreId, useCaseCallback );
        }else if (shippingData instanceof ShippingDeliveryBO){
           String addressId =  ((ShippingDeliveryBO)shippingData).getAddressId();
           requestAddressById(orderBO, addressId, useCaseCallback);
        }else{
            useCaseCallback.onSuccess(new ResponseValue(orderDTO));
        }
    }

    /**
     * Returns the shipping kind, or an empty string when there is no order or no shipping.
     */
    private String getShippingType(OrderDTO orderDTO){
        if (orderDTO == null ||
                orderDTO.getShipping() == null){
            return "";
        }
        return orderDTO.getShipping().getKind();
    }


    private void getRmaReq(
            OrderDTO orderDTO) {
        // Only delivered or in-transit orders are checked; for any other status the flag stays as
        // it came from the service.
        if (PurchaseUtils.isDelivered(orderDTO.getStatus()) ||
                PurchaseUtils.isInTransit(orderDTO.getStatus())) {
                try {
                    UseCaseSynchronousCallback<GetWsUserRmaReqByOrderUC.ResponseValue>
                            useCaseSynchronousCallback =
                            getWsUserRmaReqByOrderUC.executeSynchronous(
                                    new GetWsUserRmaReqByOrderUC.RequestValues(orderDTO.getId()));

                    // The flag is true only when a response came back and its list is not empty;
                    // an IOException is logged and leaves the flag unchanged.
                    orderDTO.setHasReturnRequest(useCaseSynchronousCallback.getResponse() != null &&
                            CollectionExtensions.isNotEmpty(useCaseSynchronousCallback.getResponse().getSods()));
                }
                catch (IOException e) {
                    AppUtils.log(e);
                }
        }
    }

    /**
     * Makes a call for retrieving a physical store based on the ID
     * @param orderBO the built order
     * @param physicalStoreId the physical store id
     * @param useCaseCallback the final callback
     */
    private void requestPhysicalStoreById(ShopCartBO orderBO, String physicalStoreId,  final UseCaseCallback<ResponseValue> useCaseCallback) {

        ShippingBundleBO shipping = orderBO.getShipping();
        try {
            // Executed synchronously on the current thread. An unsuccessful response keeps the
            // description that updateShippingData built from the bundle.
            Response<PhysicalStoreDTO> physicalStoreCallResponse = addressWs.getPhysycalStore(requestValues.storeId, physicalStoreId).execute();

            if (physicalStoreCallResponse.isSuccessful()){

                PhysicalStoreDTO physicalStoreDTO = physicalStoreCallResponse.body();
                shipping.getShippingData().setDescription( ShippingDataDescription.build(PhysicalStoreMapper.dtoToBo(physicalStoreDTO, false,false)));

            }
        } catch (IOException e) {
            AppUtils.log(e);
        }

        // Reached whether the lookup succeeded, failed or threw an IOException, so the order is
        // always reported.
        useCaseCallback.onSuccess(new ResponseValue(orderDTO));
    }

    /**
     * Request for the payment data
     */
    private void requestPayment(ShopCartBO orderBO) {
        try {

            Response<OrderPaymentSelectedDTO> paymentSelectedResponse = orderWs.getPaymentSelectedByOrderId(requestValues.storeId, requestValues.orderId).execute();
            // Needs both a successful response and at least one payment entry on the order. Only
            // the first entry is used, to set the kind, the type and the image.
            if (paymentSelectedResponse.isSuccessful() && orderBO.getPayment() != null && !orderBO.getPayment().isEmpty()){
                PaymentMethodBO paymentMethod = PaymentMethodMapper.dtoToBO(orderBO.getPayment().get(0));
                PaymentDataBO paymentData = new PaymentDataBO();
                paymentData.setPaymentMethodKind(paymentMethod.getKind());
                paymentData.setPaymentMethodType(paymentMethod.getType());

                OrderPaymentSelectedDTO paymentSelectedDTO = paymentSelectedResponse.body();

                // The selected payment's description becomes the title. It becomes the description
                // too unless the request turned that off; includePaymentDescription is true by
                // default.
                if (paymentSelectedDTO != null && paymentSelectedDTO.getDescription() != null){
                    String description = paymentSelectedDTO.getDescription();
                    paymentData.setTitle(description);
                    if (requestValues.includePaymentDescription){
                        paymentData.setDescription(description);
                    }

                }

                paymentData.setImage(DIManager.getAppComponent().getMultimediaManager().getPaymentMethodImagePath(paymentMethod));

                // The result is stored in the cart repository and not returned; without a
                // successful response nothing is stored.
                DIManager.getAppComponent().getCartRepository().setPaymentData(paymentData);
            }
        } catch (IOException e) {
            AppUtils.log(e);
        }
    }

    /**
     * Request for the address data
     */
    private void requestAddressById(final ShopCartBO orderBO, String  addressId,   final UseCaseCallback<ResponseValue> useCaseCallback) {

        ShippingBundleBO shipping = orderBO.getShipping();
        try {
            // Synchronous lookup by id; as with the store lookup, a failure keeps the bundle-based
            // description and the callback is still called.
            Response<AddressDTO> addressResponse = walletWs.getAddressById(addressId).execute();

            if (addressResponse.isSuccessful()){

                AddressDTO addressDTO = addressResponse.body();
                shipping.getShippingData().setDescription(ShippingDataDescription.build(addressDTO));

            }
        } catch (IOException e) {
            AppUtils.log(e);
        }

        useCaseCallback.onSuccess(new ResponseValue(orderDTO));
    }

    private void updateShopCart(ShopCartBO shopCartBO ){
        cartManager.setShopCartBO(shopCartBO);
    }

    /**
     * Fill the shipping data with the description built from the shipping bundle
     * @param shopCart the Shop Cart
     */
    private void updateShippingData(ShopCartBO shopCart){
        ShippingBundleBO shipping =  shopCart.getShipping();

        // Creates empty shipping data so the description and title can be set and the branch in
        // onSuccess never sees null.
        if (shipping.getShippingData() == null){
            shipping.setShippingData(new ShippingDataBO());
        }

        shipping.getShippingData().setDescription( ShippingDataDescription.build( shipping) );
        shipping.getShippingData().setTitle( shipping.getName());

        // The cart manager receives the bundle after its title and description are set; the store
        // or address helpers may later replace the description.
        cartManager.setShippingBundle(shipping);
    }

    /**
     * Request if order is annulled
     * @return the annulled flag, or null if it could not be retrieved
     */
    private Boolean isOrderNullified(long storeId, long orderId) {
        Boolean isOrderNullified = null;
        try {
            Response<AnnulmentDTO> annulmentCallResponse =
                    orderWs.getIfOrderIsCancelable(storeId, orderId)
                            .execute();

            if (annulmentCallResponse.isSuccessful()) {
                AnnulmentDTO annulmentDTO = annulmentCallResponse.body();
                if (annulmentDTO != null) {
                    isOrderNullified = annulmentDTO.isAnnulled();
                }
            }
        }
        catch (Exception e) {
            AppUtils.log(e);
        }

        return isOrderNullified;
    }

    /**
     * storeId, read by every request here, is not declared in this class and comes from
     * UseCase.RequestValues.
     */
    public static final class RequestValues extends UseCase.RequestValues {
        private Boolean suborders;
        private Long orderId;
        private boolean cleanCart;
        /**
         * Defaults to true; only the four-argument constructor can set it to false.
         */
        private boolean includePaymentDescription = true;

        public RequestValues(Long orderId, Boolean suborders, boolean cleanCart) {
            this.orderId = orderId;
            this.suborders = suborders;
            this.cleanCart = cleanCart;
        }

        public RequestValues(Long orderId, Boolean suborders, boolean cleanCart, boolean includePaymentDescription) {
            this(orderId, suborders, cleanCart);
            this.includePaymentDescription = includePaymentDescription;
        }
    }

    /**
     * Both getters return the same object; getShopCartDTO compiles because an OrderDTO can be
     * returned as a ShopCartDTO.
     */
    public static final class ResponseValue implements UseCase.ResponseValue {
        OrderDTO orderDTO;
        public ResponseValue (OrderDTO orderDTO) {
            this.orderDTO = orderDTO;
        }

        public ShopCartDTO getShopCartDTO () {
            return orderDTO;
        }

        public OrderDTO getOrderDTO () {
            return orderDTO;
        }
    }

}
