/*
 * Wraps a nullable gender so that invoking it with a Trackeable calls onHomeScrollEnd with that
 * gender.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.constants.enums.Gender

class AnalyticsHelperOnHomeScrollEnd(
    private val gender: Gender?
) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onHomeScrollEnd(gender)
    }
}
