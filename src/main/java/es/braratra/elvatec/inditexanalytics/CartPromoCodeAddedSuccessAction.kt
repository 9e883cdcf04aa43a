/*
 * Carries the applied promo code and its discount type, both non-null strings, to the client
 * callback.
 */
package es.braratra.elvatec.inditexanalytics

internal class CartPromoCodeAddedSuccessAction(
    private val code: String,
    private val discountType: String
    ): (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onCartPromoCodeAddedSuccess(code, discountType)
    }
}
