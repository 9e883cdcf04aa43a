/*
 * Remembers the microsite origin set by initializeViewModel and reports each screen view to
 * AnalyticsHelper with it. The origin must therefore be set before onResume, or
 * NOT_SPECIFIED_BY_DEVELOPER is sent.
 */
package es.braratra.elvatec.ui.base.viewmodel

import androidx.lifecycle.ViewModel

import es.braratra.elvatec.inditexanalytics.AnalyticsHelper
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsMicrosite

class MicrositeAnalyticsViewModel : ViewModel() {
    private var procedenceAnalyticsMicrosite: ProcedenceAnalyticsMicrosite =
        ProcedenceAnalyticsMicrosite.NOT_SPECIFIED_BY_DEVELOPER

    fun initializeViewModel(procedenceAnalyticsMicrosite: ProcedenceAnalyticsMicrosite) {
        this.procedenceAnalyticsMicrosite = procedenceAnalyticsMicrosite
    }

    fun onResume(categoryFullPath: String?, categoryName: String?, categoryKeySafe: String?) {
        onScreenShown(categoryFullPath, categoryName, categoryKeySafe)
    }

    /**
     * Sends the stored origin first, then the three category strings passed through unchanged,
     * nulls included.
     */
    private fun onScreenShown(categoryFullPath: String?, categoryName: String?, categoryKeySafe: String?) {
        AnalyticsHelper.onScreenMicrositeShown(
                procedenceAnalyticsMicrosite,
                categoryFullPath,
                categoryName,
                categoryKeySafe
        )
    }
}
