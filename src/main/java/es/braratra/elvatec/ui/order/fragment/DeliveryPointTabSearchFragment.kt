/*
 * Shows a delivery-point search screen with a stores tab and a drop-point tab, backed by a
 * DeliveryPointListViewModel shared with the host activity. initializeView builds the pager from
 * the arguments bundle and connects a Google API client. Once the client is connected it requests
 * location, and the first fix (or null after a refused permission) goes to the view model as the
 * first location. Typed searches, page changes and the store-disabled advice all reach the view
 * model's search and filter calls, using the current page index and the search text. The view
 * model's totalFounds count drives the result label, its container and the divider, while a
 * separate analytics view model receives screen events classified by getShippingScreen.
 */
package es.braratra.elvatec.ui.order.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import butterknife.BindView
import butterknife.OnClick
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationServices
import com.quaravo.searchview.SearchView
import es.braratra.elvatec.R
import es.braratra.elvatec.contracts.ISearchViewContract
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.di.components.AppComponent
import es.braratra.elvatec.inditexaccessibility.AccessibilityHelper
import es.braratra.elvatec.inditexanalytics.enums.ShippingScreen
import es.braratra.elvatec.inditexextensions.view.isNotEmpty
import es.braratra.elvatec.manager.LocationManager
import es.braratra.elvatec.ui.base.BaseContract
import es.braratra.elvatec.ui.menu.fragment.TabPaginatorFragment
import es.braratra.elvatec.ui.order.activity.MapDetailActivity
import es.braratra.elvatec.ui.order.adapter.DeliveryListAdapter
import es.braratra.elvatec.ui.order.viewmodel.DeliveryPointListViewModel
import es.braratra.elvatec.ui.order.viewmodel.DeliveryPointTabSearchAnalyticsViewModel
import es.braratra.elvatec.ui.widget.StoreDisabledAdviceView
import es.braratra.elvatec.ui.widget.bottombar.BottomBarAction
import es.braratra.elvatec.ui.widget.bottombar.BottomBarView
import es.braratra.elvatec.ui.widget.bottombar.Tab
import es.braratra.elvatec.util.KeyboardUtils
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.ViewUtils
import java.lang.ref.WeakReference
import kotlin.jvm.JvmStatic

/**
 * Hosts the pager of delivery lists and acts as its own listener for location client callbacks,
 * search editor actions, cancel clicks and bottom-bar tab clicks.
 */
class DeliveryPointTabSearchFragment : TabPaginatorFragment(), GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, ISearchViewContract.OnCancelButtonClickListener, BottomBarView.OnTabClickListener, BaseContract.View, TextView.OnEditorActionListener {

    @JvmField
    @BindView(R.id.fragment_tab_delivery_point__view__store_disable_advice)
    var storeDisabledAdviceView: StoreDisabledAdviceView? = null

    @BindView(R.id.fragment_tab_delivery_point__search_view)
    lateinit var searchView: SearchView

    @JvmField
    @BindView(R.id.fragment_tab_delivery_point__label__total_result)
    var totalFoundsLabel: TextView? = null

    @JvmField
    @BindView(R.id.fragment_tab_delivery_point__container__total_result)
    var totalFoundContainer: View? = null

    @BindView(R.id.fragment_tab_delivery_point__label__view_map)
    lateinit var viewMap: TextView

    @JvmField
    @BindView(R.id.fragment_tab_delivery_point__divider)
    var bottomDivider: View? = null

    var googleApiClient: GoogleApiClient? = null
    private var locationListener: MyLocationLister? = null
    /**
     * Set after the first location is handled, so later updates from the same request never reach
     * the view model again.
     */
    private var alreadyGotLocation = false
    /**
     * Scoped to the activity in onActivityCreated, so the list fragments in the pager share the
     * same instance; being lateinit, any read before that assignment throws.
     */
    lateinit var mViewModel: DeliveryPointListViewModel
    /**
     * Index of the visible pager page, 0 for stores and 1 for drop points; it is sent with every
     * search and decides the analytics screen.
     */
    private var mCurrentPage: Int = 0
    /**
     * Scoped to this fragment rather than the activity, unlike mViewModel, and created on first
     * use.
     */
    private val deliveryPointTabSearchAnalyticsViewModel by lazy {
         ViewModelProvider(this).get(DeliveryPointTabSearchAnalyticsViewModel::class.java)
    }

    /**
     * A null count leaves the views as they are; a positive count such as 12 shows the three views
     * with the count formatted into the label, and zero or less hides them.
     */
    private val showTotalFoundObserver = Observer<Int> { integer ->
        if (integer != null) {
            if (integer > 0) {
                ViewUtils.setVisible(true, totalFoundsLabel, totalFoundContainer, bottomDivider)
                totalFoundsLabel?.text = ResourceUtil.getString(R.string.total_picksups_found,
                        integer.toString())
            }
            else {
                ViewUtils.setVisible(false, totalFoundsLabel, totalFoundContainer, bottomDivider)
            }
        }
    }

    /**
     * Location is requested only after the client reports a connection; updates arrive at
     * locationListener.
     */
    override fun onConnected(bundle: Bundle?) {
        LocationManager.requestLocation(activity, googleApiClient, locationListener)
    }

    /**
     * Reconnecting lets onConnected run again and renew the location request.
     */
    override fun onConnectionSuspended(i: Int) {
        googleApiClient?.connect()
    }

    /**
     * Only request code 1 is handled; an empty result array counts as refused.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            1 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    LocationManager.createLocationRequest(googleApiClient, locationListener)
                } else {
                    // Passing null still triggers the first list load, just without a position.
                    onLocationReceived(null)
                }
            }
        }
    }

    /**
     * Does nothing unless both the shipping kind and the tab count were stored by newInstance.
     */
    fun onLocationReceived(location: Location?) {
        arguments?.let {
            if (it.containsKey(KEY_SHIPPING_KIND) && it.containsKey(KEY_TABS)) {
                val shippingKind = it[KEY_SHIPPING_KIND] as String
                val tabs = it[KEY_TABS] as Int
                mViewModel.notifyFirstLocationReceived(location, shippingKind, tabs)
                // The count views stay hidden until the view model publishes a new total through
                // totalFounds.
                ViewUtils.setVisible(false, totalFoundContainer, totalFoundsLabel, bottomDivider)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        searchView.setOnEditorActionListener(this)
        searchView.setOnCancelButtonClickListener(this)

        searchView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // count is the length of the text just inserted, not of the whole field, so any
            // insertion hides the pager and shows the cancel button, while a pure deletion brings
            // the pager back.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                searchView.setCancelViewVisibility(count > 0)
                ViewUtils.setVisible(count == 0, mMenuViewPager)
                // The label reappears only if it already holds text from an earlier total.
                ViewUtils.setVisible(if (count == 0) (totalFoundsLabel?.text).isNotEmpty() else false,
                        totalFoundsLabel,
                        totalFoundContainer,
                        bottomDivider)
            }

            override fun afterTextChanged(s: Editable) {}
        })

        // Tapping the input hides the pager and the count so the search area takes the screen.
        searchView.inputSearchView.setOnClickListener{ view ->
            ViewUtils.setVisible(false, mMenuViewPager, totalFoundsLabel, totalFoundContainer, bottomDivider)
        }

        // Reports the map label as a Button to accessibility services, alongside the helper call
        // below.
        viewMap.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info?.className = Button::class.java.name
            }
        }
        AccessibilityHelper.simulateElementAsButtonForAccessibility(viewMap)
        storeDisabledAdviceView?.let {
            it.setSelectClickListener {
                storeDisabledAdviceClicked()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The current total may still be null if the view model has not published one yet.
        deliveryPointTabSearchAnalyticsViewModel.onResume(getShippingScreen(), mViewModel.totalFounds.value)
    }

    /**
     * Falls back in three steps: re-filter stores with the current text if any store is enabled,
     * otherwise switch to the drop-point tab when it exists, otherwise close the activity. It is
     * also reached from the map result in onActivityResult.
     */
    private fun storeDisabledAdviceClicked() {
        if(mViewModel.isAnyStoreEnabled()){
            mViewModel.filterByStores(searchView.searchText, true)
        }else{
            if(isDropPointTabEnabled()){
                if(mMenuTabs.tabCount > 0)
                    mMenuViewPager.currentItem = DROP
            }
            else{
                if(ViewUtils.canUse(activity)){
                    activity?.finish()
                }
            }
        }
    }

    /**
     * Only the keyboard search action is consumed; any other action returns false so the default
     * handling runs.
     */
    override fun onEditorAction(textView: TextView?, actionId: Int, keyEvent: KeyEvent?): Boolean {
        val insertedText = textView?.text
        var consumed = false
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            ViewUtils.setVisible(false, totalFoundsLabel, totalFoundContainer, bottomDivider)
            KeyboardUtils.hideSoftKeyboard(textView)
            searchText(insertedText.toString())
            consumed = true
        }
        return consumed
    }

    override fun onCancelButtonClick() {
        ViewUtils.setVisible(true, mMenuViewPager)
    }

    /**
     * Shows the pager again, then sends the term with the current page and tab count and tracks
     * it; without the arguments from newInstance nothing is sent.
     */
    private fun searchText(searchTerm: String) {
        ViewUtils.setVisible(true, mMenuViewPager)
        arguments?.let {
            if (it.containsKey(KEY_SHIPPING_KIND) && it.containsKey(KEY_TABS)) {
                val shippingKind = it.getString(KEY_SHIPPING_KIND)
                val tabs = it.getInt(KEY_TABS)
                mViewModel.getDPListSearchTerm(searchTerm, shippingKind, mCurrentPage, tabs)
                mViewModel.trackSearch(searchTerm, mCurrentPage)
            }
        }
    }

    /**
     * Lets the host activity's postponed enter transition start as soon as this fragment is
     * attached.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity = context as? Activity
        activity?.startPostponedEnterTransition()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.let {
            // The activity is used as the store owner so that the pager's list fragments see the
            // same view model.
            mViewModel = ViewModelProvider(it).get(DeliveryPointListViewModel::class.java)
            mViewModel.totalFounds.observe(viewLifecycleOwner, showTotalFoundObserver)
            // The title is set for page 0 first, and onPageChanged updates it when the page
            // changes.
            mViewModel.changeToolbarTitle(0)

            arguments?.let {
                // The drop-point page is preselected only when requested and more than one tab
                // exists.
                if (it.containsKey(KEY_IS_DROPPOINT_SELECTED) && it.getBoolean(KEY_IS_DROPPOINT_SELECTED)) {
                    if(mMenuTabs.tabCount > 1) {
                        mMenuViewPager.currentItem = DROP
                    }
                }
            }
        }
    }

    /**
     * Stores the page before anything else, because the filters, analytics and getShippingScreen
     * all read mCurrentPage; positions other than STORES or DROP skip the filtering.
     */
    override fun onPageChanged(position: Int) {
        mCurrentPage = position
        mViewModel.setTabSelected(mCurrentPage)
        mViewModel.trackPageChanged(position)
        mViewModel.changeToolbarTitle(position)
        setAlphaToTab(position)
        when (position) {
            STORES -> mViewModel.filterByStores(searchView.searchText, false)
            DROP ->  mViewModel.filterByDrop(searchView.searchText)
        }
        // Runs after filtering, so analytics receives the count for the new page.
        deliveryPointTabSearchAnalyticsViewModel.onPageChanged(getShippingScreen(), mViewModel.totalFounds.value)
        mViewModel.resetSelected()
    }

    override val menuOptionSelected: BottomBarAction get() {
        return BottomBarAction.SEARCH
    }

    override fun injection(appComponent: AppComponent) {
        appComponent.inject(this)
    }

    /**
     * Always builds the pager with both titles; the custom tab views and the tab strip appear only
     * when the tab count is above 1.
     */
    override fun initializeView() {
        super.initializeView()
        if (ViewUtils.canUse(activity)) {
            arguments?.let {
                if (it.containsKey(KEY_TABS)) {
                    val tabs = it[KEY_TABS] as Int
                    initViewPagerStateWithTabLayout(listOf(resources.getString(R.string.cronos_stores),
                            resources.getString(R.string.cronos_droptype)))

                    if (tabs > 1) {
                        createCustomTabLayout()
                    }
                    ViewUtils.setVisible(tabs > 1, mMenuTabs)
                }
            }

            val context = context
            // The null check keeps repeated calls from building a second client and listener.
            if (googleApiClient == null && context != null) {
                googleApiClient = GoogleApiClient.Builder(context)
                        .addConnectionCallbacks(this)
                        .addOnConnectionFailedListener(this)
                        .addApi(LocationServices.API).build()
                // The listener is created before connect so it already exists when onConnected
                // requests location.
                googleApiClient?.let {
                    locationListener = MyLocationLister(it)
                }
                googleApiClient?.connect()
            }
        }
    }

    override fun onTabClick(position: Int, tab: Tab) {
        mTabsPresenter.onTabClick(this, tab)
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_with_tabs_delivery_points
    }

    override fun getPresenter(): BaseContract.Presenter<*>? {
        return null
    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {}

    /**
     * Holds the client only weakly and forwards just the first fix, while the client is still
     * reachable.
     */
    private inner class MyLocationLister(googleApiClient: GoogleApiClient) : LocationListener {
        private val googleApiClientWeakRef: WeakReference<GoogleApiClient>
        override fun onLocationChanged(location: Location) {
            if (googleApiClientWeakRef.get() != null && !alreadyGotLocation) {
                onLocationReceived(location)
                alreadyGotLocation = true
            }
        }

        init {
            googleApiClientWeakRef = WeakReference(googleApiClient)
        }
    }

    override fun createFragmentPagerAdapter(tabNames: List<String>): FragmentPagerAdapter {
        TODO("not implemented")
    }

    override fun createFragmentStatePagerAdapter(tabNames: List<String>): FragmentStatePagerAdapter {
        // With no arguments these prices are null; with arguments but no key, getInt gives 0.
        val priceStore = arguments?.getInt(KEY_STORE_PRICE)
        val priceDrop = arguments?.getInt(KEY_DROPPOINT_PRICE)
        return DeliveryListAdapter(childFragmentManager, tabNames, priceStore,
            priceDrop)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Location updates are removed before the client disconnects, and disconnect runs only on
        // a connected client.
        LocationManager.removeLocationRequest(googleApiClient, locationListener)
        if (googleApiClient != null && googleApiClient!!.isConnected) {
            googleApiClient!!.disconnect()
        }
    }

    /**
     * Search text takes priority over the page: blank text such as "  " counts as not searching,
     * so page 1 then gives DROPPOINT_LIST.
     */
    private fun getShippingScreen(): ShippingScreen{
        val isSearching = !searchView.searchText.isNullOrBlank()
        return when {
            isSearching -> ShippingScreen.SEARCHER
            mCurrentPage == 0 -> ShippingScreen.STORE_LIST
            mCurrentPage == 1 -> ShippingScreen.DROPPOINT_LIST
            else -> ShippingScreen.NOT_SPECIFIED_BY_DEVELOPER
        }
    }

    /**
     * A resource flag chooses between the map opened for a result (handled in onActivityResult
     * with RESULT_SELECT_STORE_DISABLED_IN_MAP) and the navigation manager's store map; analytics
     * is told in both cases.
     */
    @OnClick(R.id.fragment_tab_delivery_point__label__view_map)
    fun goToMap() {
        if (ViewUtils.canUse(activity)) {
            if(ResourceUtil.getBoolean(R.bool.should_show_disabled_stores)){
                val anyStoreEnabled = mViewModel.isAnyStoreEnabled()
                MapDetailActivity.startActivityForResultWithStoreAndDropPointParams(
                        this, true, "TYPE_DELIVERY_POINT", true, anyStoreEnabled,
                        isDropPointTabEnabled(), RESULT_SELECT_STORE_DISABLED_IN_MAP)
            }else{
                DIManager.getAppComponent().navigationManager
                    .goToPhysicalStoreMapDelivery(activity, null, true, null, true, false)
            }
            deliveryPointTabSearchAnalyticsViewModel.onGoToMapClicked(getShippingScreen())
        }
    }

    /**
     * Icons get alpha 255 for the selected tab and 100 for the others; getTabAt returns null for
     * an index past the last tab, and the ?. chain then does nothing.
     */
    private fun setAlphaToTab(position: Int) {
        val childCount = mMenuTabs.childCount
        // Highlights the selected tab icon and dims the others
        for (i in 0..childCount) {
            if (position == i) {
                mMenuTabs.getTabAt(i)?.icon?.alpha = 255
            } else {
                mMenuTabs.getTabAt(i)?.icon?.alpha = 100
            }
        }
    }

    /**
     * Views are inflated with the pager as parent only for layout params, without attaching.
     * setupWithViewPager rebuilds the tabs from the adapter, so the custom views and icons must be
     * set after it.
     */
    fun createCustomTabLayout() {
        val dropTabView = LayoutInflater.from(activity).inflate(R.layout.custom_tab_delivery_drop, mMenuViewPager, false)
        val storeTabView = LayoutInflater.from(activity).inflate(R.layout.custom_tab_delivery, mMenuViewPager, false)
        mMenuTabs.setupWithViewPager(mMenuViewPager)
        mMenuTabs.getTabAt(0)?.customView = storeTabView
        mMenuTabs.getTabAt(0)?.setIcon(R.drawable.ic_store_tab)
        mMenuTabs.getTabAt(1)?.customView = dropTabView
        mMenuTabs.getTabAt(1)?.setIcon(R.drawable.ic_pin_pick_up)
        // The drop tab starts dimmed because page 0 is selected first.
        mMenuTabs.getTabAt(1)?.icon?.alpha = 100
    }

    /**
     * The advice view receives whether any store is enabled and whether a drop-point tab exists,
     * matching the fallback order of storeDisabledAdviceClicked.
     */
    fun showStoreDisabledAdvice(){
        val anyStoreEnabled = mViewModel.isAnyStoreEnabled()
        storeDisabledAdviceView?.show(anyStoreEnabled, isDropPointTabEnabled())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only an OK result for the map request is handled here; everything else goes to the
        // superclass.
        if(resultCode == Activity.RESULT_OK && requestCode == RESULT_SELECT_STORE_DISABLED_IN_MAP){
            storeDisabledAdviceClicked()
        }else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * True only when the stored tab count is above 1; missing arguments or a missing key give 0
     * and so false.
     */
    private fun isDropPointTabEnabled(): Boolean = (arguments?.getInt(KEY_TABS) ?: 0) > 1

    companion object {
        const val KEY_SHIPPING_KIND = "es.braratra.elvatec.ui.order.fragment.DeliveryPointTabSearchFragment.KEY_SHIPPING_KIND"
        const val KEY_STORE_PRICE = "es.braratra.elvatec.ui.order.fragment.DeliveryPointTabSearchFragment.KEY_STORE_PRICE"
        const val KEY_DROPPOINT_PRICE = "es.braratra.elvatec.ui.order.fragment.DeliveryPointTabSearchFragment.KEY_DROPPOINT_PRICE"
        const val KEY_TABS = "es.braratra.elvatec.ui.order.activity.DeliveryPointListActivity.KEY_TABS"
        const val KEY_IS_DROPPOINT_SELECTED = "es.braratra.elvatec.ui.order.activity.DeliveryPointListActivity.KEY_IS_DROPPOINT_SELECTED"
        /**
         * Page indices, matching the title order passed to initViewPagerStateWithTabLayout.
         */
        const val STORES = 0
        const val DROP = 1
        /**
         * Request code for the map launched from goToMap, checked in onActivityResult.
         */
        const val RESULT_SELECT_STORE_DISABLED_IN_MAP: Int = 111

        /**
         * Arguments are set only when shippingKind is not null; otherwise the fragment has none,
         * so no tabs are built, searches and location notifications are skipped, and
         * isDropPointTabEnabled returns false.
         */
        @JvmStatic
        fun newInstance(shippingKind: String?,
                        storePrice: Int,
                        droppointPrice: Int,
                        tabs: Int,
                        isDroppointSelected: Boolean): DeliveryPointTabSearchFragment {
            val fragment = DeliveryPointTabSearchFragment()
            shippingKind?.let {
                val bundle = Bundle()
                bundle.putString(KEY_SHIPPING_KIND, it)
                bundle.putInt(KEY_STORE_PRICE, storePrice)
                bundle.putInt(KEY_DROPPOINT_PRICE, droppointPrice)
                bundle.putInt(KEY_TABS, tabs)
                bundle.putBoolean(KEY_IS_DROPPOINT_SELECTED, isDroppointSelected)
                fragment.arguments = bundle
            }
            return fragment
        }
    }
}
