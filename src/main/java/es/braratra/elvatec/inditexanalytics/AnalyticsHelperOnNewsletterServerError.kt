/*
 * Binds a ServerError to the screen state where it happened, so the event is built once and later
 * forwarded to any client's onNewsletterServerError.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.inditexanalytics.dto.ServerError
import es.braratra.elvatec.inditexanalytics.enums.NewsletterScreenState

internal class AnalyticsHelperOnNewsletterServerError(
    private val error: ServerError,
    private val state: NewsletterScreenState
) : (Trackeable) -> Unit {

    override fun invoke(client: Trackeable) {
        client.onNewsletterServerError(error, state)

    }
}
