/*
 * Stores the filters, category and sort that were active when the filters were cleared, and hands
 * them to a Trackeable client only when the object is invoked as a function.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.AttributeBO
import es.braratra.elvatec.data.bo.CategoryBO

/**
 * Event object for clearing list filters.
 */
internal class ProductListCleanFilterClickedTracking(private val selectedFilters: List<AttributeBO>?,
                                                     private val category: CategoryBO?,
                                                     private val selectedSort: String?) : (Trackeable) -> Unit {

    /**
     * Arguments keep the constructor order, and nulls are passed through unchecked.
     */
    override fun invoke(client: Trackeable) {
        client.onProductListCleanFilterClicked(selectedFilters, category, selectedSort)
    }

}
