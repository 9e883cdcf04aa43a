/*
 * Keeps a nullable search term and, when invoked, reports it through the client's
 * onProductSearchZeroResultsScreenShown.
 */
package es.braratra.elvatec.inditexanalytics

internal class AnalyticsHelperOnProductSearchZeroResultsScreenShown1(private val searchTerm: String?) :
    (Trackeable) -> Unit {

    override fun invoke(client: Trackeable) {
        client.onProductSearchZeroResultsScreenShown(searchTerm = searchTerm)
    }
}
