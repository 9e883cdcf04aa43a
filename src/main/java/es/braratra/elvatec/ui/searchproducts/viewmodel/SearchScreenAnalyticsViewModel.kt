/*
 * Forwards search-screen events to AnalyticsHelper: scrolling to the bottom of the results,
 * finishing a search with or without results, and a search tap from home. onSearchFinished always
 * sends UserSearchType.DOESNT_APPLY and null for its last two arguments.
 */
package es.braratra.elvatec.ui.searchproducts.viewmodel

import androidx.lifecycle.ViewModel

import es.braratra.elvatec.inditexanalytics.AnalyticsHelper
import es.braratra.elvatec.inditexanalytics.enums.UserSearchType

class SearchScreenAnalyticsViewModel : ViewModel() {
    fun onScrollBottom(searchTerm: String) {
        AnalyticsHelper.onSearchedScrollEndOfPage(searchTerm)
    }

    fun onSearchFinished(searchTerm: String, hasZeroResults: Boolean) {
        AnalyticsHelper.onProductSearchedResultsObtained(
            searchTerm,
            hasZeroResults,
            UserSearchType.DOESNT_APPLY,
            null,
            null
        )
    }

    fun trackHomeSearchClicked(searchTerm: String) {
        AnalyticsHelper.onHomeSearchClicked(searchTerm)
    }
}
