/*
 * Sends analytics for a two-tab store and drop-point search screen. It reports screen views on
 * resume and on page change, map clicks, and successful searches on the tab currently shown.
 * Search events take their location fields from the first result. An isFirstSearch flag is kept
 * across calls, so the first search reported in this view model's lifetime is tagged as coming
 * from the searcher and later searches are tagged with their own tab.
 */
package es.braratra.elvatec.ui.order.viewmodel

import androidx.lifecycle.ViewModel

import es.braratra.elvatec.data.bo.DeliveryPointBO
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsLocateStoreDropPoint
import es.braratra.elvatec.inditexanalytics.enums.ShippingScreen

class DeliveryPointTabSearchAnalyticsViewModel: ViewModel() {

    /**
     * These are tab indexes, with stores on page 0 and drop points on page 1. A search result is
     * reported only when both its page and the selected tab equal the matching index.
     */
    companion object {
        private const val DROP_PAGE_NUMBER = 1
        private const val STORE_PAGE_NUMBER = 0
    }

    /**
     * Cleared by the first reported search of either kind. For example, if a store search is
     * followed by a drop-point search, only the store search is tagged as the first.
     */
    private var isFirstSearch: Boolean = true

    /**
     * A null or unlisted screen sends nothing.
     */
    fun onResume(shippingScreen: ShippingScreen?, storesFound: Int?) {
        when (shippingScreen) {
            ShippingScreen.SEARCHER -> onScreenStoreSearcherShown()
            ShippingScreen.STORE_LIST -> onScreenStoreListShown(storesFound)
            ShippingScreen.DROPPOINT_LIST -> onScreenDropPointListShown()
            else -> {}
        }
    }

    private fun onScreenStoreSearcherShown() {
        AnalyticsHelper.onScreenStoreSearcherShown()
    }

    private fun onScreenStoreListShown(storesFound: Int?) {
        AnalyticsHelper.onScreenStoreListShown(storesFound)
    }

    private fun onScreenDropPointListShown() {
        AnalyticsHelper.onScreenDropPointListShown()
    }

    /**
     * The searcher and store list screens both map to the store procedence, and a null screen
     * falls back to NOT_SPECIFIED_BY_DEVELOPER.
     */
    fun onGoToMapClicked(shippingScreen: ShippingScreen?) {
        val point: ProcedenceAnalyticsLocateStoreDropPoint = when(shippingScreen) {
            ShippingScreen.SEARCHER -> ProcedenceAnalyticsLocateStoreDropPoint.SHIPPING_STORE
            ShippingScreen.STORE_LIST -> ProcedenceAnalyticsLocateStoreDropPoint.SHIPPING_STORE
            ShippingScreen.DROPPOINT_LIST -> ProcedenceAnalyticsLocateStoreDropPoint.SHIPPING_DROPPOINT
            else -> ProcedenceAnalyticsLocateStoreDropPoint.NOT_SPECIFIED_BY_DEVELOPER
        }
        AnalyticsHelper.onLocateStoreShowMapClicked(point, false, null)
    }

    /**
     * Unlike onResume, this sends nothing for the searcher screen.
     */
    fun onPageChanged(shippingScreen: ShippingScreen?, storesFound: Int?) {
        when (shippingScreen) {
            ShippingScreen.STORE_LIST -> onScreenStoreListShown(storesFound)
            ShippingScreen.DROPPOINT_LIST -> onScreenDropPointListShown()
            else -> {}
        }
    }

    /**
     * For example, pageNumber 0 with selected tab 1 sends nothing, so results that arrive for a
     * tab the user has left are not reported.
     */
    fun onSearchStoreSuccess(storeList: List<DeliveryPointBO>?, pageNumber: Int?, currentSelectedTab: Int?) {
        if (pageNumber == STORE_PAGE_NUMBER && currentSelectedTab == STORE_PAGE_NUMBER) {
            AnalyticsHelper.onScreenStoreListShown(storeList?.size)
            onLocateStoresSearched(storeList, ProcedenceAnalyticsLocateStoreDropPoint.SHIPPING_STORE)
        }
    }

    fun onSearchDropSuccess(storeList: List<DeliveryPointBO>?, pageNumber: Int?, currentSelectedTab: Int?) {
        if (pageNumber == DROP_PAGE_NUMBER && currentSelectedTab == DROP_PAGE_NUMBER) {
            AnalyticsHelper.onScreenDropPointListShown()
            onLocateStoresSearched(storeList, ProcedenceAnalyticsLocateStoreDropPoint.SHIPPING_DROPPOINT)
        }
    }

    private fun onLocateStoresSearched(storeList: List<DeliveryPointBO>?, procedence: ProcedenceAnalyticsLocateStoreDropPoint?) {
        // Only the first result's address is used. With a null or empty list, every location field
        // is null.
        val bo: DeliveryPointBO? = storeList?.firstOrNull()
        val addressBO = bo?.addressBO
        val zipCode = addressBO?.zipCode
        val city = addressBO?.city
        // Falls back to the country code when the country name is null.
        val countryName = addressBO?.countryName ?: addressBO?.countryCode

        // The first search is reported as coming from the searcher
        when (procedence) {
            ProcedenceAnalyticsLocateStoreDropPoint.SHIPPING_STORE -> {
                if (isFirstSearch) {
                    // On the first search the SEARCHER procedence and a boolean of true are sent
                    // whatever the list holds. Later searches send storeList?.isEmpty() instead,
                    // which is null for a null list.
                    AnalyticsHelper.onLocateStoreSearched(countryName, zipCode, city, null, ProcedenceAnalyticsLocateStoreDropPoint.SEARCHER, true, null)
                } else {
                    AnalyticsHelper.onLocateStoreSearched(countryName, zipCode, city, null, procedence, storeList?.isEmpty(), null)
                }
            }
            ProcedenceAnalyticsLocateStoreDropPoint.SHIPPING_DROPPOINT -> {
                if (isFirstSearch) {
                    AnalyticsHelper.onLocateDropPointSearched(countryName, zipCode, city, null, ProcedenceAnalyticsLocateStoreDropPoint.SEARCHER, true)
                } else {
                    AnalyticsHelper.onLocateDropPointSearched(countryName, zipCode, city, null, procedence, storeList?.isEmpty())
                }
            }
            else -> {}
        }
        // Also cleared when the procedence falls into the else branch, although both public
        // callers pass only the store or drop-point value.
        isFirstSearch = false
    }


}
