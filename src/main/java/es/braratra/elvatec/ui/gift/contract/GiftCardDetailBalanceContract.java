/*
 * Declares the view and presenter for a gift-card balance and activation screen that may need a
 * captcha. The presenter runs balance or activation requests and refreshes the captcha. It reports
 * back through the view's success, error, captcha-loader and captcha-image callbacks.
 */
package es.braratra.elvatec.ui.gift.contract;

import android.graphics.Bitmap;

import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.ui.base.BaseContract;

public interface GiftCardDetailBalanceContract {

	interface View extends BaseContract.LoadingView {
		void onSuccessActionWithGiftCard(String cardNumber, String balance);
		void onErrorActionWithGiftCard(UseCaseErrorBO error);
		boolean haveCaptcha();
		void showCaptchaLoader(Boolean show);
		void onCaptchaBitmapReceived(Bitmap bitmap, String captchaId);
	}

	interface Presenter extends BaseContract.Presenter<View> {
		void showGiftCardBalance(String number, String cvv, String password, String captcha);
		void activateGiftCard(String number, String cvv, String password, String captcha, String idTransaccion);
		void onRefreshCaptchaClick();
		void policyClick();
	}
}
