/*
 * Stateless singleton that calls onYouPayClickedFromCart on the client it receives.
 */
package es.braratra.elvatec.inditexanalytics

internal object YouPayClickedFromCartAction : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onYouPayClickedFromCart()
    }
}
