/*
 * Hosts a two-tab screen that puts a cart fragment or a wishlist fragment under the
 * "child_content" tag, depending on the selected tab. setupTabs creates both tabs with upper-cased
 * labels that carry item counts, then registers the tab listener. setupShoppingCartTab and the
 * wishlist count observer refresh those counts later. While edit mode is on, both tabs are locked,
 * and on the wishlist tab the edit or accept action goes to the shown WishCartFragment.
 */
package es.braratra.elvatec.ui.cart.fragment

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.teenpay.TeenPayTeenagerBO
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsCheckoutStep
import es.braratra.elvatec.ui.cart.activity.CartActivity
import es.braratra.elvatec.ui.wishCart.fragment.WishCartFragment
import es.braratra.elvatec.ui.wishCart.viewmodel.WishCartViewModel
import es.braratra.elvatec.util.ResourceUtil
import java.util.Locale

// Tab 0 shows the cart, tab 1 the wishlist
class WishCartTabFragment : CartBuyLaterFragment() {

    /**
     * Taken from the host activity's ViewModelProvider, so fragments asking that activity for
     * WishCartViewModel share one instance. It is null when first read with no activity attached.
     */
    private val wishCartViewModel: WishCartViewModel? by lazy {
        activity?.run {
            ViewModelProvider(this).get(WishCartViewModel::class.java)
        }
    }

    /**
     * True disables both tabs so the user cannot switch away mid-edit, and false enables them
     * again.
     */
    private val onEditModeObserver: Observer<Boolean> = Observer { visibility ->
        if (visibility) {
            cartTabsView.disableTab(1)
            cartTabsView.disableTab(0)
        } else {
            cartTabsView.enableTab(1)
            cartTabsView.enableTab(0)
        }
        // The action is forwarded only on the wishlist tab; if no WishCartFragment is among the
        // children, nothing happens.
        if (isWishlist()) {
            childFragmentManager.fragments.filterIsInstance<WishCartFragment>().firstOrNull()?.let { wishcartFragment ->
                if (visibility) {
                    wishcartFragment.onEditButtonClick()
                } else {
                    wishcartFragment.onAcceptButtonClick()
                }
            }
        }
    }

    override fun isOnEditModeObserver(): Observer<Boolean> {
        return onEditModeObserver
    }

    private val tabListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            // Position 0 shows the cart, and any other position shows the wishlist and hides the
            // toolbar edit button. Both branches pass the same tag.
            if (tab.position == 0) {
                (activity as? CartActivity)?.setTitle(R.string.my_cart)
                setFragment(CartFragment.newInstance(editableList, showAddWish, teen, usesSummaryView, showPayButton, false, ProcedenceAnalyticsCheckoutStep.NOT_SPECIFIED_BY_DEVELOPER), "child_content")
            } else {
                (activity as? CartActivity)?.setTitle(R.string.my_wishlist_eng)
                (activity as? CartActivity)?.hideToolbarEditButton()
                setFragment(WishCartFragment.newInstance(), "child_content")
            }
        }
        override fun onTabUnselected(tab: TabLayout.Tab) = Unit
        override fun onTabReselected(tab: TabLayout.Tab) = Unit
    }

    private val wishCartItemCountObserver: Observer<Int> = Observer {
        cartTabsView.getTabAt(1)?.run{
            // For a count of 3, this yields the wishlist label followed by " (3)", upper-cased
            // with the device's default locale.
            text = "%s (%s)".format(ResourceUtil.getString(R.string.my_wishlist_eng), it).toUpperCase(Locale.getDefault())
        }
    }

    /**
     * Reads the tab view directly, so it is valid only after setupTabs has added the tabs.
     */
    fun isWishlist() = cartTabsView.selectedTabPosition == 1

    override fun setupShoppingCartTab(totalQuantity: Int) {
        cartTabsView.getTabAt(0)?.run {
            text = "%s (%s)".format(ResourceUtil.getString(R.string.my_cart), totalQuantity).toUpperCase(Locale.getDefault())
        }
    }

    override fun initializeWishlistNumberObserver() {
        // Updates are tied to this fragment's lifecycle and relabel tab 1.
        wishCartViewModel?.getWishCartItemCount()?.observe(this, wishCartItemCountObserver)
    }

    override fun setupTabs() {
        cartTabsView.addTab(cartTabsView.newTab())
        cartTabsView.addTab(cartTabsView.newTab())
        cartTabsView.getTabAt(0)?.run {
            // The cart count is read once here, while the wishlist label starts at 0 until the
            // observer delivers a value.
            text = "%s (%s)".format(ResourceUtil.getString(R.string.my_cart), DIManager.getAppComponent().cartManager.getCartItemCount()).toUpperCase(Locale.getDefault())
        }
        cartTabsView.getTabAt(1)?.run {
            text = "%s (%s)".format(ResourceUtil.getString(R.string.my_wishlist_eng), 0).toUpperCase(Locale.getDefault())
        }
        // The listener is added after the tabs, so TabLayout's automatic selection of the first
        // added tab does not fire it.
        cartTabsView.addOnTabSelectedListener(tabListener)
    }

    companion object {
        @JvmStatic
        fun newInstance(editableList: Boolean, showAddWish: Boolean, teen: TeenPayTeenagerBO?, usesSummaryView: Boolean, showPayButton: Boolean): WishCartTabFragment {
            val args = Bundle()
            args.putBoolean("EDITABLE_LIST", editableList)
            args.putBoolean("SHOW_WISH", showAddWish)
            args.putBoolean("USES_SUMMARY_VIEW", usesSummaryView)
            args.putBoolean("SHOW_PAY_BUTTON", showPayButton)
            args.putSerializable("FROM_TEENPAY", teen)
            val fragment = WishCartTabFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
