/*
 * Stores a nullable promo error code and forwards it unchanged to the client's cart error handler.
 */
package es.braratra.elvatec.inditexanalytics

internal class ValidatePromoCodeErrorFromCartCall(
    private val code: String?
) :
    (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onValidatePromoCodeErrorFromCart(code)
    }
}
