/*
 * Keeps a nullable search term and forwards it to the client's onProductSearchZeroResultsFound
 * when invoked.
 */
package es.braratra.elvatec.inditexanalytics

internal class AnalyticsHelperOnProductSearchZeroResultsFound1(private val searchTerm: String?) :
    (Trackeable) -> Unit {

    override fun invoke(client: Trackeable) {
        client.onProductSearchZeroResultsFound(searchTerm = searchTerm)
    }
}
