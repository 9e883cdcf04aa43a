/*
 * Pairs a ShortcutInfo with its origin TabInfo and forwards both, in that order, to
 * onShortcutClicked on the Trackeable it receives.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.inditexanalytics.enums.ShortcutInfo
import es.braratra.elvatec.inditexanalytics.enums.TabInfo

class ShortcutClickedCallback (
  private val shortcut: ShortcutInfo,
  private val originTabInfo: TabInfo
) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onShortcutClicked(shortcut, originTabInfo)
    }
}
