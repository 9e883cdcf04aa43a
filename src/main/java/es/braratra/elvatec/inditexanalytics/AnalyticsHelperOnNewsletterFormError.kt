/*
 * Captures a form error text and its NewsletterScreenState, then hands both to
 * onNewsletterFormError on whatever Trackeable the function is applied to.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.inditexanalytics.enums.NewsletterScreenState

internal class AnalyticsHelperOnNewsletterFormError(
    private val error: String,
    private val state: NewsletterScreenState
) : (Trackeable) -> Unit {

    override fun invoke(client: Trackeable) {
        client.onNewsletterFormError(error, state)

    }
}
