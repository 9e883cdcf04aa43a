/*
 * Shows a purchases screen made of a ViewPager2, whose pages are purchase types, and a filter
 * panel whose all, store and online buttons (filter values 0, 1 and 2) pick the page and restyle
 * themselves. The purchase mode and the analytics origin travel in the arguments bundle and are
 * read lazily on first use. initializeView picks the starting filter and applies it, which also
 * builds the lazy pager adapter, then wires the scan button, warning view, panel visibility, pager
 * and bottom bar. Bottom bar taps go to the injected tabs presenter, and page changes come only
 * from filter clicks because swiping is turned off.
 */
package es.braratra.elvatec.ui.purchase.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager2.widget.ViewPager2
import butterknife.BindView
import butterknife.OnClick
import butterknife.Optional
import es.braratra.elvatec.R
import es.braratra.elvatec.di.components.AppComponent
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPurchase
import es.braratra.elvatec.manager.Managers
import es.braratra.elvatec.ui.base.BaseContract
import es.braratra.elvatec.ui.base.BaseFragment
import es.braratra.elvatec.ui.base.TabsContract
import es.braratra.elvatec.ui.purchase.adapter.PurchasesPagerAdapter
import es.braratra.elvatec.ui.purchase.viewmodel.MyPurchasesAnalyticsViewModel
import es.braratra.elvatec.ui.scan.activity.ScanProductActivity
import es.braratra.elvatec.ui.widget.ReturnCostsWarningView
import es.braratra.elvatec.ui.widget.bottombar.BottomBarView
import es.braratra.elvatec.ui.widget.bottombar.BottomBarViewNoBehaviour
import es.braratra.elvatec.ui.widget.bottombar.Tab
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.ViewUtils
import javax.inject.Inject

class MyPurchasesTabFragment: BaseFragment(), BaseContract.View{

    companion object {
        private const val PURCHASE_MODE_KEY = "PURCHASE_MODE_KEY"

        @JvmStatic
        fun newInstance(purchaseMode: Int, procedence: ProcedenceAnalyticsPurchase): MyPurchasesTabFragment {
            return MyPurchasesTabFragment().apply {
                arguments = Bundle().apply {
                    putInt(PURCHASE_MODE_KEY, purchaseMode)
                    putSerializable("key_procedence_analytics", procedence)
                }
            }
        }
    }

    @Inject
    lateinit var tabsPresenter: TabsContract.Presenter

    @JvmField
    @BindView(R.id.my_purchases__view__return_cost_warning)
    var viewMyPurchaseWarning: ReturnCostsWarningView? = null

    @JvmField
    @BindView(R.id.my_purchases__view__bottom_actions)
    var bottomBarView: BottomBarView? = null

    @BindView(R.id.my_purchases_filter_panel)
    lateinit var filterPanel: ViewGroup

    @JvmField
    @BindView(R.id.my_purchases_filter_all)
    var filterAllButton: TextView? = null

    @BindView(R.id.my_purchases_filter_online)
    lateinit var filterOnlineButton: TextView

    @JvmField
    @BindView(R.id.my_purchases_filter_online__view__underline)
    var onlineUnderlineView: View? = null

    @BindView(R.id.my_purchases_filter_store)
    lateinit var filterStoreButton: TextView

    @JvmField
    @BindView(R.id.my_purchases_filter_store__view__underline)
    var storeUnderlineView: View? = null

    @JvmField
    @BindView(R.id.my_purchases_scan_ticket_button)
    var scanTicketButton: View? = null

    @BindView(R.id.my_purchases__viewpager__purchases)
    lateinit var myPurchasesViewPager: ViewPager2

    private val analyticsViewModel by lazy {
        ViewModelProviders.of(this).get(MyPurchasesAnalyticsViewModel::class.java)
    }

    override fun getLayoutResource() : Int {
        return R.layout.fragment_my_purchases_tabs
    }

    /**
     * Hands the presenter a throwaway view that only exposes this fragment's activity, so the
     * presenter gets no other reference to the fragment.
     */
    private val tabsClickListener = object : BottomBarViewNoBehaviour.OnTabClickListener {
        override fun onTabClick(currentSelectedPosition: Int, selectedTab: Tab) {
            tabsPresenter.onTabClick(
                object : BaseContract.View {
                    override fun getActivity(): Activity? = this@MyPurchasesTabFragment.activity
                },
                selectedTab
            )
        }

    }

    /**
     * Builds the adapter once, from the purchase types the factory returns for the current tab
     * mode. It is null when there is no activity yet, and callers then get no adapter and page 0.
     */
    private val purchasesPagerAdapter by lazy {
        val types = Managers.purchaseTabsTypesFactory().createPurchaseTypesToShow(onlyOnlineTab())
        activity?.let {
            PurchasesPagerAdapter(it, types, procedence, purchaseMode)
        }
    }

    private val purchaseMode: Int by lazy {
        // Falls back to mode 1 when there are no arguments or the key is missing.
        arguments?.getInt(PURCHASE_MODE_KEY, 1) ?: 1
    }

    private val procedence: ProcedenceAnalyticsPurchase by lazy {
        (arguments?.getSerializable("key_procedence_analytics") as? ProcedenceAnalyticsPurchase)?: ProcedenceAnalyticsPurchase.NOT_DEFINED_BY_DEVELOPER
    }

    private val shouldHaveTabsWithBackgroundInOrders: Boolean by lazy {
        ResourceUtil.getBoolean(R.bool.should_have_tabs_with_background_in_orders)
    }

    /**
     * Starts from the resource default, but initializeView overwrites it before any use.
     */
    private var currentSelectedFilter: Int =
        ResourceUtil.getInteger(R.integer.activity_my_purchases_default_filter_when_show)

    /**
     * True only when the resource flag hides the extra filters and either the mode is 0 or the
     * wallet section is off. For example, with the flag false, mode 1 and the wallet on, the
     * result is false and the store filter stays visible.
     */
    private fun onlyOnlineTab(): Boolean {
        return !ResourceUtil.getBoolean(R.bool.should_show_all_tabs_filters_in_my_purchases)
                && (purchaseMode == 0 || !Managers.wallet().isInWalletSectionEnabled)
    }

    override fun injection(appComponent: AppComponent?) {
        appComponent?.inject(this)
    }

    override fun initializeView(savedInstanceState: Bundle?) {
        // The filter must be applied before the pager setup. Resolving its page index is what
        // first creates the lazy adapter.
        currentSelectedFilter = prepareCurrentFilterTakingIntoAccountPurchaseMode(purchaseMode)
        updateCurrentFilter(currentSelectedFilter)
        setUpScanButton()
        setUpReturnWarningView()
        setFilterPanelVisibility()
        setUpPurchasesPager()
        setUpTab()
    }

    override fun onResume() {
     super.onResume()
        analyticsViewModel.onResume(procedence,null,null)
    }

    private fun setUpTab(){
        bottomBarView?.let{
            it.setOnTabClickListener(tabsClickListener)
        }
    }

    private fun setUpScanButton() {
        scanTicketButton?.setOnClickListener {
            ScanProductActivity.startActivity(activity, 1)
            analyticsViewModel.onScanTicketClicked()
        }
    }

    private fun setUpReturnWarningView() {
        viewMyPurchaseWarning?.setUp(null, null)
    }

    private fun setFilterPanelVisibility() {
        // Because && binds tighter than ||, mode 1 always shows the panel, while mode 2 shows it
        // only when the resource allows tab filters. Mode 0 hides both the panel and the scan
        // button.
        val filterPanelVisibility = purchaseMode == 1
                || purchaseMode == 2
                && ResourceUtil.getBoolean(R.bool.my_purchase_screen_allows_tab_filters)
        ViewUtils.setVisible(filterPanelVisibility, filterPanel, scanTicketButton)
    }

    private fun setUpPurchasesPager() {
        // The store button and online underline are hidden when only the online tab applies.
        val makeVisible = !onlyOnlineTab()
        ViewUtils.setVisible(
            makeVisible,
            filterStoreButton,
            onlineUnderlineView
        )
        // Swiping is off, so the page can change only through filter clicks.
        myPurchasesViewPager.isUserInputEnabled = false
        purchasesPagerAdapter?.let {
            myPurchasesViewPager.adapter = it
        }
    }

    private fun prepareCurrentFilterTakingIntoAccountPurchaseMode(purchaseMode: Int): Int {
        // Only mode 1 uses the configured default filter. Every other mode starts on filter 0.
        return if (purchaseMode == 1) {
            ResourceUtil.getInteger(R.integer.activity_my_purchases_default_filter_when_show)
        } else {
            0
        }
    }

    private fun updateCurrentFilter(filter: Int) {
        this.currentSelectedFilter = filter
        myPurchasesViewPager.setCurrentItem(getIndexPageForFilter(filter), false)
        updateFilterButtons(filter)
    }

    /**
     * Looks up the filter value among the adapter's types and uses its position as the page. For
     * example, with types [2, 1], filter 1 maps to page 1, while a filter not in the list, or no
     * adapter, gives page 0.
     */
    private fun getIndexPageForFilter(filter: Int): Int {
        val types = purchasesPagerAdapter?.purchaseTypes
        val index = types?.indexOf(filter)
        return if (index == null || index == -1) 0 else index
    }

    private fun updateFilterButtons(filter: Int) {
            // Every button is first reset to enabled, and the branch below then disables the
            // selected one to mark it. When the layout has no all button, the online button is
            // marked activated instead.
            filterAllButton?.let {
                it.isEnabled = true
            } ?: run { filterOnlineButton.isActivated = true }
            filterStoreButton.isEnabled = true
            filterOnlineButton.isEnabled = true
        when {
            // Filter 0 restyles only when the all button exists. Otherwise the reset above leaves
            // the online button activated.
            filter == 0 && filterAllButton != null -> updateFilterButtonsAllPurchase()
            filter == 1 -> updateFilterButtonsStorePurchase()
            filter == 2 -> updateFilterButtonsOnlinePurchase()
        }
    }

    private fun updateFilterButtonsAllPurchase() {
        filterAllButton?.let { it.isEnabled = false }
        filterOnlineButton.isActivated = false
    }

    private fun updateFilterButtonsStorePurchase() {
        filterStoreButton.isEnabled = false
        filterOnlineButton.isActivated = false
        setBackgroundTabs(R.color.black, R.color.white)
        // Underline colours are set only when the layout has both underline views.
        if (storeUnderlineView != null && onlineUnderlineView != null) {
            storeUnderlineView?.setBackgroundColor(ResourceUtil.getColor(R.color.black))
            onlineUnderlineView?.setBackgroundColor(ResourceUtil.getColor(R.color.gray_another_light_f9))
        }
    }

    private fun updateFilterButtonsOnlinePurchase() {
        filterOnlineButton.isEnabled = false
        filterStoreButton.isActivated = false
        // The nested checks make sure both underline views are present before either is
        // recoloured.
        storeUnderlineView?.let {
            onlineUnderlineView?.let {
                onlineUnderlineView?.setBackgroundColor(ResourceUtil.getColor(R.color.black))
                storeUnderlineView?.setBackgroundColor(ResourceUtil.getColor(R.color.gray_another_light_f9))
            }
        }
        setBackgroundTabs(R.color.white, R.color.black)
    }

    private fun setBackgroundTabs(colorStore: Int, colorOnline: Int) {
        // Tab background colours change only when the orders-background resource flag is set. The
        // underlines and enabled states are still applied either way.
        if (shouldHaveTabsWithBackgroundInOrders) {
            filterStoreButton.setBackgroundColor(ResourceUtil.getColor(colorStore))
            filterOnlineButton.setBackgroundColor(ResourceUtil.getColor(colorOnline))
        }
    }

    @Optional
    @OnClick(R.id.my_purchases_filter_all)
    fun onClickFilterAll() {
        updateCurrentFilter(0)
    }

    @OnClick(R.id.my_purchases_filter_store)
    fun onClickFilterStore() {
        updateCurrentFilter(1)
    }

    @OnClick(R.id.my_purchases_filter_online)
    fun onClickFilterOnline() {
        updateCurrentFilter(2)
    }

    @Optional
    @OnClick(R.id.my_purchases_back_button)
    fun onClickBack() {
        activity?.onBackPressed()
    }

}
