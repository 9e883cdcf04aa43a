/*
 * Reports the order summary's payment outcome and form field errors to AnalyticsHelper, reading
 * the current cart and checkout request through shared util functions.
 */
package es.braratra.elvatec.ui.order.viewmodel

import androidx.lifecycle.ViewModel

import es.braratra.elvatec.data.bo.PaymentBundleBO
import es.braratra.elvatec.data.bo.ShopCartBO
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper
import es.braratra.elvatec.inditexanalytics.enums.ErrorField
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPayment
import es.braratra.elvatec.util.getCheckoutRequest
import es.braratra.elvatec.util.getShopCart
import es.braratra.elvatec.util.isWalletSetUp

class OrderSummaryAnalyticsViewModel : ViewModel() {

    fun onPaymentProcessedSuccessfully(paymentBundle: PaymentBundleBO?) {
		val shopCart: ShopCartBO? = getShopCart()
		// Only an explicit repay of false counts as SUMMARY. True, a null flag or a missing cart
		// all report REPAY.
		val payment = if (shopCart?.repay == false) ProcedenceAnalyticsPayment.SUMMARY else ProcedenceAnalyticsPayment.REPAY
		// Only the first payment data entry is sent, and getOrNull gives null for an empty list.
		AnalyticsHelper.onPaymentAccepted(payment,
				paymentBundle?.paymentData?.getOrNull(0),
				getCheckoutRequest(),
				isWalletSetUp(), shopCart)
	}

    fun onSummaryFormFieldError(errorField: ErrorField) {
	    AnalyticsHelper.onSummaryErrorField(errorField, null, false)
    }

}
