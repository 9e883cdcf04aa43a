/*
 * Asks the user web service to start password recovery for the given login and returns the
 * subscriber number from the reply. createCall builds the LoginRequestDTO in one of two shapes,
 * chosen by a StoreUtils store check. onSuccess reads getSubscriberNumber() from the
 * PhoneResponseDTO body and wraps it in ResponseValue for the callback.
 */
package es.braratra.elvatec.task.usecases;

import es.braratra.elvatec.data.dto.request.LoginRequestDTO;
import es.braratra.elvatec.data.dto.response.PhoneResponseDTO;
import es.braratra.elvatec.data.ws.UserWs;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseWS;
import es.braratra.elvatec.util.StoreUtils;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class CallWsRecoverPasswordUC extends UseCaseWS<CallWsRecoverPasswordUC.RequestValues, CallWsRecoverPasswordUC.ResponseValue, PhoneResponseDTO> {

    private static final String TAG = "callWsLoginUC";
    public static final String TYPE_MAIL = "EMAIL";
    public static final String TYPE_SMS = "SMS";

    @Inject
    UserWs userWs;

    @Inject
    public CallWsRecoverPasswordUC() {
    }

    @Override
    public Call createCall(RequestValues requestValues) {

        LoginRequestDTO loginRequestDTO;
        // When StoreUtils.isPhoneRegisterAndLoginForChina() is true, the captcha is left out of
        // the payload. The one- and two-argument RequestValues constructors, which leave captcha
        // null, fit this branch.
        if (StoreUtils.isPhoneRegisterAndLoginForChina()) {
            loginRequestDTO = new LoginRequestDTO(requestValues.email, requestValues.type);
        } else {
            loginRequestDTO = new LoginRequestDTO(requestValues.email, requestValues.captcha, requestValues.type);
        }

        return userWs.recoverPassword(requestValues.storeId, loginRequestDTO);
    }

    @Override
    public void onSuccess(Response<PhoneResponseDTO> response, UseCaseCallback<ResponseValue> useCaseCallback) {
        useCaseCallback.onSuccess(new ResponseValue(response.body().getSubscriberNumber()));
    }

    // Request and response values
    public static final class RequestValues extends UseCase.RequestValues {

        private String email;
        private String type;
        private String captcha;

        /**
         * Leaves type and captcha null, and both are passed as they are to LoginRequestDTO.
         */
        public RequestValues(final String email) {
            this.email = email;
        }

        public RequestValues(final String email, final String type) {
            this.email = email;
            this.type = type;
        }

        public RequestValues(final String email, final String captcha, final String type) {
            this.email = email;
            this.captcha = captcha;
            this.type = type;
        }
    }

    public static final class ResponseValue implements es.braratra.elvatec.task.usecases.base.UseCase.ResponseValue {

        private String phone;

        public ResponseValue(String phone) {
            this.phone = phone;
        }

        public String getPhone() {
            return phone;
        }
    }

}
