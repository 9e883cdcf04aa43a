/*
 * Pairs an AddressOpenedFrom value with an ErrorField and reports both through
 * onEditAddressFieldError. Neither parameter is nullable, so callers must supply both values.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.inditexanalytics.enums.AddressOpenedFrom
import es.braratra.elvatec.inditexanalytics.enums.ErrorField

internal class EditAddressFieldErrorAction(
    private val addressProcedence: AddressOpenedFrom,
    private val errorField: ErrorField
) :
    (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onEditAddressFieldError(addressProcedence, errorField)
    }
}
