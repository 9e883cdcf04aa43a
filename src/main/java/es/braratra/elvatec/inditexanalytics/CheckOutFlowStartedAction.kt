/*
 * Holds a nullable shop cart and hands it to the client's onCheckOutFlowStarted on each
 * invocation.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.ShopCartBO

internal class CheckOutFlowStartedAction(
    private val shopCart: ShopCartBO?
) : Function1<Trackeable, Unit> {
    override fun invoke(client: Trackeable) {
        client.onCheckOutFlowStarted(shopCart)
    }
}
