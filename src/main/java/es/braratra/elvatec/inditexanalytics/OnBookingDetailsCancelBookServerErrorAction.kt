/*
 * Reports a failed booking cancellation by handing the captured ServerError to
 * onBookingDetailsCancelBookServerError on the given client.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.inditexanalytics.dto.ServerError

internal class OnBookingDetailsCancelBookServerErrorAction(
    private val serverError: ServerError
) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) =
        client.onBookingDetailsCancelBookServerError(serverError)
}
