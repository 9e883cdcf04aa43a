/*
 * Holds a CategoryBO and passes it to onDeleteFeaturedCategoryClicked on the Trackeable given to
 * invoke.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.CategoryBO

internal class DeleteFeaturedCategoryClickedAction(private val category: CategoryBO) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onDeleteFeaturedCategoryClicked(category)
    }
}
