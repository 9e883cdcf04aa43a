/*
 * Turns product-list screen events (list loaded, resume and pause, scrolling, filters, search and
 * button taps) into AnalyticsHelper calls. Scroll impressions use moving thresholds: when the last
 * visible index passes the down threshold it grows by 15 and an impressions event is sent, and
 * scrolling up past the up threshold shrinks it the same way. Events are built on an IO coroutine;
 * when a resource flag is on, each threshold is recomputed by counting bundle sub-products and
 * written back on the main thread. Each idle scroll starts a one-minute Timer that resends the
 * current window, and onPause cancels it. onProductListReceived must run first, since resume
 * re-tracking and the end-of-page event both wait for the LOADED state.
 */
package es.braratra.elvatec.ui.product.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import es.braratra.elvatec.R
import es.braratra.elvatec.constants.enums.Gender
import es.braratra.elvatec.data.bo.AttributeBO
import es.braratra.elvatec.data.bo.CategoryBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper
import es.braratra.elvatec.inditexanalytics.ScrollHelper
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsRecentProduct
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsScan
import es.braratra.elvatec.inditexanalytics.enums.TabInfo
import es.braratra.elvatec.inditexanalytics.enums.UserSearchType
import es.braratra.elvatec.inditexextensions.view.isNotEmpty
import es.braratra.elvatec.ui.widget.filter.util.SortType
import es.braratra.elvatec.ui.widget.shortcutsPanelView.data.Shortcut
import es.braratra.elvatec.util.getAddress
import es.braratra.elvatec.util.isWalletSetUp
import es.braratra.elvatec.util.getAnalyticsShortcutInfo
import es.braratra.elvatec.util.ResourceUtil
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProductListAnalyticsViewModel : ViewModel() {

    companion object {
        /**
         * Number of leading rows tracked when a list is first shown, and the starting value of
         * both down thresholds.
         */
        private const val FIRST_NUMBER_IMPRESSIONS = 4
        /**
         * Step by which a threshold moves on each tracked scroll, and the cap on products (bundle
         * members included) counted in one window.
         */
        private const val MAX_NUMBER_IMPRESSIONS = 15
    }

    /**
     * Holds the last visible index of the previous scroll event; it decides scroll direction and
     * is where later screen views start their window.
     */
    private var cachedFirstVisible: Int = 0
    /**
     * Nothing in this class clears it, so the end-of-page event goes out at most once per
     * instance.
     */
    private var firstTimeEndOfListReached: Boolean = false

    private var lastPositionToTrackUp: Int = 0
    private var lastPositionToTrackDown: Int = FIRST_NUMBER_IMPRESSIONS

    /**
     * Set by setFirstPosition; any non-zero value overwrites the up threshold on every upward
     * scroll.
     */
    private var firstPosition: Int = 0

    /**
     * Down threshold used instead of lastPositionToTrackDown while filterState is APPLY_FILTER.
     */
    private var positionAfterFilter = FIRST_NUMBER_IMPRESSIONS

    private var analyticsScrollHelper: ScrollHelper? = null
    /**
     * True until the first catalog screen view is sent; it decides whether that view's window
     * starts at row 0 or at cachedFirstVisible.
     */
    private var shouldTrackHowScreenView: Boolean = true
    var filterState: FilterState = FilterState.DEFAULT

    /**
     * Snapshot taken in onPause and compared in onResume.
     */
    private var productListStateBeforePause : ProductListState = ProductListState.LOADING

    private var searchState : SearchState = SearchState.SEARCH_INACTIVE

    /**
     * A cancelled Timer cannot schedule again, so onTimerActivated replaces this with a fresh one
     * each time.
     */
    private var timer: Timer = Timer()

    private var productListState: ProductListState = ProductListState.LOADING

    fun onResume(
        searchTerm: String?,
        productsInAdapter: List<ProductBundleBO>?,
        isGridMode: Boolean,
        currentCategory: CategoryBO?,
        searchModeActive: Boolean,
        isSearchView: Boolean?
    ) {
        // productListState is only ever set to LOADED, so this resends the view only when the list
        // was already loaded before the pause.
        if (productListState != ProductListState.LOADING && productListState == productListStateBeforePause) {
            onScreenShown(
                searchTerm, productsInAdapter, productsInAdapter?.size, isGridMode,
                currentCategory, searchModeActive, isSearchView
            )

            // Set after the call, so the resumed view itself may start at cachedFirstVisible while
            // the next view starts from the top again.
            shouldTrackHowScreenView = true
        }
    }

    fun onPause() {
        // Stops a pending one-minute resend from firing while the screen is paused.
        onCancelTimer()
        productListStateBeforePause = productListState
    }

    fun onVisualFilterButtonClicked(category: CategoryBO?) {
        AnalyticsHelper.onVisualFilterClicked(category)
    }

    fun onProductSearchedResultsObtained(
        searchTerm: String?,
        searchedProducts: List<ProductBundleBO>?,
        searchType: UserSearchType?
    ) {
        // A null result list counts as empty.
        val isSearchResultEmpty: Boolean = searchedProducts?.isEmpty() ?: true

        AnalyticsHelper.onProductSearchedResultsObtained(searchTerm, isSearchResultEmpty, searchType, null, null)

        // Empty results also send a separate zero-results event.
        if (isSearchResultEmpty) {
            onProductSearchZeroResultsFound(searchTerm)
        }
    }

    fun onFilterButtonClicked(category: CategoryBO?) {
        AnalyticsHelper.onProductListFilterClicked(category)
    }

    fun onCleanFilterButtonClicked(
        selectedFilters: List<AttributeBO>?,
        category: CategoryBO?,
        selectedSortType: SortType?
    ) {
        // NONE is sent as no sort at all: NONE gives a null name, while any other type is sent as
        // its enum name.
        val validSortType: SortType? =
            (if (selectedSortType != SortType.NONE) selectedSortType else null)
        val sortType: String? = validSortType?.name
        AnalyticsHelper.onProductListCleanFilterClicked(selectedFilters, category, sortType)
    }

    fun onCategoryClicked(category: CategoryBO?) {
        AnalyticsHelper.onProductListCategoryClicked(category)
    }

    fun onCategoryFilterClicked(category: CategoryBO?) {
        AnalyticsHelper.onProductListCategoryFilterClicked(category)
    }

    fun onPreviousCategoryLoaded(category: CategoryBO?) {
        AnalyticsHelper.onProductListPreviousCategoryLoaded(category)
    }

    fun onNextCategoryLoaded(category: CategoryBO?) {
        AnalyticsHelper.onProductListNextCategoryLoaded(category)
    }

    fun onProductSearchOpenListStoreButtonClicked(searchTerm: String?, hasZeroResult: Boolean?) {
        AnalyticsHelper.onProductSearchOpenListStoreClicked(searchTerm, hasZeroResult)
    }

    fun onProductSearchOpenScanButtonClicked(procedenceAnalyticsScan: ProcedenceAnalyticsScan, searchTerm: String?, hasZeroResult: Boolean?, gender: Gender?) {
        AnalyticsHelper.onProductSearchOpenScanClicked(procedenceAnalyticsScan, searchTerm, hasZeroResult, gender)
    }

    /**
     * Passes the pinch-to-grid change straight through; onScaleGridChange is the variant that
     * normalizes the span count.
     */
    fun onGridPinched(gridProducts: Int?, isFourColumns: Boolean?, category: CategoryBO?) {
        AnalyticsHelper.onProductListChangeGrid(gridProducts, isFourColumns, category)
    }

    fun onProductListReceived(
        searchTerm: String?,
        items: List<ProductBundleBO>?,
        totalProducts: Int?,
        isGridMode: Boolean?,
        category: CategoryBO?,
        isSearchModeActive: Boolean?,
        isSearchView: Boolean?
    ) {
        // Marking the list LOADED is what lets onResume and onScrollEndOfPage send events later.
        productListState = ProductListState.LOADED
        onScreenShown(
            searchTerm, items, totalProducts, isGridMode,
            category, isSearchModeActive, isSearchView
        )
    }

    fun onScreenShown(
        searchTerm: String?,
        items: List<ProductBundleBO>?,
        totalProducts: Int?,
        isGridMode: Boolean?,
        category: CategoryBO?,
        isSearchModeActive: Boolean?,
        isSearchView: Boolean?
    ) {
        var searchModeActive = false
        // Either flag alone counts as search mode; both null or false means the catalog view.
        if (isSearchModeActive == true || isSearchView == true) {
            searchModeActive = true
        }

        setSearchState(searchModeActive)

        // Catalog branch: the view event carries the window limit that the first scroll-down
        // comparison then uses.
        if (SearchState.SEARCH_INACTIVE == searchState) {
            val maxPositionToTrack: Int

            // First view: window is the leading rows, capped by product count; later views walk
            // down the list from the last cached position.
            if (shouldTrackHowScreenView) {
                maxPositionToTrack = getMaxPositionToTrack(items)
            } else {
                val actualPosition = cachedFirstVisible
                maxPositionToTrack = getMaxPositionToTrack(actualPosition, items.orEmpty().size, items, true)
            }

            // Only a positive limit replaces the down threshold.
            setLastPositionToTrackDown(maxPositionToTrack)

            AnalyticsHelper.onProductListViewCreated(
                items,
                isSearchModeActive ?: false,
                totalProducts ?: 0,
                category,
                null,
                isGridMode,
                shouldTrackHowScreenView,
                maxPositionToTrack
            )

            // Later views, until the next resume, count from the scroll position instead of the
            // top.
            shouldTrackHowScreenView = false

        } else {
            // Search branch: an empty or null list sends the zero-results screen instead of a list
            // view.
            if (items.isNullOrEmpty()) {
                AnalyticsHelper.onProductSearchZeroResultsScreenShown(searchTerm)
            } else {
                val maxPositionToTrack = getMaxPositionToTrack(items)
                setLastPositionToTrackDown(maxPositionToTrack)
                AnalyticsHelper.onProductSearchScreenShown(
                    searchTerm,
                    items,
                    category,
                    maxPositionToTrack
                )
            }
        }
    }

    fun onTimerActivated(
        state: Int,
        firstVisible: Int,
        lastVisible: Int,
        productList: List<ProductBundleBO?>?,
        category: CategoryBO?,
        cachedCategoryProduct: List<ProductBundleBO>?,
        searchTerm: String?,
        isFourColumns: Boolean?,
        isSearchModeActive: Boolean?
    ) {
        // Tracks the visible impressions again once the list has stayed still for a minute
        timer = Timer().apply {
            // TimerTask.run executes on the Timer's own thread, so the call is moved to the main
            // thread where the scroll state is updated.
            schedule(object : TimerTask() {
                override fun run() {
                    viewModelScope.launch(Dispatchers.Main) {
                        // Passing true for the timer flag makes the scroll-down path resend the
                        // current window even if no threshold was crossed.
                        onProductListScrollDown(
                            state,
                            firstVisible,
                            lastVisible,
                            productList,
                            category,
                            cachedCategoryProduct,
                            searchTerm,
                            isFourColumns,
                            true,
                            isSearchModeActive
                        )
                    }
                }
            }, TimeUnit.MINUTES.toMillis(1))
        }
    }

    fun onProductListScrolled(
        state: Int,
        firstVisible: Int,
        lastVisible: Int,
        productList: List<ProductBundleBO?>?,
        category: CategoryBO?,
        cachedCategoryProduct: List<ProductBundleBO>?,
        searchTerm: String?,
        isFourColumns: Boolean?,
        isSearchModeActive: Boolean?
        ) {
        // Runs first, so the previous timer is cancelled and a new one armed before the direction
        // check below.
        onProductListWhenStopScroll(
            state, firstVisible, lastVisible,
            productList, category, cachedCategoryProduct, searchTerm, isSearchModeActive
        )

        // Compares against the previous event's last visible index; an unchanged index counts as
        // downward.
        if (lastVisible >= cachedFirstVisible) {
            onProductListScrollDown(
                state, firstVisible, lastVisible, productList,
                category, cachedCategoryProduct, searchTerm, isFourColumns, false, isSearchModeActive
            )
        } else {
            onProductListScrollUp(
                state, firstVisible, lastVisible, productList,
                category, cachedCategoryProduct, firstPosition, searchTerm, isFourColumns
            )
        }

        cachedFirstVisible = lastVisible
    }

    @Synchronized
    fun onProductListScrollDown(
        state: Int,
        firstVisible: Int,
        lastVisible: Int,
        productsInAdapter: List<ProductBundleBO?>?,
        category: CategoryBO?,
        cachedCategoryProduct: List<ProductBundleBO>?,
        searchTerm: String?,
        isFourColumns: Boolean?,
        isTimerActived: Boolean? = false,
        isSearchModeActive: Boolean?
    ) {
        // With a filter applied the threshold grows before sending: positionAfterFilter 4 and
        // lastVisible 6 give a new limit of 19 in the event.
        if (filterState == FilterState.APPLY_FILTER && lastVisible > positionAfterFilter &&
            productsInAdapter.isNotEmpty()
        ) {
            positionAfterFilter += MAX_NUMBER_IMPRESSIONS
            onProductImpressionsShown(
                firstVisible, productsInAdapter, category, cachedCategoryProduct,
                positionAfterFilter, true, searchTerm, isFourColumns, isSearchModeActive
            )
        } else if (filterState != FilterState.APPLY_FILTER && lastVisible > lastPositionToTrackDown &&
            productsInAdapter.isNotEmpty()
        ) {
            // Same step for the unfiltered list: lastPositionToTrackDown 4 and lastVisible 10 send
            // a window ending at 19.
            lastPositionToTrackDown += MAX_NUMBER_IMPRESSIONS
            onProductImpressionsShown(
                firstVisible, productsInAdapter, category, cachedCategoryProduct,
                lastPositionToTrackDown, true, searchTerm, isFourColumns, isSearchModeActive
            )
        } else if (isTimerActived == true){
            onProductImpressionsShown(
                firstVisible, productsInAdapter, category, cachedCategoryProduct,
                lastPositionToTrackDown, true, searchTerm, isFourColumns, isSearchModeActive
            )
        }
    }

    fun onProductListScrollUp(
        state: Int,
        firstVisible: Int,
        lastVisible: Int,
        productsInAdapter: List<ProductBundleBO?>?,
        category: CategoryBO?,
        cachedCategoryProduct: List<ProductBundleBO>?,
        firstPosition: Int,
        searchTerm: String?,
        isFourColumns: Boolean?
    ) {
        // Upward tracking is switched off while a filter is applied.
        if (filterState != FilterState.APPLY_FILTER) {
            if (firstPosition != 0) {
                lastPositionToTrackUp = firstPosition
            }

            // lastPositionToTrackUp 30 and lastVisible 20 move it to 15 and send that window; the
            // search flag is always passed as false here.
            if (lastVisible < lastPositionToTrackUp && productsInAdapter.isNotEmpty()) {
                lastPositionToTrackUp -= MAX_NUMBER_IMPRESSIONS
                onProductImpressionsShown(
                    firstVisible, productsInAdapter, category, cachedCategoryProduct,
                    lastPositionToTrackUp, false, searchTerm, isFourColumns, false
                )
            }
        }
    }

    fun resetTrackPositions(position: Int) {
        lastPositionToTrackUp = position
        lastPositionToTrackDown = position
    }

    /**
     * Returns all three thresholds to their start values, including the filter one, unlike
     * resetTrackPositions.
     */
    fun resetPositionToInitialValue() {
        lastPositionToTrackUp = 0
        lastPositionToTrackDown = FIRST_NUMBER_IMPRESSIONS

        positionAfterFilter = FIRST_NUMBER_IMPRESSIONS
    }

    /**
     * Only cancels the Timer currently held in the field; the empty catch discards an
     * IllegalStateException.
     */
    fun onCancelTimer() {
        try {
            timer.cancel()
        } catch (e: IllegalStateException) {
        }
    }

    fun setSearchState(isActive: Boolean?) {
        // Null counts as inactive; only SEARCH_ACTIVE and SEARCH_INACTIVE are ever assigned.
        searchState = if (isActive == true) {
            SearchState.SEARCH_ACTIVE
        } else {
            SearchState.SEARCH_INACTIVE
        }
    }

    fun setFirstPosition(position: Int) {
        this.firstPosition = position
    }

    fun onScaleGridChange(spanCount: Int, category: CategoryBO?) {
        // Any span other than 4 is reported as 2, so 3 columns are sent as 2.
        val newSpanCount = if (spanCount != 4) 2 else spanCount

        AnalyticsHelper.onChangedGridVisualization(newSpanCount, category)
    }

    private fun onProductImpressionsShown(
        firstVisible: Int,
        itemList: List<ProductBundleBO?>?,
        category: CategoryBO?,
        cachedCategoryProduct: List<ProductBundleBO>?,
        lastPositionToTrack: Int?,
        isDownScroll: Boolean,
        searchTerm: String?,
        isFourColumns: Boolean?,
        isSearchModeActive: Boolean?
    ) {
        // Event building runs on IO; any threshold write-back is posted to Main by
        // getLastPositionToTrackAddedBundleProducts.
        viewModelScope.launch(Dispatchers.IO) {
            if (isSearchModeActive == true) {
                // Search lists always recompute as a downward scroll, whatever direction was
                // passed.
                val lastPositionToTrackWithBundle = getLastPositionToTrackAddedBundleProducts(itemList, lastPositionToTrack, true)
                AnalyticsHelper.onSearchProductListScrolled(
                    firstVisible, itemList as List<ProductBundleBO>?,
                    lastPositionToTrack,
                    searchTerm,
                    lastPositionToTrackWithBundle
                )
            } else {
                val lastPositionToTrackWithBundle = getLastPositionToTrackAddedBundleProducts(itemList, lastPositionToTrack, isDownScroll)
                AnalyticsHelper.onProductListScrolled(
                    firstVisible, itemList as List<ProductBundleBO>?, cachedCategoryProduct, category,
                    getAddress(), isWalletSetUp(), lastPositionToTrack,
                    isDownScroll, searchTerm, isFourColumns, lastPositionToTrackWithBundle
                )
            }
        }
    }

    private fun getLastPositionToTrackAddedBundleProducts(
        itemList: List<ProductBundleBO?>?,
        lastPositionToTrack: Int?,
        isDownScroll: Boolean
    ): Int? {
        var lastPositionToTrackWithBundle: Int? = null

        // Returns null when the resource flag is off or the threshold is null, as on the
        // idle-scroll path, and then no threshold is changed.
        if (ResourceUtil.getBoolean(R.bool.should_track_all_products_within_one_bundle)
            && lastPositionToTrack != null
        ) {

            // Caps the walk at the list size.
            val sizeToTrackImpressions = getSizeToTrackImpressions(
                itemList.orEmpty().size, lastPositionToTrack
            )

            // Walks the window just entered: back 15 from the new limit going down, forward 15
            // going up.
            val positionTrack = if (isDownScroll) lastPositionToTrack - MAX_NUMBER_IMPRESSIONS else lastPositionToTrack + MAX_NUMBER_IMPRESSIONS

            // With threshold 19, 40 rows, a bundle counting 10 at row 4 and singles after, the
            // count reaches 15 at row 10, so the limit drops from 19 to 10.
            lastPositionToTrackWithBundle = getMaxPositionToTrack(
                positionTrack, sizeToTrackImpressions, itemList, isDownScroll
            )

            val position: Int = lastPositionToTrackWithBundle
            // This runs on IO, so the new threshold is written on Main like the other scroll
            // state.
            viewModelScope.launch(Dispatchers.Main) {
                setLastPositionToTrack(position, isDownScroll)
            }
        }

        return lastPositionToTrackWithBundle
    }

    private fun setLastPositionToTrack(position: Int, isDownScroll: Boolean) {
        if (isDownScroll) {
            // A downward recompute updates whichever down threshold is in use for the current
            // filter state.
            if (filterState == FilterState.APPLY_FILTER) {
                positionAfterFilter = position
            } else {
                lastPositionToTrackDown = position
            }
        } else {
            lastPositionToTrackUp = position
        }
    }

    /**
     * Takes the smaller of the two values in either direction, so the window never passes the end
     * of the list. With a size of 10 and a threshold of 19 it gives 10.
     */
    private fun getSizeToTrackImpressions(itemListSize: Int, lastPositionToTrack: Int): Int {
        return minOf(itemListSize, lastPositionToTrack)
    }

    /**
     * Null or simple entries count 1; a bundle with several members counts itself plus each
     * member.
     */
    private fun getCountProducts(productBundle: ProductBundleBO?): Int {
        return if (productBundle != null && productBundle.hasSeveralProductBundles()) {
            1 + productBundle.productBundles.size
        } else {
            1
        }
    }

    /**
     * With 4 or more rows it sums counts over rows 0 to 3 and returns the first row reached with
     * 15 already counted; bundles of 8 stop it at 2, otherwise it returns 4.
     */
    private fun getMaxPositionToTrack(items: List<ProductBundleBO?>?): Int {
        val size = items.orEmpty().size

        if (size >= FIRST_NUMBER_IMPRESSIONS) {
            var count = 0

            for (i in 0 until FIRST_NUMBER_IMPRESSIONS) {
                if (count >= MAX_NUMBER_IMPRESSIONS) {
                    return i
                }
                count += getCountProducts(items?.getOrNull(i))
            }
        }

        return FIRST_NUMBER_IMPRESSIONS
    }

    /**
     * Walks from positionTrack toward size, adding product counts, and returns the first index
     * reached once 15 products have been counted.
     */
    private fun getMaxPositionToTrack(positionTrack: Int, size: Int, itemList: List<ProductBundleBO?>?, isDownScroll: Boolean): Int {
        var limitNumberToTrackImpressions = 0
        var count = 0

        var sizeToTrackImpressions = size

        if (isDownScroll) {
            // If the cap is never reached the loop ends and size is returned unchanged.
            for (i in positionTrack until sizeToTrackImpressions) {
                if (count >= MAX_NUMBER_IMPRESSIONS) {
                    sizeToTrackImpressions = i
                    break
                }

                limitNumberToTrackImpressions = i
                count += getCountProducts(itemList?.getOrNull(limitNumberToTrackImpressions))
            }
        } else {
            // Upward walks run from positionTrack down to size and are skipped when positionTrack
            // is already below size.
            if (positionTrack >= sizeToTrackImpressions) {
                for (i in positionTrack downTo sizeToTrackImpressions) {
                    if (count >= MAX_NUMBER_IMPRESSIONS) {
                        sizeToTrackImpressions = i
                        break
                    }

                    count += getCountProducts(itemList?.getOrNull(i))

                    // Stops at the lower bound so the loop ends with size kept as the limit.
                    if (i == sizeToTrackImpressions) {
                        break
                    }
                }
            }
        }

        // A zero limit falls back to the starting position.
        return if (sizeToTrackImpressions != 0) {
            sizeToTrackImpressions
        } else {
            positionTrack
        }
    }

    private fun onProductListWhenStopScroll(
        state: Int,
        firstVisible: Int,
        lastVisible: Int,
        productsInAdapter: List<ProductBundleBO?>?,
        category: CategoryBO?,
        cachedCategoryProduct: List<ProductBundleBO>?,
        searchTerm: String?,
        isSearchModeActive: Boolean?
    ) {
        // Cancelled first so at most one resend is pending, armed only for the latest idle
        // position.
        onCancelTimer()

        if (productsInAdapter.isNotEmpty()) {
            initializeAnalyticsScrollControl()

            // Sends with no threshold when the helper allows, which skips the bundle recount.
            if (analyticsScrollHelper?.canTrack(state, firstVisible) == true) {
                onProductImpressionsShown(
                    firstVisible, productsInAdapter, category, cachedCategoryProduct,
                    null, true, searchTerm, null, isSearchModeActive
                )
            }

            // 0 is the idle scroll state
            if (state == 0) {
                // Every return to idle restarts the one-minute resend with the current visible
                // range.
                onTimerActivated(
                    state, firstVisible, lastVisible,
                    productsInAdapter, category, cachedCategoryProduct, searchTerm, null, isSearchModeActive
                )
            }
        }
    }

    /**
     * Created on the first scroll with a non-empty list and kept for the life of the view model.
     */
    private fun initializeAnalyticsScrollControl() {
        if (analyticsScrollHelper == null) {
            this.analyticsScrollHelper = ScrollHelper()
        }
    }

    fun onScrollEndOfPage(isSearchOn: Boolean?, searchTerm: String?, currentCategory: CategoryBO?) {
        // Skipped while the list is still loading and after the first report.
        if (!firstTimeEndOfListReached
            && productListState != ProductListState.LOADING) {

            if (isSearchOn == true) {
                AnalyticsHelper.onSearchedScrollEndOfPage(searchTerm)
            } else {
                //If search mode is off
                if (currentCategory != null) {
                    // Catalog end-of-page is sent only when a category is known.
                    AnalyticsHelper.onCatalogGridScrollEndOfPage(currentCategory)
                }
            }

            firstTimeEndOfListReached = true
        }
    }

    private fun setLastPositionToTrackDown(maxPositionToTrack: Int) {
        // Zero or negative limits leave the current threshold in place.
        if (maxPositionToTrack > 0) {
            lastPositionToTrackDown = maxPositionToTrack
        }
    }

    /**
     * Reports the products shown after an empty search, tagged as coming from the searcher with no
     * results.
     */
    fun onEmptySearchFinished(searchTerm: String, productList: List<ProductBundleBO>) {
        AnalyticsHelper.onEmptySearchFinished(
            productList, ProcedenceAnalyticList.SEARCHER,
            ProcedenceAnalyticsRecentProduct.NOT_RESULTS_SEARCHER, searchTerm
        )
    }

    fun onSortByClicked(category: CategoryBO?) {
        AnalyticsHelper.onSortByClicked(category)
    }

    fun onShortcutButtonClicked(shortcut: Shortcut?, originTabInfo: TabInfo?) {
        // The shortcut is first converted to its analytics form before being sent with the origin
        // tab.
        val analyticsShortcutInfo = getAnalyticsShortcutInfo(shortcut)
        AnalyticsHelper.onShortcutClicked(analyticsShortcutInfo, originTabInfo)
    }

    fun onProductSearchZeroResultsFound(searchTerm: String?) {
        AnalyticsHelper.onProductSearchZeroResultsFound(searchTerm)
    }

    fun onPixleeAlbumTabClicked(category: CategoryBO?) {
        AnalyticsHelper.onPixleeAlbumTabClicked(category)
    }

    fun onPixleeVideoProductClick(product: ProductBundleBO?) {
        // The category is looked up by the product's category id through the app component's
        // category manager.
        val category = DIManager.getAppComponent().categoryManager.getCategoryById(product?.categoryId)

        AnalyticsHelper.onPixleeProductHeaderClicked(product, category)
    }

    fun onSaleBannerClicked(category: CategoryBO?) {
        AnalyticsHelper.onSaleBannerClicked(category)
    }

    enum class ProductListState {
        LOADING,
        LOADED
    }

    enum class SearchState {
        SEARCH_FINISHED,
        SEARCH_CANCELLED,
        SEARCH_ACTIVE,
        SEARCH_INACTIVE
    }

    /**
     * filterState is public and set from outside; APPLY_FILTER swaps the down threshold to
     * positionAfterFilter and turns off upward tracking.
     */
    enum class FilterState {
        CLEAR_FILTER,
        APPLY_FILTER,
        DEFAULT
    }
}
