/*
 * Stateless singleton that reports the home searcher click to the Trackeable it is applied to.
 */
package es.braratra.elvatec.inditexanalytics

internal object AnalyticsHelperOnHomeGoToSearcherClicked : (Trackeable) -> Unit{

    override operator fun invoke(client: Trackeable) {
        client.onHomeGoToSearcherClicked()
    }
}
