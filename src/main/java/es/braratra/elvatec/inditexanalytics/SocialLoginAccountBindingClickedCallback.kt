/*
 * Holds a nullable checkout flag and a LoginType, and forwards both, null included, to
 * onSocialLoginAccountBindingClicked on a Trackeable.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.inditexanalytics.enums.LoginType

class SocialLoginAccountBindingClickedCallback (
  private val isInCheckout: Boolean?,
  private val loginType: LoginType
) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onSocialLoginAccountBindingClicked(isInCheckout, loginType)
    }
}
