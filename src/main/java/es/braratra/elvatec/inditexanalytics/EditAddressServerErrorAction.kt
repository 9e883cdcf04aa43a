/*
 * Carries an error code and a description, plus two nullable flags, into onEditAddressServerError.
 * Null flags are forwarded unchanged rather than being defaulted.
 */
package es.braratra.elvatec.inditexanalytics

internal class EditAddressServerErrorAction(
    private val code: String,
    private val desc: String,
    private val isNewAddress: Boolean?,
    private val isFromCheckout: Boolean?
) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onEditAddressServerError(code, desc, isNewAddress, isFromCheckout)
    }
}
