/*
 * Base for menu screens that pair a ViewPager with a tab strip and an optional bottom bar.
 * Subclasses supply the selected bottom-bar action, a page-change handler and two adapter
 * factories, then call one of the two init methods to attach an adapter and link the tabs to the
 * pager. initializeView wires bottom-bar clicks, hides the wallet and account tabs when the
 * session store is not open for sale, and forwards each page selection to onPageChanged. The event
 * bus is registered only between onResume and onPause, and bottom-bar taps are handed to the tabs
 * presenter.
 */
package es.braratra.elvatec.ui.menu.fragment

import android.view.View
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import butterknife.BindView
import butterknife.OnClick
import butterknife.Optional
import com.squareup.otto.Bus
import es.braratra.elvatec.R
import es.braratra.elvatec.data.SessionData
import es.braratra.elvatec.data.bo.StoreBO
import es.braratra.elvatec.di.components.AppComponent
import es.braratra.elvatec.manager.NavigationManager
import es.braratra.elvatec.manager.WalletManager
import es.braratra.elvatec.ui.base.BaseContract
import es.braratra.elvatec.ui.base.QuaravoFragment
import es.braratra.elvatec.ui.base.TabsContract
import es.braratra.elvatec.ui.home.util.HomeUtils
import es.braratra.elvatec.ui.menu.viewModel.TabPaginatorAnalyticsViewModel
import es.braratra.elvatec.ui.widget.CustomTabLayout
import es.braratra.elvatec.ui.widget.bottombar.BottomBarAction
import es.braratra.elvatec.ui.widget.bottombar.BottomBarView
import es.braratra.elvatec.ui.widget.bottombar.BottomBarViewNoBehaviour
import es.braratra.elvatec.ui.widget.bottombar.Tab
import es.braratra.elvatec.util.StringUtils
import es.braratra.elvatec.util.ViewUtils
import javax.inject.Inject

abstract class TabPaginatorFragment : QuaravoFragment(), BottomBarViewNoBehaviour.OnTabClickListener, BaseContract.View {

    // Injection
    @Inject lateinit var mBus: Bus
    @Inject lateinit var mSessionData: SessionData
    @Inject lateinit var mNavigationManager: NavigationManager
    @Inject lateinit var mWalletManager: WalletManager

    @Inject lateinit var mTabsPresenter: TabsContract.Presenter

    /**
     * Built lazily on first access and scoped to this fragment; only the search click uses it.
     */
    private val analyticsViewModel: TabPaginatorAnalyticsViewModel by lazy {
        ViewModelProviders.of(this).get(TabPaginatorAnalyticsViewModel::class.java)
    }

    // Views
    @BindView(R.id.fragment_menu__tabs) lateinit var mMenuTabs: CustomTabLayout
    @BindView(R.id.fragment_menu__pager) lateinit var mMenuViewPager: ViewPager
    /**
     * Nullable so layouts without this bar still bind; every use of it checks for null first.
     */
    @JvmField @BindView(R.id.fragment_menu__bottom_bar) var mBottomBarView: BottomBarView? = null

    @JvmField @BindView(R.id.fragment_menu__bottom_bar_no_behaviour) var bottomBarNoBehaviour: BottomBarViewNoBehaviour? = null

    override fun injection(appComponent: AppComponent) {
        appComponent.inject(this)
    }

    override fun initializeView() {
        // Bottom-bar setup is skipped unless ViewUtils.canUse(activity) passes, but the page
        // listener below is added either way.
        if (ViewUtils.canUse(activity)) {
            if (mBottomBarView != null) {
                val bottomBar = mBottomBarView!!
                // menuOptionSelected is read here, so subclasses must have it ready before
                // initializeView runs; the tab is only marked if setOnTabClickListener returns a
                // non-null bar.
                bottomBar.setOnTabClickListener(this)?.setTabSelected(menuOptionSelected)
                bottomBar.let {
                    it.setupButtonsVisibility()

                    val store: StoreBO = mSessionData.store
                    // A store closed for sale hides the wallet and my-account tabs.
                    if (!store.openForSale) {
                        disableMenuButtons()
                    }
                }
            }
        }

        // Only page selection is forwarded. Each call adds another listener, so a second
        // initializeView call would make onPageChanged fire twice per page change.
        mMenuViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                onPageChanged(position)
            }
        })
    }

    protected abstract val menuOptionSelected: BottomBarAction

    protected abstract fun onPageChanged(position: Int)

    abstract fun createFragmentPagerAdapter(tabNames: List<String>): FragmentPagerAdapter

    abstract fun createFragmentStatePagerAdapter(tabNames: List<String>): FragmentStatePagerAdapter

    protected fun initViewPagerWithTabLayout(tabNames: List<String>) {
        // Titles are converted before the adapter is built; the visibility check below uses the
        // original count, which is the same size.
        val toTitleCaseTabNames = tabNames.map { StringUtils.toTitleCase(it) }
        mMenuViewPager.adapter = createFragmentPagerAdapter(toTitleCaseTabNames)
        mMenuTabs.setupWithViewPager(mMenuViewPager)
        // With zero or one tab name the strip is hidden.
        ViewUtils.setVisible(tabNames.size > 1, mMenuTabs)

        // Open the second tab when a drop point was already selected
        arguments?.let {
            // The tab count check keeps index 1 from being selected when there is only one page.
            // For example, with two tab names and the flag set to true, the pager opens on the
            // second page.
            if (it.containsKey("es.braratra.elvatec.ui.order.activity.DeliveryPointListActivity.KEY_IS_DROPPOINT_SELECTED") &&
                    it.getBoolean("es.braratra.elvatec.ui.order.activity.DeliveryPointListActivity.KEY_IS_DROPPOINT_SELECTED") &&
                    mMenuTabs.tabCount > 1) {
                mMenuViewPager.currentItem = 1
            }
        }
    }

    /**
     * Lets Java callers omit forceShowTabs; passing true shows the strip even for a single tab.
     */
    @JvmOverloads
    protected fun initViewPagerStateWithTabLayout(tabNames: List<String>, forceShowTabs: Boolean = false) {
        val toTitleCaseTabNames = tabNames.map { StringUtils.toTitleCase(it) }
        mMenuViewPager.adapter = createFragmentStatePagerAdapter(toTitleCaseTabNames)
        mMenuTabs.setupWithViewPager(mMenuViewPager)
        ViewUtils.setVisible(tabNames.size > 1 || forceShowTabs, mMenuTabs)
    }

    /**
     * Only the behaviour-driven bar is affected; the other bar field is left as it is.
     */
    fun disableMenuButtons() {
        mBottomBarView?.setTabVisibility(BottomBarAction.WALLET, View.GONE)
        mBottomBarView?.setTabVisibility(BottomBarAction.MY_ACCOUNT, View.GONE)
    }

    override fun onResume() {
        super.onResume()
        // Paired with unregister in onPause, so bus events reach this fragment only while it is
        // resumed.
        mBus.register(this)
        mBottomBarView?.let {
            // The bottom bar is set up again from the wallet manager on every resume.
            HomeUtils.setupBottomBarView(mWalletManager, it)
        }
    }

    override fun onPause() {
        super.onPause()
        mBus.unregister(this)
    }

    @Optional
    @OnClick(R.id.fragment_menu__toolbar_search_imv)
    fun onSearchClick() {
        if (ViewUtils.canUse(activity)) {
            mNavigationManager.goToProductSearchActivity(activity)
            analyticsViewModel.onGoToProductSearchButtonClicked()
        }
    }

    /**
     * The position is ignored; the presenter receives this fragment as its view along with the
     * tab.
     */
    override fun onTabClick(position: Int, tab: Tab) {
        mTabsPresenter.onTabClick(this, tab)
    }

    fun selectTab(position: Int) {
        // An out-of-range position yields null, and then no tab is selected.
        mMenuTabs.getTabAt(position)?.select()
    }

    /**
     * Null until one of the init methods assigns an adapter.
     */
    val adapter: PagerAdapter?
        get() = mMenuViewPager.adapter

}
