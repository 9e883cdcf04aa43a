/*
 * Captures a MyPurchaseItem when built and passes that same order to
 * onMyPurchasesShowDetailClicked each time it is invoked on a Trackeable.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.contract.MyPurchaseItem

class AnalyticsHelperOnMyPurchasesShowDetailClicked(private val order: MyPurchaseItem) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onMyPurchasesShowDetailClicked(order)
    }
}
