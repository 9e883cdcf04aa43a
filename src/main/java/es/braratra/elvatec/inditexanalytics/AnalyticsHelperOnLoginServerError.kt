/*
 * Holds a nullable checkout flag, server error and login type and passes them unchanged, in that
 * order, to onLoginServerError on the Trackeable given to invoke.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.inditexanalytics.dto.ServerError
import es.braratra.elvatec.inditexanalytics.enums.LoginType

class AnalyticsHelperOnLoginServerError(
    private val isInCheckout: Boolean?,
    private val serverError: ServerError?,
    private val loginType: LoginType?
) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onLoginServerError(isInCheckout, serverError, loginType)
    }
}
