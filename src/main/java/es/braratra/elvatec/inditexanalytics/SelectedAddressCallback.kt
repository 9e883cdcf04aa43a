/*
 * Stateless singleton function that calls onSelectedAddress on the Trackeable it receives.
 */
package es.braratra.elvatec.inditexanalytics

object SelectedAddressCallback : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onSelectedAddress()
    }
}
