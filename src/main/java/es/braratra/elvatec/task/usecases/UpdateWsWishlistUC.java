/*
 * Sends a wishlist add or update for the session's current store through WishWs, then stores the
 * identity returned with the response as the session user. createCall keeps the request values in
 * a field and builds the Retrofit call. onSuccess reads those stored values, so createCall must
 * have run on the same instance first. The needRequest flag then decides whether the base class's
 * getWishCartDetail fetches the full wish cart.
 */
package es.braratra.elvatec.task.usecases;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.UserBO;
import es.braratra.elvatec.data.dto.object.IdentityDTO;
import es.braratra.elvatec.data.dto.object.WishCartDTO;
import es.braratra.elvatec.data.dto.request.CartRequestDTO;
import es.braratra.elvatec.data.ws.WishWs;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.WishCartUseCaseWS;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class UpdateWsWishlistUC extends WishCartUseCaseWS<UpdateWsWishlistUC.RequestValues, WishCartDTO> {

    /**
     * Written by createCall and read by onSuccess; it holds only the most recent request's values.
     */
    private RequestValues requestValues;

    //region INJECTIONS
    @Inject
    SessionData sessionData;

    @Inject
    WishWs wishWs;
    //endregion

    @Inject
    public UpdateWsWishlistUC() {
    }

    //region SUPERCLASS METHODS
    @Override
    public Call createCall(RequestValues requestValues) {
        this.requestValues = requestValues;

        Long storeId = sessionData.getStore().getId();

        // Example: new RequestValues(dto, false) leaves update false and calls
        // addWishList(storeId, dto); chaining .setUpdate(true) switches it to updateWishList.
        return requestValues.update ? wishWs.updateWishList(storeId, requestValues.cartRequestDTO) : wishWs.addWishList(storeId, requestValues.cartRequestDTO);
    }

    @Override
    public void onSuccess(Response<WishCartDTO> wcDTOResponse, UseCase.UseCaseCallback<WishCartUseCaseWS.ResponseValue> useCaseCallback) {

        // Without a body, or with a body lacking an identity, the session user stays unchanged and
        // only the needRequest step below runs.
        if (wcDTOResponse.body() != null) {
            IdentityDTO identity = wcDTOResponse.body().getIdentity();

            if (identity != null) {
                // A fresh UserBO replaces the session user, so only userId and the three WC token
                // values come from the response; nothing from the previous user is carried over.
                UserBO userBO = new UserBO();
                userBO.setUserId(identity.getUserId());
                userBO.setWCPersistent(identity.getWCPersistent());
                userBO.setWCToken(identity.getWCToken());
                userBO.setWCTrustedToken(identity.getWCTrustedToken());

                sessionData.setUser(userBO);
            }
        }

        // With needRequest true, the same request values and the caller's callback go to
        // getWishCartDetail; otherwise onSuccess returns without calling useCaseCallback.
        if (requestValues.needRequest) {
            getWishCartDetail(requestValues, useCaseCallback);
        }
    }
    //endregion

    //region INNER CLASSES
    public static final class RequestValues extends UseCase.RequestValues {

        private CartRequestDTO cartRequestDTO;
        private boolean needRequest;
        /**
         * Defaults to false, so a request adds unless setUpdate(true) is called; setUpdate returns
         * this for chaining.
         */
        private boolean update = false;

        public RequestValues(final CartRequestDTO cartRequestDTO, final boolean needRequest) {
            this.cartRequestDTO = cartRequestDTO;
            this.needRequest = needRequest;
        }

        public RequestValues setUpdate(boolean update) {
            this.update = update;
            return this;
        }
    }

    public static final class ResponseValue implements UseCase.ResponseValue {
    }
    //endregion
}
