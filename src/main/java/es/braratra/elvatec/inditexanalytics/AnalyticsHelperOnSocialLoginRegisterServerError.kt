/*
 * Wraps a ServerError from social-login registration together with the checkout flag and login
 * type; invoke forwards all three by name to onSocialLoginRegisterServerError on the supplied
 * Trackeable.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.inditexanalytics.dto.ServerError
import es.braratra.elvatec.inditexanalytics.enums.LoginType

class AnalyticsHelperOnSocialLoginRegisterServerError(
    private val isInCheckout: Boolean?,
    private val serverError: ServerError,
    private val loginType: LoginType
) : Function1<Trackeable, Unit> {
    override fun invoke(client: Trackeable) {
        return client.onSocialLoginRegisterServerError(
            isInCheckout = isInCheckout,
            serverError = serverError,
            loginType = loginType
        )
    }
}
