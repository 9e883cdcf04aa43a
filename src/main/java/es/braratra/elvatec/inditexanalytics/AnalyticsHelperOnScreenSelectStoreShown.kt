/*
 * Captures a store and a change-country flag, both nullable, and reports them via
 * onScreenSelectStoreShown on the given Trackeable.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.StoreBO

internal class AnalyticsHelperOnScreenSelectStoreShown(private val store: StoreBO?, private val isFromChangeCountry: Boolean?) : (Trackeable) -> Unit {

    override fun invoke(client: Trackeable) {
        client.onScreenSelectStoreShown(store, isFromChangeCountry)
    }
}
