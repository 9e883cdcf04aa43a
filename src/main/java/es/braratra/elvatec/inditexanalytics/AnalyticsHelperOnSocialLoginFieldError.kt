/*
 * Packages a social-login field error as a (Trackeable) -> Unit value. The constructor captures
 * the checkout flag, the failing field and the login type, and invoke forwards them unchanged to
 * the client it receives.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.inditexanalytics.enums.ErrorField
import es.braratra.elvatec.inditexanalytics.enums.LoginType

class AnalyticsHelperOnSocialLoginFieldError(
    private val isInCheckout: Boolean?,
    private val errorField: ErrorField,
    private val loginType: LoginType
) : Function1<Trackeable, Unit> {
    override fun invoke(client: Trackeable) {
        return client.onSocialLoginFieldError(
            isInCheckout = isInCheckout,
            errorField = errorField,
            loginType = loginType
        )
    }
}
