/*
 * Captures a home category click with its CategoryBO, nullable image flag, gender and position,
 * replaying them onto the Trackeable it receives.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.constants.enums.Gender
import es.braratra.elvatec.data.bo.CategoryBO

internal class AnalyticsHelperOnHomeCategoryClicked(private val category: CategoryBO,
                                                    private val isImage: Boolean?,
                                                    private val gender: Gender,
                                                    private val position: String) : (Trackeable) -> Unit {

    override operator fun invoke(client: Trackeable) {
        // position stays a String and isImage may be null; both go through unchanged.
        client.onHomeCategoryClicked(category, isImage, gender, position)
    }
}
