/*
 * Keeps the chosen physical store and hands that same instance to the client's
 * onFastSintStoreSelected when invoked.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.PhysicalStoreBO

internal class OnFastSintStoreSelected(
    private val store: PhysicalStoreBO,
) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onFastSintStoreSelected(store)
    }
}
