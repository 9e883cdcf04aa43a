/*
 * Wraps the ServerError from a card activation and forwards that same object to the client's
 * onActivateCardServerError.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.inditexanalytics.dto.ServerError

internal class OnActivateCardServerErrorAction(
    private val serverError: ServerError
) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) =
        client.onActivateCardServerError(serverError)
}
