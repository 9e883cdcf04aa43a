package es.braratra.elvatec.inditexanalytics

/**
 * The list is untyped, so each client must handle element types itself.
 */
class OnScreenBuyLaterShownLambda(
    private val buyLaterList: List<*>?
) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onScreenBuyLaterShown(
            buyLaterList
        )
    }
}
