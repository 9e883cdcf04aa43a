/*
 * Stores one ProductBundleBO and forwards it to onCompleteYourLookProductClicked on each
 * Trackeable it is applied to.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.product.ProductBundleBO

internal class CompleteYourLookProductClickedAction(private val product: ProductBundleBO) :
    (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onCompleteYourLookProductClicked(product)
    }
}
