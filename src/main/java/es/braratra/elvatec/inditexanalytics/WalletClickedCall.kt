/*
 * Stores destination and origin tab info, both nullable, and passes them to the client's wallet
 * click handler with the destination first.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.inditexanalytics.enums.TabInfo

internal class WalletClickedCall(
    private val destinationTabInfo: TabInfo?,
    private val originTabInfo: TabInfo?
) :
    (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onWalletClicked(destinationTabInfo, originTabInfo)
    }
}
