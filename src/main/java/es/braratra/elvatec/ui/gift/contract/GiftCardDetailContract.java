/*
 * Declares the purchase flow for physical and virtual gift cards. The presenter loads the
 * gift-card product, hands physical or virtual card data to the view, and submits a purchase. A
 * virtual purchase also carries recipient, sender, message and delivery date. getMinSelectDate and
 * setMinHourMinutes limit the date and time a user may pick, and the view reports success or a
 * server error.
 */
package es.braratra.elvatec.ui.gift.contract;

import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.widget.TimePickerDialogRange;

import java.util.Calendar;

public interface GiftCardDetailContract {

	interface BuyView extends BaseContract.LoadingView {

		void setPhysicalGiftCard(ProductBundleBO giftCard);

		void setVirtualGiftCard(ProductBundleBO giftCard);

		void showSuccess();

		void onServerError(UseCaseErrorBO useCaseError);
	}

	interface BuyPresenter extends BaseContract.Presenter<BuyView> {

		void getGiftCardProduct();

		void getPhysicalGiftCardInfo();

		void getVirtualGiftCardInfo();

		void onPhysicalBuy(Long productId, String address, String province, String zipCode, String population, boolean termsAccepted);

		long getMinSelectDate();

		void setMinHourMinutes(Calendar calendar, TimePickerDialogRange timePickerDialogRange);

		void onVirtualBuy(Long productId, String otherEmail, String toName, String fromName, String fromEmail, String message, Calendar calendar, boolean termsAccepted, String isoCode);

		void policyClick();
	}
}
