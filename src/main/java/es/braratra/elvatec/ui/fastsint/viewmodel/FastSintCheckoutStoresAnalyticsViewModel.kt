/*
 * Forwards store searches and store selections to AnalyticsHelper without keeping any state; null
 * arguments are passed on unchanged.
 */
package es.braratra.elvatec.ui.fastsint.viewmodel

import androidx.lifecycle.ViewModel
import es.braratra.elvatec.data.bo.PhysicalStoreBO
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper

class FastSintCheckoutStoresAnalyticsViewModel : ViewModel() {

    fun onStoreSearch(searchTerm: String?) {
        AnalyticsHelper.onFastSintToolbarStoreSearch(searchTerm)
    }

    fun onStoreSelected(store: PhysicalStoreBO?) {
        AnalyticsHelper.onFastSintStoreSelected(store)
    }
}
