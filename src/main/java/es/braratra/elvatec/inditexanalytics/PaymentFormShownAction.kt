/*
 * Bundles an optional payment type and an optional procedence, either of which may be null, and
 * passes both to onScreenPaymentFormShown.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.inditexanalytics.enums.PaymentAnalyticsType
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPayment

internal class PaymentFormShownAction(private val paymentAnalyticsType: PaymentAnalyticsType?, private val procedenceAnalyticsPayment: ProcedenceAnalyticsPayment?) :
    (Trackeable) -> Unit {
    /**
     * Type goes before procedence, and both are forwarded as captured, nulls included.
     */
    override fun invoke(client: Trackeable) {
        client.onScreenPaymentFormShown(paymentAnalyticsType, procedenceAnalyticsPayment)
    }
}
