/*
 * Carries the checkout flag and login type of a newsletter subscription on the social-login path
 * and forwards them to onSocialLoginSubscribeNewsletter when invoked.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.inditexanalytics.enums.LoginType

class AnalyticsHelperOnSocialLoginSubscribeNewsletter(
    private val isInCheckout: Boolean?,
    private val loginType: LoginType
) : Function1<Trackeable, Unit> {
    override fun invoke(client: Trackeable) {
        return client.onSocialLoginSubscribeNewsletter(isInCheckout = isInCheckout,
            loginType = loginType)
    }
}
