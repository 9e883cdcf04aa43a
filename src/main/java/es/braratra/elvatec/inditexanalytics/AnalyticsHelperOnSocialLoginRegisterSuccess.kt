/*
 * Bundles a completed social-login registration as a (Trackeable) -> Unit that can be built now
 * and run later against a tracking client. It holds the user, gender, address and login type, plus
 * three nullable flags.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.constants.enums.Gender
import es.braratra.elvatec.data.bo.AddressBO
import es.braratra.elvatec.data.bo.UserBO
import es.braratra.elvatec.inditexanalytics.enums.LoginType

class AnalyticsHelperOnSocialLoginRegisterSuccess(
    private val user: UserBO,
    private val gender: Gender,
    private val address: AddressBO,
    private val isInCheckout: Boolean?,
    private val isWorldWide: Boolean?,
    private val loginType: LoginType,
    private val isSubscribedNewsletter: Boolean?
) : Function1<Trackeable, Unit> {
    /**
     * Null flags reach onSocialLoginRegisterSuccess as null, because no default is applied here,
     * and each field is matched to its parameter by name rather than by position.
     */
    override fun invoke(client: Trackeable) {
        return client.onSocialLoginRegisterSuccess(user = user,
            gender = gender,
            address = address,
            isInCheckout = isInCheckout,
            isWorldWide = isWorldWide,
            loginType = loginType,
            isSubscribedNewsletter = isSubscribedNewsletter)
    }
}
