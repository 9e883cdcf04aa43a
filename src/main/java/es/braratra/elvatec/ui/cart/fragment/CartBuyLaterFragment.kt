/*
 * Shows a two-tab cart screen: the cart tab holds a CartFragment and the buy-later tab a
 * BuyLaterWishlistFragment, each swapped into one child container by setFragment. The cart tab
 * label is seeded from the cart manager, then refreshed from the activity-scoped CartViewModel's
 * cart and edit-list LiveData. The buy-later label starts at 0 and is refreshed from
 * CartBuyLaterViewModel's wishlist LiveData. While the cart is in edit mode, the buy-later tab is
 * disabled.
 */
package es.braratra.elvatec.ui.cart.fragment

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import butterknife.BindView

import com.google.android.material.tabs.TabLayout

import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.ShopCartBO
import es.braratra.elvatec.data.bo.teenpay.TeenPayTeenagerBO
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.data.repository.Status
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsCheckoutStep
import es.braratra.elvatec.ui.base.BaseFragment
import es.braratra.elvatec.ui.cart.activity.CartActivity
import es.braratra.elvatec.ui.cart.viewmodel.CartBuyLaterViewModel
import es.braratra.elvatec.ui.cart.viewmodel.CartViewModel
import es.braratra.elvatec.ui.widget.CustomTabLayout
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.canUse

open class CartBuyLaterFragment : BaseFragment() {

    companion object {
        /**
         * These positions must match the order in which setupTabs adds the two tabs.
         */
        const val BUY_LATER_TAB_POSITION = 1
        const val CART_TAB_POSITION = 0

        const val CHILD_CONTENT = "child_content"
        private const val FROM_TEENPAY = "FROM_TEENPAY"
        const val BUY_LATER = "buylater"

        @JvmStatic
        fun newInstance(editableList: Boolean, showAddWish: Boolean): CartBuyLaterFragment =
            newInstance(editableList, showAddWish, null, false, true)

        @JvmStatic
        fun newInstance(editableList: Boolean, showAddWish: Boolean, teen: TeenPayTeenagerBO): CartBuyLaterFragment =
            newInstance(editableList, showAddWish, teen, false, true)

        /**
         * The shorter overloads pass usesSummaryView false and showPayButton true. A null teen is
         * stored as-is and read back as null.
         */
        @JvmStatic
        fun newInstance(editableList: Boolean, showAddWish: Boolean, teen: TeenPayTeenagerBO?, usesSummaryView: Boolean, showPayButton: Boolean): CartBuyLaterFragment =
            CartBuyLaterFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("EDITABLE_LIST", editableList)
                    putBoolean("SHOW_WISH", showAddWish)
                    putBoolean("USES_SUMMARY_VIEW", usesSummaryView)
                    putBoolean("SHOW_PAY_BUTTON", showPayButton)
                    putSerializable(FROM_TEENPAY, teen)
                }
            }
    }

    @BindView(R.id.cart_buy_later__tabs__options)
    lateinit var cartTabsView: CustomTabLayout

    /**
     * If arguments are missing, each flag falls back to false.
     */
    protected val editableList by lazy { arguments?.getBoolean("EDITABLE_LIST") ?: false }
    protected val showAddWish by lazy { arguments?.getBoolean("SHOW_WISH") ?: false }
    protected val usesSummaryView by lazy { arguments?.getBoolean("USES_SUMMARY_VIEW") ?: false }
    protected val showPayButton by lazy { arguments?.getBoolean("SHOW_PAY_BUTTON") ?: false }
    protected val teen by lazy { arguments?.getSerializable(FROM_TEENPAY) as TeenPayTeenagerBO? }

    /**
     * Both view models are scoped to the host activity, so sibling fragments share them. If the
     * fragment has no activity on first access, lazy caches null and every later call is skipped.
     */
    private val cartViewModel by lazy { activity?.run { ViewModelProviders.of(this).get(CartViewModel::class.java) } }
    private val cartBuyLaterViewModel by lazy { activity?.run { ViewModelProviders.of(this).get(CartBuyLaterViewModel::class.java) } }

    private var textMSpot : String? = null

    override fun getLayoutResource() = R.layout.fragment_cart_buy_later

    override fun initializeView(savedInstanceState: Bundle?) {
        // Observers are registered before the tabs exist. A value delivered at once finds no tab
        // through getTabAt and is dropped, and setupTabs then writes the initial labels.
        initializeObservers()
        setupTabs()
        setFragment(CartFragment.newInstance(editableList, showAddWish, teen, usesSummaryView, showPayButton, false, ProcedenceAnalyticsCheckoutStep.NOT_SPECIFIED_BY_DEVELOPER), CHILD_CONTENT)
    }

    open fun setupTabs() {
        cartTabsView.addTab(cartTabsView.newTab())
        cartTabsView.addTab(cartTabsView.newTab())
        cartTabsView.getTabAt(CART_TAB_POSITION)?.run {
            // The label is the cart string followed by the count in brackets. A manager count of 3
            // gives "<cart> (3)".
            text = String.format("%s (%s)", ResourceUtil.getString(R.string.cart), DIManager.getAppComponent().cartManager.cartItemCount)
        }
        cartTabsView.getTabAt(BUY_LATER_TAB_POSITION)?.run {
            text = String.format("%s (%s)", ResourceUtil.getString(R.string.buy_later_in_cart), 0)
        }
        // The listener is attached only after both tabs are added, so selecting the first tab on
        // creation does not replace the child a second time.
        cartTabsView.addOnTabSelectedListener(tabListener)
    }

    private val tabListener = object : TabLayout.OnTabSelectedListener {

        override fun onTabReselected(tab: TabLayout.Tab) {}

        override fun onTabUnselected(tab: TabLayout.Tab) {}

        // A new child fragment is built on every selection, and reselecting the current tab does
        // nothing.
        override fun onTabSelected(tab: TabLayout.Tab) {
            if (tab.position == CART_TAB_POSITION) {
                setFragment(CartFragment.newInstance(editableList, showAddWish, teen, usesSummaryView, showPayButton, false, ProcedenceAnalyticsCheckoutStep.NOT_SPECIFIED_BY_DEVELOPER), CHILD_CONTENT)
            } else {
                (activity as? CartActivity)?.hideToolbarEditButton()
                // The click is tracked with the repository's current item count before the
                // buy-later list is shown.
                cartBuyLaterViewModel?.trackBuyLaterTabClick(DIManager.getAppComponent().cartRepository.shopCartItemCountValue)
                setFragment(BuyLaterWishlistFragment.newInstance(), CHILD_CONTENT)
            }
        }
    }

    protected fun setFragment(fragment: Fragment?, tag: String) {
        // Nothing happens when the activity is unusable or the fragment is null. Replacing under
        // the same tag keeps a single child in the container.
        if (activity.canUse() && fragment != null) {
            childFragmentManager.beginTransaction().run {
                setCustomAnimations(R.anim.slide_from_left_enter, R.anim.slide_from_right_exit)
                replace(R.id.cart_buy_later__container__child_content, fragment, tag)
                commit()
            }
        }
    }

    private fun initializeObservers() {
        cartViewModel?.shoppingCart?.observe(this, shopCartObserver)
        cartViewModel?.isOnEditModeLiveData?.observe(this, isOnEditModeObserver())
        cartViewModel?.cartItemEditListLiveData?.observe(this, cartItemEditListObserver)
        // The buy-later list is only requested for logged-in users, so for guests that label keeps
        // its initial 0.
        val loginDataBo = DIManager.getAppComponent().sessionData.isUserLogged
        if(loginDataBo){
            cartBuyLaterViewModel?.requestWishlistDetail(BUY_LATER, true)
        }
        initializeWishlistNumberObserver()
    }

    private val cartItemEditListObserver = Observer<List<CartItemBO>> { resource ->
        cartViewModel?.cleanFakeItems(resource)
        setupShoppingCartTab(getTotalQuantity(resource))
    }

    private val shopCartObserver = Observer<Resource<ShopCartBO>> { resource ->
        resource.data?.run {
            // Only a successful resource with data updates the label, so loading or error states
            // keep the previous count.
            if (resource.status == Status.SUCCESS) {
                setupShoppingCartTab(getTotalQuantity(items))
            }
        }
    }

    /**
     * initializeObservers registers through this open accessor, so a subclass can supply its own
     * edit-mode observer.
     */
    open fun isOnEditModeObserver() = isOnEditModeObserver

    private val isOnEditModeObserver = Observer<Boolean> {
        if (it) {
            cartTabsView.disableTab(BUY_LATER_TAB_POSITION)
        } else {
            cartTabsView.enableTab(BUY_LATER_TAB_POSITION)
        }
    }

    /**
     * This sums quantities rather than counting lines. Items with quantities 2 and 3 give 5, and a
     * null or empty list gives 0.
     */
    private fun getTotalQuantity(cartItemList: List<CartItemBO>?): Int =
        if (!cartItemList.isNullOrEmpty()) cartItemList.map { it.quantity.toInt() }.sum() else 0


    private val wishlistBuyLaterObserver = Observer<Resource<List<CartItemBO>>> { resource ->
        if (resource.status == Status.SUCCESS) {
            // Unlike the cart tab, this shows the number of entries, not their quantities. Null
            // data shows "0".
            val tabText = resource.data?.run { if(isNotEmpty()) size.toString() else "0" } ?: "0"

            cartTabsView.getTabAt(BUY_LATER_TAB_POSITION)?.let { it.text = String.format("%s (%s)", ResourceUtil.getString(R.string.buy_later_in_cart), tabText) }
        }
    }

    open fun initializeWishlistNumberObserver(){
        // This is observed with viewLifecycleOwner, whereas the other observers use the fragment
        // itself as owner.
        cartBuyLaterViewModel?.wishlistProductListDetailMediatorLiveData?.observe(viewLifecycleOwner, wishlistBuyLaterObserver)
    }


    /**
     * Both cart-label observers funnel into this open method, so overriding it changes how every
     * refresh is displayed.
     */
    open fun setupShoppingCartTab(totalQuantity: Int) {
        cartTabsView.getTabAt(CART_TAB_POSITION)?.let {
            it.text = String.format("%s (%s)", ResourceUtil.getString(R.string.cart), totalQuantity)
        }
    }
}
