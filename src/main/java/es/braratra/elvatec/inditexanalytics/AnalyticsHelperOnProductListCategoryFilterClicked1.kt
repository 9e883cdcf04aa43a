/*
 * Keeps a category and, when invoked, reports a category filter click to the given client instead.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.CategoryBO

internal class AnalyticsHelperOnProductListCategoryFilterClicked1(private val category: CategoryBO) : Function1<Trackeable, Unit> {

    override operator fun invoke(client: Trackeable): Unit = client.onProductListCategoryFilterClicked(category)
}
