/*
 * Records a footer tab switch and forwards destination, origin and gender to the client's
 * onFooterTabClicked; destination comes first, before origin.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.constants.enums.Gender
import es.braratra.elvatec.inditexanalytics.enums.TabInfo

internal class OnFooterTabClicked(
    private val destinationTabInfo: TabInfo,
    private val originTabInfo: TabInfo,
    private val gender: Gender,
) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onFooterTabClicked(destinationTabInfo, originTabInfo, gender)
    }
}
