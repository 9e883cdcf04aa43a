/*
 * Holds one quick-buy flag and reports it to whichever client invokes it.
 */
package es.braratra.elvatec.inditexanalytics

internal class UserQuickBuyCall(
    private val quickBuy: Boolean
) :
    (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onUserQuickBuy(quickBuy)
    }
}
