/*
 * Has the same arguments as the social-login field error, but invoke targets
 * onSocialLoginRegisterFieldError, so swapping the two classes changes which client callback fires
 * for the same field and login type.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.inditexanalytics.enums.ErrorField
import es.braratra.elvatec.inditexanalytics.enums.LoginType

class AnalyticsHelperOnSocialLoginRegisterFieldError(
    private val isInCheckout: Boolean?,
    private val errorField: ErrorField,
    private val loginType: LoginType
) : Function1<Trackeable, Unit> {
    override fun invoke(client: Trackeable) {
        return client.onSocialLoginRegisterFieldError(
            isInCheckout = isInCheckout,
            errorField = errorField,
            loginType = loginType
        )
    }
}
