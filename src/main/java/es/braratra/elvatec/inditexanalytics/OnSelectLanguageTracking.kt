/*
 * Holds the arguments of a language selection event and forwards them to a Trackeable client on
 * invoke.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.StoreBO

internal class OnSelectLanguageTracking(
        val store: StoreBO?,
        val isWorldWide: Boolean,
        val isFromChangeCountry: Boolean?
) : Function1<Trackeable, Unit> {
    override operator fun invoke(client: Trackeable) {
        client.onSelectLanguage(this.store, this.isWorldWide, this.isFromChangeCountry)
    }
}
