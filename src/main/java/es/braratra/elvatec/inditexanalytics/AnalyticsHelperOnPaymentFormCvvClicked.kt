/*
 * Carries payment type and origin, and forwards both to onPaymentFormCvvClicked whenever it is
 * applied to a Trackeable.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.inditexanalytics.enums.PaymentAnalyticsType
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPayment

internal class AnalyticsHelperOnPaymentFormCvvClicked(
    private val paymentAnalyticsType: PaymentAnalyticsType,
    private val procedenceAnalyticsPayment: ProcedenceAnalyticsPayment
) : (Trackeable) -> Unit {

    override fun invoke(client: Trackeable) {
        client.onPaymentFormCvvClicked(paymentAnalyticsType, procedenceAnalyticsPayment)
    }
}
