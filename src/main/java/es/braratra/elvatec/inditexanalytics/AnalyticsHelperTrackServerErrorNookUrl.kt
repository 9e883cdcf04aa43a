/*
 * Holds a repay flag, server error, label and checkout request and, when invoked with a Trackeable
 * client, passes all four unchanged, in that order, to trackServerErrorNookUrl.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.CheckoutRequestBO
import es.braratra.elvatec.inditexanalytics.dto.ServerError

internal class AnalyticsHelperTrackServerErrorNookUrl(private val isRepay: Boolean, private val serverError: ServerError, private val label: String, private val checkoutRequest: CheckoutRequestBO) : Function1<Trackeable, Unit> {
    override fun invoke(client: Trackeable) {
        client.trackServerErrorNookUrl(isRepay, serverError, label, checkoutRequest)
    }
}
