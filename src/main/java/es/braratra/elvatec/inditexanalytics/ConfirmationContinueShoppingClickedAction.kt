/*
 * Stateless singleton that calls onConfirmationContinueShoppingClicked on any Trackeable it is
 * applied to.
 */
package es.braratra.elvatec.inditexanalytics

internal object ConfirmationContinueShoppingClickedAction : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onConfirmationContinueShoppingClicked()
    }
}
