/*
 * Same shape as the cart variant, but the stored nullable code reaches the summary-order error
 * handler instead.
 */
package es.braratra.elvatec.inditexanalytics

internal class ValidatePromoCodeErrorFromSummaryOrderCall(
    private val code: String?
) :
    (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onValidatePromoCodeErrorFromSummaryOrder(code)
    }
}
