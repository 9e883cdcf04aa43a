/*
 * Singleton with no state that invokes onNewsletterScreenShown on the supplied Trackeable.
 */
package es.braratra.elvatec.inditexanalytics

internal object AnalyticsHelperOnNewsletterScreenShown : (Trackeable) -> Unit {

    override fun invoke(client: Trackeable) {
        client.onNewsletterScreenShown()
    }
}
