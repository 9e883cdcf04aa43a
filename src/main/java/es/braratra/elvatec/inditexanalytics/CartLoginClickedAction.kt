/*
 * Forwards a nullable has-items flag, unchanged, to the client's cart login callback.
 */
package es.braratra.elvatec.inditexanalytics

internal class CartLoginClickedAction(
    private val hasItems: Boolean?
    ): (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onCartLoginClicked(hasItems)
    }
}
