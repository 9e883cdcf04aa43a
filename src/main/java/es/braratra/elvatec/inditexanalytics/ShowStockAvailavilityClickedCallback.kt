/*
 * Holds a ProductBundleBO and forwards it to onShowStockAvailavilityClicked on whichever
 * Trackeable it is applied to.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.product.ProductBundleBO

class ShowStockAvailavilityClickedCallback(
    private val product: ProductBundleBO
) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onShowStockAvailavilityClicked(product)
    }
}
