/*
 * Deletes the wallet data for the current store through the wallet service and then marks the
 * session user as not a wallet user. It builds on UseCaseWS, which runs the call. A non-2xx reply
 * or an exception goes to the base error handling, and the user flag is left unchanged.
 */
package es.braratra.elvatec.task.usecases.base;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.UserBO;
import es.braratra.elvatec.data.ws.WalletWs;
import es.braratra.elvatec.manager.WalletManager;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class WalletDeleteUserWalletDataUC extends UseCaseWS<WalletDeleteUserWalletDataUC.RequestValues, WalletDeleteUserWalletDataUC.ResponseValue, Void> {

    @Inject
    WalletManager walletManager;

    @Inject
    WalletWs walletWs;

    @Inject
    SessionData sessionData;


    @Inject
    public WalletDeleteUserWalletDataUC() { }

    /**
     * Ignores the request values; only the store id from the session decides what gets deleted.
     */
    @Override
    public Call createCall(RequestValues requestValues) {

        return walletWs.deleteUserWallet(sessionData.getStore().getId());
    }

    @Override
    public void onSuccess(Response<Void> response, UseCaseCallback<ResponseValue> useCaseCallback) {

        // With no user in session the flag update is skipped, but success is still reported.
        UserBO userBO = sessionData.getUser();
        if (userBO != null) {
            userBO.setWalletUser(false);
            // Stores the changed user object back into the session data.
            sessionData.setUser(userBO);
        }

        useCaseCallback.onSuccess(new ResponseValue());
    }

    public static final class RequestValues extends UseCase.RequestValues {}

    public static final class ResponseValue implements UseCase.ResponseValue {}
}
