/*
 * A search widget that sits in a FragmentActivity and drives search from a single text input.
 * Typing is debounced through a Timer before suggestions are requested. Submitting the input, or
 * picking a suggestion, recent or trending term, starts a search whose LiveData result goes either
 * to the empty state or to searchFinished and the external OnSearchListener. Facet chips from the
 * last result re-run or replay that search through a separate observer. Voice capture runs through
 * a headless fragment that receives the recognizer result. The flows share the Timer, isEmptyList,
 * listTopProducts and analyticsViewModel.lastSearch.
 */
package es.braratra.elvatec.ui.widget.searchengine

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.TypedArray
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.TextView

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional

import es.braratra.elvatec.inditexextensions.view.setVisible
import es.braratra.elvatec.inditexextensions.view.showKeyboard
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.appbar.AppBarLayout

import es.braratra.elvatec.R
import es.braratra.elvatec.data.SearchTerm
import es.braratra.elvatec.data.bo.FacetBO
import es.braratra.elvatec.data.bo.SearchResponseBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.repository.config.AppConfiguration
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsScan
import es.braratra.elvatec.inditexcms.ui.widget.CMSStartPagerSnapHelper
import es.braratra.elvatec.inditexextensions.view.addContent
import es.braratra.elvatec.inditexextensions.view.addPreparedContent
import es.braratra.elvatec.inditexextensions.view.isNotEmpty
import es.braratra.elvatec.inditexextensions.view.underlineText
import es.braratra.elvatec.manager.AnalyticsManager
import es.braratra.elvatec.modelbinder.product_bundle_bo.ProductBundleBOAdapter
import es.braratra.elvatec.ui.activitystarter.AndroidArguments.StartActivity
import es.braratra.elvatec.ui.base.BaseContract
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter
import es.braratra.elvatec.ui.base.ResultAuxiliarFragment
import es.braratra.elvatec.ui.product.activity.ProductDetailActivity
import es.braratra.elvatec.ui.product.activity.ProductDetailActivity.ProductDetailActivityStarter
import es.braratra.elvatec.ui.product.activity.ProductDetailActivity.ProductDetailBundleArguments
import es.braratra.elvatec.ui.product.contract.ProductActionsListener
import es.braratra.elvatec.ui.widget.FixedHintEditText
import es.braratra.elvatec.ui.widget.searchengine.adapter.FacetsAdapter
import es.braratra.elvatec.ui.widget.searchengine.adapter.RecentSearchsAdapter
import es.braratra.elvatec.ui.widget.searchengine.adapter.SuggestionsAdapter
import es.braratra.elvatec.ui.widget.searchengine.adapter.TrendingTopicsAdapter
import es.braratra.elvatec.ui.widget.searchengine.viewmodel.AdvanceSearchEngineAnalyticsViewModel
import es.braratra.elvatec.ui.widget.searchengine.viewmodel.SearchViewModel
import es.braratra.elvatec.util.getGender
import es.braratra.elvatec.util.KeyboardUtils
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.StoreUtils
import es.braratra.elvatec.util.ViewUtils
import es.braratra.elvatec.util.common.ResourceObserver

import java.util.Timer
import java.util.TimerTask

import kotlin.math.roundToInt

class AdvanceSearchEngineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), View.OnFocusChangeListener, TextWatcher, TextView.OnEditorActionListener, BaseContract.LoadingView, RecentSearchsAdapter.OnDeleteRecentSearchListener, RecyclerBaseAdapter.OnItemClickListener<SearchTerm> {
    /**
     * Tuning values and keys shared by the debounce task, the voice flow and the top-clicked
     * listing.
     */
    companion object {
        /**
         * Debounce window for typing: suggestions are requested only after 750 ms pass with no
         * further text change.
         */
        private const val DELAY_MS: Long = 750

        /**
         * Request code passed to startActivityForResult on the voice fragment;
         * VoiceCaptureListener ignores results that carry any other code.
         */
        private const val VOICE_CAPTURE_REQUEST_CODE = 749
        /**
         * Tag under which the headless voice fragment is added to the support FragmentManager.
         */
        private const val VOICE_FRAGMENT_TAG = "VOICE_FRAGMENT"

        /**
         * Set as termSearch of the response built in showTopClickedInList, so listeners receive it
         * as that response's search term.
         */
        const val TOP_CLICKED_SEARCH = "E36-%89*J7_B#pXY"

    }

    /**
     * Resolved once per view from the app component; only the two notifyEvent* methods use it.
     */
    private val analyticsManager: AnalyticsManager = DIManager.getAppComponent().analyticsManager


    /**
     * Assigned only in initViewModels when a FragmentActivity is found; otherwise any later access
     * throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: SearchViewModel

    /**
     * Same lifecycle as viewModel: activity-scoped and assigned only in initViewModels.
     */
    lateinit var analyticsViewModel: AdvanceSearchEngineAnalyticsViewModel

    /**
     * Replaced on every text change, because a cancelled java.util.Timer cannot schedule new
     * tasks; cleanFacets cancels it to drop a pending debounce.
     */
    private var timer = Timer()

    /**
     * Shows either the "no results for" text or the voice error text, depending on which path last
     * filled it.
     */
    @BindView(R.id.search_engine__label__empty_title)
    lateinit var emptyTitleLabel: TextView

    /**
     * The external listeners are optional; every call goes through a safe call, so an unset
     * listener simply drops the event.
     */
    var searchActionListener: SearchActionsListener? = null
    var searchListener: OnSearchListener? = null
    var recentProductsListener: OnRecentProductsListener? = null

    @BindView(R.id.search_engine__container__result_data)
    lateinit var containerResultData: ViewGroup

    /**
     * Declared nullable, and every use goes through a safe call, so a layout without this list
     * still works.
     */
    @JvmField
    @BindView(R.id.search_engine__list__trending_topics)
    var trendingTopicsRecycler: RecyclerView? = null

    @BindView(R.id.search_engine__list__suggestions)
    lateinit var suggestionsRecycler: RecyclerView

    @BindView(R.id.search_engine__list__facets)
    lateinit var facetsRecycler: RecyclerView
    /**
     * Created in setupFacetAdapter; facetsHeight, searchFinished and cleanFacets all assume it
     * already exists.
     */
    private lateinit var facetsAdapter: FacetsAdapter

    @BindView(R.id.search_engine__container__search_bar)
    lateinit var searchBarContainer: View
    @JvmField
    @BindView(R.id.search_engine__appbar)
    var appBarView: AppBarLayout? = null
    @JvmField
    @BindView(R.id.search_engine__button__back)
    var backButton: View? = null

    @BindView(R.id.search_engine__button__cancel)
    lateinit var cancelButton: View

    @BindView(R.id.search_engine__input__search)
    lateinit var searchInput: FixedHintEditText

    @BindView(R.id.search_engine__label__results_text)
    internal lateinit var searchTotalLabel: TextView

    @JvmField
    @BindView(R.id.search_engine__label__results_number)
    var searchTotalNumber: TextView? = null

    /**
     * Shown and hidden only through setLoading.
     */
    @BindView(com.quaravo.lefties.R.id.loading)
    lateinit var loadingView: View

    @BindView(R.id.search_engine__label__recent_searches)
    lateinit var recentSearchsLabel: View

    @BindView(R.id.search_engine__list__recent_searches)
    lateinit var recentSearchsRecycler: RecyclerView

    @BindView(R.id.search_engine__button__clear_recent_searches)
    lateinit var recentSearchsClearButton: TextView

    @BindView(R.id.search_engine__button__search)
    internal lateinit var searchButton: View

    @BindView(R.id.search_engine__button__scan_product)
    lateinit var scanProductButton: View

    @BindView(R.id.search_engine__button__voice_capture)
    lateinit var voiceCaptureButton: View

    @JvmField
    @BindView(R.id.search_engine__list__top_clicked_grid_image)
    var topClickedGridImageRecycler: RecyclerView? = null

    @BindView(R.id.search_engine__label__trending_topics)
    internal lateinit var trendingTopicsLabel: View

    @BindView(R.id.search_engine__container__empty)
    lateinit var emptyContainer: View

    @BindView(R.id.search_engine__container__actions)
    lateinit var actionsContainer: View

    @BindView(R.id.search_engine__list__top_clicked)
    lateinit var topClikedRecycler: RecyclerView

    @BindView(R.id.search_engine__label__top_clicked)
    internal lateinit var topClickedLabel: TextView

    @BindView(R.id.search_engine__btn__add_product)
    internal lateinit var addProductBtn: TextView

    @BindView(R.id.search_engine__conainer__content)
    internal lateinit var contentContainer: View

    /**
     * Read from XML attribute index 6 (default true); on focus it decides whether the actions
     * container is shown.
     */
    private var showSearchActions: Boolean = true
    /**
     * Non-null only when the use_product_action_controller flag is on; otherwise add-to-cart and
     * wishlist actions from the carousel do nothing.
     */
    private var productActionController : ProductActionController? = null

    /**
     * The !! throws if the view is not hosted in a FragmentActivity; the scan button relies on
     * this.
     */
    override fun getActivity(): Activity = ViewUtils.getFragmentActivity(this)!!

    /**
     * Set by both search observers from the latest response and forwarded to analytics calls, so
     * it reflects the most recent search, not the current text.
     */
    private var isEmptyList: Boolean = false
    /**
     * Holds the last non-empty top-clicked list, so a later empty refresh does not erase the
     * products offered after a zero-result search.
     */
    private var listTopProducts : List<ProductBundleBO>? = null

    /**
     * Handed to the top-clicked list adapter; forwards card actions to the optional controller.
     */
    private val productActionListener : ProductActionsListener = object : ProductActionsListener {
        override fun addProductToWishlist(targetProduct: ProductBundleBO) {
            productActionController?.addRelatedToWishlist(targetProduct)
        }

        override fun addProductToCart(targetProduct: ProductBundleBO) {
            productActionController?.addRelatedToCart(targetProduct)
        }
    }

    /**
     * The trending, suggestion and top-clicked observers take no LoadingView, unlike the two
     * search observers below.
     */
    private val trendingTopicsObserver = object : ResourceObserver<List<SearchTerm>>() {
        override fun success(data: List<SearchTerm>?) {
            showTrendingTopics(data)
        }
    }

    private val searchSuggestionsObserver = object : ResourceObserver<List<SearchTerm>>() {
        override fun success(data: List<SearchTerm>?) {
            showSuggestions(data)
        }
    }

    /**
     * Rebinds both top-clicked lists on every emission, but caches the data only when it has
     * items.
     */
    private val topClickedObserver =  object : ResourceObserver<List<ProductBundleBO>>() {
        override fun success(data: List<ProductBundleBO>?) {
            showTopClicked(data)
            if(!data.isNullOrEmpty()) listTopProducts = data
        }
    }

    /**
     * Receives this view as a constructor argument, unlike the three observers above. It handles
     * every full search from requestSearch.
     */
    private val searchColbensonObserver = object : ResourceObserver<SearchResponseBO>(this@AdvanceSearchEngineView) {
        override fun success(data: SearchResponseBO?) {
            data?.let { it ->
                isEmptyList = it.isEmpty()
                // Empty result: show the empty state and offer the cached top products. Otherwise
                // rebuild facets and counters, then notify the listener. Analytics fire in both
                // cases.
                if (isEmptyList) {
                    showEmpty(true, it)

                    // Fires only if a top-clicked list has already arrived; before that, an empty
                    // search does not reach recentProductsListener.
                    listTopProducts?.let { products -> recentProductsListener?.onEmptySearchFinished(it.searchTerm.termSearch,products) }
                } else {
                    searchFinished(it)
                    searchListener?.onSearchFinished(it)
                }

                analyticsViewModel.onColbensonSearchResultsObtained(it)
            }
        }
    }

    /**
     * Used for facet-filtered searches. It skips searchFinished, so the facet chips, the selected
     * chip and the result counter stay as they were for the unfiltered search.
     */
    private val facetsObserver = object : ResourceObserver<SearchResponseBO>(this@AdvanceSearchEngineView) {
        override fun success(data: SearchResponseBO?) {
            data?.let {
                isEmptyList = it.isEmpty()

                if (isEmptyList) {
                    showEmpty(true, it)
                } else {
                    searchListener?.onSearchFinished(it)
                }
                analyticsViewModel.onFacetsObtained(it)
            }
        }
    }

    /**
     * View models are scoped to the activity, so their state is shared with other views of the
     * same activity. Without a FragmentActivity, nothing is wired and the lateinit view models
     * stay unset.
     */
    private fun initViewModels() {
        val fragmentActivity = ViewUtils.getFragmentActivity(this)
        if (fragmentActivity != null) {
            viewModel = ViewModelProviders.of(fragmentActivity).get(SearchViewModel::class.java)
            analyticsViewModel = ViewModelProviders.of(fragmentActivity).get(AdvanceSearchEngineAnalyticsViewModel::class.java)

            // Trending topics are observed only when the resource flag enables them; otherwise the
            // trending list is never filled.
            if (ResourceUtil.getBoolean(R.bool.search_should_show_trending_topics)) {
                viewModel.getTrendingTopics().observe(fragmentActivity, trendingTopicsObserver)
            }
            viewModel.getSearchSuggestions().observe(fragmentActivity, searchSuggestionsObserver)
            viewModel.getRecentSearchs().observe(fragmentActivity, Observer { showRecentSearchs(it) })
            viewModel.getTopClickedProducts().observe(fragmentActivity, topClickedObserver)
            // The controller is fetched and bound to this view only when the resource flag enables
            // it.
            if(ResourceUtil.getBoolean(R.bool.use_product_action_controller_to_add_to_cart_and_wishlist)) {
                productActionController = DIManager.getAppComponent().productActionController
                productActionController?.onInitializeView(fragmentActivity, this)
            }
        }
    }

    /**
     * Binding must come before the attribute setup, because setupSearchEngineView writes to bound
     * views. View models are created before the listeners, which call them.
     */
    init {
        View.inflate(context, R.layout.widget__advance_search_engine, this)
        ButterKnife.bind(this)

        // Without XML attributes the styleable defaults are never applied, so button visibility
        // and bar padding stay as the layout defines them.
        if(attrs != null) {
            setupSearchEngineView(attrs)
        }

        // When the Colbenson config is off, the trending section and the facet chips are hidden
        // from the start.
        if (!StoreUtils.isColbensonSearchConfigEnabled()) {
            ViewUtils.setVisible(false, trendingTopicsLabel, trendingTopicsRecycler, facetsRecycler)
        }

        // The add-product button and the snapping carousel come together: both need the related
        // add-to-cart/wishlist config and the store being open for sale.
        val enableAddProductBtn = (AppConfiguration.isRelatedAddToCartOrWishlistButtonEnabled() && StoreUtils.isOpenForSale())
        if (enableAddProductBtn) {
            val snapHelper = CMSStartPagerSnapHelper()
            snapHelper.attachToRecyclerView(topClikedRecycler)
        }

        ViewUtils.setVisible(enableAddProductBtn, addProductBtn)

        initViewModels()
        initRecyclers(context)
        initListeners()
        setupFacetAdapter()
        setupAccessibility()
    }

    //region Listener Implementation
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        // Only gaining focus is handled; losing focus changes nothing here.
        if (hasFocus) {
            actionsContainer.setVisible(showSearchActions)

            // Impressions are logged only when the list adapter is a ProductBundleBOAdapter with
            // items; otherwise items is null and the call is skipped.
            val adapter = topClikedRecycler.adapter as? ProductBundleBOAdapter
            val items = adapter?.getItems()

            if (!items.isNullOrEmpty()) analyticsViewModel.onMostSearchedProductListImpressionsShown(items, searchInput.text.toString(), isEmptyList)

            cancelButton.setVisible(true)
            searchActionListener?.onSearchFocusReceived()
            // With empty input this calls setSuggestionVisible(false), which also clears facets,
            // fires onCancelSearch and expands the app bar.
            setSuggestionVisible(searchInput.text.isNotEmpty() && suggestionsRecycler.adapter != null)

            analyticsViewModel.onSearchFocused()
        }
    }

    override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(ccharSequence: CharSequence, start: Int, count: Int, after: Int) = Unit

    /**
     * Debounce: each change cancels the pending task and schedules a new one. Typing "a", "ab",
     * "abc" within 750 ms runs only the last task, 750 ms after the final key.
     */
    override fun afterTextChanged(eText: Editable?) {
        timer.cancel()
        timer = Timer()
        timer.schedule(AfterTextChangedTask(this, eText), DELAY_MS)
    }

    /**
     * Handles only the IME search action with non-blank text and consumes it by returning true.
     * Anything else returns false, so default handling continues.
     */
    override fun onEditorAction(textView: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            val text = textView?.text.toString().trim()
            if (!TextUtils.isEmpty(text)) {
                // The blank check trims, but the searched text is the input without its fixed part
                // and is not trimmed.
                val searchText = (if (textView is FixedHintEditText) textView.getTextWithoutFixed() else textView?.text).toString()

                analyticsViewModel.trackHomeSearchClicked(searchText)
                requestUserSearch(searchText)
                return true
            }
        }
        return false
    }

    override fun setLoading(show: Boolean) {
        loadingView.setVisible(show)
    }

    override fun showErrorMessage(errorMessage: String?) {
    }
    //endregion

    //region Recyclers Implementation
    override fun onDeleteRecentSearch(searchTerm: SearchTerm) {
        // Called by RecentSearchsAdapter, which receives this view in showRecentSearchs.
        viewModel.deleteRecentSearch(searchTerm)
    }

    /**
     * Receives clicks from the suggestions adapter, which setSuggestionsAdapter registers with
     * this view.
     */
    override fun onItemClickListener(rowView: View?, position: Int, item: SearchTerm?) {
        item?.let {
            onSearch(it)
        }
    }
    //endregion

    //region Layout Implementation
    private fun initRecyclers(context: Context) {
        // Trending and recent searches wrap as flowing chips; facets scroll in one horizontal row.
        trendingTopicsRecycler?.layoutManager = FlexboxLayoutManager(context)
        recentSearchsRecycler.layoutManager = FlexboxLayoutManager(context)
        setUpTopClikedRecycler()

        facetsRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    /**
     * This view is its own focus, text and editor listener; the button handlers are lambdas.
     */
    private fun initListeners() {
        searchInput.onFocusChangeListener = this
        searchInput.addTextChangedListener(this)
        searchInput.setOnEditorActionListener(this)

        cancelButton.setOnClickListener { cancel() }

        voiceCaptureButton.setOnClickListener { voiceCapture() }

        scanProductButton.setOnClickListener {
            // getActivity() throws here if there is no FragmentActivity host.
            DIManager.getAppComponent().navigationManager.goToProductScanActivity(getActivity())

            analyticsViewModel.onScanButtonClicked(getGender())
        }

        recentSearchsClearButton.underlineText(true)
        recentSearchsClearButton.setOnClickListener {
            // Clearing also re-expands the app bar, with animation.
            viewModel.clearRecentSearchs()
            appBarView?.setExpanded(true, true)
        }
    }

    /**
     * Starts empty; searchFinished fills it. The click handler ignores null facets and a repeated
     * tap on the selected chip.
     */
    private fun setupFacetAdapter() {
        facetsAdapter = FacetsAdapter(emptyList())
        facetsRecycler.adapter = facetsAdapter
        facetsAdapter.setItemClickListener(object : RecyclerBaseAdapter.OnItemClickListener<FacetBO> {
            override fun onItemClickListener(rowView: View?, position: Int, facetBO: FacetBO?) {
                // Both old and new positions are refreshed so the selection moves visually.
                // Example: selected 0, tap 2 updates rows 0 and 2, then filters with facet 2.
                val oldPosition = facetsAdapter.selectedFacetPosition
                if (facetBO != null && oldPosition != position) {
                    facetsAdapter.selectedFacetPosition = position
                    facetsAdapter.notifyItemChanged(oldPosition)
                    facetsAdapter.notifyItemChanged(position)
                    filterFacet(position, facetBO)
                    // The count is wrapped in parentheses, so a facet count of 15 is sent as
                    // "(15)".
                    notifyEventItemsFilter("(" + facetBO.count +")")
                    notifyEventPutFilter(facetBO.value)
                }
            }
        })
    }

    /**
     * Reads attributes by raw index, which must match the attribute order of
     * R.styleable.AdvanceSearchEngineView: 0 layout, 1 text size, 2 end padding, 3 start padding,
     * 4 back, 5 scan, 6 actions, 7 search, 8 background, 9 voice.
     */
    private fun setupSearchEngineView(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AdvanceSearchEngineView)
        val paddingEnd = typedArray.getDimension(2, 0f)
        val paddingStart = typedArray.getDimension(3, 0f)

        setupScanButton(typedArray)
        setupVoiceCaptureButton(typedArray)
        setupSearchButton(typedArray)
        setupSearchContainerActions(typedArray)
        setupBackButton(typedArray)
        setupSearchInput(typedArray)
        setupContainerResultData(typedArray, containerResultData)

        // Recycled only after every setup method has read from it. Padding is applied afterwards
        // from values read earlier.
        typedArray.recycle()
        // Pixel dimensions are rounded to whole pixels, so 12.6 becomes 13. Top and bottom padding
        // are reset to 0.
        searchBarContainer.setPaddingRelative(paddingStart.roundToInt(), 0, paddingEnd.roundToInt(), 0)

    }

    /**
     * Switches to a grid only when the resource flag asks for it; otherwise the existing layout
     * manager is kept. onAddProduct's LinearLayoutManager cast still works, because
     * GridLayoutManager extends it.
     */
    private fun setUpTopClikedRecycler() {
        val useGrid = ResourceUtil.getBoolean(R.bool.search_carrousel_view_uses_grid_layout_for_top_clicked_products)
        if (useGrid) {
            val numColumns = ResourceUtil.getInteger(R.integer.top_clicked_columns_in_search)
            topClikedRecycler.layoutManager = GridLayoutManager(context, numColumns)
        }
    }
    //endregion

    //region View Implementation
    private fun setupAccessibility() {
        scanProductButton.contentDescription = ResourceUtil.getString(R.string.scan)
        voiceCaptureButton.contentDescription = ResourceUtil.getString(R.string.voice_search)
    }

    /**
     * Returns 0 while there are no facets, so callers can reserve space only when chips exist.
     */
    val facetsHeight: Int
        get() = if (facetsAdapter.itemCount > 0) ResourceUtil.getDimen(R.dimen.search_engine__facets_height) else 0
    //endregion

    fun notifyEventPutFilter(filter: String){
        // Sends fixed category, section and action labels with the chosen facet value.
        analyticsManager.trackEventFilter("catalogo", "buscador", "aplicar_filtro", filter)
    }

    fun notifyEventItemsFilter(itemsFilterCount: String) {
        analyticsManager.setTotalFilterCount(itemsFilterCount)
    }

    /**
     * Used for voice results. setSearchTerm may fire the text watcher, but requestUserSearch then
     * cancels that debounce task through cleanFacets.
     */
    fun search(text: String) {
        setSearchTerm(text)
        requestUserSearch(text)
    }

    /**
     * The order matters: setText("") schedules a debounce task, and cleanFacets(false) cancels it
     * right after. That task would otherwise call cleanFacets(true), so lastSearch survives a
     * cancel.
     */
    fun cancel() {
        ViewUtils.setVisible(false, actionsContainer, cancelButton, suggestionsRecycler)
        showEmpty(false)
        searchInput.setText("")
        clearInputFocus()
        cleanFacets(false)
        setSuggestionsAdapter(emptyList())
        searchListener?.onCancelSearch()
        // Hides the actions container first, then shows it again only when the cancel flag asks
        // for it.
        if (ResourceUtil.getBoolean(R.bool.show_actions_container_on_cancel_search)) {
            ViewUtils.setVisible(true, actionsContainer)
        }

        appBarView?.setExpanded(true, false)
    }

    @JvmOverloads
    fun requestInputFocus(forceShowKeyboard: Boolean = false) {
        searchInput.requestFocus()
        if (forceShowKeyboard) {
            searchInput.showKeyboard()
        }
    }

    fun setProcedence(procedence: ProcedenceAnalyticsScan) {
        // Stores the origin used by later scan analytics in the view model.
        analyticsViewModel.procedence = procedence
    }

    fun onProductClick(product: ProductBundleBO) {
        // id!! throws if the product has no id.
        val bundle = ProductDetailBundleArguments.InSingleProductMode(product.id!!, product.defaultColorId, ProcedenceAnalyticList.SEARCHER)
        ProductDetailActivity.startInSingleProductMode(ProductDetailActivityStarter(StartActivity(context), bundle))
    }

    /**
     * Runs a new search for the facet value, unlike chip taps, which filter the last search.
     */
    fun onFacetClick(facet: FacetBO) {
        val term = SearchTerm()
        term.termSearch = facet.value
        onSearch(term)
    }

    /**
     * Replaces the input only when the text differs from the input without its fixed part,
     * ignoring case. For example, "shirt" against "Shirt" leaves the input alone and avoids
     * re-triggering the text watcher. A null on either side also does nothing.
     */
    fun setSearchTerm(text: String?) {
        val searchInputText = searchInput.getTextWithoutFixed()
        if (text != null && searchInputText != null && !text.equals(searchInputText.toString(), true)) {
            searchInput.setText(text)
        }
    }

    /**
     * Unlike requestUserSearch, this does not log the term as a recent search.
     */
    private fun onSearch(item: SearchTerm) {
        setSearchTerm(item.termSearch)
        requestSearch(item, null)
    }

    /**
     * Rebuilds facets from the response keys. Facets whose identifier contains "NOCB" are dropped,
     * null identifiers are kept, and sort() uses FacetBO's natural order.
     */
    private fun searchFinished(data: SearchResponseBO) {
        ViewUtils.setVisible(false, actionsContainer, suggestionsRecycler)
        showEmpty(false)

        val facets = data.facetProductsMaps.keys.filter { f -> f.identifier == null || !f.identifier!!.contains("NOCB") }.toMutableList()
        facets.sort()
        facetsAdapter.setData(facets)
        val productsNumber = data.products?.size
        // With zero or null products, the counter keeps whatever visibility it had before.
        if (productsNumber != null && productsNumber > 0) {
            showTotalResults(productsNumber)
        }
    }

    /**
     * Does nothing in layouts without the number label. The facet row's visibility is tied to the
     * counter here.
     */
    private fun showTotalResults(totalResults: Int) {
        searchTotalNumber?.let {
            it.text = context.getString(R.string.search_results_count, totalResults)

            val show = totalResults > 0
            ViewUtils.setVisible(show, it, searchTotalLabel, facetsRecycler)
        }
    }

    /**
     * Tapping chip 0 replays the stored last response without a new request. Other chips re-query
     * the same term with the facet filter. Without a stored search, nothing happens.
     */
    private fun filterFacet(position: Int, facetBO: FacetBO) {
        val lastSearchResponse = analyticsViewModel.lastSearch
        if (lastSearchResponse != null) {
            if (position == 0) {
                searchListener?.onSearchFinished(lastSearchResponse)
            } else {

                val fragmentActivity = ViewUtils.getFragmentActivity(this)
                if (fragmentActivity != null) {
                    if (StoreUtils.isColbensonSearchConfigEnabled()) {
                        viewModel.requestColbensonSearchWithLinks(lastSearchResponse.searchTerm, facetBO.filter).observe(fragmentActivity, facetsObserver)
                    } else {
                        viewModel.requestSimpleSearch(lastSearchResponse.searchTerm, facetBO.filter).observe(fragmentActivity, facetsObserver)
                    }
                }
            }
        }
    }

    /**
     * A headless fragment is added and the transaction executed at once, because the fragment must
     * be attached before it can call startActivityForResult.
     */
    private fun voiceCapture() {
        val fragmentActivity = ViewUtils.getFragmentActivity(this)
        if (fragmentActivity != null) {
            val supportFragmentManager = fragmentActivity.supportFragmentManager
            val fragment = ResultAuxiliarFragment.newInstance()
            fragment.listener = VoiceCaptureListener(supportFragmentManager, fragment, this)
            supportFragmentManager.beginTransaction().add(fragment, VOICE_FRAGMENT_TAG).commit()
            supportFragmentManager.executePendingTransactions()

            try {
                val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {

                    putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                }

                fragment.startActivityForResult(intent, VOICE_CAPTURE_REQUEST_CODE)

            } catch (exc: ActivityNotFoundException) {
                Log.e("AdvanceSearchEngineView", "RecognizerIntent: error opening")
                supportFragmentManager.beginTransaction().remove(fragment).commit()
                showVoiceError()
            }
        }
    }

    /**
     * Drops focus and hides the soft keyboard together.
     */
    private fun clearInputFocus() {
        searchInput.clearFocus()
        KeyboardUtils.hideSoftKeyboard(searchInput)
    }

    /**
     * The adapter is replaced only for a non-empty list; visibility always follows the list, so an
     * empty emission hides the old chips.
     */
    private fun showTrendingTopics(trendingTopics: List<SearchTerm>?) {
        if (!trendingTopics.isNullOrEmpty()) {
            val adapter = TrendingTopicsAdapter(trendingTopics)
            adapter.setItemClickListener(object : RecyclerBaseAdapter.OnItemClickListener<SearchTerm> {
                override fun onItemClickListener(rowView: View?, position: Int, item: SearchTerm?) {
                    analyticsViewModel.onTrendingTopicClicked(item?.termSearch)
                    item?.let {
                        onSearch(it)
                    }
                }
            })
            trendingTopicsRecycler?.adapter = adapter
        }
        ViewUtils.setVisible(!trendingTopics.isNullOrEmpty(), trendingTopicsLabel, trendingTopicsRecycler)
    }

    /**
     * With the search_by_sku flag, the first suggestion's term becomes the input's fixed text. An
     * empty or null list goes through setSuggestionVisible(false) and its reset.
     */
    private fun showSuggestions(suggestions: List<SearchTerm>?) {
        if (!suggestions.isNullOrEmpty()) {
            setSuggestionsAdapter(suggestions)
            if (ResourceUtil.getBoolean(R.bool.search_by_sku)) {
                searchInput.setFixedText(suggestions[0].termSearch)
            }
        }
        setSuggestionVisible(!suggestions.isNullOrEmpty())
    }

    /**
     * The adapter gets the typed text without the fixed part, and this view as its click listener.
     */
    private fun setSuggestionsAdapter(suggestions: List<SearchTerm>) {
        val filterText = searchInput.getTextWithoutFixed().toString()
        val adapter = SuggestionsAdapter(suggestions, filterText)
        adapter.setItemClickListener(this)
        suggestionsRecycler.adapter = adapter
    }

    /**
     * The label follows the list's emptiness. Impression analytics are sent even for a null or
     * empty list.
     */
    private fun showTopClicked(topClicks: List<ProductBundleBO>?) {
        if (!topClicks.isNullOrEmpty()) {
            setUpTopClickedList(topClicks)
            setUpTopClickedGridList(topClicks)
        }
        ViewUtils.setVisible(!topClicks.isNullOrEmpty(), topClickedLabel)

        analyticsViewModel.onMostSearchedProductListImpressionsShown(topClicks, searchInput.text.toString(), isEmptyList)
    }

    /**
     * Clicks here are tracked as most-searched clicks; the grid variant below is tracked as clicks
     * after a zero-result search.
     */
    private fun setUpTopClickedList(topClicks: List<ProductBundleBO>) {
        val adapterNoAnimation = ResourceUtil.getBoolean(R.bool.search_view_use_simple_image_row)
        val adapter = ProductBundleBOAdapter(topClicks, adapterNoAnimation, productActionListener)

        adapter.setItemClickListener(object : RecyclerBaseAdapter.OnItemClickListener<ProductBundleBO> {
            override fun onItemClickListener(rowView: View?, position: Int, bo: ProductBundleBO?) {
                bo?.let {
                    analyticsViewModel.onMostSearchedProductClicked(searchInput.text?.toString(), it)
                    openProductDetail(it)
                }
            }
        })
        topClikedRecycler.adapter = adapter
    }

    /**
     * Only for layouts that have the grid list. Its adapter gets true and no product action
     * listener.
     */
    private fun setUpTopClickedGridList(topClicks: List<ProductBundleBO>) {
        topClickedGridImageRecycler?.let {
            val adapter = ProductBundleBOAdapter(topClicks, true)
            adapter.setItemClickListener(object : RecyclerBaseAdapter.OnItemClickListener<ProductBundleBO> {
                override fun onItemClickListener(rowView: View?, position: Int, item: ProductBundleBO?) {
                    item?.let {
                        analyticsViewModel.onMostSearchedProductClickedAfterZeroResultSearch(searchInput.text?.toString(), it)
                        openProductDetail(it)
                    }
                }
            })
            it.adapter = adapter
        }
    }

    private fun openProductDetail(item: ProductBundleBO) {

        // realProductId!! throws if it is missing. Products opened from the top-clicked lists use
        // the SEARCHER__WIDE_EYES origin.
        val bundle = ProductDetailBundleArguments.InSingleProductMode(
            item.realProductId!!, item.getDefaultColorId(),
            ProcedenceAnalyticList.SEARCHER__WIDE_EYES,
            false)
        ProductDetailActivityStarter(StartActivity(context), bundle)
            .let { ProductDetailActivity.startInSingleProductMode(it) }
    }

    private fun showTopClickedInList(data: List<ProductBundleBO>?) {
        // Works on a copy of the adapter items. A null or empty list does nothing.
        val dataList = data?.toList()
        if (!dataList.isNullOrEmpty()) {
            val topClickedSeanrch = SearchTerm()

            topClickedSeanrch.termSearch = TOP_CLICKED_SEARCH
            // Packs the products into a search response with no facets, so the listener shows them
            // through the same onSearchFinished path as a real search.
            val searchTopClick = SearchResponseBO(emptyMap(),topClickedSeanrch,null,dataList)

            ViewUtils.setVisible(false, actionsContainer,suggestionsRecycler)
            showEmpty(false)
            searchListener?.onSearchFinished(searchTopClick)
            analyticsViewModel.onTopClickedProductsObtained(searchTopClick)
        }
    }

    /**
     * The adapter gets this view for deletions. Clicks log analytics with the last search's empty
     * flag, then search the term.
     */
    private fun showRecentSearchs(suggestions: List<SearchTerm>?) {
        if (!suggestions.isNullOrEmpty()) {
            val adapter = RecentSearchsAdapter(suggestions, this)
            adapter.setItemClickListener(object : RecyclerBaseAdapter.OnItemClickListener<SearchTerm> {
                override fun onItemClickListener(rowView: View?, position: Int, item: SearchTerm?) {
                    analyticsViewModel.onRecentSearchClicked(item?.termSearch, isEmptyList)
                    item?.let {
                        onSearch(it)
                    }
                }
            })
            recentSearchsRecycler.adapter = adapter
        }
        // Button, label and list appear and disappear together.
        ViewUtils.setVisible(!suggestions.isNullOrEmpty(), recentSearchsClearButton, recentSearchsLabel, recentSearchsRecycler)
    }

    /**
     * Hiding only toggles the container. Showing with a response also logs impressions and fills
     * the title with the searched term.
     */
    private fun showEmpty(show: Boolean, searchResponseBO: SearchResponseBO? = null) {
        emptyContainer.setVisible(show)
        if (show && searchResponseBO != null) {
            var items: List<ProductBundleBO>?

            var adapter = topClickedGridImageRecycler?.adapter as? ProductBundleBOAdapter
            items = adapter?.getItems()

            if(items == null) {
                adapter = topClikedRecycler.adapter as? ProductBundleBOAdapter
                items = adapter?.getItems()
            }

            if (!items.isNullOrEmpty()) analyticsViewModel.onMostSearchedProductListImpressionsShown(items, searchResponseBO.searchTerm.termSearch, true)

            AnalyticsHelper.onProductSearchZeroResultsScreenShown(searchResponseBO.searchTerm.termSearch)

            emptyTitleLabel.text = ResourceUtil.getString(R.string.search__no_results_for, searchResponseBO.searchTerm.termSearch)
        }
    }

    /**
     * Sets the label before showEmpty(true) and passes no response, so the label is not
     * overwritten by the "no results" text.
     */
    fun showVoiceError() {
        emptyTitleLabel.text = getVoiceErrorText()
        ViewUtils.setVisible(true, emptyTitleLabel)
        showEmpty(true)
    }

    /**
     * The base empty-voice text, plus the try-again text when the extended flag is on.
     */
    private fun getVoiceErrorText(): String {
        val builder = StringBuilder()
        builder.addContent(ResourceUtil.getString(R.string.search__voice_text_empty))
        if (ResourceUtil.getBoolean(R.bool.show_extended_voice_search_text)) {
            builder.addPreparedContent(ResourceUtil.getString(R.string.search__voice_text_try_again))
        }
        return builder.toString()
    }

    /**
     * Entry point for searches typed or spoken by the user: the term is logged as recent before
     * searching.
     */
    fun requestUserSearch(searchText: String) {
        val searchTerm = SearchTerm()
        searchTerm.termSearch = searchText
        viewModel.logRecentSearch(searchTerm)
        requestSearch(searchTerm, null)
        clearInputFocus()
    }

    /**
     * Backend priority: search V3 flag, then Colbenson config, then the simple search, all into
     * the same observer. Each call observes a new LiveData.
     */
    private fun requestSearch(searchTerm: SearchTerm, filters: String?) {
        cleanFacets(false)
        val fragmentActivity = ViewUtils.getFragmentActivity(this)
        if (fragmentActivity != null) {
            val isSearchV3Actived: Boolean = ResourceUtil.getBoolean(R.bool.is_searchV3_active)
            if (isSearchV3Actived) {
                viewModel.requestSearchV3(searchTerm, filters).observe(fragmentActivity, searchColbensonObserver)
            } else if (StoreUtils.isColbensonSearchConfigEnabled()) {
                viewModel.requestColbensonSearchWithLinks(searchTerm, filters).observe(fragmentActivity, searchColbensonObserver)
            } else {
                viewModel.requestSimpleSearch(searchTerm, filters).observe(fragmentActivity, searchColbensonObserver)
            }

            // Hiding suggestions here also resets facets and fires onCancelSearch before the
            // result arrives.
            setSuggestionVisible(false)
            clearInputFocus()
        }
    }

    /**
     * Showing only toggles the list. Hiding also acts as a reset: facets cleared, suggestion list
     * emptied, onCancelSearch fired and the app bar expanded.
     */
    fun setSuggestionVisible(visible: Boolean) {
        suggestionsRecycler.setVisible(visible)
        showEmpty(false)

        if (!visible) {
            cleanFacets(false)
            setSuggestionsAdapter(emptyList())
            searchListener?.onCancelSearch()
            if (ResourceUtil.getBoolean(R.bool.show_actions_container_on_cancel_search)) {
                ViewUtils.setVisible(true, actionsContainer)
            }
            appBarView?.setExpanded(true, false)
        }
    }

    /**
     * Cancels the debounce timer, so any pending suggestion task is dropped until afterTextChanged
     * creates a new Timer. Only the empty-text task passes true and forgets lastSearch.
     */
    private fun cleanFacets(shouldDeleteLastSearch: Boolean) {
        timer.cancel()
        if (shouldDeleteLastSearch) {
            analyticsViewModel.lastSearch = null
        }
        facetsAdapter.setData(emptyList())
    }

    //region XML Values
    private fun setupScanButton(typedArray: TypedArray) {
        // The scan and voice buttons default to visible; the search and back buttons default to
        // hidden.
        val showScan = typedArray.getBoolean(5, true)
        scanProductButton.setVisible(showScan)
    }

    private fun setupVoiceCaptureButton(typedArray: TypedArray) {
        val showVoiceCapture = typedArray.getBoolean(9, true)
        voiceCaptureButton.setVisible(showVoiceCapture)
    }

    private fun setupSearchButton(typedArray: TypedArray) {
        val showSearch = typedArray.getBoolean(7, false)
        searchButton.setVisible(showSearch)
    }

    private fun setupBackButton(typedArray: TypedArray) {
        // The click handler is attached even when the button is hidden.
        val hasBackButton = typedArray.getBoolean(4, false)
        backButton?.setVisible(hasBackButton)
        backButton?.setOnClickListener {
            searchActionListener?.onBackButtonPressed()
        }
    }

    private fun setupSearchContainerActions(typedArray: TypedArray) {
        showSearchActions = typedArray.getBoolean(6, true)
    }

    private fun setupSearchInput(typedArray: TypedArray) {
        val showBackground = typedArray.getBoolean(8, true)
        // -1 marks "not set"; only a positive size is applied, in raw pixels.
        var textSize = typedArray.getDimensionPixelSize(1, -1)
        if (textSize > 0) {
            searchInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        }

        // A false attribute removes the input background entirely.
        if (!showBackground) {
            searchInput.background = null
        }
    }

    private fun setupContainerResultData(typedArray: TypedArray, container: ViewGroup) {
        // A layout resource, when given, is inflated and attached inside the result container; 0
        // skips it.
        val layout = typedArray.getResourceId(0, 0)
        if (layout > 0) {
            LayoutInflater.from(container.context).inflate(layout, container, true)
        }
    }

    @OnClick(R.id.search_engine__btn__top_clicked_search)
    @Optional
    fun topClickedSearch() {
        val adapter = topClikedRecycler.adapter as? ProductBundleBOAdapter
        val items = adapter?.getItems()

        analyticsViewModel.onTopSearchClicked()
        showTopClickedInList(items)
    }

    /**
     * True only when a layout manager is set and the adapter is a ProductBundleBOAdapter; this
     * guards the casts in onAddProduct.
     */
    private fun isValidTopClickedAdapter() : Boolean {
        if(topClikedRecycler.layoutManager != null) {
            if(topClikedRecycler.adapter is ProductBundleBOAdapter) {
                return true
            }
        }
        return false;
    }

    @OnClick(R.id.search_engine__btn__add_product)
    @Optional
    fun onAddProduct() {
        if(isValidTopClickedAdapter()) {
            var adapter = topClikedRecycler.adapter as ProductBundleBOAdapter
            val linearSnapManager = topClikedRecycler.layoutManager as LinearLayoutManager
            val position = linearSnapManager.findFirstVisibleItemPosition()
            if(position != RecyclerView.NO_POSITION)
            {
                val product = adapter.getItem(position)
                if(product != null) {
                    topClikedRecycler.smoothScrollToPosition(position)
                    productActionController?.addRelatedToCart(product)
                }
            }
        }
    }

    /**
     * Runs on the Timer's own thread. It holds the Editable itself, so it reads the text as it is
     * when the task runs, not when it was scheduled.
     */
    private class AfterTextChangedTask(private val searchEngineView: AdvanceSearchEngineView, private val text: Editable?) : TimerTask() {
        override fun run() {

            // Fires on the timer thread before any text check, so empty input also notifies the
            // listener.
            searchEngineView.recentProductsListener?.onSearchTermInput()

            text?.let { eText ->
                if (eText.isNotEmpty()) {
                    val searchTerm = eText.toString().trim()
                    searchEngineView.viewModel.requestSuggestions(searchTerm)
                } else {
                    // Clearing touches views, so it is posted to the UI thread. It also forgets
                    // lastSearch through cleanFacets(true).
                    searchEngineView.post {
                        searchEngineView.setSuggestionsAdapter(emptyList())
                        searchEngineView.setSuggestionVisible(false)
                        searchEngineView.cleanFacets(true)
                    }
                }
            }
        }
    }

    // Removes the auxiliary fragment and searches the first recognized phrase, or shows the voice error
    private class VoiceCaptureListener(
        private val fragmentManager: FragmentManager,
        private val fragment: ResultAuxiliarFragment,
        private val searchEngineView: AdvanceSearchEngineView
    ) : ResultAuxiliarFragment.OnActivityResultListener {
        /**
         * The fragment is removed first for any request code. Only the first recognized phrase is
         * searched; a cancelled or empty result shows the voice error.
         */
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            fragmentManager.beginTransaction().remove(fragment).commit()
            if (requestCode == VOICE_CAPTURE_REQUEST_CODE) {
                val results = data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                if (resultCode == Activity.RESULT_OK && !results.isNullOrEmpty()) {
                    searchEngineView.search(results[0])
                } else {
                    searchEngineView.showVoiceError()
                }
            }
        }
    }

    //endregion
}
