package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.CategoryBO

/**
 * selectedFilters is a List<Any>, so element types are left to each client; the list is held by
 * reference, not copied.
 */
internal class AnalyticsHelperOnProductListAddFilterClicked1(
        private val selectedFilters: List<Any>,
        private val category: CategoryBO,
        private val selectedSort: String) : Function1<Trackeable, Unit> {

    override operator fun invoke(client: Trackeable): Unit = client.onProductListAddFilterClicked(selectedFilters, category, selectedSort)
}
