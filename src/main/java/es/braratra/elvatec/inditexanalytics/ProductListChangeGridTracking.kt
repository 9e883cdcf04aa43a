/*
 * Captures a product-list grid change and replays it on the Trackeable passed to invoke,
 * forwarding the grid size, column flag and category unchanged.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.CategoryBO

internal class ProductListChangeGridTracking(private val gridProducts: Int?,
                                             private val isFourColumns: Boolean?,
                                             private val category: CategoryBO?) : (Trackeable) -> Unit {

    override fun invoke(client: Trackeable) {
        client.onProductListChangeGrid(gridProducts, isFourColumns, category)
    }

}
