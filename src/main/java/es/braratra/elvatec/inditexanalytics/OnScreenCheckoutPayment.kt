/*
 * Carries the cart item total and hands it to the client's payment-screen hook.
 */
package es.braratra.elvatec.inditexanalytics

class OnScreenCheckoutPayment(val totalItemCart: Int?) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) = client.onScreenCheckoutPayment(totalItemCart)
}
