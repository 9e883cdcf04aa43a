/*
 * Stateless singleton function that forwards to the client's onScreenMyPurchasesStatusShown hook.
 */
package es.braratra.elvatec.inditexanalytics

internal object MyPurchasesStatusShownAction: (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onScreenMyPurchasesStatusShown()
    }
}
