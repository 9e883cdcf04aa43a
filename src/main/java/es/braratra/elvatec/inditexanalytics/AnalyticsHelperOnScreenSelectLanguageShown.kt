/*
 * Captures a store and a change-country flag, both nullable, and reports them through
 * onScreenSelectLanguageShown when invoked with a Trackeable.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.StoreBO

internal class AnalyticsHelperOnScreenSelectLanguageShown(private val store: StoreBO?, private val isFromChangeCountry: Boolean?) : (Trackeable) -> Unit {

    override fun invoke(client: Trackeable) {
        client.onScreenSelectLanguageShown(store, isFromChangeCountry)
    }
}
