/*
 * Wraps the loading of the previous category; each invoke passes the stored category, which may be
 * null, to the given Trackeable client.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.CategoryBO

internal class ProductListPreviousCategoryLoadedTracking(private val category: CategoryBO?) : (Trackeable) -> Unit {

    override fun invoke(client: Trackeable) {
        client.onProductListPreviousCategoryLoaded(category)
    }

}
