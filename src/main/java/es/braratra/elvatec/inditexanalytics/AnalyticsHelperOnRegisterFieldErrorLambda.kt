/*
 * Records a registration field error with where the address screen was opened from and which field
 * failed.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.inditexanalytics.enums.AddressOpenedFrom
import es.braratra.elvatec.inditexanalytics.enums.ErrorField

internal class AnalyticsHelperOnRegisterFieldErrorLambda(
    private val addressProcedence: AddressOpenedFrom?,
    private val errorField: ErrorField?): (Trackeable) -> Unit  {
    /**
     * Either value may be null and is forwarded as is.
     */
    override fun invoke(client: Trackeable) {
        client.onRegisterFieldError(
            addressProcedence,
            errorField
        )
    }

}
