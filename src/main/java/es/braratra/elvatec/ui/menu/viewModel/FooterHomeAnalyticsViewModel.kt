/*
 * Reports a tap on the receipt button to analytics, tagged with the catalog menu as its origin; it
 * holds no state.
 */
package es.braratra.elvatec.ui.menu.viewModel

import androidx.lifecycle.ViewModel
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsTicketless

class FooterHomeAnalyticsViewModel : ViewModel() {

    /**
     * Methods
     */

    fun onReceiveReceiptClicked() {
        AnalyticsHelper.onReceiveEticketClicked(ProcedenceAnalyticsTicketless.CATALOG_MENU)
    }

}
