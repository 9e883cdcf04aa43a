/*
 * Gift-ticket variant of the accepted-payment event. It keeps origin, checkout request, wallet
 * flag and cart, but no payment data, and passes them to onPaymentAcceptedAddingGiftTicket.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.CheckoutRequestBO
import es.braratra.elvatec.data.bo.ShopCartBO
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPayment

internal class AnalyticsHelperOnPaymentAcceptedAddingGiftTicket(
    private val procedenceAnalyticsPayment: ProcedenceAnalyticsPayment,
    private val checkoutRequest: CheckoutRequestBO,
    private val isPaymentUsedForWallet: Boolean,
    private val shopCart: ShopCartBO
) : (Trackeable) -> Unit {


    override fun invoke(client: Trackeable) {
        // Every argument here is non-null, and the order matches the constructor parameters one to
        // one.
        client.onPaymentAcceptedAddingGiftTicket(
            procedenceAnalyticsPayment,
            checkoutRequest,
            isPaymentUsedForWallet,
            shopCart
        )
    }
}
