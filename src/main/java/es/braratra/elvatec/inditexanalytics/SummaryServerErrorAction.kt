/*
 * Passes a summary server error, repay flag, payment type and delivery type, each nullable,
 * unchanged to a tracking client.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.inditexanalytics.dto.ServerError

class SummaryServerErrorAction(private val isRepay: Boolean?,
                               private val serverError: ServerError?,
                               private val paymentType: String?,
                               private val deliveryType: String?)
    : TrackerAction {

    override fun invoke(client: Trackeable) {
        // paymentType and deliveryType are both String?, so swapping them still compiles.
        client.onSummaryServerError(isRepay, serverError, paymentType, deliveryType)
    }
}
