/*
 * Forwards a nullable product reference and a required colour id to the client's size guide
 * callback.
 */
package es.braratra.elvatec.inditexanalytics

internal class CartShowSizeGuideAction (
    private val productReference: String?,
    private val currentColorId: String
): (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onCartShowSizeGuide(productReference, currentColorId)
    }
}
