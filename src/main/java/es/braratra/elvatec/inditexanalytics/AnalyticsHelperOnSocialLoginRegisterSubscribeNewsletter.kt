/*
 * Carries the checkout flag and login type of a newsletter subscription during social-login
 * registration and replays them on a Trackeable through onSocialLoginRegisterSubscribeNewsletter.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.inditexanalytics.enums.LoginType

class AnalyticsHelperOnSocialLoginRegisterSubscribeNewsletter(
    private val isInCheckout: Boolean?,
    private val loginType: LoginType
) : Function1<Trackeable, Unit> {
    override fun invoke(client: Trackeable) {
        return client.onSocialLoginRegisterSubscribeNewsletter(isInCheckout = isInCheckout,
            loginType = loginType)
    }
}
