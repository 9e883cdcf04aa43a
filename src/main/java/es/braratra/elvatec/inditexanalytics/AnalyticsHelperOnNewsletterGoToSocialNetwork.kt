/*
 * Stores a SocialNetworkField and screen state when constructed. One instance can then be applied
 * to several Trackeable clients, each receiving the same pair through
 * onNewsletterGoToSocialNetwork.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.inditexanalytics.enums.NewsletterScreenState
import es.braratra.elvatec.inditexanalytics.enums.SocialNetworkField

internal class AnalyticsHelperOnNewsletterGoToSocialNetwork(
    private val socialNetwork: SocialNetworkField,
    private val state: NewsletterScreenState
) : (Trackeable) -> Unit {

    override fun invoke(client: Trackeable) {
        client.onNewsletterGoToSocialNetwork(socialNetwork, state)
    }
}
