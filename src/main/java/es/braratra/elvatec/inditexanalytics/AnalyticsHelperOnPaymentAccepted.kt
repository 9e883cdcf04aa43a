/*
 * Turns an accepted payment into a (Trackeable) -> Unit value. The five constructor values are
 * held without change and, on each invocation, passed in constructor order to onPaymentAccepted.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.CheckoutRequestBO
import es.braratra.elvatec.data.bo.PaymentDataBO
import es.braratra.elvatec.data.bo.ShopCartBO
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPayment

internal class AnalyticsHelperOnPaymentAccepted(
    private val procedenceAnalyticsPayment: ProcedenceAnalyticsPayment,
    private val paymentData: PaymentDataBO?,
    private val checkoutRequest: CheckoutRequestBO,
    private val isPaymentUsedForWallet: Boolean,
    private val shopCart: ShopCartBO
) : (Trackeable) -> Unit {


    override fun invoke(client: Trackeable) {
        // Only paymentData may be null here, and it is forwarded as is, so the receiving client
        // has to cope with an accepted payment that carries no payment data.
        client.onPaymentAccepted(
            procedenceAnalyticsPayment,
            paymentData,
            checkoutRequest,
            isPaymentUsedForWallet,
            shopCart
        )
    }
}
