/*
 * Fetches a one-click order preview and spreads it over the cart, the checkout request and the
 * session. createCall sends the preview request and keeps the request values that onSuccess later
 * reads. onSuccess maps the reply and updates cart, shipping and, unless Google Pay is set,
 * payment data. It then makes a second, blocking call for the pickup store or the delivery
 * address. That second call is what reports to the callback, with the preview or an error.
 */
package es.braratra.elvatec.task.usecases;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.OrderPreviewBO;
import es.braratra.elvatec.data.bo.PaymentCardBO;
import es.braratra.elvatec.data.bo.PhysicalStoreBO;
import es.braratra.elvatec.data.bo.ShippingBundleBO;
import es.braratra.elvatec.data.bo.ShippingDataBO;
import es.braratra.elvatec.data.bo.ShippingDeliveryBO;
import es.braratra.elvatec.data.bo.ShippingPickUpBO;
import es.braratra.elvatec.data.bo.ShopCartBO;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.bo.WalletCardBO;
import es.braratra.elvatec.data.dto.object.AddressDTO;
import es.braratra.elvatec.data.dto.object.PhysicalStoreDTO;
import es.braratra.elvatec.data.dto.response.OrderPreviewResponseDTO;
import es.braratra.elvatec.data.mapper.AddressMapper;
import es.braratra.elvatec.data.mapper.OrderPreviewMapper;
import es.braratra.elvatec.data.mapper.PhysicalStoreMapper;
import es.braratra.elvatec.data.mapper.UseCaseErrorMapper;
import es.braratra.elvatec.data.repository.CartRepository;
import es.braratra.elvatec.data.ws.AddressWs;
import es.braratra.elvatec.data.ws.WalletWs;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseWS;
import es.braratra.elvatec.util.AppUtils;
import es.braratra.elvatec.util.ResourceUtil;

import java.io.IOException;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class GetWsOrderPreviewUC
        extends UseCaseWS<GetWsOrderPreviewUC.RequestValues, GetWsOrderPreviewUC.ResponseValue, OrderPreviewResponseDTO> {

    @Inject
    CartManager cartManager;
    @Inject
    WalletWs walletWs;
    @Inject
    AddressWs addressWs;
    @Inject
    CartRepository cartRepository;
    @Inject
    SessionData mSessionData;

    /**
     * Holds the values passed to the latest createCall; onSuccess and requestPhysycalStoreById
     * read it, so createCall must run before them.
     */
    private GetWsOrderPreviewUC.RequestValues requestValues;

    @Inject
    public GetWsOrderPreviewUC() {
    }

    @Override
    public Call createCall(GetWsOrderPreviewUC.RequestValues requestValues) {
        this.requestValues = requestValues;
        return walletWs.getOrderPreview(requestValues.storeId);
    }

    @Override
    public void onSuccess(Response<OrderPreviewResponseDTO> response, UseCaseCallback<GetWsOrderPreviewUC.ResponseValue> callback) {
        // The mapped preview is the object later handed to the callback; the update steps below
        // read it and rewrite its shipping data first.
        OrderPreviewBO orderPreviewBO = OrderPreviewMapper.dtoToBO(response.body());

        updateShopCart(orderPreviewBO);
        updateShippingData(orderPreviewBO);

        // With Google Pay already chosen in checkout, the preview's wallet card is not written as
        // payment data.
        if(!requestValues.isGooglePaySetInCheckout)
        updatePaymentData(orderPreviewBO);

        // The one-click flag is the string "1"; trusted shipping is copied from the preview onto
        // the checkout request's shipping data.
        cartManager.getCheckoutRequest().setOneClickPayment("1");
        cartManager.getCheckoutRequest().getShippingBundle().getShippingData().setTrustedShipping(orderPreviewBO.isTrustedShipping());

        //ir a buscar el PUDO al callback
        ShippingDataBO shippingData = orderPreviewBO.getOrder().getShipping().getShippingData();
        // The kind of shipping data picks the second lookup: a pickup point by its physical store
        // id, converted to a string, or a home delivery by its wallet address id. Each lookup
        // blocks and calls the callback itself.
        if (shippingData instanceof ShippingPickUpBO) {
            requestPhysycalStoreById(orderPreviewBO, ((ShippingPickUpBO) shippingData).getPhysicalStoreId().toString(), callback);
        } else if (shippingData instanceof ShippingDeliveryBO) {
            requestAddressById(orderPreviewBO, ((ShippingDeliveryBO) shippingData).getWalletAddressId(), callback);
        }
        // Because the lookups block, this runs after whichever lookup ran has already called the
        // callback, even when that lookup reported an error.
        AnalyticsHelper.INSTANCE.onUserQuickBuy(true);
    }

    /**
     * A failed preview call records a quick buy outcome of false before the base class handles the
     * error.
     */
    @Override
    protected void onUseCaseError(GetWsOrderPreviewUC.RequestValues requestValues, UseCaseCallback<GetWsOrderPreviewUC.ResponseValue> callback, Response response) {
        AnalyticsHelper.INSTANCE.onUserQuickBuy(false);
        super.onUseCaseError(requestValues, callback, response);
    }

    /**
     * Accepts the pickup store only if the reply maps to one that is not blocked and allows
     * pickup. In that case the description is rebuilt from the store, the bundle is saved in the
     * session under SHIPPING_METHOD_SELECTED and the preview goes to the callback.
     */
    private void requestPhysycalStoreById(OrderPreviewBO orderPreviewBO, String physicalStoreId, UseCaseCallback<GetWsOrderPreviewUC.ResponseValue> callback){

        ShippingBundleBO shippingBO = orderPreviewBO.getOrder().getShipping(); //bo a modificar
        //llamar a PUDO, si esta bloqueado -----mostrar alert------- error
        try {
            Response<PhysicalStoreDTO> response = addressWs.getPhysycalStore(requestValues.storeId,physicalStoreId).execute(); //si no hay conexin salta excepcin
            if (response.isSuccessful()){
                PhysicalStoreDTO physicalStoreDTO = response.body();
                PhysicalStoreBO physicalStoreBO = null;
                if (physicalStoreDTO != null ) physicalStoreBO = PhysicalStoreMapper.dtoToBo(physicalStoreDTO, false,true);
                // An empty body, a blocked store or one that does not allow pickup all give error
                // code 2 with an empty description, unlike the default error used for HTTP or
                // network failures.
                if(physicalStoreBO!=null && !physicalStoreBO.isBlocked() && physicalStoreBO.isPickupAllowed()) {
                    shippingBO.getShippingData().setDescription(ShippingDataBO.ShippingDataDescription.build(physicalStoreBO)); // recreamos la description con la info correspondiente
                    mSessionData.setData("SHIPPING_METHOD_SELECTED", shippingBO);
                    callback.onSuccess(new GetWsOrderPreviewUC.ResponseValue(orderPreviewBO));
                }else {
                    UseCaseErrorBO errorBO = new UseCaseErrorBO();
                    errorBO.setCode(2);
                    errorBO.setDescription("");
                    callback.onError(errorBO);
                }
            }else
                processError(callback);
        } catch (IOException e) { //error de cobertura WS
            AppUtils.log(e);
            processError(callback);
        }
    }

    /**
     * Stores the fetched address and a description built from it on the shipping data, saves the
     * bundle under SHIPPING_METHOD_SELECTED and passes the preview on.
     */
    private void requestAddressById(OrderPreviewBO orderPreviewBO, String addressId, UseCaseCallback<GetWsOrderPreviewUC.ResponseValue> callback){

        ShippingBundleBO shippingBO = orderPreviewBO.getOrder().getShipping(); //bo a modificar
        try {
            // As in the store lookup, a failed or unreachable address lookup ends in processError
            // and never in onSuccess.
            Response<AddressDTO> response = walletWs.getAddressById(addressId).execute(); //si no hay conexin salta excepcin
            if (response.isSuccessful()){
                AddressDTO addressDTO = response.body();
                shippingBO.getShippingData().setAddressBO(AddressMapper.dtoToBO(addressDTO));
                shippingBO.getShippingData().setDescription(ShippingDataBO.ShippingDataDescription.build(addressDTO)); // recreamos la description con la info correspondiente
                mSessionData.setData("SHIPPING_METHOD_SELECTED", shippingBO);
                callback.onSuccess(new GetWsOrderPreviewUC.ResponseValue(orderPreviewBO));
            }else
                processError(callback);
        } catch (IOException e) { //error de cobertura WS
            AppUtils.log(e);
            processError(callback);
        }
    }

    private void processError(UseCase.UseCaseCallback<GetWsOrderPreviewUC.ResponseValue> callback){
        callback.onError(UseCaseErrorMapper.buildDefaultError());
    }

    /**
     * Lets the repository complete the preview's cart before storing it as the current cart.
     */
    private void updateShopCart(OrderPreviewBO orderPreviewBO) {
        ShopCartBO shopCartBO = orderPreviewBO.getOrder();
        cartRepository.completeData(shopCartBO);
        cartRepository.setShopCartBO(shopCartBO);
    }

    /**
     * Prepares the preview's shipping bundle and hands it to the cart manager. The description is
     * rebuilt from the bundle and the title is set to the bundle name. Delivery info is cleared
     * when the ignore_delivery_info_from_order_preview_call boolean resource is true.
     */
    private void updateShippingData(OrderPreviewBO orderPreviewBO) {
        ShippingBundleBO shippingBWS = orderPreviewBO.getOrder().getShipping();

        shippingBWS.getShippingData().setDescription(ShippingDataBO.ShippingDataDescription.build(shippingBWS));

        if(ResourceUtil.getBoolean(es.braratra.elvatec.R.bool.ignore_delivery_info_from_order_preview_call))
            shippingBWS.setDeliveryInfo(null);

        shippingBWS.getShippingData().setTitle(shippingBWS.getName());
        cartManager.setShippingBundle(shippingBWS);
    }

    /**
     * Turns the preview's wallet card into the cart's payment data. The holder name serves as both
     * holder and title, and the printable card number as both number and description; the image
     * path comes from the multimedia manager.
     */
    private void updatePaymentData(OrderPreviewBO orderPreviewBO) {
        WalletCardBO walletCard = orderPreviewBO.getWalletCard();
        PaymentCardBO paymentCard = new PaymentCardBO(walletCard.getHash(), walletCard.getPaymentMethod());
        paymentCard.setHolder(walletCard.getHolderName());
        paymentCard.setNumber(walletCard.getPrintablePan());
        paymentCard.setTitle(walletCard.getHolderName());
        paymentCard.setDescription(walletCard.getPrintablePan());
        paymentCard.setImage(DIManager.getAppComponent().getMultimediaManager().getPaymentMethodImagePath(walletCard));
        paymentCard.setAvailablePaymentModes(walletCard.getPaymentModes());
        paymentCard.setPaymentCode(walletCard.getPaymentCode());
        paymentCard.setPaymentName(walletCard.getPaymentCodeName());

        CartRepository cartRepository = DIManager.getAppComponent().getCartRepository();
        cartRepository.setPaymentData(paymentCard);
    }

    /**
     * Only the Google Pay flag is set here, defaulting to false; the store id read by createCall
     * comes from the base request values.
     */
    public static final class RequestValues extends UseCase.RequestValues {

        private boolean isGooglePaySetInCheckout = false;
        public RequestValues() {
        }

        public RequestValues(boolean isGooglePaySetInCheckout) {
            this.isGooglePaySetInCheckout = isGooglePaySetInCheckout;
        }
    }

    public static final class ResponseValue implements UseCase.ResponseValue {

        private OrderPreviewBO orderPreviewBO;

        public ResponseValue(OrderPreviewBO orderPreviewBO) {
            this.orderPreviewBO = orderPreviewBO;
        }

        public OrderPreviewBO getOrderPreviewBO() {
            return orderPreviewBO;
        }
    }
}
