/*
 * Holds a store and two nullable flags and hands all three to onSelectStoreSuccess on whichever
 * Trackeable it is applied to; nulls pass through unchanged.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.StoreBO

class SelectStoreSuccessCallback (
  private val store: StoreBO,
  private val isWorldWide: Boolean?,
  private val isFromChangeCountry: Boolean?
) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onSelectStoreSuccess(store, isWorldWide, isFromChangeCountry)
    }
}
