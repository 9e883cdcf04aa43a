/*
 * Stores a map flag and a nullable store count, then replays both onto whichever Trackeable it is
 * invoked with.
 */
package es.braratra.elvatec.inditexanalytics

internal class OnScreenFavoriteStoresShownLambda(
    private val isScreenMap: Boolean,
    private val storeListSize: Int?
) : Function1<Trackeable, Unit> {
    override fun invoke(client: Trackeable) {
        client.onScreenFavoriteStoresShown(isScreenMap, storeListSize)
    }
}
