/*
 * Shows the wish cart screen: a list of saved items, its total price and item count, an empty
 * state, toolbar edit and accept controls, and a bottom bar. Data enters through the presenter.
 * onResume registers on the Otto bus and calls onWishCartReceivedEvent directly, and the presenter
 * answers through the update* view methods. Edit mode lives in an activity-scoped
 * WishCartViewModel, and its observer refreshes the options menu, the toolbar close and cancel
 * views, and the adapter rows. Add-to-cart either goes straight to the presenter or, when a
 * resource flag is set, passes through a size selector panel whose open state also decides back
 * navigation.
 */
package es.braratra.elvatec.ui.wishCart.fragment

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.animation.Animation
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.OnClick
import butterknife.Optional

import es.braratra.elvatec.inditexextensions.view.setVisible
import com.quaravo.lefties.R.id.loading
import com.squareup.otto.Bus
import com.squareup.otto.Subscribe

import es.braratra.elvatec.R
import es.braratra.elvatec.constants.enums.NavigationFrom
import es.braratra.elvatec.data.Session
import es.braratra.elvatec.data.SessionData
import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.product.SizeBO
import es.braratra.elvatec.di.components.AppComponent
import es.braratra.elvatec.inditexaccessibility.AccessibilityHelper
import es.braratra.elvatec.inditexanalytics.contract.AnalyticsProcedenceInfo
import es.braratra.elvatec.inditexanalytics.enums.TabInfo
import es.braratra.elvatec.inditexanalytics.enums.TopClickedOpenedFrom
import es.braratra.elvatec.inditexextensions.view.hasAtLeast
import es.braratra.elvatec.manager.NavigationManager
import es.braratra.elvatec.task.events.WishCartReceivedEvent
import es.braratra.elvatec.ui.base.BaseContract
import es.braratra.elvatec.ui.base.QuaravoActivity
import es.braratra.elvatec.ui.base.QuaravoFragment
import es.braratra.elvatec.ui.base.TabsContract
import es.braratra.elvatec.ui.cart.view.EmptyCartWidget
import es.braratra.elvatec.ui.order.adapter.GenericItemTouchHelperCallback
import es.braratra.elvatec.ui.product.activity.NotifyProductStockActivity
import es.braratra.elvatec.ui.widget.TopClickedView
import es.braratra.elvatec.ui.widget.bottombar.BottomBarAction
import es.braratra.elvatec.ui.widget.bottombar.BottomBarView
import es.braratra.elvatec.ui.widget.bottombar.BottomBarViewNoBehaviour
import es.braratra.elvatec.ui.widget.bottombar.Tab
import es.braratra.elvatec.ui.widget.cart.SizeSelectorProductView
import es.braratra.elvatec.ui.wishCart.activity.ShareWishlistActivity
import es.braratra.elvatec.ui.wishCart.adapter.WishCartAdapter
import es.braratra.elvatec.ui.wishCart.contract.WishCartContract
import es.braratra.elvatec.ui.wishCart.viewmodel.WishCartViewModel
import es.braratra.elvatec.ui.wishCart.viewmodel.WishListAnalyticsViewModel
import es.braratra.elvatec.util.AnimationUtils
import es.braratra.elvatec.util.BrandsUtils
import es.braratra.elvatec.util.DialogUtils
import es.braratra.elvatec.util.FormatManager
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.SizeUtils
import es.braratra.elvatec.util.ViewUtils
import es.braratra.elvatec.util.canUse
import es.braratra.elvatec.util.common.ResourceObserver

import javax.inject.Inject

import kotlin.jvm.JvmStatic

class WishCartFragment : QuaravoFragment(), WishCartContract.View,
    WishCartAdapter.WishCartAdapterListener, BottomBarViewNoBehaviour.OnTabClickListener, AnalyticsProcedenceInfo {

    /**
     * Read once when the fragment is constructed. When true, adding an item opens the size
     * selector instead of adding directly, each list update requests stock data, and the adapter
     * is told about it.
     */
    private val shouldSelectSizeOnAddToCart =
            ResourceUtil.getBoolean(R.bool.wishcart_select_size_on_add_to_cart)
    /**
     * Created on the first non-empty list and reused after that. While it is null, addAllToCart
     * and the swipe actions do nothing.
     */
    private var adapter: WishCartAdapter? = null
    /**
     * First visible row index, recomputed on every scroll state change and passed to scroll
     * tracking.
     */
    private var position: Int = 0
    /**
     * Becomes true once a scroll reaches SETTLING; from then on, each IDLE state reports the
     * scroll position.
     */
    private var send: Boolean = false
    /**
     * Kept so the listener added by the previous list update can be removed first; otherwise each
     * update would stack another listener and report scrolls several times.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null
    @Inject lateinit var presenter: WishCartContract.Presenter
    @Inject lateinit var tabsPresenter: TabsContract.Presenter
    @JvmField @BindView(R.id.empty_view) var emptyView: View? = null
    @BindView(R.id.empty_wish_star) lateinit var imageView: ImageView
    @JvmField @BindView(R.id.fragment_wish__container__empty) var emptyCartView: EmptyCartWidget? = null
    @BindView(R.id.wish_cart_recycler) lateinit var recyclerView: RecyclerView
    @JvmField @BindView(R.id.wish_cart_item_count) var txtItemCount: TextView? = null
    @JvmField @BindView(R.id.wishcart__component__size_selector) var componentSizeSelector: SizeSelectorProductView? = null
    @JvmField @BindView(R.id.wish_cart_summary) var summaryView: View? = null
    @JvmField @BindView(R.id.wishcart__view__size_selector_shadow) var viewSizeSelectorShadow: View? = null
    @JvmField @BindView(R.id.wish_cart__button__login) var loginButton: View? = null
    @JvmField @BindView(R.id.wish_cart_share) var shareButton: Button? = null
    @JvmField @BindView(R.id.wish_cart_next) var addToCartButton: Button? = null
    @JvmField @BindView(R.id.wish_cart_price) var wishCartprice: TextView? = null
    @JvmField @BindView(R.id.wish_cart__view__top_clicked) var topClickedView: TopClickedView? = null
    @JvmField @BindView(R.id.wish_cart__space__empty_space) var topSpace: View? = null
    @BindView(loading) lateinit var loadingView: View
    @JvmField @BindView(R.id.wish_cart_bottom_bar) var bottomBarView: BottomBarView? = null
    @Inject lateinit var navigationManager: NavigationManager
    @Inject lateinit var bus: Bus
    @Inject lateinit var sessionData: SessionData
    @Inject lateinit var formatManager: FormatManager
    /**
     * Only one of the two layout managers is set, chosen by the column count in initializeView.
     */
    private var gridLayoutManager: GridLayoutManager? = null
    private var layoutManager: LinearLayoutManager? = null
    /**
     * The item the size selector is acting on. onSizeSelected rewrites its id and sku in place.
     */
    private var currenctCartItem: CartItemBO? = null
    /**
     * True from showSizeSelector until hideSizeSelector. It stops a second open or close and makes
     * back navigation close the panel first.
     */
    private var sizeSelectorVisible: Boolean = false
    /**
     * Starts true so the edit and accept menu items stay hidden until a non-zero count arrives.
     */
    private var isEmptyWishlist: Boolean = true
    /**
     * Assigned only in buildItemTouchHelper, so every use must check isInitialized.
     */
    private lateinit var helperCallback: GenericItemTouchHelperCallback
    /**
     * Scoped to this fragment and created on first use; it receives all analytics events from the
     * screen.
     */
    private val wishListAnalyticsViewModel: WishListAnalyticsViewModel by lazy {
        ViewModelProviders.of(this).get(WishListAnalyticsViewModel::class.java)
    }
    /**
     * Taken from the activity's ViewModel store, so it lives as long as the activity. It is
     * assigned in initializeView only when an activity is attached.
     */
    lateinit var viewModel: WishCartViewModel

    private var acceptOption: MenuItem? = null
    private var editOption: MenuItem? = null
    private var closeView: View? = null
    private var cancelView: View? = null

    private val shouldChangeAddAndShareButtons: Boolean by lazy {
        ResourceUtil.getBoolean(R.bool.wish_cart_change_buttons_for_single_and_multiple_products)
    }

    private var isInEditMode = false
    private var floatingComponentAddToCartVisible = false

    /**
     * A null value counts as leaving edit mode. invalidateOptionsMenu makes onCreateOptionsMenu
     * run again with the new flag, and the current list is submitted again so the rows redraw for
     * the mode. With no adapter, nothing is re-bound.
     */
    private val editModeObserver = Observer<Boolean> { inEditMode ->
        isInEditMode = inEditMode ?: false
        activity?.invalidateOptionsMenu()
        toggleCloseCancelVisibility(isInEditMode)
        val currentWishCartItems = adapter?.currentList.let { it.orEmpty() }
        adapter?.setData(currentWishCartItems, true, true)
    }

    /**
     * Bound to this fragment's lifecycle; only a successful result is handled here.
     */
    private val cartWithStockObserver =
            object : ResourceObserver<List<CartItemBO>>(this@WishCartFragment) {
                override fun success(data: List<CartItemBO>?) {
                    // A null stock result is ignored and the adapter keeps its previous data. Once
                    // the stock is known, add-to-cart is switched on.
                    if (data != null) {
                        adapter?.setData(data, true, false)
                    }
                }
            }

    /**
     * The loading view is touched only while the activity can still be used.
     */
    override fun setLoading(loading: Boolean) {
        if (activity.canUse()) {
            loadingView.setVisible(loading)
        }
    }

    /**
     * Shows the message in a dialog with a single OK button. Nothing is shown when the activity
     * cannot be used.
     */
    override fun showErrorMessage(errorMessage: String) {
        if (activity.canUse()) {
            DialogUtils.createOkDialog(activity, errorMessage, false, null).show()
        }
    }

    override fun injection(appComponent: AppComponent) {
        appComponent.inject(this)
    }

    override fun getPresenter(): BaseContract.Presenter<*>? {
        return presenter
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_wish_cart
    }

    /**
     * Loading stays on until updateWishCartItemList switches it off. The edit-mode observer is
     * attached here, before the first list arrives.
     */
    override fun initializeView() {
        initializeBottomBar()
        toggleLoginButtonVisibility()
        setLoading(true)
        activity?.let {
            viewModel = ViewModelProviders.of(it).get(WishCartViewModel::class.java)
            viewModel.getIsOnEditModeLiveData().observe(this, editModeObserver)
        }

        // For example, a value of 1 gives a vertical list, while 2 gives a grid with two columns.
        val numColumns = ResourceUtil.getInteger(R.integer.wishcart_columns)
        if (numColumns == 1) {
            layoutManager = LinearLayoutManager(activity)
            recyclerView.layoutManager = layoutManager
        } else {
            gridLayoutManager = GridLayoutManager(activity, numColumns)
            recyclerView.layoutManager = gridLayoutManager
        }

        // Swipe controls are built only when accessibility is off and the resource enables them.
        // Without them helperCallback stays uninitialised, and the animation callbacks then do
        // nothing.
        if (!AccessibilityHelper.isAccessibilityEnabled(context) && ResourceUtil.getBoolean(R.bool.wishcart_has_row_slider_controls)) {
            buildItemTouchHelper()
        }

        // Sent on each view initialization.
        presenter.trackPageView()

        setupToolbarButtons()

        topClickedView?.setTopClickedOpenedFrom(TopClickedOpenedFrom.WISHLIST)

        // For the brand that BrandsUtils checks, rows get a middle spacing decoration.
        if (BrandsUtils.isStradivarius()) {
            recyclerView.addItemDecoration(ViewUtils.getItemDecorationWithMiddleSpace())
        }
    }

    /**
     * Marks the wishlist tab as selected and routes tab clicks to onTabClick.
     */
    private fun initializeBottomBar() {
        bottomBarView?.run {
            setupButtonsVisibility()
            setOnTabClickListener(this@WishCartFragment)
                    .setTabSelected(BottomBarAction.WISHLIST)
        }
    }

    /**
     * Opens the share chooser for a wish cart item.
     *
     * @param cartItemBO wish cart item
     */
    private fun onShareClick(cartItemBO: CartItemBO) {
        // The text is the product's share URL for the current store. The chooser opens only when
        // the activity can be used.
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.putExtra(Intent.EXTRA_TEXT, cartItemBO.getProductShareUrl(Session.store()))
        sendIntent.type = "text/plain"
        activity?.let {
            if (ViewUtils.canUse(it)) {
                activity?.startActivity(
                        Intent.createChooser(sendIntent, ResourceUtil.getString(R.string.share))
                )
            }
        }
    }

    /**
     * Updates the copy of the add and share buttons depending on the items count.
     */
    override fun updateWishCartButtons(wishCartItems: List<CartItemBO>?) {
        // For example, with the flag on, 3 items show the "add all" and "share all" texts, while 1
        // item or a null list shows the single forms. With the flag off, the texts stay as they
        // are.
        if (shouldChangeAddAndShareButtons) {
            if (wishCartItems != null && wishCartItems.hasAtLeast(2)) {
                addToCartButton?.text = ResourceUtil.getString(R.string.add_all)
                shareButton?.text = ResourceUtil.getString(R.string.share_all)
            } else {
                addToCartButton?.text = ResourceUtil.getString(R.string.add)
                shareButton?.text = ResourceUtil.getString(R.string.share)
            }
        }
    }

    /**
     * A non-empty list goes to the list branch only while both the fragment and the activity can
     * be used. Otherwise the empty view is shown, even if items exist. Loading is switched off in
     * both branches.
     */
    override fun updateWishCartItemList(wishCartItems: List<CartItemBO>) {
        val activity = activity
        if (wishCartItems.isNotEmpty() && ViewUtils.canUse(this) && activity != null) {
            // Fades the list to full opacity over 500 ms.
            val alphaAnimator =
                ObjectAnimator.ofFloat(recyclerView, "alpha", 1f).setDuration(500L)
            alphaAnimator.start()
            wishListAnalyticsViewModel.onWishCartChanged(wishCartItems)

            adapter?.let {
                it.setData(wishCartItems)
            } ?: run {
                val newAdapter = WishCartAdapter(
                        activity,
                        wishCartItems,
                        this,
                        shouldSelectSizeOnAddToCart
                )

                newAdapter.setData(wishCartItems)
                adapter = newAdapter
                recyclerView.adapter = newAdapter
            }

            // Each update observes a newly requested stock result with the same observer, and that
            // result replaces the adapter data.
            if (shouldSelectSizeOnAddToCart) {
                viewModel.getCartItemsStock(wishCartItems)
                    .observe(this, cartWithStockObserver)
            }

            showEmptyView(false)

            // The old listener is removed before the new one is added, so only one listener
            // reports scrolls.
            scrollListener?.let { recyclerView.removeOnScrollListener(it) }
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // The linear manager is tried first, then the grid manager, and 0 is used when
                    // neither is set.
                    position = layoutManager?.findFirstVisibleItemPosition()
                        ?: gridLayoutManager?.findFirstVisibleItemPosition()
                                ?: 0
                    // A plain drag that ends without settling is not reported until a fling has
                    // happened at least once.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && send) {
                        notifyOnScroll(position)
                    }
                    else if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                        send = true
                    }
                    // Every state change goes to analytics with the adapter's current data.
                    wishListAnalyticsViewModel
                        .onProductListScrolled(
                            newState,
                            recyclerView,
                            adapter?.data,
                            wishlistName = null,
                            isWishCart = true
                        )
                }
            }.also { scrollListener = it })
        } else {
            showEmptyView(true)
            wishListAnalyticsViewModel.onWishCartChanged(wishCartItems)
        }
        setLoading(false)
    }

    override fun updateWishCartTabBadge(isBadgetVisible: Boolean, badgetValue: String) {
        bottomBarView?.setTabBadget(BottomBarAction.WISHLIST, isBadgetVisible, badgetValue)
    }

    /**
     * Closes an open size selector first; only otherwise does back go to the activity.
     */
    override fun goBack() {
        if (sizeSelectorVisible) {
            hideSizeSelector()
        } else {
            activity?.onBackPressed()
        }
    }

    /**
     * Returns false after closing the size selector, so the caller should stop handling that back
     * press.
     */
    fun canGoBack(): Boolean {
        return if (sizeSelectorVisible) {
            hideSizeSelector()
            false
        } else {
            true
        }
    }

    /**
     * The total is converted to Float before formatting, so the amount is formatted at Float
     * precision.
     */
    override fun updateTotalPrice(totalPrice: Double) {
        wishCartprice?.text = formatManager.getFormattedPrice(totalPrice.toFloat())
    }

    /**
     * This sets the text and the toolbar subtitle. The empty flag it updates affects the menu only
     * on its next rebuild, which showEmptyView or the edit-mode observer triggers.
     */
    override fun updateWishCartItemCount(wishCartItemsCount: Int) {
        val wishCartItemsCountString = getString(R.string.order_summary_items, wishCartItemsCount.toString())
        txtItemCount?.text = wishCartItemsCountString
        setToolbarSubtitle(wishCartItemsCountString)
        isEmptyWishlist = wishCartItemsCount == 0
    }

    /**
     * Methods in charge of show or hide the empty view
     *
     * @param show true to show or false to hide
     */
    private fun showEmptyView(show: Boolean) {
        // The cancel view shows only while in edit mode with the list visible. The menu is rebuilt
        // so the edit and accept items follow the new empty state.
        ViewUtils.setVisible(show, emptyView, imageView, emptyCartView, topClickedView, topSpace)
        ViewUtils.setVisible(!show, recyclerView, summaryView)
        toggleCloseCancelVisibility(isInEditMode && !show)
        toggleLoginButtonVisibility()
        activity?.invalidateOptionsMenu()
    }

    /**
     * Analytics resume runs only once an adapter exists. The handler is called directly after
     * registering, so the presenter refreshes on every resume even if no event is posted.
     */
    override fun onResume() {
        super.onResume()
        if (adapter != null) {
            wishListAnalyticsViewModel.onResume(
                (recyclerView.adapter as? WishCartAdapter)?.data,
                wishlistName = null,
                isWishCart = true)
        }
        bus.register(this)
        onWishCartReceivedEvent(WishCartReceivedEvent())
        toggleLoginButtonVisibility()
    }

    /**
     * Shown only when no user is logged in. This is checked again at init, on resume and on each
     * empty-view change.
     */
    private fun toggleLoginButtonVisibility() {
        loginButton.setVisible(!sessionData.isUserLogged)
    }

    /**
     * Unregisters in onPause to balance the register in onResume, so events are received only
     * while the fragment is resumed.
     */
    override fun onPause() {
        wishListAnalyticsViewModel.onPause()
        super.onPause()
        bus.unregister(this)
    }

    /**
     * Otto calls this for each posted WishCartReceivedEvent while the fragment is registered. The
     * event itself is not read.
     */
    @Subscribe
    fun onWishCartReceivedEvent(wishCartReceivedEvent: WishCartReceivedEvent?) {
        presenter.onWishCartReceivedEvent()
    }

    override fun notifyOnScroll(position: Int) {
        presenter.trackOnScroll(position)
    }

    /**
     * Without swipe controls, both animation methods do nothing.
     */
    override fun startAddToCartAnimation() {
        if (::helperCallback.isInitialized) helperCallback.onStartAnimation()
    }

    override fun startRemoveFromWishListAnimation() {
        if (::helperCallback.isInitialized) helperCallback.onStartAnimation()
    }

    @OnClick(R.id.wish_cart_share)
    @Optional
    fun onShareWishlist() {
        ShareWishlistActivity.startActivity(activity)
        presenter.shareWishlistEventClick()
        wishListAnalyticsViewModel.onShareWishListButtonClicked()
    }

    /**
     * Sends every item the adapter holds to analytics and then to the presenter.
     */
    @OnClick(R.id.wish_cart_next)
    @Optional
    fun addAllToCart() {
        adapter?.let {
            wishListAnalyticsViewModel.onAddAllToCartButtonClicked(it.data, null)
            presenter.addAllWishCartItemToCart(it.data)
        }
    }

    /**
     * Navigates home and then reports the click.
     */
    @OnClick(R.id.empty_wish_start_shopping_button)
    @Optional
    fun onStartShopping() {
        navigationManager.goToHome(activity)
        presenter.onStartShoppingClick()
    }

    /**
     * Opens the screen to request a stock notification for the given size
     */
    private fun requestStockNotification(sizeBO: SizeBO, cartItemBO: CartItemBO) {
        if (activity.canUse()) {
            val colorId: String = cartItemBO.colorId
            NotifyProductStockActivity.startActivity(
                activity as Activity,
                cartItemBO.categoryId,
                cartItemBO.id,
                sizeBO.sku,
                sizeBO.isComingSoon,
                sizeBO.isBackSoon,
                SizeUtils.convertSizes(sizeBO.name),
                cartItemBO.displayReference,
                colorId,
                cartItemBO.reference
            )
        }
    }

    /**
     * Method to show a sizeSelector
     *
     * @param sizeList sizeList of the selected product
     */
    private fun showSizeSelector(sizeList: List<SizeBO>, cartItemBO: CartItemBO) {
        // Example: a product with one size skips the panel and treats that size as selected. With
        // three sizes, the panel opens, unless it is already open.
        if (sizeList.size == 1) {
            currenctCartItem = cartItemBO
            onSizeSelectedWithStock(sizeList.first(), cartItemBO)
        } else {
            if (!sizeSelectorVisible) {
                componentSizeSelector?.let { sizeSelector ->
                    sizeSelector.setSizes(sizeList)
                    sizeSelector.setVisible(true)
                    sizeSelector.disableHeader()
                    sizeSelector.setOnCloseSelectorListener {
                        hideSizeSelector()
                    }
                    // A picked size is handled first and the panel is closed after it.
                    sizeSelector.setOnSizeListenerCallback { sizeBO, _, _ ->
                        onSizeSelectedWithStock(sizeBO, cartItemBO)
                        hideSizeSelector()
                    }

                    if (AccessibilityHelper.isAccessibilityEnabled(sizeSelector.context)) {
                        sizeSelector.requestSizeAccessibilityFocus()
                    }

                    // Set before the slide-in starts, so a second call during the animation
                    // returns early.
                    sizeSelectorVisible = true
                    val slideBottom = AnimationUtils.inFromBottom()
                    // The view is already visible, so it simply stays in its laid-out place when
                    // the slide ends. The shadow appears only after the slide has finished.
                    slideBottom.fillAfter = false
                    slideBottom.setAnimationListener(object : AnimationUtils.AnimationEndListener() {
                        override fun onAnimationEnd(animation: Animation) {
                            setSizeSelectorShadowVisibility(true)
                        }
                    })
                    sizeSelector.startAnimation(slideBottom)
                    sizeSelector.scrollToPositionZero()
                    AccessibilityHelper.broadcastNotification(
                        sizeSelector.context,
                        ResourceUtil.getString(R.string.size_options_expanded),
                        sizeSelector
                    )
                }
            }
        }
    }

    /**
     * Case by case: a size without stock that is back soon or coming soon opens the notification
     * screen. Any other size, including one without stock that has neither flag, goes to
     * add-to-cart with a toast. The toast shows as soon as the request is made, not after a
     * result.
     */
    private fun onSizeSelectedWithStock(sizeBO: SizeBO, cartItemBO: CartItemBO) {
        if (!sizeBO.hasStock() && (sizeBO.isBackSoon || sizeBO.isComingSoon)) {
            requestStockNotification(sizeBO, cartItemBO)
        } else {
            onSizeSelected(sizeBO)
            showAddItemToCart()
        }
    }

    private fun showAddItemToCart() {
        Toast.makeText(activity, ResourceUtil.getString(R.string.product_added_to_cart), Toast.LENGTH_SHORT).show()
    }

    @OnClick(R.id.wishcart__view__size_selector_shadow)
    @Optional
    fun onSizeSelectorShadowClick() {
        hideSizeSelector()
    }

    /**
     * The copy holding the old id, sku and style must be built before apply overwrites id and sku
     * with the chosen size's sku. The presenter gets both the updated item and that copy. When no
     * current item is set, nothing happens.
     */
    private fun onSizeSelected(sizeBO: SizeBO) {
        val deletingCart = currenctCartItem?.let { CartItemBO(it.id, it.sku, 0L, it.style) }
        currenctCartItem?.apply {
            id = sizeBO.sku
            sku = sizeBO.sku
            wishListAnalyticsViewModel.onSizeSelected(sizeBO, colorId, this)
            presenter.addWishCartItemToCart(this, deletingCart)
        }
    }

    /**
     * The flag is cleared first, so repeated calls do nothing. The shadow hides at once, and the
     * panel is hidden HIDE_SELECTOR_DELAY (100 ms) later, after the slide-out has started.
     */
    private fun hideSizeSelector() {
        if (sizeSelectorVisible) {
            componentSizeSelector?.let { sizeSelector ->
                sizeSelectorVisible = false

                val slideBottom = AnimationUtils.outToBottom()
                slideBottom.fillAfter = false

                sizeSelector.setFitAnalyticsVisibility(false)
                setSizeSelectorShadowVisibility(false)
                sizeSelector.startAnimation(slideBottom)
                Handler().postDelayed({
                    sizeSelector.setVisible(false)
                }, HIDE_SELECTOR_DELAY)

                AccessibilityHelper.broadcastNotification(
                    sizeSelector.context,
                    ResourceUtil.getString(R.string.size_options_hidden),
                    sizeSelector
                )
            }
        }
    }

    /**
     * Hiding happens at once; showing fades in over SELECTOR_SHADOW_ANIMATION_TIME (350 ms).
     */
    private fun setSizeSelectorShadowVisibility(visible: Boolean) {
        ViewUtils.setVisible(visible, viewSizeSelectorShadow)
        if (visible) {
            ViewUtils.setVisible(true, viewSizeSelectorShadow)
            val fadeIn = AnimationUtils.fadeIn(SELECTOR_SHADOW_ANIMATION_TIME)
            fadeIn.fillAfter = false
            viewSizeSelectorShadow?.startAnimation(fadeIn)
        }
    }

    override fun addItemToWishList(itemBO: CartItemBO) {
        // No operation here
    }

    override fun addAllItemsToWishList(list: List<CartItemBO>) {
        // No operation here
    }

    override fun shareWishCartItem(item: CartItemBO) {
        onShareClick(item)
    }

    /**
     * Read by the adapter to draw rows in or out of edit mode.
     */
    override fun isInEditMode(): Boolean {
        return isInEditMode
    }

    /**
     * With the flag on, the first color whose sizes include the item's sku gives the size list. If
     * no color matches, no selector opens, but the item still becomes current. For a multi-size
     * product, currenctCartItem is set only after showSizeSelector returns, which is still before
     * the user picks a size. Without the flag, the item is added directly with no replaced item.
     */
    override fun onAddWishCartItemToCart(item: CartItemBO) {
        if (shouldSelectSizeOnAddToCart) {
            item.apply {
                colors?.firstOrNull { it.sizes?.map { it.sku }.orEmpty().contains(sku) }?.let {
                    showSizeSelector(it.sizes, item)
                }
                currenctCartItem = this
            }
        } else {
            presenter.addWishCartItemToCart(item, null)
            wishListAnalyticsViewModel.onAddItemToCartButtonClicked(wishListName = null, cartItemBO = item)
        }
    }

    /**
     * Deletes first, then tracks the deletion.
     */
    override fun deleteWishCartItem(item: CartItemBO) {
        presenter.deteleWishCartItem(item)
        presenter.trackDeleteProductEvent(item)
    }


    /**
     * Swipes go toward START only, and drag is off (0). A click inside a swiped row is matched by
     * view id to the item at that row. Clicks are ignored when the data is empty or the position
     * is -1.
     */
    private fun buildItemTouchHelper() {
        val onSwipeListener =
                object : GenericItemTouchHelperCallback.RecyclerItemTouchHelperClickActionsListener {
                    override fun onClickedViewId(viewId: Int, position: Int) {

                        adapter?.let {
                            it.data?.takeIf { data -> data.isNotEmpty() && position != -1 }?.get(position)?.let { cartItemBO ->
                                when (viewId) {
                                    R.id.row_wishcart__container__delete_item -> {
                                        deleteWishCartItem(cartItemBO)
                                    }
                                    R.id.row_wishcart__container__share_item -> {
                                        onShareClick(cartItemBO)
                                    }
                                    R.id.row_wishcart__view__swipe_cart -> {
                                        onAddWishCartItemToCart(cartItemBO)
                                    }
                                    // Unlike the delete container, a swipe delete also shows a
                                    // "deleted" toast.
                                    R.id.row_wishcart__view__swipe_delete -> {
                                        deleteWishCartItem(cartItemBO)
                                        Toast.makeText(activity,
                                                ResourceUtil.getString(R.string.deleted_product),
                                                Toast.LENGTH_SHORT).show()
                                    }
                                    else -> {
                                    }
                                }
                            }
                        }
                    }
                }

        val callback = GenericItemTouchHelperCallback(
                0,
                swipeDirs = ItemTouchHelper.START,
                recyclerViewParam = recyclerView,
                swipeListener = null,
                actionsListener = onSwipeListener,
                animationListener = animationListener
        )
        // Assigned after the callback is built. The animation listener reads it only when an
        // animation ends, which is later.
        helperCallback = callback

        val itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper.attachToRecyclerView(recyclerView)
    }

    /**
     * Start: loading off. End: loading on, the presenter reloads the list, the swiped row is
     * cleared and all rows are redrawn. Loading is switched off again when updateWishCartItemList
     * receives the new list.
     */
    private val animationListener = object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {
            // Do nothing
        }

        override fun onAnimationEnd(animation: Animator) {
            setLoading(true)
            presenter.updateWishList()
            helperCallback.clearCurrentView()
            adapter?.notifyDataSetChanged()
        }

        override fun onAnimationCancel(animation: Animator) {
            // Do nothing
        }

        override fun onAnimationStart(animation: Animator) {
            setLoading(false)
        }
    }

    /**
     * Returns the procedence of the screen.
     *
     * @return the tab info of the procedence.
     */
    override val procedenceInfo: TabInfo get() {
        return TabInfo.WISHLIST_TAB
    }

    @OnClick(R.id.wish_cart__button__login)
    @Optional
    fun navigateToLogin() {
        wishListAnalyticsViewModel.onLoginButtonClicked()
        navigationManager.goToLoginForm(activity, NavigationFrom.WISHLIST, true)
    }

    /**
     * Three cases. An empty wishlist hides both items. In edit mode, accept shows and edit hides.
     * Otherwise, edit shows and accept hides. This runs again on each invalidateOptionsMenu.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_wishlist, menu)
        acceptOption = menu.findItem(R.id.menu_accept)
        editOption = menu.findItem(R.id.menu_edit).also {
            if (!isEmptyWishlist) {
                if (isInEditMode) {
                    acceptOption?.setVisible(true)
                    AnimationUtils.fadeIn()
                    it?.setVisible(false)
                    AnimationUtils.fadeOut()
                } else {
                    it?.setVisible(true)
                    acceptOption?.setVisible(false)
                }
            } else {
                it?.setVisible(false)
                acceptOption?.setVisible(false)
            }
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Both menu items only change the view model; the edit-mode observer then updates the screen.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_accept -> {
                onAcceptButtonClick()
                true
            }
            R.id.menu_edit -> {
                onEditButtonClick()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * The local flag is not set here; it changes when the LiveData observer runs.
     */
    internal fun onEditButtonClick() {
        viewModel.setEditMode(true)
    }

    internal fun onAcceptButtonClick() {
        viewModel.setEditMode(false)
    }

    /**
     * Cancel is shown in edit mode and close outside it, never both.
     */
    private fun toggleCloseCancelVisibility(isInEditMode: Boolean) {
        ViewUtils.setVisible(isInEditMode, cancelView)
        ViewUtils.setVisible(!isInEditMode, closeView)
    }

    /**
     * Close acts as back, and cancel leaves edit mode just as accept does.
     */
    private fun setupToolbarButtons() {
        // These views exist only when the host is an QuaravoActivity with a toolbar. Otherwise
        // both stay null and the toggles do nothing.
        closeView = (activity as? QuaravoActivity)?.toolbar?.findViewById(R.id.toolbar_close)
        cancelView = (activity as? QuaravoActivity)?.toolbar?.findViewById(R.id.toolbar_cancel)
        closeView?.also {
            it.setOnClickListener {
                activity?.onBackPressed()
            }
        }
        cancelView?.also {
            it.setOnClickListener {
                onAcceptButtonClick()
            }
        }
    }

    /**
     * Tab navigation is handled by the tabs presenter.
     */
    override fun onTabClick(tabIndex: Int, tab: Tab?) {
        tabsPresenter.onTabClick(this, tab)
    }

    companion object {

        /**
         * Delay before the size selector view is hidden, in milliseconds.
         */
        const val HIDE_SELECTOR_DELAY = 100L

        /**
         * Fade-in length of the size selector shadow, in milliseconds.
         */
        const val SELECTOR_SHADOW_ANIMATION_TIME = 350L

        /**
         * Creates the fragment with an empty arguments bundle.
         */
        @JvmStatic
        fun newInstance(): WishCartFragment {
            val wishCartFragment = WishCartFragment()
            val args = Bundle()
            wishCartFragment.arguments = args
            return wishCartFragment
        }
    }
}
