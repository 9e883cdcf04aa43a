/*
 * Captures the Gender at construction and passes it to onHelpedLinkClicked on the Trackeable it is
 * applied to.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.constants.enums.Gender

internal class AnalyticsHelperOnHelpedLinkClicked(private val gender: Gender) : (Trackeable) -> Unit {

    override operator fun invoke(client: Trackeable) {
        client.onHelpedLinkClicked(gender)
    }
}
