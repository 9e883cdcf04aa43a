/*
 * Captures where a payment was chosen from, its type, its name and its saved flag. Invoking it
 * reports a successful payment selection to a Trackeable client.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.inditexanalytics.enums.PaymentAnalyticsType
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPayment

internal class OnSelectPaymentSuccessTracking(
        val procedenceAnalyticsPayment: ProcedenceAnalyticsPayment?,
        val paymentAnalyticsType: PaymentAnalyticsType?,
        val paymentName: String?,
        val isSaved: Boolean?
) : Function1<Trackeable, Unit> {
    /**
     * All four values, the two enums included, may be null and are passed positionally as
     * declared.
     */
    override operator fun invoke(client: Trackeable) {
        client.onSelectPaymentSuccess(
                this.procedenceAnalyticsPayment,
                this.paymentAnalyticsType,
                this.paymentName,
                this.isSaved
        )
    }
}
