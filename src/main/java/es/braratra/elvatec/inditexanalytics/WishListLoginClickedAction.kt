/*
 * Stateless singleton that calls onWishListLoginClicked on the client it receives.
 */
package es.braratra.elvatec.inditexanalytics

internal object WishListLoginClickedAction : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onWishListLoginClicked()
    }
}
