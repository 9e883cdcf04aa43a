/*
 * Sends the tab paginator's product-search button click straight to the analytics helper.
 */
package es.braratra.elvatec.ui.menu.viewModel

import androidx.lifecycle.ViewModel
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper

class TabPaginatorAnalyticsViewModel : ViewModel() {
    fun onGoToProductSearchButtonClicked() = AnalyticsHelper.onGoToProductSearchClicked()
}
