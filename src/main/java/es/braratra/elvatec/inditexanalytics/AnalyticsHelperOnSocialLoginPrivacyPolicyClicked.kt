/*
 * Holds the checkout flag and login type of a social-login privacy-policy click and passes them to
 * onSocialLoginPrivacyPolicyClicked on whichever Trackeable invokes it.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.inditexanalytics.enums.LoginType

class AnalyticsHelperOnSocialLoginPrivacyPolicyClicked(
    private val isInCheckout: Boolean?,
    private val loginType: LoginType
) : Function1<Trackeable, Unit> {
    override fun invoke(client: Trackeable) {
        return client.onSocialLoginPrivacyPolicyClicked(isInCheckout = isInCheckout,
            loginType = loginType)
    }
}
