/*
 * Adds a physical or virtual gift card to the shopping cart through GiftCardWs, then reports the
 * refreshed cart. createCall keeps the RequestValues on the instance and picks the endpoint from
 * its virtualCard flag. onSuccess copies any identity in the response into a new session user,
 * then calls the inherited getShopCartDetail with the kept values to load the cart for the
 * callback. So createCall must run before onSuccess on the same instance, and a second createCall
 * made before the first response arrives replaces the kept values.
 */
package es.braratra.elvatec.task.usecases;

import es.braratra.elvatec.data.bo.GiftCardRequestBO;
import es.braratra.elvatec.data.bo.UserBO;
import es.braratra.elvatec.data.dto.object.IdentityDTO;
import es.braratra.elvatec.data.dto.object.ShopCartDTO;
import es.braratra.elvatec.data.dto.request.GiftCardRequestDTO;
import es.braratra.elvatec.data.mapper.GiftCardRequestMapper;
import es.braratra.elvatec.data.ws.GiftCardWs;
import es.braratra.elvatec.task.usecases.base.ShopCartUseCaseWS;
import es.braratra.elvatec.task.usecases.base.UseCase;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class AddGiftCardToCartUC extends ShopCartUseCaseWS<AddGiftCardToCartUC.RequestValues, ShopCartDTO> {

    // Constants
    private static final String TAG = "AddGiftCardToCartUC";

    @Inject
    GiftCardWs giftCardWs;

    private RequestValues requestValues;

    @Inject
    public AddGiftCardToCartUC() {
    }

    @Override
    public Call createCall(RequestValues requestValues) {
        Call call = null;
        // Kept here because onSuccess gets only the response, yet must pass the same request on to
        // getShopCartDetail.
        this.requestValues = requestValues;

        // storeId is not declared in this RequestValues, so it comes from UseCase.RequestValues
        // rather than from the session.
        if(requestValues.virtualCard) {
            call = giftCardWs.addVirtualCardToCard(requestValues.storeId, requestValues.giftCardRequest);
        } else {
            call = giftCardWs.addPhysicalCardToCard(requestValues.storeId, requestValues.giftCardRequest);
        }

        return call;
    }

    @Override
    public void onSuccess(Response<ShopCartDTO> response, UseCaseCallback<ResponseValue> useCaseCallback) {
        IdentityDTO body = response.body().getIdentity();
        // A missing identity leaves the session user as it was. When one is present, a new UserBO
        // replaces the user, carrying only the user id and the three WC values.
        if (body != null) {
            UserBO user = new UserBO();
            user.setUserId(body.getUserId());
            user.setWCPersistent(body.getWCPersistent());
            user.setWCToken(body.getWCToken());
            user.setWCTrustedToken(body.getWCTrustedToken());
            sessionData.setUser(user);
        }
        // This runs in both cases, so the cart is reloaded whether or not the user changed.
        getShopCartDetail(requestValues, useCaseCallback);
    }

    public static final class RequestValues extends UseCase.RequestValues {

        private GiftCardRequestDTO giftCardRequest;
        private final boolean virtualCard;

        /**
         * The one-argument constructor sets virtualCard to false, so the card goes to the physical
         * endpoint.
         */
        public RequestValues(GiftCardRequestBO giftCardRequest){
            this.giftCardRequest = GiftCardRequestMapper.boToDTO(giftCardRequest);
            this.virtualCard = false;
        }
        public RequestValues(GiftCardRequestBO giftCardRequest, boolean virtualCard) {
            this.giftCardRequest = GiftCardRequestMapper.boToDTO(giftCardRequest);
            this.virtualCard = virtualCard;
        }
    }

}
