/*
 * Holds a Gender and passes it to onCompanyLinkClicked on the Trackeable given to invoke.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.constants.enums.Gender

internal class CompanyLinkClickedAction(private val gender: Gender) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onCompanyLinkClicked(gender)
    }
}
