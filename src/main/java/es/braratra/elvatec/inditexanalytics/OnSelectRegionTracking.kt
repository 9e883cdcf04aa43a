/*
 * Holds the selected store and whether the choice came from changing country, and reports the
 * region selection to a Trackeable client on invoke.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.StoreBO

internal class OnSelectRegionTracking(
        val storeSelected: StoreBO?,
        val isFromChangeCountry: Boolean?
) : Function1<Trackeable, Unit> {
    override operator fun invoke(client: Trackeable) {
        client.onSelectRegion(this.storeSelected, this.isFromChangeCountry)
    }
}
