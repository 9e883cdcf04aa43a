/*
 * Reports an address screen to a Trackeable with the address, the gender and two flags. Both
 * Boolean flags are nullable and are passed on as they are, so a client may receive null rather
 * than false.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.constants.enums.Gender
import es.braratra.elvatec.data.bo.AddressBO

internal class EditAddressScreenShownAction(
    private val address: AddressBO,
    private val gender: Gender,
    private val isFromCheckout: Boolean?,
    private val isFullAddressMask: Boolean?
) :
    (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onEditAddressScreenShown(address, gender, isFromCheckout, isFullAddressMask)
    }
}
