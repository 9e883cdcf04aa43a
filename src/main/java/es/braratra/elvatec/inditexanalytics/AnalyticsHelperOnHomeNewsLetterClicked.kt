/*
 * Holds the Gender, named genderType here, and hands it to onHomeNewsLetterClicked on the given
 * Trackeable.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.constants.enums.Gender

internal class AnalyticsHelperOnHomeNewsLetterClicked(private val genderType: Gender) : (Trackeable) -> Unit {

    override operator fun invoke(client: Trackeable) {
        client.onHomeNewsLetterClicked(genderType)
    }
}
