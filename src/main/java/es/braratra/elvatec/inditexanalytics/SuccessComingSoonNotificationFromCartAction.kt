package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.ShopCartBO

/**
 * Action to track the [reference] added to notification from the [shopCart].
 */
class SuccessComingSoonNotificationFromCartAction (private val reference: String,
                                                   private val shopCart: ShopCartBO?) : TrackerAction {

    /**
     * Forwards both values unchanged; the client decides how a missing cart is reported.
     */
    override fun invoke(client: Trackeable) {
        client.onSuccessComingSoonNotificationFromCart(reference, shopCart)
    }
}
