/*
 * Links a password change screen that can show a captcha image with a presenter that takes the
 * current, new and confirmed passwords plus a captcha answer. It is a class that holds the two
 * nested interfaces.
 */
package es.braratra.elvatec.ui.user.contract;

import android.graphics.Bitmap;

import es.braratra.elvatec.ui.base.BaseContract;

import javax.annotation.Nullable;

public class ChangePassContract {

    public interface Presenter extends BaseContract.Presenter<ChangePassContract.View> {

        void logOut();

        void onUpdateButtonClick(String currentPass, String newPass, String newPassConfirmation, String captcha);

        void onRefreshCaptchaClick();
    }

    public interface View extends BaseContract.LoadingView {

        boolean haveCaptcha();

        void onCaptchaBitmapReceived(Bitmap bitmap);

        void showCaptchaLoader(Boolean show);

        void onPasswordUpdated();

        /**
         * Both error fields are marked Nullable, so implementations must handle a server error
         * that has no code or no message.
         */
        void onModifyPasswordServerError(@Nullable String errorCode, @Nullable String errorMessage);
    }
}
