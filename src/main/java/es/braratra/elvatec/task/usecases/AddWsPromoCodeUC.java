/*
 * Sends a promo code for the current cart to the order service, and on success reloads the cart
 * detail through ShopCartUseCaseWS without reading the response body. RequestValues normalises the
 * code before it is sent. createCall keeps the values so onSuccess can reuse them.
 */
package es.braratra.elvatec.task.usecases;

import android.text.TextUtils;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.dto.object.PromoCodeDTO;
import es.braratra.elvatec.data.ws.OrderWs;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.task.usecases.base.ShopCartUseCaseWS;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.util.ResourceUtil;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Validar y crear vale descuento y añadirlo al carrito las cupones
 *
 */
public class AddWsPromoCodeUC extends ShopCartUseCaseWS<AddWsPromoCodeUC.RequestValues, AddWsPromoCodeUC.ResponseValue> {

    private static final String TAG = "AddWsPromoCodeUC";

    @Inject
    SessionData sessionData;

    @Inject
    OrderWs orderWs;

    @Inject
    CartManager cartManager;

    private RequestValues requestValues;

    @Inject
    public AddWsPromoCodeUC() {
    }

    @Override
    public Call createCall(RequestValues values) {
        this.requestValues = values;
        // The cart id comes from CartManager, so a cart must already be loaded.
        return orderWs.addPromoCode(values.storeId, cartManager.getShopCart().getId(), values.promoCodeDTO);
    }

    @Override
    public void onSuccess(Response<ResponseValue> response, UseCaseCallback<ShopCartUseCaseWS.ResponseValue> callback) {
        // The response type is the empty ResponseValue, so only the success status matters here.
        // The reload uses the values saved in createCall.
        getShopCartDetail(requestValues, callback);
    }

    public static final class RequestValues extends UseCase.RequestValues {

        private PromoCodeDTO promoCodeDTO;

        public RequestValues(String promoCode) {
            this.promoCodeDTO = new PromoCodeDTO();
            // A null or empty code leaves the promo code unset.
            if (!TextUtils.isEmpty(promoCode)) {
                // A boolean resource flag decides the letter case. With the flag on, for example,
                // "summer10" is sent as "SUMMER10".
                if(ResourceUtil.getBoolean(es.braratra.elvatec.R.bool.send_promocode_in_uppercase)) {
                    this.promoCodeDTO.setPromoCode(promoCode.toUpperCase());
                }else{
                    this.promoCodeDTO.setPromoCode(promoCode);
                }
            }
        }
    }

    public static final class ResponseValue implements UseCase.ResponseValue {
    }
}
