/*
 * Fetches a gift card product bundle from the gift card web service, either the virtual or the
 * physical one, and stores it in ProductManager before reporting it. The base class
 * UltimateUseCaseWS drives the flow: createCall builds the Retrofit call from the request, and
 * onSuccess receives the response together with that same request. The virtualCard flag in
 * RequestValues picks both the endpoint and the ProductManager slot, so the two always match.
 */
package es.braratra.elvatec.task.usecases;

import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.data.dto.object.ProductBundleDTO;
import es.braratra.elvatec.data.mapper.ProductBundleMapper;
import es.braratra.elvatec.data.ws.GiftCardWs;
import es.braratra.elvatec.task.usecases.base.UltimateUseCaseWS;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.ui.product.controller.ProductManager;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class GetGiftCardDetailUC extends UltimateUseCaseWS<GetGiftCardDetailUC.RequestValues,
                                                           GetGiftCardDetailUC.ResponseValue,
                                                           ProductBundleDTO> {

    @Inject
    ProductManager productManager;

    @Inject
    GiftCardWs giftCardWs;

    @Inject
    public GetGiftCardDetailUC() {
    }

    /**
     * storeId and catalogId come from the parent UseCase.RequestValues, since this RequestValues
     * declares only virtualCard; false selects getPhysicalGiftCard.
     */
    @Override
    public Call createCall(GetGiftCardDetailUC.RequestValues requestValues) {
        Call<ProductBundleDTO> call;
        if (requestValues.virtualCard){
            call = giftCardWs.getVirtualGiftCard(requestValues.storeId, requestValues.catalogId);
        } else{
            call = giftCardWs.getPhysicalGiftCard(requestValues.storeId, requestValues.catalogId);
        }
        return call;
    }

    /**
     * The bundle is mapped from DTO to BO and saved in ProductManager before the callback is
     * checked, so it is stored even when callback is null. For example, with virtualCard true it
     * is saved through setVirtualGiftCardProduct and then wrapped in a ResponseValue.
     */
    @Override
    public void onSuccess(GetGiftCardDetailUC.RequestValues requestValues,
                          Response<ProductBundleDTO> response,
                          UseCase.UseCaseCallback<GetGiftCardDetailUC.ResponseValue> callback) {
        ProductBundleBO productBundle = ProductBundleMapper.dtoToBO(response.body());
        if (requestValues.virtualCard){
            productManager.setVirtualGiftCardProduct(productBundle);
        } else {
            productManager.setGiftCardProduct(productBundle);
        }
        if (callback != null) {
            callback.onSuccess(new GetGiftCardDetailUC.ResponseValue(productBundle));
        }
    }

    public static final class RequestValues extends UseCase.RequestValues {

        private final boolean virtualCard;

        /**
         * The no-argument form defaults to the physical gift card.
         */
        public RequestValues() {
            virtualCard = false;
        }

        public RequestValues(boolean virtualCard) {
            this.virtualCard = virtualCard;
        }
    }

    public static final class ResponseValue implements UseCase.ResponseValue {

        private ProductBundleBO productBundle;

        public ResponseValue(ProductBundleBO productBundle) {
            this.productBundle = productBundle;
        }

        public ProductBundleBO getProductBundle() {
            return productBundle;
        }
    }
}
