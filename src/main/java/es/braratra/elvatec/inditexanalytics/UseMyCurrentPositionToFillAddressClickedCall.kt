/*
 * Wraps a nullable AddressOpenedFrom value so that invoking the object with a client reports that
 * same value unchanged.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.inditexanalytics.enums.AddressOpenedFrom

internal class UseMyCurrentPositionToFillAddressClickedCall(
    private val procedence: AddressOpenedFrom?
) :
    (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onUseMyCurrentPositionToFillAddressClicked(procedence)
    }
}
