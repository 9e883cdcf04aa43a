/*
 * Holds a reserved product and store id, and passes both unchanged to a tracking client.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.product.ProductBundleBO

class SuccessStoreReservationAction(private val product: ProductBundleBO?, private val storeId: Long?): TrackerAction {

    override fun invoke(client: Trackeable) {
        client.onSuccessStoreReservation(product, storeId)
    }
}
