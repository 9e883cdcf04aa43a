/*
 * Passes the featured category to onApplyFeaturedCategoryClicked; a null category is forwarded as
 * is.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.CategoryBO

internal class OnApplyFeaturedCategoryClickedAction(
    private val category: CategoryBO?
) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) =
        client.onApplyFeaturedCategoryClicked(category)
}
