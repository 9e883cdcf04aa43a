/*
 * Captures the gender and which social network link was clicked, then forwards both to
 * onSocialNetworkLinkClicked on whichever Trackeable invokes it.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.constants.enums.Gender
import es.braratra.elvatec.inditexanalytics.enums.SocialNetworkField

class AnalyticsHelperOnSocialNetworkLinkClicked(
    private val gender: Gender,
    private val socialNetwork: SocialNetworkField
) : Function1<Trackeable, Unit> {
    override fun invoke(client: Trackeable) {
        return client.onSocialNetworkLinkClicked(gender = gender, socialNetwork = socialNetwork)
    }
}
