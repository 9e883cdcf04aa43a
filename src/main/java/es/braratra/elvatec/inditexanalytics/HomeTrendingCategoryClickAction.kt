/*
 * Captures the clicked trending category at construction and passes it to
 * homeTrendingCategoryClick when invoked.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.CategoryBO

internal class HomeTrendingCategoryClickAction(
    private val category: CategoryBO
) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) =
        client.homeTrendingCategoryClick(category)
}
