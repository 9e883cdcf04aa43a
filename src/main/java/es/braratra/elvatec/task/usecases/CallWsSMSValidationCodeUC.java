/*
 * Builds a ValidateSMSCodeDTO from the request's code and email plus the constant TYPE, and passes
 * it with the request's storeId to userWs.validateSMSCode. A successful call carries no data, so
 * onSuccess only signals the callback with an empty ResponseValue.
 */
package es.braratra.elvatec.task.usecases;

import es.braratra.elvatec.data.dto.request.ValidateSMSCodeDTO;
import es.braratra.elvatec.data.ws.UserWs;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseWS;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Sends an SMS validation code, together with the user's email, to the WS for validation.
 */
public class CallWsSMSValidationCodeUC extends UseCaseWS<CallWsSMSValidationCodeUC.RequestValues, CallWsSMSValidationCodeUC.ResponseValue, Void> {

    //region CONSTRUCTORS
    @Inject
    public CallWsSMSValidationCodeUC() {
    }
    //endregion

    //region VARIABLES AND CONSTANTS
    private static final String TAG = "callWsLoginUC";

    /**
     * This public constant is sent unchanged as the DTO's type argument on every call made here.
     */
    public static final Integer TYPE = 1;

    @Inject
    UserWs userWs;

    //endregion

    //region INHERITANCE
    @Override
    public Call createCall(RequestValues requestValues) {

        // storeId is a field inherited from UseCase.RequestValues; this class does not read a
        // store from the session.
        return userWs.validateSMSCode(requestValues.storeId, new ValidateSMSCodeDTO(requestValues.code, TYPE, requestValues.email));

    }

    @Override
    public void onSuccess(Response<Void> response, UseCaseCallback<ResponseValue> callback) {
        callback.onSuccess(new ResponseValue());
    }

    public static final class RequestValues extends UseCase.RequestValues {
        private String email;
        private String code;

        /**
         * With this constructor, code stays null and is passed as null into the DTO.
         */
        public RequestValues(String email) {
            this.email = email;
        }

        public RequestValues(String email, String code) {
            this.email = email;
            this.code = code;
        }

    }

    public static final class ResponseValue implements UseCase.ResponseValue {

    }
    //endregion
}
