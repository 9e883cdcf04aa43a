/*
 * Shows the home screen with a collapsing app bar that swaps an in-content product search area for
 * a toolbar search icon and container as the bar collapses and expands. Collaborators are injected
 * in injection, and views are bound by ButterKnife, so initializeView can wire the offset
 * listener, bottom bar and view model observers only after both have run. Search results arrive
 * through OnSearchListener callbacks or a voice recognition result, and a finished search opens
 * the product list. Clicks on bottom bar tabs go to the tabs presenter. An activity-scoped view
 * model can request focus on the search input and pushes wishlist counts to the cart view.
 */
package es.braratra.elvatec.ui.home.fragment

import android.content.Intent
import android.speech.RecognizerIntent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import butterknife.BindView
import butterknife.OnClick
import butterknife.Optional
import es.braratra.elvatec.inditexextensions.view.setVisible
import com.google.android.material.appbar.AppBarLayout
import es.braratra.elvatec.R
import es.braratra.elvatec.data.SessionData
import es.braratra.elvatec.data.bo.SearchResponseBO
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.di.components.AppComponent
import es.braratra.elvatec.inditexanalytics.contract.AnalyticsProcedenceInfo
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsScan
import es.braratra.elvatec.inditexanalytics.enums.TabInfo
import es.braratra.elvatec.manager.NavigationManager
import es.braratra.elvatec.ui.base.BaseContract
import es.braratra.elvatec.ui.base.QuaravoFragment
import es.braratra.elvatec.ui.base.TabsContract
import es.braratra.elvatec.ui.category.contract.CategoryListContract
import es.braratra.elvatec.ui.home.viewmodel.CMSLinkViewModel
import es.braratra.elvatec.ui.product.activity.ProductListActivity
import es.braratra.elvatec.ui.widget.bottombar.BottomBarAction
import es.braratra.elvatec.ui.widget.bottombar.BottomBarViewNoBehaviour
import es.braratra.elvatec.ui.widget.bottombar.Tab
import es.braratra.elvatec.ui.widget.searchengine.AdvanceSearchEngineView
import es.braratra.elvatec.ui.widget.searchengine.OnSearchListener
import es.braratra.elvatec.ui.widget.searchengine.controller.SearchManager
import es.braratra.elvatec.util.AnimationUtils
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.ViewUtils
import es.braratra.elvatec.util.animatedviews.AnimatedCartView
import javax.inject.Inject
import kotlin.math.absoluteValue

class CMSMainHomeFragmentWithSearchView : QuaravoFragment(), OnSearchListener, BottomBarViewNoBehaviour.OnTabClickListener, AnalyticsProcedenceInfo {

    @Inject
    lateinit var sessionData: SessionData
    @Inject
    lateinit var mPresenter: CategoryListContract.Presenter
    @Inject
    lateinit var tabsPresenter: TabsContract.Presenter

    @Inject
    lateinit var mSearchManager: SearchManager

    @Inject
    lateinit var mNavigationManager: NavigationManager

    @BindView(R.id.fragment_menu__bottom_bar)
    @JvmField
    var bottomBarView: BottomBarViewNoBehaviour? = null

    @BindView(R.id.fragment_home__img__country_change)
    @JvmField
    var countryImg: ImageView? = null

    @BindView(R.id.toolbar_logo)
    @JvmField
    var toolbarLogo: View? = null

    @BindView(R.id.cms_main__img__search_toolbar)
    @JvmField
    var searchToolbarImg: ImageView? = null

    @BindView(R.id.cms_home__view__search)
    @JvmField
    var mSearchView: AdvanceSearchEngineView? = null

    @BindView(R.id.toolbar__view__cart)
    @JvmField
    var animatedCartView: AnimatedCartView? = null

    @BindView(R.id.cms_main__container__search)
    @JvmField
    var serchContainer: ViewGroup? = null

    @BindView(R.id.cms_main__appbar)
    @JvmField
    var appBarLayout:AppBarLayout? = null

    @BindView(R.id.cms_main__container__products_search)
    @JvmField
    var homeProductsSearch: View? = null

    private var cmsLinkViewModel: CMSLinkViewModel? = null
    /**
     * Stops a second fade-out from being assigned while one is pending; the fade's end listener
     * sets it back to true.
     */
    private var canAnimate = true
    /**
     * Holds the latest collapse state, so a fade that ends after the bar has expanded again does
     * not hide the product search.
     */
    private var isAppBarCollapsed = false

    /**
     * onActivityResult treats results carrying this code as speech recognition results.
     */
    val REQUEST_CODE_VOICE_SEARCH = 1000

    /**
     * Kept as a field and passed to the wishlist LiveData; it does nothing while the cart view is
     * not bound.
     */
    private val wishListItemCountObserver = object: Observer<Int> {
        override fun onChanged(integer: Int) {
            animatedCartView?.setWishlistCount(integer)
        }
    }


    companion object {
        fun newInstance(): CMSMainHomeFragmentWithSearchView {
            return CMSMainHomeFragmentWithSearchView()
        }
    }

    override fun injection(appComponent: AppComponent?) {
        appComponent?.inject(this)
    }

    override fun getLayoutResource(): Int = R.layout.cms_main_home_fragment_with_searchview

    override fun getPresenter(): BaseContract.Presenter<*>? = null

    override fun initializeView() {
        setOpenSelectEndpointLongClick(toolbarLogo)
        mSearchView?.searchListener = this
        mSearchView?.setProcedence(ProcedenceAnalyticsScan.HOME)
        // The root view's scroll flags are cleared only when its layout params are
        // AppBarLayout.LayoutParams; otherwise the cast gives null and nothing changes.
        if (ResourceUtil.getBoolean(R.bool.disable_search_scroll_flags_in_home_fragment)) {
            var lp : AppBarLayout.LayoutParams? = view?.layoutParams as? AppBarLayout.LayoutParams
            lp?.scrollFlags = 0
        }

        appBarLayout?.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener{
            override fun onOffsetChanged(appBarLayout: AppBarLayout, i: Int) {
                // A new fade is built on every offset change, but it is attached to the view only
                // when canAnimate allows.
                val fadeOut = AnimationUtils.fadeOut(300)
                // The offset is 0 when expanded and reaches -totalScrollRange when fully
                // collapsed. With a range of 200, an offset of -200 gives 200 - 200 = 0
                // (collapsed), while -150 gives -50 (not collapsed).
                val isCollapsed = i.absoluteValue - appBarLayout.totalScrollRange == 0 //Collapsed it's a negative integer
                isAppBarCollapsed = isCollapsed

                fadeOut.setAnimationListener(object : AnimationUtils.AnimationEndListener() {
                    override fun onAnimationEnd(animation: Animation) {
                        canAnimate = true
                        // This uses the latest collapse state when the fade ends. The
                        // product search is hidden only if the bar is still collapsed.
                        if (isAppBarCollapsed) {
                            ViewUtils.setInvisible(true, homeProductsSearch)
                        }
                    }
                })

                // When collapsed, the product search fades and the toolbar search appears. When
                // expanded, the product search is shown again at once and the toolbar search is
                // hidden.
                if (isCollapsed) {
                    if (canAnimate) {
                        homeProductsSearch?.animation = fadeOut
                        canAnimate = false
                    }
                    ViewUtils.setVisible(true, serchContainer, searchToolbarImg)
                } else {
                    ViewUtils.setInvisible(false, homeProductsSearch)
                    ViewUtils.setVisible(false, serchContainer, searchToolbarImg)
                }
            }
        })
        // Change country label
        countryImg.setVisible(!sessionData.store.openForSale)
        // Select HOME button
        bottomBarView?.let { bottomBar ->
            bottomBar.setOnTabClickListener(this)?.let { tabBehaviour ->
                tabBehaviour.setTabSelected(BottomBarAction.HOME)
            }
            bottomBar.setupButtonsVisibility()
            // This runs after setupButtonsVisibility, so for a store that is not open for sale its
            // GONE settings are the last ones applied to the wallet and account tabs.
            if (!sessionData.store.openForSale) {
                disableMenuButtons()
            }
        }
        // The view model comes from the activity, so other components of the same activity can
        // share it. Observers are tied to viewLifecycleOwner and end when this fragment's view is
        // destroyed.
        activity?.takeIf { ViewUtils.canUse(it) }?.let { activity ->
            cmsLinkViewModel = ViewModelProviders.of(activity).get(CMSLinkViewModel::class.java)
            // The emitted value is ignored; any emission moves focus to the search input.
            cmsLinkViewModel?.showSearchEngineLiveData?.observe(viewLifecycleOwner, Observer {
                mSearchView?.searchInput?.requestFocus()
            })
            cmsLinkViewModel?.wishlistItemCountLiveData?.observe(viewLifecycleOwner, wishListItemCountObserver)
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume cancels whatever search the search view still holds.
        mSearchView?.cancel()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE_VOICE_SEARCH) {
            // Only the first recognition result is searched. A null intent or a missing extra
            // leaves the search untouched.
            data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.let {
                mSearchView?.search(it[0])
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onSearchFinished(searchResponse: SearchResponseBO) {
        // The single search term is wrapped in a list because ProductListActivity.startActivity
        // takes a list of terms.
        val searchTerms = ArrayList<String>()
        searchTerms.add(searchResponse.searchTerm.termSearch)
        ProductListActivity.startActivity(activity, searchTerms, null)
    }

    /**
     * A search with zero results needs no action on this screen.
     */
    override fun onZeroResultsSearchFinished(searchResponseBO: SearchResponseBO) {

    }

    /**
     * A cancelled search needs no action on this screen.
     */
    override fun onCancelSearch() {

    }

    /**
     * Does nothing unless the child fragment in the CMS container is a CMSMainHomeFragment.
     */
    fun collapseAllCategories() {
        (childFragmentManager.findFragmentById(R.id.cms_main__view__cms_fragment) as? CMSMainHomeFragment)?.collapseCategories()
    }

    /**
     * Hides the wallet and account tabs; it is called for stores that are not open for sale.
     */
    fun disableMenuButtons() {
        bottomBarView?.let { bottomBar ->
            bottomBar.setTabVisibility(BottomBarAction.WALLET, View.GONE)
            bottomBar.setTabVisibility(BottomBarAction.MY_ACCOUNT, View.GONE)
        }
    }

    @Optional
    @OnClick(R.id.cms_main__img__scan_toolbar)
    fun onScanClick() {
        DIManager.getAppComponent().navigationManager.goToProductScanActivity(activity)
    }

    /**
     * The toolbar search icon and the search hint both open the same search screen.
     */
    @Optional
    @OnClick(R.id.cms_main__img__search_toolbar, R.id.cms_main__view__search_hint)
    fun onSearchClick() {
        DIManager.getAppComponent().navigationManager.goToSearchScreen(activity, false)
    }

    @Optional
    @OnClick(R.id.fragment_home__img__country_change)
    fun onChangeStoreClick() {
        DIManager.getAppComponent().navigationManager.goToSelectStore(activity, null, true)
    }

    override fun onTabClick(position: Int, tab: Tab) {
        // Passes this fragment to the presenter along with the tab, so the presenter has the
        // context it acts on.
        tabsPresenter.onTabClick(this, tab)
    }

    /**
     * Reports the home tab as the analytics origin of actions taken here.
     */
    override val procedenceInfo: TabInfo get() {
        return TabInfo.HOME_TAB
    }
}
