/*
 * Forwards an address, a gender and three nullable flags to onEditAddressSuccess. Unlike
 * EditAddressScreenShownAction it also carries isNewAddress, and each null flag reaches the client
 * as null.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.constants.enums.Gender
import es.braratra.elvatec.data.bo.AddressBO

internal class EditAddressSuccessAction(
    private val address: AddressBO,
    private val gender: Gender,
    private val isNewAddress: Boolean?,
    private val isFromCheckout: Boolean?,
    private val isFullAddressMask: Boolean?
) :
    (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onEditAddressSuccess(address, gender, isNewAddress, isFromCheckout, isFullAddressMask)
    }
}
