/*
 * Stateless singleton; invoking it calls onAddNewAddressClicked on the given client.
 */
package es.braratra.elvatec.inditexanalytics

internal object OnAddNewAddressClickedAction : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) =
        client.onAddNewAddressClicked()
}
