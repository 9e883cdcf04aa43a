/*
 * Captures a payment scan's type, origin and name when built and passes them to the Trackeable
 * given to invoke.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.inditexanalytics.enums.PaymentAnalyticsType
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPayment

class OnScanPaymentSuccessLambda(
    private val paymentAnalyticsType: PaymentAnalyticsType?,
    private val procedenceAnalyticsPayment: ProcedenceAnalyticsPayment?,
    private val paymentName: String?
) : (Trackeable) -> Unit {
    /**
     * The values are fixed at construction, so repeated calls send the same data.
     */
    override fun invoke(client: Trackeable) {
        client.onScanPaymentSuccess(
            paymentAnalyticsType,
            procedenceAnalyticsPayment,
            paymentName
        )
    }
}
