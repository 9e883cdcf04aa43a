package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.CartItemBO
/**
 * Forwards the shown buy-later items to each client.
 */
class OnScreenBuyLaterShownLambda(
    private val buyLaterList: List<CartItemBO>?
) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onScreenBuyLaterShown(
            buyLaterList
        )
    }
}
