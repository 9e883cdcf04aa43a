/*
 * Records a successfully added payment method: its type, where the flow came from, its name and
 * whether it was stored, then delivers them to onPaymentAddSuccess.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.inditexanalytics.enums.PaymentAnalyticsType
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPayment

internal class AnalyticsHelperOnPaymentAddSuccess(
    private val paymentAnalyticsType: PaymentAnalyticsType,
    private val procedenceAnalyticsPayment: ProcedenceAnalyticsPayment,
    private val paymentName: String,
    private val isSaved: Boolean?
) : (Trackeable) -> Unit {

    override fun invoke(client: Trackeable) {
        // A null isSaved is forwarded as null, not turned into false.
        client.onPaymentAddSuccess(paymentAnalyticsType, procedenceAnalyticsPayment, paymentName, isSaved)
    }
}
