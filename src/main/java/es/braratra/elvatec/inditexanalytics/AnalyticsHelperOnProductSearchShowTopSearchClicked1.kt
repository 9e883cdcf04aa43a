/*
 * Holds one nullable search term and, when invoked, passes it to the client's
 * onProductSearchShowTopSearchClicked.
 */
package es.braratra.elvatec.inditexanalytics

internal class AnalyticsHelperOnProductSearchShowTopSearchClicked1(private val searchTerm: String?) :
    (Trackeable) -> Unit {

    override fun invoke(client: Trackeable) {
        client.onProductSearchShowTopSearchClicked(searchTerm = searchTerm)
    }
}
