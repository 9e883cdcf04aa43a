/*
 * Shows the products of one category, or the results of a text search, in a RecyclerView grid, and
 * keeps the counters, sort labels and filter panel in step with it. The mode comes from the
 * argument Bundle that one of the two newInstance factories fills. initializeView fetches the
 * activity-scoped view models, wires the adapter and scroll listener, and then starts either a
 * search or a category load. Results arrive through two LiveData observers: controller changes
 * come as RESET, ADD or REMOVE operations, and search responses pass through searchLiveData and
 * are handed back to the controller. Bus events reach the fragment only between onResume and
 * onPause, and initializeView must run before any member that reads viewModel.
 */
package es.braratra.elvatec.ui.product.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.OnClick
import butterknife.Optional

import com.google.android.material.appbar.AppBarLayout
import com.squareup.otto.Bus
import com.squareup.otto.Subscribe

import es.braratra.elvatec.R
import es.braratra.elvatec.data.SearchTerm
import es.braratra.elvatec.data.SessionData
import es.braratra.elvatec.data.bo.CategoryBO
import es.braratra.elvatec.data.bo.FacetBO
import es.braratra.elvatec.data.bo.SearchResponseBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.data.repository.Status
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.di.components.AppComponent
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList
import es.braratra.elvatec.manager.FragmentProviderManager
import es.braratra.elvatec.manager.NavigationManager
import es.braratra.elvatec.manager.WalletManager
import es.braratra.elvatec.manager.WishCartManager
import es.braratra.elvatec.task.events.FilterAppliedEvent
import es.braratra.elvatec.task.events.ProductDetailPreviewEvent
import es.braratra.elvatec.task.events.FilterCleanedEvent
import es.braratra.elvatec.ui.activitystarter.AndroidArguments.StartActivity
import es.braratra.elvatec.ui.base.BaseContract
import es.braratra.elvatec.ui.base.QuaravoFragment
import es.braratra.elvatec.ui.product.activity.ProductDetailActivity
import es.braratra.elvatec.ui.product.activity.ProductDetailActivity.ProductDetailActivityStarter
import es.braratra.elvatec.ui.product.activity.ProductDetailActivity.ProductDetailBundleArguments
import es.braratra.elvatec.ui.product.activity.ProductListActivity
import es.braratra.elvatec.ui.product.adapter.ProductListAdapter
import es.braratra.elvatec.ui.product.controller.CategoryIndexController
import es.braratra.elvatec.ui.product.controller.ProductListChange
import es.braratra.elvatec.ui.product.controller.ProductListScrollListener
import es.braratra.elvatec.ui.product.view.RecentProductView
import es.braratra.elvatec.ui.product.viewmodel.ProductListAnalyticsViewModel
import es.braratra.elvatec.ui.product.viewmodel.ProductListViewModel
import es.braratra.elvatec.ui.widget.bottombar.BottomBarView
import es.braratra.elvatec.ui.widget.filter.customview.ProductFeatureCarouselFilterView
import es.braratra.elvatec.ui.widget.filter.customview.ProductTypeFilterCarrouselView
import es.braratra.elvatec.ui.widget.filter.customview.QualityFilterCarrouselView
import es.braratra.elvatec.ui.widget.filter.customview.SubcategoryTextCarrouselView
import es.braratra.elvatec.ui.widget.filter.fragment.ModularFilterFragment
import es.braratra.elvatec.ui.widget.filter.manager.ModularFilterManager
import es.braratra.elvatec.ui.widget.filter.util.SortType
import es.braratra.elvatec.ui.widget.home.widget.text.view.TextFilterWidgetView
import es.braratra.elvatec.ui.widget.overscroll.PullToRefreshRecyclerView
import es.braratra.elvatec.ui.widget.searchengine.AdvanceSearchEngineView
import es.braratra.elvatec.ui.widget.searchengine.OnSearchListener
import es.braratra.elvatec.ui.widget.searchengine.SearchEngineView
import es.braratra.elvatec.util.DialogUtils
import es.braratra.elvatec.util.ViewUtils
import es.braratra.elvatec.util.mspots.MspotImageView
import es.braratra.elvatec.util.mspots.advanced_spot.MSpotPagerView

import javax.inject.Inject

/**
 * The product grid of a category, or of a search. Products come from the CategoryIndexController
 * of the activity's ProductListViewModel, which also loads the categories above and below when the
 * grid reaches its ends; filters are chosen in the ModularFilterFragment and applied here when it
 * posts FilterAppliedEvent; sorting and the 2/4 columns switch are local.
 */
open class ProductListFragment : QuaravoFragment() {

    /**
     * Keys of the argument Bundle that the factories write and the property getters read back.
     * EXPANDED_COLUMN_MODE is the span count the grid switches to from
     * ProductListAdapter.NORMAL_COLUMN_MODE.
     */
    companion object {
        private const val KEY_CATEGORY = "KEY_CATEGORY"
        private const val KEY_ORIGINAL_CATEGORY = "KEY_ORIGINAL_CATEGORY"
        private const val KEY_SHOW_ONLY_SALES = "show_only_sales"
        private const val KEY_SHOW_ONLY_NEW_COLLECTION = "show_only_new_collection"
        private const val KEY_SEARCH_TERMS = "KEY_SEARCH_TERMS"
        private const val KEY_ON_SEARCH_MODE = "KEY_ON_SEARCH_MODE"
        private const val KEY_FILTER = "KEY_FILTER"
        private const val EXPANDED_COLUMN_MODE = 4

        /**
         * Builds a category-mode fragment. KEY_ON_SEARCH_MODE is never stored, so isSearchMode
         * reads false. Either category may be null, and with a null category initializeView starts
         * no load.
         */
        @JvmStatic
        fun newInstance(category: CategoryBO?, originalCategory: CategoryBO?, showOnlySales: Boolean, showOnlyNewCollection: Boolean): ProductListFragment {
            val fragment = ProductListFragment()
            val args = Bundle()
            args.putParcelable(KEY_CATEGORY, category)
            args.putParcelable(KEY_ORIGINAL_CATEGORY, originalCategory)
            args.putBoolean(KEY_SHOW_ONLY_SALES, showOnlySales)
            args.putBoolean(KEY_SHOW_ONLY_NEW_COLLECTION, showOnlyNewCollection)
            fragment.arguments = args
            return fragment
        }

        /**
         * A search for the given terms, limited by filter.
         */
        @JvmStatic
        fun newInstance(searchTerms: ArrayList<String>, filter: String?): ProductListFragment {
            val fragment = ProductListFragment()
            val args = Bundle()
            // Both flags are stored as false, so the getters and adapter.setData treat the results
            // as a plain search. Only the first entry of searchTerms is ever searched, in
            // initializeView.
            args.putBoolean(KEY_SHOW_ONLY_SALES, false)
            args.putBoolean(KEY_SHOW_ONLY_NEW_COLLECTION, false)
            args.putStringArrayList(KEY_SEARCH_TERMS, searchTerms)
            args.putBoolean(KEY_ON_SEARCH_MODE, true)
            // The filter may be null. It is read back unchanged in setSearchText and in
            // searchObserver, where it is passed to the repository and to the controller.
            args.putString(KEY_FILTER, filter)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The activity opens, closes and hands over the filter screen.
     */
    interface ProductFilterListener {
        fun onFilterButtonClicked()

        fun onCloseFiltersButtonClicked()

        fun onApplyFiltersButtonClicked()

        fun getFilterFragment(): ModularFilterFragment?
    }

    /**
     * These fields are filled by appComponent.inject in injection(). That must have happened
     * before initializeView, which already uses adapter and mFilterManager.
     */
    @Inject lateinit var bus: Bus
    @Inject lateinit var sessionData: SessionData
    @Inject lateinit var walletManager: WalletManager
    @Inject lateinit var mNavigationManager: NavigationManager
    /**
     * This is the single adapter of the grid. Its data list is what updateCounters counts, and it
     * receives the same GridLayoutManager as the RecyclerView.
     */
    @Inject lateinit var adapter: ProductListAdapter
    @Inject lateinit var wishCartManager: WishCartManager
    @Inject lateinit var mFragmentProviderManager: FragmentProviderManager
    /**
     * Holds the selected and applied filters and sort. Every handler below updates it first and
     * only then calls categoryIndexController.applyProductFilters.
     */
    @Inject lateinit var mFilterManager: ModularFilterManager

    /**
     * All views are bound by ButterKnife and are nullable. Every use below goes through a safe
     * call or a ViewUtils call, never a non-null assertion.
     */
    @BindView(R.id.product_list_recycler) @JvmField var mPullToRefreshRecyclerView: PullToRefreshRecyclerView? = null
    @BindView(R.id.product_list_search_engine) @JvmField var searchEngineView: SearchEngineView? = null
    @BindView(R.id.product_list_filter) @JvmField var filterView: View? = null
    @BindView(R.id.product_list_container) @JvmField var containerView: ViewGroup? = null
    @BindView(R.id.product_list__container__scroll_coordinator) @JvmField var scrollCoordinatorContainer: View? = null
    @BindView(R.id.product_list__container__content_root) @JvmField var containerContentRoot: ViewGroup? = null
    @BindView(R.id.product_list_loader) @JvmField var progressBar: View? = null
    @BindView(R.id.product_list_emtpy) @JvmField var emptyView: TextView? = null
    @BindView(R.id.product_list_result_filters_container) @JvmField var resultFilterContainerView: LinearLayout? = null
    @BindView(R.id.product_list_clean_filters) @JvmField var cleanFiltersButton: View? = null
    @BindView(R.id.product_list_results_count) @JvmField var resultCountView: TextView? = null
    @BindView(R.id.product_list_filters_count) @JvmField var filterCountView: TextView? = null
    @BindView(R.id.product_list__list__filter_tags) @JvmField var listFilterTags: RecyclerView? = null
    @BindView(R.id.filter_container) @JvmField var filterContainer: View? = null
    @BindView(R.id.category_list_bottom_bar) @JvmField var bottomBarView: BottomBarView? = null
    @BindView(R.id.product_list_top_panel) @JvmField var topPanel: AppBarLayout? = null
    @BindView(R.id.product_list_sort) @JvmField var sortButton: TextView? = null
    @BindView(R.id.product_list_filter_button) @JvmField var filterButton: TextView? = null
    @BindView(R.id.product_list_sort_options) @JvmField var sortOptions: View? = null
    @BindView(R.id.product_list_sort_main) @JvmField var sorts: TextView? = null
    @BindView(R.id.product_list_sort_price_asc) @JvmField var sortAsc: TextView? = null
    @BindView(R.id.product_list_sort_price_desc) @JvmField var sortDesc: TextView? = null
    @BindView(R.id.product_list_sort_none) @JvmField var sortNone: TextView? = null
    @BindView(R.id.product_list_sort_news) @JvmField var sortNews: TextView? = null
    @BindView(R.id.search__image__change_grid_view) @JvmField var mGridChangeView: ImageView? = null
    @BindView(R.id.product_list_category_top_spot) @JvmField var categoryTopSpotView: MspotImageView? = null
    @BindView(R.id.product_list__image__teenpay_alert) @JvmField var teenpayAlert: ImageView? = null
    @BindView(R.id.product_list__recycler__subcategories) @JvmField var subcategoriesRecycler: RecyclerView? = null
    @BindView(R.id.product_list__recycler__visual_filters) @JvmField var visualFiltersRecycler: RecyclerView? = null
    @BindView(R.id.search_product__container__related_search) @JvmField var relatedSearchContainer: View? = null
    @BindView(R.id.product_list__view__advance_search_engine) @JvmField var advanceSearchEngineView: AdvanceSearchEngineView? = null
    @BindView(R.id.search_engine__container__search_bar) @JvmField var searchEngineContainerSearchBar: View? = null
    @BindView(R.id.search_engine__input__search) @JvmField var searchEngineSearchTextInput: View? = null
    @BindView(R.id.product_list__view__quality_filter_carrousel) @JvmField var qualityFilterCarrouselView: QualityFilterCarrouselView? = null
    @BindView(R.id.product_list__product_type_filter_carrousel) @JvmField var productTypeFilterCarrouselView: ProductTypeFilterCarrouselView? = null
    @BindView(R.id.product_list__view__recent_products) @JvmField var recentProductView: RecentProductView? = null
    @BindView(R.id.product_list__btn__go_to_top) @JvmField var goToTopBtn: ImageButton? = null
    @BindView(R.id.fragment_product_list__widget__filter) @JvmField var textFilterWidgetView: TextFilterWidgetView? = null
    @BindView(R.id.fragment_product_list__label__category_title) @JvmField var labelCategoryTitle: TextView? = null
    @BindView(R.id.product_list__container__top_panel) @JvmField var topAppBarLayout: AppBarLayout? = null
    @BindView(R.id.product_list__view__subcategories_anchor_to_app_bar) @JvmField var subcategoriesAnchorToAppBar: View? = null
    @BindView(R.id.product_list__container__root) @JvmField var rootLayout: ViewGroup? = null
    @BindView(R.id.product_list__view__subcategories_filter_carrousel) @JvmField var subcategoryTextCarrouselView: SubcategoryTextCarrouselView? = null
    @BindView(R.id.product_list__view__product_feature_filter) @JvmField var productFeatureCarouselFilterView: ProductFeatureCarouselFilterView? = null
    @BindView(R.id.product_list__label__product_feature_filter_selected) @JvmField var labelCustomFilterSelected: TextView? = null
    @BindView(R.id.product_list__app_bar__filters) @JvmField var appBarLayoutFilters: AppBarLayout? = null
    @BindView(R.id.product_list__container__filters) @JvmField var appBarFilterContainer: ConstraintLayout? = null
    @BindView(R.id.product_list__container__subcategories) @JvmField var subcategoryContainer: View? = null
    @BindView(R.id.product_list__mspot__bottom) @JvmField var bottomSpot: MSpotPagerView? = null
    @BindView(R.id.product_list__view__filter_layout) @JvmField var filterLayout: LinearLayout? = null
    @BindView(R.id.product_list__container__fast_sint_empty_view) @JvmField var fastSintEmptyView: View? = null
    @BindView(R.id.product_list__label__sale_banner_subcategories) @JvmField var saleBannerSubcategorieslLabel: View? = null

    /**
     * Set in initializeView from the activity's ViewModelProvider, so one instance is shared with
     * the activity and its other fragments. Reading it before then throws.
     */
    lateinit var productListAnalyticsViewModel: ProductListAnalyticsViewModel
    /**
     * Also activity-scoped. It owns the CategoryIndexController, so loaded products outlive this
     * fragment's view. That is why initializeView loads a category only when the controller is
     * empty.
     */
    private lateinit var viewModel: ProductListViewModel
    /**
     * Stays null if setupRecycler finds no RecyclerView. onScrolled and onGridModeChangeClick then
     * return early, and provideFirstAndLastVisibleItemPositions falls back to 0.
     */
    private var layoutManager: GridLayoutManager? = null
    /**
     * Set by the activity and may stay null. The filter panel is still shown or hidden locally,
     * but no one is told.
     */
    private var productFilterListener: ProductFilterListener? = null

    /**
     * True when the last search found nothing.
     */
    var isEmptyListWhenSearch: Boolean = false

    /**
     * The term of the latest search started or answered, and null before the first one.
     * setSearchText's callback compares against it to drop stale answers, and onSearchChange uses
     * it to skip repeats.
     */
    private var searchTerm: String? = null

    /**
     * Guards the banner observer. LiveData replays its last value to a newly added observer, so
     * without this flag a category fetched for an earlier banner tap would open immediately.
     */
    private var bannerCategoryRequested = false

    /**
     * The single sink for search results from both setSearchText and the search box listener. Both
     * paths are therefore handled by searchObserver, and only while this fragment's lifecycle is
     * active.
     */
    private val searchLiveData = MutableLiveData<Resource<SearchResponseBO>>()

    /**
     * Subclasses may override this. Here it only goes to the analytics call in the RESET branch.
     */
    open val isInSearchFragment: Boolean
        get() = false

    /**
     * Read from the arguments on every access. It is false for category instances, because only
     * the search factory stores KEY_ON_SEARCH_MODE, and false when there are no arguments.
     */
    private val isSearchMode: Boolean
        get() = arguments?.getBoolean(KEY_ON_SEARCH_MODE, false) ?: false

    /**
     * Both flags default to false when the key or the arguments are missing. They are passed as
     * they are to viewModel.initializeData and adapter.setData.
     */
    private val showOnlySales: Boolean
        get() = arguments?.getBoolean(KEY_SHOW_ONLY_SALES, false) ?: false

    private val showOnlyNewCollection: Boolean
        get() = arguments?.getBoolean(KEY_SHOW_ONLY_NEW_COLLECTION, false) ?: false

    /**
     * Goes through viewModel, so any access before initializeView hits an uninitialized lateinit
     * and throws.
     */
    private val categoryIndexController: CategoryIndexController
        get() = viewModel.categoryIndexController

    /**
     * Asked of the controller on every access, so it reflects whatever category the controller
     * reports as current at that moment.
     */
    private val currentCategory: CategoryBO?
        get() = categoryIndexController.getmCurrentCategory()

    /**
     * The loader shows only for LOADING; any other status, or a null resource, hides it. A SUCCESS
     * without data, and any status other than SUCCESS or ERROR, change nothing else.
     */
    private val productListChangeObserver = Observer<Resource<ProductListChange>> { resource ->
        ViewUtils.setVisible(resource?.status == Status.LOADING, progressBar)
        when (resource?.status) {
            Status.SUCCESS -> resource.data?.let { onProductListChange(it) }
            Status.ERROR -> showErrorMessage(resource.error?.description)
            else -> Unit
        }
    }

    private val searchObserver = Observer<Resource<SearchResponseBO>> { resource ->
        ViewUtils.setVisible(resource?.status == Status.LOADING, progressBar)
        when (resource?.status) {
            Status.SUCCESS -> {
                // A null response or a null product list counts as empty. For example, a SUCCESS
                // with no data sets isEmptyListWhenSearch to true and calls onEmptySearchFinished
                // with an empty list.
                val products = resource.data?.products.orEmpty()
                val term = searchTerm.orEmpty()
                isEmptyListWhenSearch = products.isEmpty()
                // The controller gets its own ArrayList copy, together with the term (an empty
                // string when searchTerm is null) and the KEY_FILTER argument.
                categoryIndexController.applyProductSearch(ArrayList(products), term, arguments?.getString(KEY_FILTER))
                productListAnalyticsViewModel.onProductSearchedResultsObtained(term, products, null)
                // The subclass hook runs only after the controller and analytics have the result,
                // so an override sees the controller already holding the empty search.
                if (products.isEmpty()) {
                    onEmptySearchFinished(term, products)
                }
            }
            Status.ERROR -> showErrorMessage(resource.error?.description)
            else -> Unit
        }
    }

    override fun getLayoutResource(): Int = R.layout.fragment_product_list

    /**
     * No presenter is used; the screen's state lives in the two view models and the controller.
     */
    override fun getPresenter(): BaseContract.Presenter<*>? = null

    override fun injection(appComponent: AppComponent) {
        appComponent.inject(this)
    }

    /**
     * The view models must be fetched first, because setupRecycler passes categoryIndexController,
     * which reads viewModel, to the adapter. The observers are attached before any search or load
     * is started.
     */
    override fun initializeView() {
        viewModel = ViewModelProviders.of(requireActivity()).get(ProductListViewModel::class.java)
        productListAnalyticsViewModel = ViewModelProviders.of(requireActivity()).get(ProductListAnalyticsViewModel::class.java)

        setupRecycler()
        setupSortOptions()

        // The fragment keeps its instance across configuration changes, so it owns these observers.
        categoryIndexController.productListChangeLiveData.observe(this, productListChangeObserver)
        searchLiveData.observe(this, searchObserver)
        // The search box of the screen lists what it finds in this grid.
        advanceSearchEngineView?.searchListener = searchEngineListener
        // The filters are built for the category shown (its assets and type) or for the search.
        mFilterManager.setSearchMode(isSearchMode)
        // Keeps the filter manager's category equal to the view model's. LiveData also hands over
        // the current value as soon as the observer becomes active.
        viewModel.currentCategoryLiveData.observe(this, Observer { category -> mFilterManager.currentCategory = category })

        // In search mode only the first stored term is searched, and an empty or missing list
        // starts nothing. In category mode, if the shared controller already holds products, they
        // are kept and nothing is loaded.
        if (isSearchMode) {
            adapter.isInSearchMode(true)
            arguments?.getStringArrayList(KEY_SEARCH_TERMS)?.firstOrNull()?.let { setSearchText(it) }
        } else if (categoryIndexController.isEmpty) {
            // initializeData runs before loadCategory with the same category. A null KEY_CATEGORY
            // leaves the grid empty.
            val category: CategoryBO? = arguments?.getParcelable(KEY_CATEGORY)
            category?.let {
                viewModel.initializeData(it, arguments?.getParcelable(KEY_ORIGINAL_CATEGORY), showOnlySales, showOnlyNewCollection)
                viewModel.loadCategory(it)
            }
        }
    }

    /**
     * Returns early when the pull-to-refresh view or its RecyclerView is missing, which leaves
     * layoutManager null. One GridLayoutManager instance goes to both the RecyclerView and the
     * adapter, so the in-place span change in onGridModeChangeClick reaches both. The scroll
     * listener receives this fragment and, per onScrolled's doc, calls back into it.
     */
    private fun setupRecycler() {
        val recyclerView = mPullToRefreshRecyclerView?.recyclerView ?: return
        val gridLayoutManager = GridLayoutManager(context, ProductListAdapter.NORMAL_COLUMN_MODE)
        layoutManager = gridLayoutManager
        recyclerView.layoutManager = gridLayoutManager
        adapter.setLayoutManager(gridLayoutManager)
        adapter.setCategoryIndexController(categoryIndexController)
        adapter.setProductListAdapterListener(adapterListener)
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(ProductListScrollListener(searchEngineView, this))
    }

    /**
     * The options panel starts hidden, and the labels are highlighted from whatever sort the
     * filter manager already has applied.
     */
    private fun setupSortOptions() {
        ViewUtils.setVisible(false, sortOptions)
        highlightSelectedSort()
    }

    /**
     * Registering here and unregistering in onPause keeps exactly one bus registration while the
     * fragment is resumed. Otto throws when an object is registered twice or unregistered while
     * not registered, so the two calls must stay paired.
     */
    override fun onResume() {
        super.onResume()
        bus.register(filterEventsSubscriber)
    }

    override fun onPause() {
        bus.unregister(filterEventsSubscriber)
        super.onPause()
    }

    /**
     * currentCategory is read once before the change is applied, so every branch, the analytics
     * calls and the title use the same category.
     */
    private fun onProductListChange(change: ProductListChange) {
        val category = currentCategory
        when (change.operation) {
            ProductListChange.Operation.RESET -> {
                // RESET replaces all adapter data and jumps to position 0. The category id goes as
                // a String, or null when there is no current category, and analytics receive the
                // grid mode as the opposite of isExpandedView.
                adapter.setData(change.productsVO, category?.id?.toString(), showOnlySales, showOnlyNewCollection, false, category)
                layoutManager?.scrollToPosition(0)
                productListAnalyticsViewModel.onProductListReceived(searchTerm, change.productBundleBOList, change.productBundleBOList?.size,
                    !adapter.isExpandedView, category, categoryIndexController.isSearchOn, isInSearchFragment)
            }
            // ADD at TOP inserts the previous category's products at index 0 above what is shown;
            // any other position appends the next category at the end.
            ProductListChange.Operation.ADD -> if (change.position == ProductListChange.Position.TOP) {
                adapter.addData(0, change.productsVO, category)
                productListAnalyticsViewModel.onPreviousCategoryLoaded(category)
            } else {
                adapter.addData(change.productsVO, category)
                productListAnalyticsViewModel.onNextCategoryLoaded(category)
            }
            // REMOVE drops the listed products from the end named by position; any position other
            // than TOP means the bottom.
            ProductListChange.Operation.REMOVE -> if (change.position == ProductListChange.Position.TOP) {
                adapter.removeTopProducts(change.productBundleBOList)
            } else {
                adapter.removeBottomProducts(change.productBundleBOList)
            }
        }
        labelCategoryTitle?.text = category?.name
        updateCounters()
    }

    /**
     * The counts come from the adapter after the change. For example, 24 products with 3 filters
     * selected show "24" and "3", while 0 filters leave the filter count blank instead of "0". The
     * empty view shows only at 0 products, and the clean button and result-filter bar follow
     * isAnyFilterSelected.
     */
    private fun updateCounters() {
        val productCount = adapter.data.size
        ViewUtils.setVisible(productCount == 0, emptyView)
        resultCountView?.text = productCount.toString()
        val filtersCount = mFilterManager.selectedFiltersCount
        filterCountView?.text = if (filtersCount > 0) filtersCount.toString() else ""
        ViewUtils.setVisible(mFilterManager.isAnyFilterSelected, cleanFiltersButton, resultFilterContainerView)
    }

    /**
     * Hook for the search screen: the search for searchTerm found no product.
     */
    open fun onEmptySearchFinished(searchTerm: String, productList: List<ProductBundleBO>) {
    }

    /**
     * Results of the search box: shown as the results of setSearchText are.
     */
    private val searchEngineListener = object : OnSearchListener {
        // The response's term is stored first, so a pending setSearchText callback for a different
        // term no longer matches and is dropped. Setting LiveData.value is only allowed on the
        // main thread.
        override fun onSearchFinished(searchResponseBO: SearchResponseBO) {
            searchTerm = searchResponseBO.searchTerm.termSearch
            searchLiveData.value = Resource.success(searchResponseBO)
        }

        // A search with no results takes the same path, so searchObserver sees an empty product
        // list and calls onEmptySearchFinished.
        override fun onZeroResultsSearchFinished(searchResponseBO: SearchResponseBO) {
            onSearchFinished(searchResponseBO)
        }

        // Cancelling leaves the current results and searchTerm unchanged.
        override fun onCancelSearch() {
        }
    }

    /**
     * Otto looks for subscribers in the registered object's own class only, so the subscriber is
     * an object of its own and also works for subclasses of this fragment.
     */
    private val filterEventsSubscriber = object {
        @Subscribe
        fun onFilterAppliedEvent(event: FilterAppliedEvent) {
            // The grid is refiltered first. The panel closes only when event.isClose is true, and
            // closing also tells the activity through productFilterListener.
            categoryIndexController.applyProductFilters()
            if (event.isClose) {
                closeFilterView()
            }
        }

        /**
         * A long press on a product of the grid (with the preview enabled) asks for its preview.
         */
        @Subscribe
        fun onProductDetailPreviewEvent(event: ProductDetailPreviewEvent) {
            // Uses the child fragment manager, so the preview dialog belongs to this fragment
            // rather than to the activity.
            mNavigationManager.showDetailPreviewDialog(childFragmentManager, event.product)
        }
    }

    // region Activity calls

    fun setProductFilterListener(productFilterListener: ProductFilterListener?) {
        this.productFilterListener = productFilterListener
    }

    /**
     * False when the filter container is missing or is GONE or INVISIBLE.
     */
    fun isFilterViewVisible(): Boolean = filterContainer?.visibility == View.VISIBLE

    /**
     * Hides the panel before telling the activity. The FilterAppliedEvent handler also calls this.
     */
    fun closeFilterView() {
        ViewUtils.setVisible(false, filterContainer)
        productFilterListener?.onCloseFiltersButtonClicked()
    }

    /**
     * False when the container is missing or not VISIBLE.
     */
    fun isRelatedSearchVisible(): Boolean = relatedSearchContainer?.visibility == View.VISIBLE

    fun showRelatedSearch(show: Boolean) {
        ViewUtils.setVisible(show, relatedSearchContainer)
    }

    /**
     * Runs a new search for text (the activity forwards each edit of its search box).
     */
    fun onSearchChange(text: String) {
        // Blank text and the term already searched are ignored. For example, "shoe" and then "shoe
        // " start two searches, while "shoe" twice starts one.
        if (text.isNotBlank() && text != searchTerm) {
            setSearchText(text)
        }
    }

    /**
     * Each call replaces searchTerm before the request, and the callback forwards a resource only
     * while its term is still the latest. If "sh" and then "shoe" are in flight, a late answer for
     * "sh" is discarded. The repository comes from DIManager rather than from an injected field.
     */
    fun setSearchText(term: String) {
        searchTerm = term
        productListAnalyticsViewModel.setSearchState(true)
        DIManager.getAppComponent().searchRepository.searchColbenson(SearchTerm().apply { termSearch = term }, arguments?.getString(KEY_FILTER)) { resource ->
            if (term == searchTerm) {
                searchLiveData.value = resource
            }
        }
    }

    /**
     * Called by ProductListScrollListener: shows the go-to-top button away from the top, and lets
     * the controller load the categories above and below when the grid reaches an end.
     */
    fun onScrolled() {
        // The first visible position is -1 when no item is visible, so the go-to-top button shows
        // only once the first visible item is past position 0.
        val manager = layoutManager ?: return
        val first = manager.findFirstVisibleItemPosition()
        val last = manager.findLastVisibleItemPosition()
        ViewUtils.setVisible(first > 0, goToTopBtn)
        // During a search the controller is not asked to page in neighbouring categories.
        // Positions of -1 are never passed on, and the last position is reported before the first.
        if (!categoryIndexController.isSearchOn) {
            if (last >= 0) categoryIndexController.lastItemVisible(last)
            if (first >= 0) categoryIndexController.firstItemVisible(first)
        }
    }

    // endregion

    // region Clicks

    @Optional
    @OnClick(R.id.product_list_filter, R.id.product_list__label__filter, R.id.product_list__btn__filter_subcategories)
    fun onFilterButtonClick() {
        // Reports analytics, shows the panel, then asks the activity to open the filter screen.
        // Several view ids, plus onFilterButton, onFilterClick and onTagClick, all lead here, so
        // every entry point behaves the same.
        productListAnalyticsViewModel.onFilterButtonClicked(currentCategory)
        ViewUtils.setVisible(true, filterContainer)
        productFilterListener?.onFilterButtonClicked()
    }

    @Optional
    @OnClick(R.id.product_list_filter_button)
    fun onFilterButton() {
        onFilterButtonClick()
    }

    @Optional
    @OnClick(R.id.fragment_product_list__widget__filter)
    fun onFilterClick() {
        onFilterButtonClick()
    }

    @Optional
    @OnClick(R.id.product_list_tag)
    fun onTagClick() {
        onFilterButtonClick()
    }

    @OnClick(R.id.product_list_clean_filters)
    fun onCleanFiltersClick() {
        productListAnalyticsViewModel.onCleanFilterButtonClicked(mFilterManager.appliedFilters, currentCategory, mFilterManager.appliedSortType)
        mFilterManager.cleanFilters()
        mFilterManager.applySelectedFilters()
        bus.post(FilterCleanedEvent())
        categoryIndexController.applyProductFilters()
    }

    @Optional
    @OnClick(R.id.product_list_sort)
    fun onSort() {
        productListAnalyticsViewModel.onSortByClicked(currentCategory)
        ViewUtils.setVisible(sortOptions?.visibility != View.VISIBLE, sortOptions)
    }

    @Optional
    @OnClick(R.id.product_list_sort_main)
    fun onSortClik() {
        onSort()
    }

    @Optional
    @OnClick(R.id.product_list_sort_price_asc)
    fun onSortPriceAsc() {
        applySort(SortType.PRICE_ASC)
    }

    @Optional
    @OnClick(R.id.product_list_sort_price_desc)
    fun onSortPriceDesc() {
        applySort(SortType.PRICE_DESC)
    }

    @Optional
    @OnClick(R.id.product_list_sort_none)
    fun onSortNone() {
        applySort(SortType.NONE)
    }

    @Optional
    @OnClick(R.id.product_list_sort_news)
    fun onSortNews() {
        applySort(SortType.NEWEST)
    }

    /**
     * The manager first selects and then applies the sort, the panel hides, and the labels are
     * re-highlighted from the applied sort before the controller refilters. For example,
     * PRICE_DESC selects only sortDesc and puts its sortTitle on sortButton.
     */
    private fun applySort(sortType: SortType) {
        mFilterManager.setSelectedSortType(sortType)
        mFilterManager.applySelectedSort()
        ViewUtils.setVisible(false, sortOptions)
        highlightSelectedSort()
        categoryIndexController.applyProductFilters()
    }

    private fun highlightSelectedSort() {
        // A null applied sort is shown as NONE, and at most one option ends up selected.
        val selected = mFilterManager.appliedSortType ?: SortType.NONE
        sortAsc?.isSelected = selected == SortType.PRICE_ASC
        sortDesc?.isSelected = selected == SortType.PRICE_DESC
        sortNone?.isSelected = selected == SortType.NONE
        sortNews?.isSelected = selected == SortType.NEWEST
        sortButton?.setText(selected.sortTitle)
    }

    /**
     * Switches the grid between two and four columns.
     */
    @Optional
    @OnClick(R.id.search__image__change_grid_view)
    fun onGridModeChangeClick() {
        // Any span count other than NORMAL_COLUMN_MODE switches back to it, so a third value
        // cannot stick. The adapter gets the same manager again and every item is rebound;
        // analytics receive the new span count.
        val manager = layoutManager ?: return
        manager.spanCount = if (manager.spanCount == ProductListAdapter.NORMAL_COLUMN_MODE) EXPANDED_COLUMN_MODE else ProductListAdapter.NORMAL_COLUMN_MODE
        adapter.setLayoutManager(manager)
        adapter.notifyDataSetChanged()
        productListAnalyticsViewModel.onScaleGridChange(manager.spanCount, currentCategory)
    }

    @Optional
    @OnClick(R.id.product_list__btn__go_to_top)
    fun onBtnGoToTopClick() {
        mPullToRefreshRecyclerView?.recyclerView?.smoothScrollToPosition(0)
    }

    @Optional
    @OnClick(R.id.product_list_search)
    fun onSearchClick() {
        mNavigationManager.goToSearchScreen(activity, false)
    }

    @Optional
    @OnClick(R.id.search__container__products_search)
    fun onSearchScreenClick() {
        onSearchClick()
    }

    @Optional
    @OnClick(R.id.search_screen__button__scan)
    fun onScanClick() {
        mNavigationManager.goToScanInfo(activity)
    }

    // endregion

    fun showErrorMessage(message: String?) {
        // The dialog is shown only when ViewUtils.canUse accepts the current activity. A null
        // message is passed on as it is.
        if (ViewUtils.canUse(activity)) {
            DialogUtils.createOkDialog(activity, message, false, null).show()
        }
    }

    /**
     * Returns without opening anything when the fragment has no context. The origin sent to the
     * detail screen is SEARCHER while the controller is in search, and CATEGORY_PATH otherwise;
     * colorId may be null.
     */
    private fun openProduct(productId: Long, colorId: String?) {
        val context = context ?: return
        val procedence = if (categoryIndexController.isSearchOn) ProcedenceAnalyticList.SEARCHER else ProcedenceAnalyticList.CATEGORY_PATH
        ProductDetailActivity.startInSingleProductMode(ProductDetailActivityStarter(StartActivity(context),
            ProductDetailBundleArguments.InSingleProductMode(productId, colorId, procedence)))
    }

    /**
     * Callbacks from grid items. Observers added here use this fragment as their lifecycle owner.
     */
    private val adapterListener = object : ProductListAdapter.ProductListAdapterListener {
        override fun onProductAdded() {
        }

        /**
         * Adds the product's first size to the wishlist, or removes it when it is already there.
         */
        override fun onWishlistClick(product: ProductBundleBO, position: Int) {
            // Products without a current colour or without sizes are ignored. Whether the first
            // size's SKU is already in the wishlist decides between removing and adding.
            val size = product.currentColor?.sizes?.firstOrNull() ?: return
            val result = if (wishCartManager.isProductInWishlist(size.sku)) viewModel.removeFromWishlist(position, size)
            else viewModel.addItemToWishlist(position, size, product.name, product.productReference, product.id)
            // The item's wishlist button is disabled while the request is LOADING and re-enabled
            // for any other status. An ERROR also shows its description in a dialog.
            result.observe(this@ProductListFragment, Observer { resource ->
                adapter.notifyWishlistButtonEnabled(position, resource?.status != Status.LOADING)
                if (resource?.status == Status.ERROR) showErrorMessage(resource.error?.description)
            })
        }

        override fun onBundleItemClicked(bundleId: Long, position: Int, procedence: ProcedenceAnalyticList?) {
            // Opens the bundle with the view model's category path, and does nothing when there is
            // no context.
            context?.let { ProductDetailActivity.startInBundleMode(it, bundleId, null, position, procedence, null, viewModel.categoryPath) }
        }

        // Only the product and colour ids are used; the transition URL and the source flags are
        // not.
        override fun onBundleByGridItemCliked(productId: Long, colorId: String?, imageTransitionUrl: String?, isFromCarousel: Boolean, fromGrid: Boolean) {
            openProduct(productId, colorId)
        }

        override fun autoScroll(position: Int) {
            mPullToRefreshRecyclerView?.recyclerView?.smoothScrollToPosition(position)
        }

        override fun onTopClickedClick(productBundleBO: ProductBundleBO) {
            productBundleBO.id?.let { openProduct(it, productBundleBO.defaultColorId) }
        }

        // Older observers are dropped and the flag is cleared before observing, because LiveData
        // hands the previous banner category to a new observer at once. The flag is set only
        // afterwards, so that replay is ignored and only the answer to this request opens
        // ProductListActivity, once.
        override fun onBannerCategoryClick(categoryId: Long) {
            bannerCategoryRequested = false
            viewModel.bannerCategoryLiveData.removeObservers(this@ProductListFragment)
            viewModel.bannerCategoryLiveData.observe(this@ProductListFragment, Observer { resource ->
                if (bannerCategoryRequested && resource?.status == Status.SUCCESS && resource.data != null) {
                    bannerCategoryRequested = false
                    ProductListActivity.startActivity(activity, resource.data)
                }
            })
            bannerCategoryRequested = true
            viewModel.getBannerCategoryById(categoryId)
        }

        override fun onColorsCarrouselViewClick(colorRef: String?, productId: Long) {
            openProduct(productId, colorRef)
        }

        override fun onFacetClick(facet: FacetBO?) {
            // A facet with a value starts a new search. Unlike onSearchChange, a term equal to the
            // current one is searched again.
            facet?.value?.let { setSearchText(it) }
        }

        override fun onBannerClick(product: ProductBundleBO?) {
            product?.id?.let { openProduct(it, product.defaultColorId) }
        }

        // The adapter receives this fragment's child fragment manager, not the activity's.
        override fun getFragmentManager(): FragmentManager = childFragmentManager

        // Both positions fall back to 0 without a layout manager. With a layout manager but no
        // visible item, GridLayoutManager reports -1 for both.
        override fun provideFirstAndLastVisibleItemPositions(): IntArray =
            intArrayOf(layoutManager?.findFirstVisibleItemPosition() ?: 0, layoutManager?.findLastVisibleItemPosition() ?: 0)
    }
}
