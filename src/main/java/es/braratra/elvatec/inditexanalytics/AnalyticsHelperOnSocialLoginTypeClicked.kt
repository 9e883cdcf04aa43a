/*
 * Captures the checkout flag and login type when a social-login option is chosen and forwards both
 * to onSocialLoginTypeClicked on the given Trackeable.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.inditexanalytics.enums.LoginType

class AnalyticsHelperOnSocialLoginTypeClicked(
    private val isInCheckout: Boolean?,
    private val loginType: LoginType
) : Function1<Trackeable, Unit> {
    override fun invoke(client: Trackeable) {
        return client.onSocialLoginTypeClicked(isInCheckout = isInCheckout, loginType = loginType)
    }
}
