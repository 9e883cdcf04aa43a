/*
 * Keeps the search screen's analytics state and forwards user actions and search results to
 * AnalyticsHelper. Click handlers record in currentSearchType how the next search was started.
 * Whichever results callback arrives next reports that type and then resets it to DEFAULT_SEARCH,
 * so a type applies to one results report only. lastSearch holds the previous Colbenson response,
 * and most events send its term and emptiness along with the current one. procedence is only read
 * here, by the scan event, so callers must set it before that event.
 */
package es.braratra.elvatec.ui.widget.searchengine.viewmodel

import androidx.lifecycle.ViewModel
import es.braratra.elvatec.constants.enums.Gender
import es.braratra.elvatec.data.bo.SearchResponseBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsScan
import es.braratra.elvatec.inditexanalytics.enums.UserSearchType

class AdvanceSearchEngineAnalyticsViewModel : ViewModel() {

    //region VAR ---------------------------------------------------------------------------------
    var currentSearchType: UserSearchType = UserSearchType.DEFAULT_SEARCH

    /**
     * Replaced only by onColbensonSearchResultsObtained; facet, top-clicked and finished searches
     * leave it as it is.
     */
    var lastSearch: SearchResponseBO? = null

    /**
     * Not assigned in this class and read only by onScanButtonClicked, so its value comes from the
     * caller.
     */
    var procedence: ProcedenceAnalyticsScan = ProcedenceAnalyticsScan.NOT_SPECIFIED_BY_DEVELOPER
    //endregion


    //region RESET -------------------------------------------------------------------------------
    private fun resetCurrentSearchType() {
        currentSearchType = UserSearchType.DEFAULT_SEARCH
    }
    //endregion


    //region EVENTS ------------------------------------------------------------------------------
    //region Home Search Clicked ---------------------------------------------------------------------
    fun trackHomeSearchClicked(searchTerm: String) {
        AnalyticsHelper.onHomeSearchClicked(searchTerm)
    }
    //endregion

    //region SearchEngine States ---------------------------------------------------------------------
    fun onSearchFocused() {
        AnalyticsHelper.onSearchFocused()
    }

    fun onVoiceCaptureButtonClicked(searchTerm: String?) {
        currentSearchType = UserSearchType.SEARCH_BY_VOICE
        // The type is set before the results arrive, so the next results report counts the search
        // as a voice search. The previous search's emptiness and term are sent along.
        AnalyticsHelper.onProductSearchByVoice(searchTerm, lastSearch?.isEmpty(), lastSearch?.searchTerm?.termSearch)
    }

    fun onScanButtonClicked(gender: Gender?) {
        // Unlike the other button handlers, this one leaves currentSearchType unchanged.
        AnalyticsHelper.onProductSearchOpenScanClicked(procedence,lastSearch?.searchTerm?.termSearch, lastSearch?.isEmpty(), gender)
    }

    fun onTopSearchClicked() {
        currentSearchType = UserSearchType.TOP_SEARCHES
        AnalyticsHelper.onProductSearchShowTopSearchClicked(lastSearch?.searchTerm?.termSearch)
    }

    fun onMostSearchedProductClicked(searchTerm: String?, product: ProductBundleBO) {
        // Bundles and single products are reported as separate events.
        if (product.isBundle()) {
            AnalyticsHelper.onMostSearchedBundleClicked(searchTerm, product)
        } else {
            AnalyticsHelper.onMostSearchedProductClicked(searchTerm, product)
        }
    }

    fun onMostSearchedProductClickedAfterZeroResultSearch(searchTerm: String?, product: ProductBundleBO) {
        if (product.isBundle()) {
            AnalyticsHelper.onMostSearchedBundleClickedAfterZeroResultSearch(searchTerm, product)
        } else {
            AnalyticsHelper.onMostSearchedProductClickedAfterZeroResultSearch(searchTerm, product)
        }
    }

    fun onMostSearchedProductListImpressionsShown(items: List<ProductBundleBO>?, searchTerm: String?, isEmptyList: Boolean) {
        // The list origin is fixed to SEARCHER for this screen.
        AnalyticsHelper.onMostSearchedProductListImpressionsShown(items, ProcedenceAnalyticList.SEARCHER, searchTerm, isEmptyList)
    }

    fun onTrendingTopicClicked(searchTerm: String?) {
        currentSearchType = UserSearchType.TRENDING_SEARCHES
        AnalyticsHelper.onProductSearchTrendingTopicClicked(searchTerm, lastSearch?.isEmpty(), lastSearch?.searchTerm?.termSearch)
    }

    fun onRecentSearchClicked(searchTerm: String?, isEmptyList: Boolean) {
        currentSearchType = UserSearchType.RECENT_SEARCHES
        AnalyticsHelper.onProductSearchRecentSearchClicked(searchTerm, isEmptyList, lastSearch?.searchTerm?.termSearch)
    }
    //endregion

    //region Callbacks Obtained ---------------------------------------------------------------------
    fun onColbensonSearchResultsObtained(data: SearchResponseBO) {
        // Reported before lastSearch is replaced, so the event compares this search with the one
        // before it, not with itself.
        onProductSearchedResultsObtained(data.searchTerm.termSearch, data.products)
        lastSearch = data
    }

    fun onFacetsObtained(data: SearchResponseBO) {
        onProductSearchedResultsObtained(data.searchTerm.termSearch, data.products)
    }

    fun onTopClickedProductsObtained(topClickedSearch: SearchResponseBO) {
        onProductSearchedResultsObtained(topClickedSearch.searchTerm.termSearch, topClickedSearch.products)
    }

    fun onProductSearchFinished(searchTerm: String?, searchedProducts: List<ProductBundleBO>?) {
        onProductSearchedResultsObtained(searchTerm, searchedProducts)
    }

    private fun onProductSearchedResultsObtained(searchTerm: String?, searchedProducts: List<ProductBundleBO>?) {
        // A null product list counts as empty, just as an empty one does.
        val isEmptySearch = searchedProducts?.isEmpty() ?: true

        AnalyticsHelper.onProductSearchedResultsObtained(
                searchTerm,
                isEmptySearch,
                currentSearchType,
                lastSearch?.searchTerm?.termSearch,
                lastSearch?.isEmpty()
        )
        // Zero results also fire a separate event, sent after the general one.
        if (isEmptySearch) {
            AnalyticsHelper.onProductSearchZeroResultsFound(searchTerm)
        }
        // Resetting after each report means that a later search with no new click is logged as
        // DEFAULT_SEARCH.
        resetCurrentSearchType()
    }
    //endregion
    //endregion
}
