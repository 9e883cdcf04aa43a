/*
 * Asks the server to change the user's email for the current store, sending the new email together
 * with a password in an UpdateEmailRequestDTO. createCall builds the Retrofit call that the
 * UseCaseWS base runs. onSuccess turns the empty reply into a ResponseValue, and onError hands the
 * failure straight to the base class.
 */
package es.braratra.elvatec.task.usecases;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.dto.request.UpdateEmailRequestDTO;
import es.braratra.elvatec.data.ws.UserWs;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseWS;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class CallWsUpdateEmailUC extends UseCaseWS<CallWsUpdateEmailUC.RequestValues, CallWsUpdateEmailUC.ResponseValue, Void> {
    private static final String TAG = "callWsUpdateEmailUC";

    @Inject
    UserWs userWs;
    @Inject
    SessionData sessionData;

    @Inject
    public CallWsUpdateEmailUC(){
    }

    @Override
    public Call createCall(RequestValues requestValues) {
        // The store id comes from the session when the call is built, not when the use case is
        // created.
        Long storeId = sessionData.getStore().getId();
        return userWs.updateUserEmail(storeId, new UpdateEmailRequestDTO(requestValues.email, requestValues.password));
    }

    @Override
    public void onSuccess(Response<Void> response, UseCase.UseCaseCallback<ResponseValue> callback) {
        callback.onSuccess(new ResponseValue());
    }

    @Override
    protected void onError(RequestValues requestValues, UseCaseCallback<ResponseValue> callback, Response response) {
        super.onError(requestValues, callback, response);
    }


    /**
     * These fields are private, but createCall reads them directly, which Java permits for a
     * nested class.
     */
    public static final class RequestValues extends UseCase.RequestValues {
        private String email;
        private String password;

        public RequestValues(String email, String password) {
            this.email = email;
            this.password = password;
        }
    }

    public static final class ResponseValue implements UseCase.ResponseValue {
        public ResponseValue() {
        }
    }
}
