/*
 * Captures the checkout flag and login type of a privacy-policy click during social-login
 * registration; invoke passes them to onSocialLoginRegisterPrivacyPolicyClicked and leaves a null
 * checkout flag for the client to interpret.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.inditexanalytics.enums.LoginType

class AnalyticsHelperOnSocialLoginRegisterPrivacyPolicyClicked(
    private val isInCheckout: Boolean?,
    private val loginType: LoginType
) : Function1<Trackeable, Unit> {
    override fun invoke(client: Trackeable) {
        return client.onSocialLoginRegisterPrivacyPolicyClicked(isInCheckout = isInCheckout,
            loginType = loginType)
    }
}
