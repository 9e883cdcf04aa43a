/*
 * Stores a nullable store count and forwards it unchanged to onScreenNearbyStoresListShown when
 * invoked.
 */
package es.braratra.elvatec.inditexanalytics

internal class NearbyStoresListShownAction(private val storeListSize: Int?) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onScreenNearbyStoresListShown(storeListSize)
    }
}
