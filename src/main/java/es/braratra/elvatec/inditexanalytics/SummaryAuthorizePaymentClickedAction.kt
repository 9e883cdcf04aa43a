/*
 * Sends a summary payment-authorization tap, with its four nullable details, to a tracking client.
 */
package es.braratra.elvatec.inditexanalytics

class SummaryAuthorizePaymentClickedAction(private val hasGiftTicket: Boolean?,
                                           private val paymentType: String?,
                                           private val shippingType: String?,
                                           private val isRepay: Boolean?)
    : TrackerAction {

    override fun invoke(client: Trackeable) {
        // The two Booleans share a type, as do the two Strings, so swapping either pair still
        // compiles; keep the order.
        client.onSummaryAuthorizePaymentClicked(hasGiftTicket, paymentType, shippingType, isRepay)
    }
}
