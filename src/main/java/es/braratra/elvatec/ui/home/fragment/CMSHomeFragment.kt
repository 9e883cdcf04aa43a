/*
 * Drives the CMS home screen on top of CMSFragment. It filters loaded widgets against configured
 * and loaded category ids, and forwards scroll, carousel and click events to the analytics view
 * model and an optional CMSHomeListener. When the arguments carry KEY_FORCE_URL_CMS, it loads the
 * store list and fills the store and language selectors, pre-selecting them from that URL. Picking
 * a language then rebuilds the CMS URL, resets repository data, saves the URL in session data and
 * navigates home. Selection listeners are attached only after any pre-selection, and
 * categoryIdList stays null until a non-empty category list arrives.
 */
package es.braratra.elvatec.ui.home.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import butterknife.Optional
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.AdvanceSpotLinkBO
import es.braratra.elvatec.data.bo.LanguageBO
import es.braratra.elvatec.data.bo.StoreBO
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.data.repository.Status
import es.braratra.elvatec.data.repository.cms.CMSRepository
import es.braratra.elvatec.data.repository.config.AppConfiguration
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexcms.entities.bo.CMSCategoryBO
import es.braratra.elvatec.inditexcms.entities.bo.CMSLinkBO
import es.braratra.elvatec.inditexcms.entities.bo.CMSWidgetBO
import es.braratra.elvatec.inditexextensions.view.isNotEmpty
import es.braratra.elvatec.ui.cms.CMSFragment
import es.braratra.elvatec.ui.menu.viewModel.CategoryViewModel
import es.braratra.elvatec.ui.user.fragment.SelectionDialogFragment
import es.braratra.elvatec.ui.widget.cms.CMSMSpotWithCloseButtonFragment
import es.braratra.elvatec.ui.widget.input.TextInputView
import es.braratra.elvatec.ui.widget.shippingStatusView.ShippingStatusView
import es.braratra.elvatec.util.ViewUtils
import es.braratra.elvatec.util.mspots.advanced_spot.MSpotPagerView
import es.braratra.elvatec.util.mspots.advanced_spot.SpotListener
import es.braratra.elvatec.util.mspots.advanced_spot.mapToCmsLink

class CMSHomeFragment : CMSFragment() {

    /**
     * Created on first use and scoped to this fragment; its category id list is what fills
     * categoryIdList.
     */
    private val categoryViewModel: CategoryViewModel by lazy { ViewModelProvider(this).get(CategoryViewModel::class.java) }

    /**
     * Views injected by ButterKnife, kept nullable, so every use below goes through a null check
     * or safe call.
     */
    @JvmField
    @BindView(R.id.cms_selector__label__store)
    var storeSelector: TextInputView? = null

    @JvmField
    @BindView(R.id.cms_selector__label__language)
    var languageSelector: TextInputView? = null

    @JvmField
    @BindView(R.id.cms_selector__container__cms_test)
    var cmsTestSelector: View? = null

    @JvmField
    @BindView(R.id.footer_home_pager_spot)
    var footerHomeSpot: MSpotPagerView? = null

    @JvmField
    @BindView(R.id.top_home_pager_spot)
    var topHomeSpot: MSpotPagerView? = null

    @JvmField
    @BindView(R.id.home__shipping_status_view)
    var shippingStatusView: ShippingStatusView? = null

    @JvmField
    @BindView(R.id.home__container__top_mspot)
    var homeSpotView: View? = null

    private var listener: CMSHomeListener? = null

    /**
     * While null, isValidWidgetCategoryId checks only the configured allowed list.
     */
    private var categoryIdList: List<String>? = null

    /**
     * Converts pager spot links to CMSLinkBO so spot clicks take the same path, analytics and
     * listener included, as CMS item clicks.
     */
    private val spotsListener = object : SpotListener {
        override fun onLinkClicked(spotLink: AdvanceSpotLinkBO) {
            actionOnCmsItemClicked(spotLink.mapToCmsLink())
        }
    }

    /**
     * Does nothing unless the result is a non-empty SUCCESS and both selectors are bound.
     */
    private val storeListObserver = Observer { storeListResource: Resource<List<StoreBO>>? ->
        if (storeSelector != null && languageSelector != null && storeListResource != null
            && storeListResource.status == Status.SUCCESS && storeListResource.data != null && storeListResource.data.isNotEmpty()
        ) {
            // The debug container, hidden in onActivityCreated, is shown here only when debug mode
            // is on.
            ViewUtils.setVisible(isCmsDebugModeEnable, cmsTestSelector)
            storeSelector?.setSelectionItems(storeListResource.data, fragmentManager)

            val arguments = arguments
            if (arguments != null) {
                // Element 0 of the parsed forced URL is looked up as a store code, and element 1
                // is matched against that store's supported language codes.
                CMSRepository.getCountryLanguage(arguments.getString("KEY_FORCE_URL_CMS", null))?.let { deepLinkStoreData ->
                    if (deepLinkStoreData.isNotEmpty()) {
                        cmsRepository.getStore(deepLinkStoreData[0])?.let { store ->
                            storeSelector?.setItemSelectedByName(store.countryName)
                            languageSelector?.setSelectionItems(store.supportedLanguages, fragmentManager)
                            // When no code matches, getLanguage returns null and the language is
                            // left unselected.
                            getLanguage(deepLinkStoreData[1], store.supportedLanguages)?.let{ language ->
                                languageSelector?.setItemSelectedByName(language.name)
                            }
                        }
                    }
                }
            }

            // Attached after the deep-link pre-selection, so they react to choices the user makes
            // from here on.
            storeSelector?.setOnItemSelectedListener(selectStoreListener)
            languageSelector?.setOnItemSelectedListener(selectLanguageListener)
        }
    }

    /**
     * Failed or empty results leave the previous categoryIdList in place; only a non-empty success
     * replaces it.
     */
    private val categoryIdListObserver =
        Observer<Resource<List<String>>> { categoryIdListResource: Resource<List<String>> ->
            if (Status.SUCCESS == categoryIdListResource.status) {
                if (categoryIdListResource.data != null
                    && categoryIdListResource.data.isNotEmpty()) {
                    categoryIdList = categoryIdListResource.data
                }
            }
        }

    /**
     * A new store replaces the language options with that store's languages and clears the
     * selection, so a language from the previous store cannot stay selected.
     */
    private val selectStoreListener = SelectionDialogFragment.OnItemSelectedListener { item ->
        cmsRepository.getStore(item.sendCode)?.let { store ->
            if (languageSelector != null) {
                languageSelector?.setSelectionItems(store.supportedLanguages, fragmentManager)
                languageSelector?.clearSelection()
            }
        }
    }

    private val selectLanguageListener = SelectionDialogFragment.OnItemSelectedListener {
        val arguments = arguments
        // Copied to locals so the null checks below smart-cast; the mutable fields themselves
        // cannot be smart-cast.
        val storeSelector : TextInputView? = this@CMSHomeFragment.storeSelector
        val languageSelector: TextInputView? = this@CMSHomeFragment.languageSelector
        if (storeSelector != null && languageSelector != null && arguments != null && arguments.containsKey("KEY_FORCE_URL_CMS")) {
            // Combines the forced URL with the send codes of the chosen store and language.
            val finalUrlForced = cmsRepository.getFinalUrlForced(
                arguments.getString("KEY_FORCE_URL_CMS"),
                storeSelector.itemSelected.sendCode, languageSelector.itemSelected.sendCode
            )
            // Order matters: data is reset, the new URL is stored under CMS_URL_FROM_DEEP_LINK,
            // and only then is home opened.
            cmsRepository.resetData()
            val appComponent = DIManager.getAppComponent()
            appComponent.sessionData.setData("CMS_URL_FROM_DEEP_LINK", finalUrlForced)
            appComponent.navigationManager.goToHome(activity)
        }
    }

    override fun initializeView(view: View) {
        super.initializeView(view)

        // Analytics is initialized with this screen's gender before any carousel or click events
        // reach it.
        cmsHomeAnalyticsViewModel?.initializeViewModel(gender)

        // Bound to the view lifecycle, so the observer stops with the view.
        categoryViewModel.categoryIdListLiveData.observe(viewLifecycleOwner, categoryIdListObserver)
        footerHomeSpot?.setSpotListener(spotsListener)
        topHomeSpot?.setSpotListener(spotsListener)
        // Runs after the listeners are set; it only acts for the men and women genders.
        setUpTopMspot()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Hidden by default; the store observer shows it again in debug mode.
        ViewUtils.setVisible(false, cmsTestSelector)
        val arguments = arguments
        if (arguments != null) {
            if (arguments.containsKey("KEY_FORCE_URL_CMS")) {
                // The store list is requested only in forced-URL mode; otherwise the selectors are
                // never filled.
                cmsRepository.getStoreList().observe(viewLifecycleOwner, storeListObserver)
            }
            // The title comes from a string resource id passed in the arguments.
            if (arguments.containsKey("KEY_TOOLBAR_TITTLE_STRING_RES")) {
                setToolbarTitle(arguments.getInt("KEY_TOOLBAR_TITTLE_STRING_RES"))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Mirrors onPause; the shipping status is reloaded on every resume.
        footerHomeSpot?.resumeAnimation()
        shippingStatusView?.loadData()
    }

    override fun onPause() {
        // The footer animation is stopped before the base class pauses.
        footerHomeSpot?.pauseAnimation()
        super.onPause()
    }

    override fun onCMSScrollStateChanged(recyclerView: RecyclerView?, newState: Int) {
        // With no listener set, scroll changes are dropped.
        listener?.onItemScrolled(newState)
    }

    override fun onCarouselChangeVisiblePositions(
        firstVisiblePosition: Int,
        lastVisiblePosition: Int,
        state: Int,
        dataList: List<*>?,
        id: String?
    ) {
        super.onCarouselChangeVisiblePositions(
            firstVisiblePosition,
            lastVisiblePosition,
            state,
            dataList,
            id
        )
        // Analytics receives the same visible range only after the base class has handled it.
        cmsHomeAnalyticsViewModel?.onProductListScrolled(firstVisiblePosition, lastVisiblePosition, state, dataList, id)
    }

    override fun onCarouselBound(dataList: List<*>?) {
        super.onCarouselBound(dataList)
        cmsHomeAnalyticsViewModel?.onProductListImpressionsShown(dataList)
    }

    override fun processWidgets(widgets: MutableList<out CMSWidgetBO>): List<CMSWidgetBO> {
        // Uses the default allowed list from AppConfiguration.
        return filterValidWidgets(widgets)
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_cms_home
    }

    override fun onInterceptCategoryTreeHeaderClick(category: CMSCategoryBO): Boolean {
        // Header and item clicks return the same configuration flag, whatever the category.
        return AppConfiguration.isCmsCategoryMenuLinkEnabled()
    }

    override fun onInterceptCategoryTreeItemClick(category: CMSCategoryBO): Boolean {
        return AppConfiguration.isCmsCategoryMenuLinkEnabled()
    }

    override fun actionOnCmsItemClicked(link: CMSLinkBO?) {
        // Base handling runs first, then analytics, then the host listener.
        super.actionOnCmsItemClicked(link)
        cmsHomeAnalyticsViewModel.onCmsItemClicked(link)
        listener?.onItemClicked()

    }

    // Removes slider children linking to categories that are not allowed, and sliders left without children
    private fun filterValidWidgets(
        sourceList: List<CMSWidgetBO>,
        allowedCategories: List<String>? = AppConfiguration.getCategoryLinkToCheckValues()
    ): List<CMSWidgetBO> {
        // A null or empty allowed list means no filtering: the source list is returned untouched.
        // Example: allowed ["1","2"], categoryIdList ["2"]. A slider whose children link to
        // categories 1 and 2 plus a non-category link keeps the last two. A slider whose only
        // child links to category 1 is dropped.
        if (!allowedCategories.isNullOrEmpty()) {
            val auxList = mutableListOf<CMSWidgetBO>()
            for (widget in sourceList) {
                // Sliders are the only widgets that can be removed; other widgets are always kept,
                // with only their children filtered.
                if ("slider" == widget.type) {
                    val sliderWidget = widget.childrenWidgets
                    var auxSliderList : List<CMSWidgetBO>? = null
                    if (sliderWidget != null) {
                        val validSliderChildren = mutableListOf<CMSWidgetBO>()
                        for (sliderChildWidget in sliderWidget) {
                            val categoryId = getCategoryId(sliderChildWidget)
                            // Children with no category link are kept; children with a category
                            // link must pass isValidWidgetCategoryId.
                            if (categoryId == null || isValidWidgetCategoryId(allowedCategories, categoryId)) {
                                validSliderChildren.add(sliderChildWidget)
                            }
                        }

                        // Kept children are filtered again, so sliders nested inside them are
                        // cleaned the same way.
                        auxSliderList = filterValidWidgets(validSliderChildren, allowedCategories)
                    }
                    if (auxSliderList != null && auxSliderList.isNotEmpty()) {
                        // Writes the filtered children back into the widget object itself instead
                        // of a copy.
                        widget.childrenWidgets = auxSliderList
                        auxList.add(widget)
                    }
                } else {
                    val childrenWidgets = widget.childrenWidgets
                    if (childrenWidgets != null) {
                        widget.childrenWidgets = filterValidWidgets(childrenWidgets, allowedCategories)
                    }
                    auxList.add(widget)
                }
            }
            return auxList
        } else {
            return sourceList
        }
    }

    private fun isValidWidgetCategoryId(
        allowedCategories: List<String>,
        widgetCategoryId: String
    ): Boolean {
        val isContainedCategoryId = allowedCategories.contains(widgetCategoryId)
        // Both conditions must hold: the id is in the configured list and, once categories are
        // loaded, also in categoryIdList.
        return (isContainedCategoryId && (categoryIdList == null
                || (categoryIdList?.contains(widgetCategoryId) ?: false)))
    }

    private fun getCategoryId(padre: CMSWidgetBO): String? {
        val link = padre.link
        var categoryId: String? = null
        if (link != null) {
            categoryId = link.categoryId
            // Only links of type categoryLink count; any other link type yields null, so the
            // widget is treated as uncategorized and kept.
            if ("categoryLink" != link.type) {
                categoryId = null
            }
        }
        return categoryId
    }

    private fun getLanguage(languageCode: String?, languageList: List<LanguageBO>): LanguageBO? {
        // Null or empty codes match nothing.
        if (languageCode.isNullOrEmpty()) {
            return null
        }

        // Returns the first language whose code equals the given code.
        languageList.forEach {
            if (languageCode == it.code) {
                return it
            }
        }
        return null
    }

    @Optional
    @OnClick(R.id.cms_facade_home__search_bar)
    fun onSearchBarClick() {
        // The analytics event is sent before navigating to search.
        cmsHomeAnalyticsViewModel?.onSearchBarButtonClicked()
        DIManager.getAppComponent().navigationManager.goToSearchScreen(activity, false)
    }

    fun setCMSHomeListener(cmsHomeListener: CMSHomeListener) {
        listener = cmsHomeListener
    }

    private fun setUpTopMspot(){
        // Any other gender gets no top spot.
        if(gender in arrayOf(MEN, WOMEN)){
            homeSpotView?.let { spotContainer ->
                val spotName = when(gender){
                    // Women get MSPOT_HOME; men get MSPOT_HOME_MEN.
                    WOMEN -> MSPOT_HOME
                    MEN -> MSPOT_HOME_MEN
                    else -> MSPOT_HOME_MEN
                }
                val paretoSpot = CMSMSpotWithCloseButtonFragment.newInstanceWithSpotName(spotName, true)
                // replace swaps out whatever fragment the container already holds, so running
                // setup again does not stack spots.
                childFragmentManager.beginTransaction().replace(spotContainer.id, paretoSpot, TAG_TOP_SPOT).commit()
            }
        }
    }

    /**
     * Implemented by the host to receive scroll states and item clicks from this screen.
     */
    interface CMSHomeListener {
        fun onItemScrolled(newState: Int)
        fun onItemClicked()
    }

    companion object {
        private const val MSPOT_HOME = "mspot-home"
        private const val MSPOT_HOME_MEN = "mspot-home-men"
        private const val WOMEN = "women"
        private const val MEN = "men"
        private const val TAG_TOP_SPOT = "TAG_TOP_SPOT"

        /**
         * Puts the forced URL, debug flag, gender and optional title resource into the fragment's
         * arguments through setArguments.
         */
        fun newInstance(
            forceCMSUrl: String?,
            isCmsDebugMode: Boolean,
            gender: String,
            toolbarTitleStringRes: Int? = null
        ): CMSHomeFragment {
            val fragment = CMSHomeFragment()
            setArguments(
                forceCMSUrl,
                isCmsDebugMode,
                gender,
                fragment,
                toolbarTitleStringRes
            )
            return fragment
        }

        fun newInstance(gender: String): CMSHomeFragment {
            // Plain home: no forced URL, debug mode off and no toolbar title.
            return newInstance(null, false, gender, null)
        }
    }
}
