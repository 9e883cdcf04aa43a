/*
 * Packages a server failure in a payment method flow with its context. Applying the function sends
 * all six values to onPaymentMethodServerError, in constructor order.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.inditexanalytics.dto.ServerError
import es.braratra.elvatec.inditexanalytics.enums.PaymentAnalyticsType
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPayment

internal class AnalyticsHelperOnPaymentMethodServerError(
    private val paymentAnalyticsType: PaymentAnalyticsType,
    private val procedenceAnalyticsPayment: ProcedenceAnalyticsPayment,
    private val serverError: ServerError,
    private val paymentType: String?,
    private val shippingType: String?,
    private val isRepay: Boolean?
) : (Trackeable) -> Unit {

    override fun invoke(client: Trackeable) {
        // paymentType, shippingType and isRepay are optional and reach the client as null when
        // absent. The other three values are always present.
        client.onPaymentMethodServerError(
            paymentAnalyticsType, procedenceAnalyticsPayment,
            serverError, paymentType, shippingType, isRepay
        )
    }
}
