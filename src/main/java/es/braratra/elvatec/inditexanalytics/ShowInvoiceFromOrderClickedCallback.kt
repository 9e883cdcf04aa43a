/*
 * Holds an order id and a ProcedenceAnalyticsPurchase value and forwards both to
 * onShowInvoiceFromOrderClicked on the Trackeable it receives.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPurchase

class ShowInvoiceFromOrderClickedCallback (
  private val orderId: String,
  private val procedence: ProcedenceAnalyticsPurchase
) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onShowInvoiceFromOrderClicked(orderId, procedence)
    }
}
