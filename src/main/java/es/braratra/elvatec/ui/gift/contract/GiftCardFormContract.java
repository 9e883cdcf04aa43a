/*
 * Declares a gift-card payment form built on the add-card contract. The presenter takes the form's
 * usage, origin and payment method in onCreate, and handles the OK button and scanned-card
 * results. It also reports form errors and the chosen payment method for tracking. A separate
 * activity view, set through initializeActivityView, receives the order adjustment that results
 * for the gift card.
 */
package es.braratra.elvatec.ui.gift.contract;

import es.braratra.elvatec.data.bo.PaymentDataBO;
import es.braratra.elvatec.data.bo.PaymentGiftCardBO;
import es.braratra.elvatec.data.bo.PaymentMethodBO;
import es.braratra.elvatec.inditexanalytics.enums.ErrorField;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPayment;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.order.contract.AddCardContract;

public interface GiftCardFormContract {
	interface View extends AddCardContract.View {
	}

	interface ActivityView extends AddCardContract.ActivityView {

		void onOrderAdjustmentReceived(PaymentGiftCardBO giftCardBO);

	}

	interface Presenter extends BaseContract.Presenter<View>{
		String getCardNumber();

		void onOkButtonClick(PaymentGiftCardBO paymentBO);

		void initializeActivityView(ActivityView activityView);

		void onScanOkEvent(PaymentGiftCardBO paymentGiftCardBO);
		void onCreate(String giftCardUsage, ProcedenceAnalyticsPayment procedence, PaymentMethodBO paymentMethod);

		void trackFormError(String code, ErrorField errorField);

		void trackPaymentMethod(PaymentDataBO paymentDataBO);
	}

}
