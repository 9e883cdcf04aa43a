/*
 * Reports a successful social login without any newsletter flag, calling onSocialLoginSuccess with
 * the argument names userBO, inCheckout and worldWide.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.constants.enums.Gender
import es.braratra.elvatec.data.bo.AddressBO
import es.braratra.elvatec.data.bo.UserBO
import es.braratra.elvatec.inditexanalytics.enums.LoginType

class AnalyticsHelperOnSocialLoginSuccessBasic(
    private val userBO: UserBO,
    private val gender: Gender,
    private val address: AddressBO,
    private val inCheckout: Boolean?,
    private val worldWide: Boolean?,
    private val loginType: LoginType
) : Function1<Trackeable, Unit> {
    override fun invoke(client: Trackeable) {
        // These labels bind only to an onSocialLoginSuccess signature that declares them, so
        // changing an argument label here changes which overload is chosen or stops the call from
        // compiling.
        return client.onSocialLoginSuccess(
            userBO = userBO,
            gender = gender,
            address = address,
            inCheckout = inCheckout,
            worldWide = worldWide,
            loginType = loginType
        )
    }
}
