/*
 * Wraps a filter click for a category; invoking it with a Trackeable forwards that category, which
 * may be null.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.CategoryBO

internal class ProductListFilterClickedTracking(private val category: CategoryBO?) : (Trackeable) -> Unit {

    override fun invoke(client: Trackeable) {
        client.onProductListFilterClicked(category)
    }

}
