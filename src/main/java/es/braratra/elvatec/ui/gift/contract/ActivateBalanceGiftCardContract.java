/*
 * Pairs a presenter and a loading-capable view for a screen that activates a gift card or checks
 * its balance. The presenter gets the entered card data and the mode, and the view hears when
 * activation succeeds.
 */
package es.braratra.elvatec.ui.gift.contract;

import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.gift.activity.ActivateBalanceGiftCardActivity;

public interface ActivateBalanceGiftCardContract {

	interface Presenter extends BaseContract.Presenter<View> {

		void onClickAccept(String cardNumber, String cardCvv, String password, String captchaCode, ActivateBalanceGiftCardActivity.Type type);
	}

	interface View extends BaseContract.LoadingView {
		void onActivation();
	}
}
