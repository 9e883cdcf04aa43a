/*
 * Deletes a wallet card through the web service and then reloads the user's cards. createCall
 * builds the delete request from the request values and keeps those values in a field. onSuccess
 * later reuses the stored values to reload the wallet cards, so createCall must run before
 * onSuccess on the same instance.
 */
package es.braratra.elvatec.task.usecases;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.WalletWs;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.WalletCardUseCaseWS;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class DeleteWsWalletCardUC extends WalletCardUseCaseWS<DeleteWsWalletCardUC.RequestValues, Void> {

    // --------------------------------------------------------------------------------------------
    // ATTRS
    // --------------------------------------------------------------------------------------------

    private static final String TAG = "DeleteWsWalletCardUC";

    /**
     * These injected fields are filled after construction, so they are still null inside the
     * constructor.
     */
    @Inject
    CartManager cartManager;

    /**
     * Set by createCall and read by onSuccess. It is null until createCall has run, and a later
     * createCall on the same instance overwrites it.
     */
    private RequestValues requestValues;

    @Inject
    SessionData sessionData;
    @Inject
    WalletWs walletWs;

    // --------------------------------------------------------------------------------------------
    // CONSTRUCTOR
    // --------------------------------------------------------------------------------------------

    @Inject
    public DeleteWsWalletCardUC() {
    }

    // --------------------------------------------------------------------------------------------
    // API
    // --------------------------------------------------------------------------------------------

    @Override
    public Call createCall(RequestValues requestValues) {
        // Storing the values before building the call is what lets onSuccess reload cards for the
        // same request.
        this.requestValues = requestValues;
        return walletWs.deleteCard(requestValues.storeId, requestValues.hash);
    }

    /**
     * Once the card is deleted, reloads the user's wallet cards.
     */
    @Override
    public void onSuccess(Response<Void> response, UseCaseCallback<GetWsCardsUC.ResponseValue> callback) {
        // Reuses the values stored by createCall rather than reading anything from the empty
        // delete response.
        getUserWalletCards(requestValues, callback);
    }

    public static final class ResponseValue implements UseCase.ResponseValue {

        public ResponseValue() {
        }
    }

    public static final class RequestValues extends UseCase.RequestValues {

        private String hash;

        /**
         * The hash identifies the card to delete and is passed as the second argument of
         * walletWs.deleteCard.
         */
        public RequestValues(String hash) {
            this.hash = hash;
        }
    }
}
