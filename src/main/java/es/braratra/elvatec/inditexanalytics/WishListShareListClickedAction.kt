/*
 * Stateless singleton that calls onWishListShareListClicked on the client it receives.
 */
package es.braratra.elvatec.inditexanalytics

internal object WishListShareListClickedAction : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onWishListShareListClicked()
    }
}
