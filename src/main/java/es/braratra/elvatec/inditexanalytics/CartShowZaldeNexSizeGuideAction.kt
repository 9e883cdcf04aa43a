package es.braratra.elvatec.inditexanalytics

/**
 * Same arguments as CartShowSizeGuideAction, but invokes the ZaldeNex-specific client callback.
 */
internal class CartShowZaldeNexSizeGuideAction (
    private val productReference: String?,
    private val currentColorId: String
): (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onCartShowZaldeNexSizeGuide(productReference, currentColorId)
    }
}
