/*
 * Keeps the microsite a web view screen was opened from, and forwards screen, scroll and
 * end-of-page events to AnalyticsHelper. initializeViewModel should be called before isLookBook or
 * getAnalyticsProcedenceListFromProcedenceMicrosite. Until then the origin stays
 * NOT_SPECIFIED_BY_DEVELOPER, and both report a non-lookbook origin.
 */
package es.braratra.elvatec.ui.base.viewmodel

import androidx.lifecycle.ViewModel

import es.braratra.elvatec.data.bo.CategoryBO
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsMicrosite
import es.braratra.elvatec.inditexanalytics.enums.WebViewContent

class LookBookWebViewAnalyticsViewModel : ViewModel() {
    /**
     * Default until initializeViewModel runs; any value other than LOOKBOOK counts as non-lookbook
     * in both queries.
     */
    private var procedenceAnalyticsMicrosite: ProcedenceAnalyticsMicrosite =
        ProcedenceAnalyticsMicrosite.NOT_SPECIFIED_BY_DEVELOPER

    private var recentlyTrackedScrollEnd: Boolean = false

    fun isLookBook(): Boolean {
        return procedenceAnalyticsMicrosite == ProcedenceAnalyticsMicrosite.LOOKBOOK
    }

    fun initializeViewModel(procedenceAnalyticsMicrosite: ProcedenceAnalyticsMicrosite) {
        this.procedenceAnalyticsMicrosite = procedenceAnalyticsMicrosite
    }

    /**
     * Overload for web view content: passes the category object and content type on unchanged,
     * nulls included.
     */
    fun onResume(category: CategoryBO?, webViewContemt: WebViewContent?) {
        AnalyticsHelper.onScreenAccordingToWebViewShown(category, webViewContemt)
    }


    fun onScrollEventTriggered(category: CategoryBO?, percentageMatched: Int) {
        AnalyticsHelper.onLookbookScrolled(category, percentageMatched)
    }

    fun onScrollChanged(categoryName: String?) {
        AnalyticsHelper.onLookBookEndOfPage(
                categoryName
        )
    }

    /**
     * Overload for the lookbook screen, taking already extracted category strings instead of a
     * CategoryBO.
     */
    fun onResume(categoryFullPath: String?, categoryName: String?, categoryKey: String?) {
        AnalyticsHelper.onScreenLookBookShown(
                categoryFullPath,
                categoryName,
                categoryKey
        )
    }

    /**
     * Only LOOKBOOK maps across; every other origin, the default included, becomes UNKNOWN.
     */
    fun getAnalyticsProcedenceListFromProcedenceMicrosite(): ProcedenceAnalyticList {
        return when (procedenceAnalyticsMicrosite) {
            ProcedenceAnalyticsMicrosite.LOOKBOOK -> ProcedenceAnalyticList.LOOKBOOK
            else -> ProcedenceAnalyticList.UNKNOWN
        }
    }

    companion object {
        private const val END_OF_PAGE_PERCENT: Int = 100
    }
}
