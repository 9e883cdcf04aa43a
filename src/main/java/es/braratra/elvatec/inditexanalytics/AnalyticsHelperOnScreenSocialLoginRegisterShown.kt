/*
 * Keeps a checkout flag and a login type, both nullable, and forwards them to
 * onScreenSocialLoginRegisterShown on the Trackeable it is invoked with.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.inditexanalytics.enums.LoginType

internal class AnalyticsHelperOnScreenSocialLoginRegisterShown(private val isInCheckout: Boolean?, private val loginType: LoginType?) : (Trackeable) -> Unit {

    override fun invoke(client: Trackeable) {
        client.onScreenSocialLoginRegisterShown(isInCheckout, loginType)
    }
}
