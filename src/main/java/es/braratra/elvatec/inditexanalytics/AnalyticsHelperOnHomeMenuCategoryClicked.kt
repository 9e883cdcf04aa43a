/*
 * Binds the menu CategoryBO and Gender, then forwards both to onHomeMenuCategoryClicked on the
 * Trackeable this function value is applied to.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.constants.enums.Gender
import es.braratra.elvatec.data.bo.CategoryBO

internal class AnalyticsHelperOnHomeMenuCategoryClicked(private val category: CategoryBO,
                                                        private val gender: Gender) : (Trackeable) -> Unit {

    override operator fun invoke(client: Trackeable) {
        client.onHomeMenuCategoryClicked(category, gender)
    }
}
