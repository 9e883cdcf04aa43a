/*
 * Wraps a product click carrying a category and a video id, and forwards all three values to a
 * Trackeable each time the object is invoked.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.CategoryBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO

internal class ProductPixleeClickedTracking(private val product: ProductBundleBO?,
                                            private val category: CategoryBO?,
                                            private val videoId: String?) : (Trackeable) -> Unit {

    override fun invoke(client: Trackeable) {
        client.onProductPixleeClicked(product, category, videoId)
    }

}
