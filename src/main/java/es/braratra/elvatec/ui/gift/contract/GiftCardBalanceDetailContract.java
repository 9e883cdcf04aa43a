/*
 * Declares a loading-capable view that receives a gift card's payment balance data once it has
 * been fetched.
 */
package es.braratra.elvatec.ui.gift.contract;

import es.braratra.elvatec.data.dto.object.PaymentGiftCardDTO;
import es.braratra.elvatec.ui.base.BaseContract;

public interface GiftCardBalanceDetailContract {

	interface View extends BaseContract.LoadingView {
		void onBalanceReceived(PaymentGiftCardDTO dto);
	}
}
