/*
 * Reports a successful login to analytics. The constructor captures the user, gender, address,
 * checkout and worldwide flags and login type, and invoke hands them unchanged to a Trackeable
 * client's onLoginSuccess. Because these values are fixed when the object is built, invoking the
 * same instance with several clients gives each one identical data.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.constants.enums.Gender
import es.braratra.elvatec.data.bo.AddressBO
import es.braratra.elvatec.data.bo.UserBO
import es.braratra.elvatec.inditexanalytics.enums.LoginType

internal class AnalyticsHelperOnLoginSuccess1 : Function1<Trackeable, Unit> {

    private val user: UserBO?
    private val gender: Gender?
    private val address: AddressBO?
    private val isInCheckout: Boolean?
    private val isWorldWide: Boolean?
    private val loginType: LoginType?

    constructor(user: UserBO?, gender: Gender?, address: AddressBO?, isInCheckout: Boolean?, isWorldWide: Boolean?, loginType: LoginType?) {
        this.user = user
        this.gender = gender
        this.address = address
        this.isInCheckout = isInCheckout
        this.isWorldWide = isWorldWide
        this.loginType = loginType
    }

    override fun invoke(client: Trackeable) {
        // No value is checked for null here, so missing data reaches onLoginSuccess as null and
        // the client decides how to handle it.
        client.onLoginSuccess(user = this.user, gender = this.gender, address = this.address, isInCheckout = this.isInCheckout, isWorldWide = this.isWorldWide, loginType = this.loginType)
    }
}
