/*
 * Hosts a wishlist page and a giftlist page in a view pager under a tab layout, with the app's
 * bottom bar below them. Once the activity is usable, the fragment builds the tabs and the pager
 * adapter and then wires the two together. Tab selection moves the pager, and page swipes move and
 * select the tab. Bottom-bar clicks go to the injected tabs presenter, and each resume refreshes
 * the bottom bar and reports to the analytics view model.
 */
package es.braratra.elvatec.ui.wishCart.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import butterknife.BindView
import es.braratra.elvatec.inditexextensions.view.setVisible
import com.google.android.material.tabs.TabLayout
import es.braratra.android.project.features.wishlist.domain.isGiftlistEnabled
import es.braratra.elvatec.R
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.di.components.AppComponent
import es.braratra.elvatec.inditexanalytics.contract.AnalyticsProcedenceInfo
import es.braratra.elvatec.inditexanalytics.enums.TabInfo
import es.braratra.elvatec.manager.WalletManager
import es.braratra.elvatec.ui.base.BaseContract
import es.braratra.elvatec.ui.base.BaseFragment
import es.braratra.elvatec.ui.base.TabsContract
import es.braratra.elvatec.ui.home.util.HomeUtils
import es.braratra.elvatec.ui.widget.CustomTabLayout
import es.braratra.elvatec.ui.widget.bottombar.BottomBarAction
import es.braratra.elvatec.ui.widget.bottombar.BottomBarView
import es.braratra.elvatec.ui.widget.bottombar.BottomBarViewNoBehaviour
import es.braratra.elvatec.ui.widget.bottombar.Tab
import es.braratra.elvatec.ui.wishCart.adapter.WishListGiftListPagerAdapter
import es.braratra.elvatec.ui.wishCart.viewmodel.MultipleWishListAnalyticsViewModel
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.ViewUtils
import javax.inject.Inject

class GiftWishListFragment : BaseFragment(), BaseContract.View, BottomBarViewNoBehaviour.OnTabClickListener,
    TabLayout.OnTabSelectedListener, ViewPager.OnPageChangeListener, AnalyticsProcedenceInfo {

    companion object {

        @JvmStatic
        fun newInstance(): GiftWishListFragment = GiftWishListFragment()
    }

    @BindView(R.id.gift_wishlist__tab_layout__selector)
    lateinit var tabLayout: CustomTabLayout

    @BindView(R.id.gift_wishlist__viewpager__selector)
    lateinit var viewPager: ViewPager

    @BindView(R.id.fragment_multiple_wishlist__bottom_bar)
    lateinit var bottomBarView: BottomBarView

    @Inject
    lateinit var walletManager: WalletManager

    @Inject
    lateinit var tabsPresenter: TabsContract.Presenter

    var adapter: WishListGiftListPagerAdapter? = null
    /**
     * The view model is created lazily and scoped to this fragment, so it is first created on the
     * first resume.
     */
    private val analyticsViewModel: MultipleWishListAnalyticsViewModel by lazy {
        ViewModelProvider(this).get(MultipleWishListAnalyticsViewModel::class.java)
    }

    override fun injection(appComponent: AppComponent) {
        appComponent.inject(this)
    }

    override fun initializeView(savedInstanceState: Bundle?) {
        // Everything below is skipped when the activity can't be used, leaving the tabs, adapter
        // and listeners unset.
        if (ViewUtils.canUse(activity)) {
            initializeBottomBar()
            // Passing false makes the bottom bar visible for a logged-in user.
            onEditModeChange(false)

            tabLayout.setCustomTypeface(ResourceUtil.getString(R.string.font_bold))
            // Tab positions must match the adapter's pages: the wishlist tab is at index 0 and the
            // giftlist tab at index 1.
            tabLayout.addTab(
                tabLayout.newTab()
                    .setText(ResourceUtil.getString(R.string.wishlist_list))
            )
            tabLayout.addTab(
                tabLayout.newTab()
                    .setText(ResourceUtil.getString(R.string.giftlist_list))
            )

            val giftlistEnabled = isGiftlistEnabled()
            // With the giftlist disabled, the tab strip is hidden and the same flag goes to the
            // adapter.
            tabLayout.setVisible(giftlistEnabled)
            adapter =
                WishListGiftListPagerAdapter(
                    childFragmentManager,
                    giftlistEnabled
                )
            viewPager.adapter = adapter
            // Listeners are added only after the adapter is set. A tab select sets the pager page,
            // and the page change selects that tab again, which only reaches the empty
            // onTabReselected.
            tabLayout.addOnTabSelectedListener(this)
            viewPager.addOnPageChangeListener(this)
        }
    }

    override fun getLayoutResource(): Int = R.layout.fragment_gift_wishlist

    override fun onTabClick(position: Int, tab: Tab?) {
        tabsPresenter.onTabClick(this, tab)
    }

    override fun onResume() {
        super.onResume()
        analyticsViewModel.onResume()
        HomeUtils.setupBottomBarView(walletManager, bottomBarView)
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab or position is ignored.
        tab?.position?.let { viewPager.currentItem = it }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // This moves the indicator during a drag. For example, position 0 with offset 0.5 puts it
        // halfway between the two tabs.
        tabLayout.setScrollPosition(position, positionOffset, true)
    }

    override fun onPageSelected(position: Int) {
        tabLayout.getTabAt(position)?.select()
    }

    private fun initializeBottomBar() {
        bottomBarView.setupButtonsVisibility()
        // The wishlist entry is marked as the current bottom-bar tab.
        bottomBarView.setOnTabClickListener(this).setTabSelected(BottomBarAction.WISHLIST)
    }

    private fun onEditModeChange(activeEditMode: Boolean) {
        // For a guest the bottom bar's visibility is left unchanged.
        if (DIManager.getAppComponent().sessionData.isUserLogged) {
            ViewUtils.setVisible(!activeEditMode, bottomBarView)
        }
    }

    /**
     * Analytics events from this screen report the wishlist tab as their origin.
     */
    override val procedenceInfo: TabInfo get() {
        return TabInfo.WISHLIST_TAB
    }
}
