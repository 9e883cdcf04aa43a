/*
 * Holds an address and, when invoked with a client, passes it to trackScreenSearchStoreStock.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.AddressBO

internal class AnalyticsHelperTrackScreenSearchStoreStock(private val address: AddressBO) : Function1<Trackeable, Unit> {
    override fun invoke(client: Trackeable) {
        client.trackScreenSearchStoreStock(address)
    }
}
