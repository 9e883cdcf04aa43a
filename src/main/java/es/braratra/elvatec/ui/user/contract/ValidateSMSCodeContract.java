/*
 * Links an SMS code screen to a presenter that sends a code to a phone, validates it together with
 * the email, and recovers a password by phone. Most calls carry a registration, registered or
 * fromRegister flag.
 */
package es.braratra.elvatec.ui.user.contract;

import es.braratra.elvatec.ui.base.BaseContract;

import javax.annotation.Nullable;

public interface ValidateSMSCodeContract {

    interface View extends BaseContract.LoadingView {

        void onRequestEmail(boolean registration);

        void onRequestOtherMessage(boolean registration);

        void onChangePassword(boolean registration);

        void resetSuccess(String message);

        /**
         * The error code and message are Nullable, and the fromRegister flag is passed with them.
         */
        void onServerError(boolean fromRegister, @Nullable String errorCode, @Nullable String errorMessage);
    }

    interface Presenter extends BaseContract.Presenter<View> {

        void sendValidationCode(final String phoneNumber, boolean isRegistration);

        void validateCode(final String phone, String code, String email, boolean registered);

        void recoverPassword(String phone, boolean isRegistration);
    }
}
