/*
 * Marks a wallet card as the default one and then reloads the user's cards. createCall stores the
 * request and posts the card hash to the wallet service. onSuccess reuses that stored request to
 * call getUserWalletCards from the base class, passing the card callback on. Because the request
 * sits in a field between the two calls, one instance should serve one execution at a time.
 */
package es.braratra.elvatec.task.usecases;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.dto.request.WalletDefaultCardRequestDTO;
import es.braratra.elvatec.data.ws.WalletWs;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.WalletCardUseCaseWS;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class SetAsDefaultCardWsWalletUC extends WalletCardUseCaseWS<SetAsDefaultCardWsWalletUC.RequestValues, Void> {

    /*DEPENDENCY INJECTION*/
    @Inject
    WalletWs walletWs;
    @Inject
    CartManager cartManager;
    @Inject
    SessionData sessionData;

    /*PRIVATE*/
    private SetAsDefaultCardWsWalletUC.RequestValues requestValues;
    private final static String TAG = SetAsDefaultCardWsWalletUC.class.getSimpleName();

    @Inject
    public SetAsDefaultCardWsWalletUC() {
    }

    @Override
    public Call createCall(RequestValues request) {
        // Kept because onSuccess receives only the response and callback, not the request that
        // getUserWalletCards needs.
        this.requestValues = request;
        return walletWs.makeDefaultWalletCard(
                request.storeId,
                new WalletDefaultCardRequestDTO(this.requestValues.hash));
    }

    @Override
    public void onSuccess(Response<Void> response, UseCase.UseCaseCallback<GetWsCardsUC.ResponseValue> callback) {
        // The callback expects GetWsCardsUC.ResponseValue, so callers receive the refreshed card
        // list rather than this class's empty ResponseValue.
        getUserWalletCards(this.requestValues,callback);
	}

    /**
     * ================
     * INPUT/OUTPUT DATA
     * ================
     */

    public static final class RequestValues extends UseCase.RequestValues {
        private String hash;

        public RequestValues(String hash) {
            this.hash = hash;
        }
    }

    /**
     * Empty; the onSuccess signature shows that results reach callers as
     * GetWsCardsUC.ResponseValue instead.
     */
    public static final class ResponseValue implements UseCase.ResponseValue {
    }


}
