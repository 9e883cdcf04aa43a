package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.CategoryBO

/**
 * Event object for clearing list filters; the filter list is untyped, so element types are
 * checked, if at all, by each client.
 */
internal class ProductListCleanFilterClickedTracking(private val selectedFilters: List<*>?,
                                                     private val category: CategoryBO?,
                                                     private val selectedSort: String?) : (Trackeable) -> Unit {

    override fun invoke(client: Trackeable) {
        // Forwards all three values as given, including nulls.
        client.onProductListCleanFilterClicked(selectedFilters, category, selectedSort)
    }

}
