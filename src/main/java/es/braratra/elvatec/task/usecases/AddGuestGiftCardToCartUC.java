/*
 * Adds a gift card to the shopping cart for a shopper who may not be logged in yet, then hands
 * back the refreshed cart. Each step runs as a nested use case through the shared handler. If no
 * user is logged, it first asks the server for the current user. If there is still none, it
 * performs a blocking guest login and stores that user in the session. Once a user exists, the
 * card is added, the cart is fetched again, and that cart goes to the caller; every error branch
 * ends the chain by passing its error to the caller's callback.
 */
package es.braratra.elvatec.task.usecases;

import android.util.Log;

import es.braratra.elvatec.data.Session;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.GiftCardRequestBO;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.bo.UserBO;
import es.braratra.elvatec.data.dto.UseCaseErrorDTO;
import es.braratra.elvatec.data.dto.response.LoginResponseDTO;
import es.braratra.elvatec.data.mapper.UseCaseErrorMapper;
import es.braratra.elvatec.data.mapper.UserMapper;
import es.braratra.elvatec.data.ws.UserWs;
import es.braratra.elvatec.task.usecases.base.ShopCartUseCaseWS;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;
import es.braratra.elvatec.util.UserUtils;

import java.io.IOException;

import javax.inject.Inject;

import retrofit2.Response;

public class AddGuestGiftCardToCartUC extends
        UseCase<AddGuestGiftCardToCartUC.RequestValues, ShopCartUseCaseWS.ResponseValue> {
    /**
     * Holds the request of the running execution so the later steps, which start from callbacks,
     * can read the store id, card request and virtual flag; starting a second execution before the
     * first ends overwrites it for both.
     */
    private RequestValues mRequestValues;

    private static final String TAG = "AddGiftCardToCartUC";

    @Inject
    SessionData sessionData;

    @Inject
    UserWs userWs;

    @Inject
    UseCaseHandler useCaseHandler;

    @Inject
    CallWsCurrentUserUC callWsCurrentUserUC;

    /**
     * Performs the actual add for both physical and virtual cards, since the virtual flag from the
     * request is passed through to it.
     */
    @Inject
    AddGiftCardToCartUC addPhysicalGiftCardToCartUC;

    @Inject
    GetWsShoppingCartUC getWsShoppingCartUC;

    /**
     * Empty on purpose: all dependencies arrive afterwards through the members injector, so every
     * injected field is null until that has run.
     */
    @Inject
    public AddGuestGiftCardToCartUC() {
    }

    @Override
    public void executeUseCase(RequestValues requestValues,
                                  UseCaseCallback<ShopCartUseCaseWS.ResponseValue> callback) throws IOException {
        // Stored before branching because each later step reads the request from this field, not
        // from a parameter.
        mRequestValues = requestValues;
        // An already logged user skips both the current-user lookup and the guest login.
        if (!UserUtils.isLogedUser()) {

            requestCurrentUser(callback);

        } else {

            requestAddPhysicalCardToCart(callback);
        }
    }

    private void requestCurrentUser(UseCaseCallback<ShopCartUseCaseWS.ResponseValue> callback) {
        // Asks for the current user, then tests the login state again once the lookup succeeds;
        // only if it is still not logged does a guest login follow.
        useCaseHandler.execute(callWsCurrentUserUC, new CallWsCurrentUserUC.RequestValues(),
                new UseCaseCallback<CallWsCurrentUserUC.ResponseValue>() {
                    @Override
                    public void onSuccess(CallWsCurrentUserUC.ResponseValue response) {

                        if (!UserUtils.isLogedUser()) {

                            requestGuestUser(callback);
                        } else {
                            requestAddPhysicalCardToCart(callback);
                        }
                    }

                    @Override
                    public void onError(UseCaseErrorBO useCaseErrorBO) {
                        // A failed lookup stops the chain here: no guest login is tried and no
                        // card is added.
                        callback.onError(useCaseErrorBO);
                    }
                });
    }

    private void requestGuestUser(UseCaseCallback<ShopCartUseCaseWS.ResponseValue> callback) {
        try {
            // execute() is Retrofit's blocking call, so the guest login runs on whichever thread
            // delivers the current-user success callback.
            Response<LoginResponseDTO> responseGuest = userWs.guestLogin(mRequestValues.storeId).execute();

            UserBO user;

            if (responseGuest.isSuccessful()) {
                // HTTP status code in the range of 200-299
                LoginResponseDTO loginResponseDTO = responseGuest.body();
                // The private-sale flag and the session user are set before the add step starts,
                // so that step runs with a user already in the session.
                user = UserMapper.dtoToBO(loginResponseDTO);
                Session.setShowPrivateSales(loginResponseDTO.getShowPrivateSale());
                sessionData.setUser(user);
                requestAddPhysicalCardToCart(callback);
            } else {
                // Api return error
                callback.onError(UseCaseErrorMapper.dtoToBO(UseCaseErrorDTO.buildDefaultError()));
            }
        } catch (IOException ex) {
            // String.valueOf turns a null exception message into the text "null" before logging;
            // the caller then receives the same default error as for a non-2xx reply.
            Log.e(getClass().getSimpleName(), String.valueOf(ex.getMessage()));
            callback.onError(UseCaseErrorMapper.dtoToBO(UseCaseErrorDTO.buildDefaultError()));
        }
    }

    private void requestAddPhysicalCardToCart(UseCaseCallback<ShopCartUseCaseWS.ResponseValue> callback) {

        // A request built with the one-argument constructor reaches here with virtualCard false.
        useCaseHandler.execute(addPhysicalGiftCardToCartUC,
                new AddGiftCardToCartUC.RequestValues(mRequestValues.giftCardRequest, mRequestValues.virtualCard),
                new UseCaseUiCallback<ShopCartUseCaseWS.ResponseValue>() {

                    @Override
                    protected void onUiSuccess(ShopCartUseCaseWS.ResponseValue response) {
                        // The cart returned by the add step is discarded; the caller only ever
                        // receives the cart from the follow-up fetch.
                        requestShopCart(callback);
                    }

                    @Override
                    protected void onUiError(UseCaseErrorBO useCaseErrorBO) {
                        callback.onError(useCaseErrorBO);
                    }
                });
    }

    private void requestShopCart(UseCaseCallback<ShopCartUseCaseWS.ResponseValue> callback) {

        useCaseHandler.execute(getWsShoppingCartUC,
                new GetWsShoppingCartUC.RequestValues(),
                new UseCaseUiCallback<GetWsShoppingCartUC.ResponseValue>() {
                    @Override
                    protected void onUiSuccess(GetWsShoppingCartUC.ResponseValue response) {
                        // Rewraps the fetched cart in the response type this use case promises to
                        // its caller.
                        callback.onSuccess(new ShopCartUseCaseWS.ResponseValue(response.getShopcart()));
                    }

                    @Override
                    protected void onUiError(UseCaseErrorBO useCaseErrorBO) {
                        callback.onError(useCaseErrorBO);
                    }
                });

    }

    /**
     * Input of the use case: the card to add and whether it is virtual.
     */
    public static final class RequestValues extends UseCase.RequestValues {
        private GiftCardRequestBO giftCardRequest;
        private boolean virtualCard;

        /**
         * Defaults to a physical card, so new RequestValues(card) behaves exactly like new
         * RequestValues(card, false).
         */
        public RequestValues(GiftCardRequestBO giftCardRequest) {
            this.giftCardRequest = giftCardRequest;
            this.virtualCard = false;
        }

        public RequestValues(GiftCardRequestBO giftCardRequest, boolean virtualCard) {
            this.giftCardRequest = giftCardRequest;
            this.virtualCard = virtualCard;
        }

    }
}
