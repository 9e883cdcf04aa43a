/*
 * Keeps a checkout flag and a login type and forwards them to onScreenSocialLoginShown on the
 * Trackeable it is invoked with.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.inditexanalytics.enums.LoginType

internal class AnalyticsHelperOnScreenSocialLoginShown(private val isInCheckout: Boolean?, private val loginType: LoginType?) : (Trackeable) -> Unit {

    override fun invoke(client: Trackeable) {
        client.onScreenSocialLoginShown(isInCheckout, loginType)
    }
}
