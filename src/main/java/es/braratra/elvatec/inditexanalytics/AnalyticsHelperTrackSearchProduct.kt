/*
 * Holds a search term and item count and, when invoked with a client, passes both to
 * trackSearchProduct.
 */
package es.braratra.elvatec.inditexanalytics

internal class AnalyticsHelperTrackSearchProduct(private val searchTerm: String, private val itemsCount: Int) : Function1<Trackeable, Unit> {
    override fun invoke(client: Trackeable) {
        client.trackSearchProduct(searchTerm, itemsCount)
    }
}
