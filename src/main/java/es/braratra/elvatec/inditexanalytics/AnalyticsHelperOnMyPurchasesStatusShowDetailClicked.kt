/*
 * Captures a MyPurchaseItem when built and passes that same item to
 * onMyPurchasesStatusShowDetailClicked each time it is invoked on a Trackeable.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.contract.MyPurchaseItem

class AnalyticsHelperOnMyPurchasesStatusShowDetailClicked(private val item: MyPurchaseItem) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onMyPurchasesStatusShowDetailClicked(item)
    }
}
