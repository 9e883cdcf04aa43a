/*
 * Wraps a field validation error from a payment form, together with payment type, origin and repay
 * flag, for delivery to onPaymentErrorField on a Trackeable.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.inditexanalytics.enums.ErrorField
import es.braratra.elvatec.inditexanalytics.enums.PaymentAnalyticsType
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPayment

internal class AnalyticsHelperOnPaymentErrorField(
    private val paymentAnalyticsType: PaymentAnalyticsType,
    private val procedenceAnalyticsPayment: ProcedenceAnalyticsPayment,
    private val errorField: ErrorField,
    private val isRepay: Boolean?
) : (Trackeable) -> Unit {

    override fun invoke(client: Trackeable) {
        // isRepay may be null and is passed through without a default value.
        client.onPaymentErrorField(paymentAnalyticsType, procedenceAnalyticsPayment, errorField, isRepay)
    }
}
