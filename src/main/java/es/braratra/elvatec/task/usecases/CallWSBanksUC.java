/*
 * Fetches the bank list for the current session's store and passes it on unchanged. The request
 * object reads the store id from session data when it is built. createCall passes that id to the
 * cart web service, and onSuccess wraps the response body in a ResponseValue for the callback.
 * cartWs is filled by injection after construction, so createCall needs an injected instance.
 */
package es.braratra.elvatec.task.usecases;

import es.braratra.elvatec.data.dto.response.BankResponseDTO;
import es.braratra.elvatec.data.ws.CartWs;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseWS;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Use case to call bank list
 */
public class CallWSBanksUC extends UseCaseWS<CallWSBanksUC.RequestValues, CallWSBanksUC.ResponseValue, BankResponseDTO> {

    @Inject
    CartWs cartWs;

    @Inject
    public CallWSBanksUC() {
    }

    @Override
    public Call createCall(RequestValues requestValues) {
        return cartWs.getIdealBanks(requestValues.storeId);
    }

    @Override
    public void onSuccess(Response<BankResponseDTO> response, UseCaseCallback<ResponseValue> useCaseCallback) {
        BankResponseDTO bankResponseDTO = response.body();
        // The body is passed through as is, so a null body gives a ResponseValue whose getBankList
        // returns null.
        useCaseCallback.onSuccess(new ResponseValue(bankResponseDTO));
    }

    // Request
    public static final class RequestValues extends UseCase.RequestValues {
        private Long storeId;

        public RequestValues() {
            // The store id is captured once, when the request is built, so a later store change in
            // the session does not affect an existing request.
            storeId = DIManager.getAppComponent().getSessionData().getStore().getId();
        }
    }

    // Response
    public static final class ResponseValue implements UseCase.ResponseValue {
        private BankResponseDTO bankDTOs;

        public ResponseValue(BankResponseDTO bankDTOs) {
            this.bankDTOs = bankDTOs;
        }

        public BankResponseDTO getBankList() {
            return bankDTOs;
        }

    }
}
