/*
 * Shows the signed-in user's buy-later list and manages what appears when that list is empty or
 * fails to load. List data comes from a LiveData on an activity-scoped CartBuyLaterViewModel; each
 * update sets the loading state, fills the adapter or swaps in empty-state views, and may add a
 * related-products fragment once. Row actions open product detail, move an item to the cart or
 * delete it, each tracked first. Scroll, resume and pause events pass the visible items to
 * BuyLaterAnalyticsViewModel. Signed-out users get the empty-state views directly, with no
 * subscription.
 */
package es.braratra.elvatec.ui.cart.fragment

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import es.braratra.elvatec.inditexextensions.view.setVisible

import es.braratra.elvatec.QuaravoApplication
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.data.repository.Status
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexaccessibility.AccessibilityHelper
import es.braratra.elvatec.inditexanalytics.enums.CartType
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsRecentProduct
import es.braratra.elvatec.modelbinder.cart_item_bo.CartItemBOWithActionsAdapter
import es.braratra.elvatec.ui.activitystarter.AndroidArguments
import es.braratra.elvatec.ui.base.BaseFragment
import es.braratra.elvatec.ui.cart.viewmodel.BuyLaterAnalyticsViewModel
import es.braratra.elvatec.ui.cart.viewmodel.CartBuyLaterViewModel
import es.braratra.elvatec.ui.cart.viewmodel.CartViewModel
import es.braratra.elvatec.ui.product.activity.ProductDetailActivity
import es.braratra.elvatec.ui.product.fragment.RelatedProductByPlaceFragment
import es.braratra.elvatec.ui.product.view.RecentProductView
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.ViewUtils

class BuyLaterWishlistFragment : BaseFragment() {

    @JvmField
    @BindView(R.id.buy_later_wishlist__list__content)
    var buyLaterRecycler: RecyclerView? = null

    @BindView(R.id.buy_later_wishlist__label__empty)
    lateinit var emptyLabel: TextView

    @JvmField
    @BindView(R.id.buy_later_wishlist__recentproductview__buy_later_empty)
    var recentProductView: RecentProductView? = null

    @JvmField
    @BindView(R.id.buy_later_fragment__container__related)
    var containerRelated: FrameLayout? = null

    /**
     * Starts true, so the signed-out path in initializeView reports recent products with the
     * empty-cart parameters.
     */
    private var isCartItemListNullOrEmpty = true
    /**
     * Makes sure the related-products fragment is added at most once for each instance of this
     * fragment.
     */
    private var addedNewRelated = false

    /**
     * Scoped to the activity, so other fragments in the same activity share this instance. A lazy
     * keeps its first result, so a null from a detached fragment stays null afterwards.
     */
    private val cartBuyLaterViewModelLazy = lazy {
        activity?.let {
            ViewModelProviders.of(it).get(CartBuyLaterViewModel::class.java)
        }
    }

    private val buyLaterAnalyticsViewModelLazy = lazy {
        activity?.let {
            ViewModelProviders.of(it).get(BuyLaterAnalyticsViewModel::class.java)
        }
    }

    private val cartViewModelLazy = lazy {
        activity?.let {
            ViewModelProviders.of(it).get(CartViewModel::class.java)
        }
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_buy_later_wishlist
    }

    private val buyLaterListObserver = object : Observer<Resource<List<CartItemBO>>> {
        override fun onChanged(resource: Resource<List<CartItemBO>>) {
            resource.let {
                setLoading(it.status == Status.LOADING)
                // Set before the status branch because the SUCCESS branch and the recent-products
                // check after it both read it. A LOADING resource also updates it from whatever
                // data it carries.
                isCartItemListNullOrEmpty = it.data.isNullOrEmpty()
                when (it.status) {
                    Status.SUCCESS -> {
                        // Analytics gets every successful list, including an empty one, before any
                        // view changes.
                        getBuyLaterAnalyticsViewModel()?.onBuyLaterListReceived(it.data)
                        buyLaterRecycler.setVisible(!isCartItemListNullOrEmpty)
                        // The empty label, recent products and related container get the opposite
                        // visibility of the recycler.
                        ViewUtils.setVisible(isCartItemListNullOrEmpty, emptyLabel, recentProductView, containerRelated)
                        if(!isCartItemListNullOrEmpty) {
                            // The adapter is created in initializeView, so the cast only fails if
                            // another adapter type was set.
                            val adapter = buyLaterRecycler?.adapter as CartItemBOWithActionsAdapter?
                            adapter?.setData(it.data)
                        } else {
                            // If the list becomes empty again later, loadNewRelated does nothing
                            // because of addedNewRelated.
                            loadNewRelated()
                        }
                    }
                    Status.ERROR -> {
                        // On error the recycler is hidden, and the related container is not
                        // made visible here, unlike the empty SUCCESS case.
                        buyLaterRecycler.setVisible(false)
                        ViewUtils.setVisible(true, emptyLabel, recentProductView)
                        loadNewRelated()
                        it.error?.let { error ->
                            showErrorMessage(error.description)
                        }
                    }
                    else -> {

                    }
                }

                // Runs for every status, LOADING included, so recent-product impressions can be
                // reported again on each update while that view is visible.
                if(ViewUtils.isVisible(recentProductView)){
                    onRecentsProductsShown(isCartItemListNullOrEmpty)
                }

            }
        }
    }

    private val listener = object : CartItemBOWithActionsAdapter.CartItemListener {

        override fun onSizeChangeClick(cartItem: CartItemBO?, position: Int) {

        }

        // Navigation needs three things: edit mode off (a null edit-mode value counts as off),
        // isGiftCard exactly false, and the item not out of stock when the stock_request_on_cart
        // flag is set. Otherwise the click is ignored.
        override fun goToDetail(cartItem: CartItemBO?) {
            cartItem?.let {
                if (getCartViewModel()?.isOnEditModeLiveData?.value != true
                        && cartItem.isGiftCard == false
                        && !(ResourceUtil.getBoolean(R.bool.stock_request_on_cart) && cartItem.isOutOfStock)) {
                    // The click is tracked before the detail screen starts.
                    getCartBuyLaterViewModel()?.trackBuyLaterProductClick(it)
                    ProductDetailActivity.Companion.startInSingleProductMode(ProductDetailActivity.ProductDetailActivityStarter(
                            AndroidArguments.StartActivity(context),
                            ProductDetailActivity.ProductDetailBundleArguments.InSingleProductMode(
                                    it.parentId,
                                    it.colorId,
                                    ProcedenceAnalyticList.WISHLIST
                            ))
                    )
                }
            }
        }

        override fun updateQuantity(position: Int, quantity: Int) {

        }

        override fun onChooseColor(cartItem: CartItemBO?, position: Int) {

        }

        override fun moveItemToCart(cartItem: CartItemBO?) {
            cartItem?.let {
                // The item is sent to the cart as a one-element list.
                getCartBuyLaterViewModel()?.addItemsToCart(arrayListOf(it), true, true)
                // Announces the move to accessibility services, using the recycler as the source
                // view.
                AccessibilityHelper.broadcastNotification(QuaravoApplication.get(), ResourceUtil.getString(R.string.cv_related_popup_product_added), buyLaterRecycler)
            }
        }

        override fun moveItemToBuyLater(cartItem: CartItemBO?) {

        }

        override fun onChooseQuantity(cartItem: CartItemBO?, position: Int) {

        }

        override fun moveItemToWishlist(cartItem: CartItemBO?) {

        }

        override fun deleteItem(cartItem: CartItemBO?) {
            cartItem?.let {
                // Tracking runs before deletion, so the item is recorded while it is still in the
                // list.
                getCartBuyLaterViewModel()?.trackBuyLaterDeleteItem(cartItem)
                getCartBuyLaterViewModel()?.deleteItems(mutableListOf(cartItem))
                AccessibilityHelper.broadcastNotification(QuaravoApplication.get(), ResourceUtil.getString(R.string.deleted_product), buyLaterRecycler)
            }
        }

        // Rows in this list are never shown in edit mode.
        override fun isInEditMode(): Boolean {
            return false
        }
    }

    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // These are the first and last partially visible positions. The 0 fallback applies
            // only without a LinearLayoutManager; an empty list gives RecyclerView.NO_POSITION
            // (-1) instead.
            val firstVisibleCompletely = (buyLaterRecycler?.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0
            val lastVisibleCompletely = (buyLaterRecycler?.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition() ?: 0
            // Null if the adapter is not a CartItemBOWithActionsAdapter. Analytics then receives
            // null in place of the item list.
            val buyLaterList = (buyLaterRecycler?.adapter as? CartItemBOWithActionsAdapter)?.items
            getBuyLaterAnalyticsViewModel()?.onProductListScrolled(newState,
                    firstVisibleCompletely,
                    lastVisibleCompletely,
                    buyLaterList)
        }
    }

    /**
     * Needs the related container to be bound. The activity's fragment manager replaces whatever
     * the container holds, and the flag is set even if the fragment has no activity and no
     * transaction runs.
     */
    private fun loadNewRelated() {
        if (containerRelated != null && !addedNewRelated) {
            activity?.supportFragmentManager?.beginTransaction()?.let {
                it.replace(R.id.buy_later_fragment__container__related,
                        RelatedProductByPlaceFragment.newInstance(0L, null, "0", RelatedProductByPlaceFragment.RelatedProductPlace.CART))
                it.commit()
            }
            addedNewRelated = true
        }
    }

    override fun onResume() {
        super.onResume()
        // Passes the items currently in the adapter, which is an empty list until the first
        // successful load fills it.
        getBuyLaterAnalyticsViewModel()?.onResume((buyLaterRecycler?.adapter as? CartItemBOWithActionsAdapter)?.items)
    }

    override fun onPause() {
        // Analytics is told before the superclass pause runs.
        getBuyLaterAnalyticsViewModel()?.onPause()
        super.onPause()
    }

    override fun initializeView(savedInstanceState: Bundle?) {
        // Only signed-in users subscribe to the list. Signed-out users never get the observer, so
        // the recycler stays empty.
        if (DIManager.getAppComponent().sessionData.isUserLogged) {
            getCartBuyLaterViewModel()?.wishlistProductListDetailMediatorLiveData?.observe(this, buyLaterListObserver)
        } else {
            ViewUtils.setVisible(true, emptyLabel, recentProductView)
            onRecentsProductsShown(isCartItemListNullOrEmpty)
            loadNewRelated()
        }
        // The adapter starts empty and is filled only through setData in the observer. The same
        // listener handles every row.
        buyLaterRecycler?.adapter = CartItemBOWithActionsAdapter(arrayListOf(), listener, true)
        buyLaterRecycler?.addOnScrollListener(onScrollListener)
    }

    /**
     * The cart type and the recent-product procedence depend on isEmptyCart, but the list
     * procedence is CART__RECENT_BUY_LATER in both branches.
     */
    private fun onRecentsProductsShown(isEmptyCart: Boolean) {
        if (isEmptyCart) {
            recentProductView?.setCartType(CartType.EMPTY_CART_BUY_LATER)
            recentProductView?.setParams(
                    ProcedenceAnalyticList.CART__RECENT_BUY_LATER,
                    ProcedenceAnalyticsRecentProduct.EMPTY_CART_BUY_LATER,
                    null,
                    null, null
            )
        } else {
            recentProductView?.setCartType(CartType.BUY_LATER)
            recentProductView?.setParams(
                    ProcedenceAnalyticList.CART__RECENT_BUY_LATER,
                    ProcedenceAnalyticsRecentProduct.CART_BUY_LATER,
                    null,
                    null, null
            )
        }
        // Impressions are reported after the parameters are set, so they carry the cart type
        // chosen above.
        recentProductView?.onRecentProductImpressionsShown()
    }

    /**
     * Returns null when the fragment had no activity the first time the lazy was read. Every
     * caller uses safe calls.
     */
    private fun getBuyLaterAnalyticsViewModel(): BuyLaterAnalyticsViewModel? {
        return buyLaterAnalyticsViewModelLazy.value
    }

    private fun getCartBuyLaterViewModel(): CartBuyLaterViewModel? {
        return cartBuyLaterViewModelLazy.value
    }

    private fun getCartViewModel(): CartViewModel? {
        return cartViewModelLazy.value
    }

    companion object {
        /**
         * Static so Java callers can use BuyLaterWishlistFragment.newInstance().
         */
        @JvmStatic
        fun newInstance() = BuyLaterWishlistFragment()
    }
}
