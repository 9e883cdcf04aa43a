/*
 * Sends a password reset request to the user web service and reports an empty success. createCall
 * picks the payload shape from RequestValues.isEmail. The mail shape carries the code, email, new
 * password and captcha, and the phone shape carries the phone logon, new password and code. The
 * request goes out with the storeId inherited from the base request values, and onSuccess ignores
 * the Void body and hands the callback a fresh ResponseValue.
 */
package es.braratra.elvatec.task.usecases;

import es.braratra.elvatec.data.dto.request.PasswordResetDTO;
import es.braratra.elvatec.data.ws.UserWs;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseWS;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Resets the password either by mail (code, email, password and captcha)
 * or by sms (phone, password and code).
 */

public class CallWsPasswordResetUC extends UseCaseWS<CallWsPasswordResetUC.RequestValues, CallWsPasswordResetUC.ResponseValue, Void> {

    @Inject
    UserWs userWs;

    @Inject
    public CallWsPasswordResetUC() {
    }

    @Override
    public Call createCall(RequestValues requestValues) {

        PasswordResetDTO passwordResetDTO;

        // isEmail stays true unless the boolean constructor was given false, so a request built
        // with the four-string constructor always takes the mail branch.
        if (requestValues.isEmail) {
            passwordResetDTO = new PasswordResetDTO(requestValues.code, requestValues.email, requestValues.newPassword, requestValues.newPassword, requestValues.mCaptcha);
        } else {
            passwordResetDTO = new PasswordResetDTO(requestValues.phoneLogon, requestValues.newPassword, requestValues.code);
        }

        return userWs.resetPassword(requestValues.storeId, passwordResetDTO);
    }

    @Override
    public void onSuccess(Response<Void> response, UseCaseCallback<ResponseValue> useCaseCallback) {
        useCaseCallback.onSuccess(new ResponseValue());
    }

    // Request and response values
    public static final class RequestValues extends UseCase.RequestValues {

        String code;
        String email;
        String newPassword;
        String mCaptcha;
        String phoneLogon;
        boolean isEmail = true;

        public RequestValues(String code, String email, String newPassword, String mCaptcha) {
            this.code = code;
            this.email = email;
            this.newPassword = newPassword;
            this.mCaptcha = mCaptcha;
        }

        /**
         * The second argument is routed by isEmail. For example, RequestValues("1234",
         * "600111222", "pw", false) stores 600111222 in phoneLogon and leaves email and mCaptcha
         * null, so createCall builds the phone payload.
         */
        public RequestValues(String code, String email, String newPassword, boolean isEmail) {
            this.code = code;
            this.isEmail = isEmail;
            if (isEmail) {
                this.email = email;
            } else {
                this.phoneLogon = email;
            }
            this.newPassword = newPassword;
        }


    }

    public static final class ResponseValue implements es.braratra.elvatec.task.usecases.base.UseCase.ResponseValue {

        public ResponseValue() {
        }
    }
}
