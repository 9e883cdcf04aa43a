/*
 * Captures the active filters, category and sort so that a filter-button click can be reported to
 * a client later by invoking this object.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.AttributeBO
import es.braratra.elvatec.data.bo.CategoryBO

/**
 * The selectedFilters list is held by reference, not copied.
 */
internal class AnalyticsHelperOnProductListAddFilterClicked1(
        private val selectedFilters: List<AttributeBO>?,
        private val category: CategoryBO,
        private val selectedSort: String) : Function1<Trackeable, Unit> {

    /**
     * A null selectedFilters is passed on as null, and because the list is not copied, any change
     * the caller makes before invocation shows up here.
     */
    override operator fun invoke(client: Trackeable): Unit = client.onProductListAddFilterClicked(selectedFilters, category, selectedSort)
}
