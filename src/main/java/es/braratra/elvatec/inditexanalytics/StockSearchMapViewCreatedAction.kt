/*
 * Stores a reference string and forwards it to stockSearchMapViewCreated when invoked with a
 * client.
 */
package es.braratra.elvatec.inditexanalytics

internal class StockSearchMapViewCreatedAction(
    private val reference: String,
) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.stockSearchMapViewCreated(reference)
    }
}
