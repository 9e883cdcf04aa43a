/*
 * Keeps a category and, when invoked, reports a category click on the product list to the given
 * client.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.CategoryBO

internal class AnalyticsHelperOnProductListCategoryClicked1(private val category: CategoryBO) : Function1<Trackeable, Unit> {

    override operator fun invoke(client: Trackeable): Unit = client.onProductListCategoryClicked(category)
}
