/*
 * Connects a password recovery view with a presenter. The view handles a captcha image, its loader
 * and its visibility. The presenter recovers by email, sends a validation code and refreshes the
 * captcha. The view answers haveCaptcha and isCaptchaVisible as separate queries. Success arrives
 * through recoverSuccess, or through validateCode with a type and a recovery string.
 */
package es.braratra.elvatec.ui.user.contract;

import android.graphics.Bitmap;

import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsOnLoginSection;
import es.braratra.elvatec.ui.base.BaseContract;

public interface RecoverPasswordContract {

  interface View extends BaseContract.LoadingView {

    void recoverSuccess();

    void validateCode(String type, String recovery);

    void showCaptchaLoader(Boolean show);

    void showCaptcha(Boolean show);

    boolean haveCaptcha();

    void onCaptchaBitmapReceived(Bitmap bitmap);

    boolean isCaptchaVisible();
  }

  interface Presenter extends BaseContract.Presenter<View> {
    void recoverPassword(String email);
    void mailInvalid();
    void trackPageView(ProcedenceAnalyticsOnLoginSection section);
    void sendValidationCode(String mail, String pass);
    void trackSMSClicked();
    void trackMailClicked();

    void onRefreshCaptchaClick();
  }
}
