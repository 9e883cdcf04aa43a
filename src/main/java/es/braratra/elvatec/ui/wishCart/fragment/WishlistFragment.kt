/*
 * Shows the products of one named wishlist and lets the user select, delete, add to cart, rename
 * and share them. The name comes from the fragment arguments. initializeView passes it to the
 * activity-scoped WishlistViewModel, whose detail and product-list LiveData feed the observers
 * here: each successful load builds a new adapter or shows the empty view. The adapter's selection
 * callback enables and disables the bottom buttons, and isOnEditMode decides which controls are
 * visible. The buy-later list, recognised by BUY_LATER_WISHLIST_NAME, hides renaming, deletes
 * items once they are added and reports a different origin to analytics.
 */
package es.braratra.elvatec.ui.wishCart.fragment

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.widget.ImageView
import android.widget.LinearLayout
import android.animation.ObjectAnimator

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.OnClick
import butterknife.Optional

import es.braratra.elvatec.inditexextensions.view.doIfContains
import es.braratra.elvatec.inditexextensions.view.setInvisible

import es.braratra.android.project.common.android.widget.QuaravoButton
import es.braratra.elvatec.R
import es.braratra.elvatec.constants.enums.StockStatus
import es.braratra.elvatec.data.SessionData
import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.data.repository.Status
import es.braratra.elvatec.di.components.AppComponent
import es.braratra.elvatec.inditexaccessibility.AccessibilityHelper
import es.braratra.elvatec.inditexanalytics.contract.AnalyticsProcedenceInfo
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList
import es.braratra.elvatec.inditexanalytics.enums.TabInfo
import es.braratra.elvatec.manager.NavigationManager
import es.braratra.elvatec.ui.activitystarter.AndroidArguments
import es.braratra.elvatec.ui.base.BaseContract
import es.braratra.elvatec.ui.base.BaseFragment
import es.braratra.elvatec.ui.cart.controller.SnapItemTouchHelper
import es.braratra.elvatec.ui.order.adapter.GenericItemTouchHelperCallback
import es.braratra.elvatec.ui.product.activity.ProductDetailActivity
import es.braratra.elvatec.ui.wishCart.activity.ShareWishlistActivity
import es.braratra.elvatec.ui.wishCart.activity.WishlistActivity
import es.braratra.elvatec.ui.wishCart.activity.WishlistNameInputActivity
import es.braratra.elvatec.ui.wishCart.adapter.WishlistProductAdapter
import es.braratra.elvatec.ui.wishCart.dialog.WishlistOutOfStockDialog
import es.braratra.elvatec.ui.wishCart.viewmodel.WishListAnalyticsViewModel
import es.braratra.elvatec.ui.wishCart.viewmodel.WishlistTabsViewModel
import es.braratra.elvatec.ui.wishCart.viewmodel.WishlistViewModel
import es.braratra.elvatec.util.LooperUtils
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.StringUtils
import es.braratra.elvatec.util.ViewUtils

import javax.inject.Inject

/**
 * Implements the adapter's ProductOptionsListener, so row-level delete, add and product taps come
 * back into deleteItem, addItemToCart and onProductClick, the same paths the swipe actions use.
 */
class WishlistFragment : BaseFragment(), BaseContract.View, WishlistProductAdapter.ProductOptionsListener, AnalyticsProcedenceInfo {

    //region Params

    @Inject lateinit var navigationManager: NavigationManager
    @Inject lateinit var sessionData: SessionData

    /** VIEWMODEL **/
    internal lateinit var viewModel: WishlistViewModel
    /**
     * Fetched only when the use_multiwishlist_with_buy_later flag is true; otherwise it stays
     * null.
     */
    private var wishlistTabsViewmodel: WishlistTabsViewModel? = null

    /**
     * Scoped to this fragment, unlike WishlistViewModel, which is fetched from the activity. Lazy,
     * so it is created on first use, for example in onResume.
     */
    val analyticsViewModel by lazy { ViewModelProviders.of(this).get(WishListAnalyticsViewModel::class.java) }

    /** VALUES **/
    internal var wishlistName: String? = null
    /**
     * Set only from a detail that has a non-empty sharedToken; the share menu item and the share
     * action both depend on it.
     */
    private var wishlistShareUrl: String? = null
    /**
     * Toggled by the edit menu item; onEditModeChange keeps the menu title, the options container
     * and the add-all button in line with it.
     */
    private var isOnEditMode: Boolean = false

    /**
     * Read by onCreateOptionsMenu. showEmptyView sets it and then invalidates the menu, so the
     * menu is rebuilt with or without the edit and share items.
     */
    private var isEmptyView = false

    /** MENU **/
    private var editOption: MenuItem? = null
    /**
     * Kept so the edit title and share visibility can change after inflation. Both stay null until
     * the menu is first inflated while the list is not empty.
     */
    private var shareOption: MenuItem? = null

    /** ADAPTERS **/
    internal var adapter: WishlistProductAdapter? = null

    //endregion

    override fun injection(appComponent: AppComponent) {
        appComponent.inject(this)
    }

    //region ###### LIFECYCLE ######

    override fun getLayoutResource(): Int {
        return R.layout.fragment_wishlist
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // With the empty view showing, nothing is inflated, so neither edit nor share appears.
        if (!isEmptyView) {
            inflater.inflate(R.menu.menu_edit_share, menu)
            editOption = menu.findItem(R.id.menu_edit)
            shareOption = menu.findItem(R.id.menu_share)?.apply {
                // Visible at inflation only if the URL is already known; otherwise the detail
                // observer in initViewModel reveals it later.
                isVisible = !wishlistShareUrl.isNullOrEmpty()
            }
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun initializeView(savedInstanceState: Bundle?) {
        if (ViewUtils.canUse(activity)) {
            // Without this argument (newInstance() with no name) initViewModel never runs and
            // viewModel stays uninitialised.
            arguments?.doIfContains(ARG_WISHLIST_NAME) {
                wishlistName = it.getString(ARG_WISHLIST_NAME)
                (requireView().findViewById<ImageView>(R.id.wishlistButtonEdit)).setInvisible((wishlistName == BUY_LATER_WISHLIST_NAME))
                initViewModel()
            }
            // The list, the initial button states and the click listeners are set up whether or
            // not a name was supplied.
            initRecyclerView()
            setInitialButtonStates()
            initOnClicks()
        }
    }

    override fun onResume() {
        super.onResume()
        // adapter may still be null here before the first successful load, so analytics can
        // receive null data.
        analyticsViewModel.onResume(adapter?.data,wishlistName, false)
    }

    override fun onPause() {
        // Analytics is paused before the base class pauses.
        analyticsViewModel.onPause()
        super.onPause()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Starts true so the two handled items report consumption; only unknown items defer to the
        // base class.
        var toRet = true

        when (item.itemId) {
            R.id.menu_edit -> {
                // Toggles the mode. Passing true means that leaving edit mode pushes the adapter's
                // current products to the view model; entering edit mode ignores the flag.
                onEditModeChange(!isOnEditMode, true)
            }
            R.id.menu_share -> activity?.also { activity ->
                wishlistShareUrl?.also {
                    // If no share URL is known yet, the tap is still consumed but nothing happens.
                    navigationManager.share(activity, it)
                }
            }
            else -> toRet = super.onOptionsItemSelected(item)
        }

        return toRet
    }

    /**
     * Call when the edit mode is changed
     *
     * @param activeEditMode
     */
    private fun onEditModeChange(activeEditMode: Boolean, forceWishlistUpdate : Boolean = false) {
        // Example: switching to true sets the title to R.string.ok, shows wishlistContainerOptions
        // and hides wishlistButtonAddAll; false reverses all three.
        this.isOnEditMode = activeEditMode
        editOption?.setTitle(if (activeEditMode) R.string.ok else R.string.edit)
        ViewUtils.setVisible(isOnEditMode, requireView().findViewById(R.id.wishlistContainerOptions))
        ViewUtils.setInvisible(isOnEditMode, requireView().findViewById(R.id.wishlistButtonAddAll))

        // Leaving edit mode clears the view-model selection, when a view model exists, before any
        // update is sent.
        if (!activeEditMode) {
            if (::viewModel.isInitialized) viewModel.clearSelectedItems()
            updateWishlistQuantities(forceWishlistUpdate)
        }

        // The adapter is told last, after any selection clearing and update above.
        adapter?.selectionModeEnabled(activeEditMode)
    }

    private fun updateWishlistQuantities(forceWishlistUpdate : Boolean = false) {
        // The load observer calls this with false, so a freshly loaded list is not sent straight
        // back. The viewModel call below is reached only when adapter exists, and adapter is only
        // created by the observer that initViewModel registers, so viewModel is initialised by
        // then.
        if (forceWishlistUpdate) {
            val products = adapter?.data
            val wishlistName = this.wishlistName
            if (products != null && wishlistName != null) {
                viewModel.updateWishlist(products)
            }
        }
    }

    //endregion

    //region ###### INITIALIZERS ######

    /**
     * Init RecyclerView layout, scroll listener and swipe helper
     */
    private fun initRecyclerView() {
        // Vertical, non-reversed layout.
        requireView().findViewById<RecyclerView>(R.id.wishlistRecyclerView)!!.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        // Scroll state changes are forwarded to analytics through onScrollListener.
        requireView().findViewById<RecyclerView>(R.id.wishlistRecyclerView)!!.addOnScrollListener(onScrollListener)

        // No swipe helper is attached while accessibility is enabled, leaving only the row
        // listener callbacks.
        if (!AccessibilityHelper.isAccessibilityEnabled(context)) {
            // A resource flag chooses between the ItemTouchHelper-based builder and the deprecated
            // SnapItemTouchHelper one.
            if (ResourceUtil.getBoolean(R.bool.use_new_non_canvas_item_touch_helper)) {
                buildNewItemTouchHelper()
            } else {
                buildItemTouchHelper()
            }
        }
    }

    /**
     * Init WishlistViewModel
     */
    private fun initViewModel() {
        // Activity-scoped, so this instance is shared with anything else that fetches
        // WishlistViewModel from the same activity. Reached only after the canUse(activity) check
        // in initializeView.
        viewModel = ViewModelProviders.of(activity!!).get(WishlistViewModel::class.java)
        if (ResourceUtil.getBoolean(R.bool.use_multiwishlist_with_buy_later)) {
            wishlistTabsViewmodel = ViewModelProviders.of(activity!!).get(WishlistTabsViewModel::class.java)
        }

        // The request is issued before the observers below are registered.
        wishlistName?.also { viewModel.requestWishlistDetail(it) }
        viewModel.getWishlistDetail().observe(this, Observer {
            // Share visibility follows sharedToken on every emission. The URL below is only
            // overwritten when a token is present, so a later empty token hides the item but keeps
            // the previous URL.
            shareOption?.isVisible = !(it.sharedToken.isNullOrEmpty())
            if (!it.sharedToken.isNullOrEmpty()) {
                wishlistShareUrl = WishlistTabsViewModel.generateSharedUrl(it)
            }
        })
        // Product-list results drive loading, edit mode, analytics and the adapter through
        // itemListDetailObserver.
        viewModel.wishlistProductListDetailMediatorLiveData.observe(this, itemListDetailObserver)
    }

    //endregion

    //region ###### VIEW MODEL OBSERVER ######

    private val itemListDetailObserver = Observer<Resource<List<CartItemBO>>?> {
        it?.also {
            setLoading(Status.LOADING == it.status)
            if (it.status == Status.SUCCESS) {
                // A successful load leaves edit mode without forcing an update, so the data just
                // received is not re-sent.
                onEditModeChange(false, false)
                analyticsViewModel.onWishListReceived(it.data, wishlistName, false)
                if (!it.data.isNullOrEmpty()) {
                    showEmptyView(false)
                    // Fades the list to full opacity over 500 ms.
                    ObjectAnimator.ofFloat(requireView().findViewById<RecyclerView>(R.id.wishlistRecyclerView), "alpha", 1f).setDuration(500).start()
                    // The lambda receives the current selection. Example: two selected items, one
                    // OUT_OF_STOCK, leaves edit disabled, delete enabled and add-to-cart disabled.
                    // With no selection only edit is enabled.
                    adapter = WishlistProductAdapter(it.data) { products ->
                        requireView().findViewById<ImageView>(R.id.wishlistButtonEdit)!!.isEnabled = products.isEmpty()
                        requireView().findViewById<ImageView>(R.id.wishlistButtonDelete)!!.isEnabled = products.isNotEmpty()
                        requireView().findViewById<QuaravoButton>(R.id.wishlistButtonAddItem)!!.isEnabled =
                            products.isNotEmpty() &&  products.none { it.availability == StockStatus.OUT_OF_STOCK }
                    }
                    // Row option clicks come back into this fragment's listener methods.
                    adapter?.setOnOptionsClickedListener(this@WishlistFragment)
                    requireView().findViewById<RecyclerView>(R.id.wishlistRecyclerView)!!.adapter = adapter
                } else {
                    showEmptyView(true)
                }
            }
        }
    }

    //endregion

    //region ###### UI ######

    /**
     * Method to set the initial buttons states
     */
    private fun setInitialButtonStates() {
        // Matches the state the adapter callback produces for an empty selection.
        requireView().findViewById<ImageView>(R.id.wishlistButtonEdit)!!.isEnabled = true
        requireView().findViewById<ImageView>(R.id.wishlistButtonDelete)!!.isEnabled = false
        requireView().findViewById<QuaravoButton>(R.id.wishlistButtonAddItem)!!.isEnabled = false
    }

    /**
     * Init onClicks for the delete, add and edit buttons
     */
    private fun initOnClicks() {
        // Deletes the selected products after a 500 ms delay on the UI thread. It needs a name, an
        // adapter and a non-empty selection; otherwise the tap does nothing.
        requireView().findViewById<ImageView>(R.id.wishlistButtonDelete)!!.setOnClickListener {
            val wishlistName = this.wishlistName
            val adapter = this.adapter
            val selectedProducts = adapter?.selectedItems
            if (wishlistName != null && adapter != null && selectedProducts != null && selectedProducts.isNotEmpty()) {
                // The selection list is captured at tap time and passed to the delayed call.
                LooperUtils.runOnUiDelayed({viewModel.deleteItems(selectedProducts)}, 500)
            }
        }

        requireView().findViewById<QuaravoButton>(R.id.wishlistButtonAddItem)!!.setOnClickListener {

            val wishlistName = this.wishlistName
            val adapter = this.adapter
            val selectedProducts = adapter?.selectedItems

            if (wishlistName != null && adapter != null && selectedProducts != null && selectedProducts.isNotEmpty()) {
                // The last argument is true only for the buy-later list.
                viewModel.addItemsToCart(selectedProducts,true,wishlistName == BUY_LATER_WISHLIST_NAME)
                analyticsViewModel.onWishListAddButtonClicked(selectedProducts, wishlistName)
            }
        }

        requireView().findViewById<ImageView>(R.id.wishlistButtonEdit)!!.setOnClickListener {
            if (ViewUtils.canUse(activity) && wishlistName != null) {
                // The request code WISHLIST_UPDATE_NAME_CODE identifies the rename result.
                WishlistNameInputActivity.startActivityForResult(activity!!, wishlistName!!, WishlistActivity.WISHLIST_UPDATE_NAME_CODE)
            }
        }
    }

    /**
     * Method to show the empty view for the wishlist
     */
    internal fun showEmptyView(show: Boolean) {
        // Not empty: the list and add-all are visible. Empty: the star image and the empty
        // container are visible instead.
        ViewUtils.setVisible(!show, requireView().findViewById(R.id.wishlistRecyclerView), requireView().findViewById<QuaravoButton>(R.id.wishlistButtonAddAll))
        ViewUtils.setVisible(show, requireView().findViewById(R.id.wishlistImageStar), requireView().findViewById<LinearLayout>(R.id.wishlistContainerEmptyView))
        // The flag is set before the menu is invalidated so the rebuilt menu sees the new state.
        isEmptyView = show
        activity?.also {
            it.invalidateOptionsMenu()
        }
    }

    @Deprecated(
            "use the new non canvas item touch helper instead (buildNewNonCanvasItemTouchHelper)"
    )
    fun buildItemTouchHelper() {
        context?.also {
            val underlayButtons = ResourceUtil.getIntegerArray(R.array.underlay_buttons__list__cart)
            // Built only when the cart's underlay list is non-empty, although the buttons
            // themselves come from the wishlist list below. The helper instance is not kept in a
            // field.
            if (underlayButtons.isNotEmpty()) {
                object : SnapItemTouchHelper(it, requireView().findViewById<RecyclerView>(R.id.wishlistRecyclerView), 120) {
                    override fun instantiateUnderlayButton(viewHolder: RecyclerView.ViewHolder, underlayButtons: MutableList<UnderlayButton>) {

                        // Each entry is compared with the delete and add-to-cart action integers;
                        // other values add no button.
                        ResourceUtil.getIntegerArray(R.array.underlay_buttons__list__wishlist).forEach {
                            when (it) {
                                ResourceUtil.getInteger(R.integer.underlay_buttons__action__delete) -> underlayButtons.add(
                                        UnderlayButton(
                                                StringUtils.toTitleCase(ResourceUtil.getString(R.string.cart_delete)), 0,
                                                ResourceUtil.getColor(R.color.delete_bg),
                                                object : UnderlayButtonClickListener {
                                                    override fun onClick(position: Int) {
                                                        // The swipe button's adapter position goes through
                                                        // the same path as the row's delete option.
                                                        deleteItem(position)
                                                    }
                                                }
                                        )
                                )
                                ResourceUtil.getInteger(R.integer.underlay_buttons__action__add_to_cart) -> underlayButtons.add(
                                        UnderlayButton(
                                                StringUtils.toTitleCase(ResourceUtil.getString(R.string.add_to_cart)), 0,
                                                ResourceUtil.getColor(R.color.buy_later_bg),
                                                object : UnderlayButtonClickListener {
                                                    override fun onClick(position: Int) {
                                                        // Out-of-stock items are filtered inside
                                                        // addItemToCart, not here.
                                                        addItemToCart(position)
                                                    }
                                                }
                                        )
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    private fun buildNewItemTouchHelper() {
        // Swipe toward the start only, with no dragging; tapped underlay views are reported by
        // view id.
        val callback = GenericItemTouchHelperCallback(
            dragDirs = 0,
            swipeDirs = ItemTouchHelper.START,
            recyclerViewParam = requireView().findViewById<RecyclerView>(R.id.wishlistRecyclerView),
            swipeListener = null,
            actionsListener = object : GenericItemTouchHelperCallback.RecyclerItemTouchHelperClickActionsListener {
                override fun onClickedViewId(id: Int, adapterPosition: Int) {
                    // Only the two underlay ids act; any other id is ignored.
                    when (id) {
                        R.id.rowWishlistItemButtonUnderlayAddToCart -> {
                            addItemToCart(adapterPosition)
                        }
                        R.id.rowWishlistItemButtonUnderlayDelete -> {
                            deleteItem(adapterPosition)
                        }
                    }
                }
            }
        )

        // Attaches the callback-driven helper to the same RecyclerView the callback was given.
        with(ItemTouchHelper(callback)) { this.attachToRecyclerView(requireView().findViewById<RecyclerView>(R.id.wishlistRecyclerView)) }
    }

    /**
     * Remove the element from the adapter
     * @param position of the element to delete
     */
    internal fun deleteItem(position: Int) {
        this.adapter?.also {
            // Sends a one-item list. position must be within adapter.data, or List indexing
            // throws.
            viewModel.deleteItems(mutableListOf(it.data[position]))
        }
    }

    /**
     * Add the item to the cart (or BuyLater if the wishlist is the BuyLater wishlist)
     *
     * @param position of the item in the adapter
     */
    internal fun addItemToCart(position: Int) {
        adapter?.also {
            val product = it.data[position]
            // Out-of-stock products are skipped silently, with no analytics event.
            if(product.availability != StockStatus.OUT_OF_STOCK) {
                // Only the tapped item is sent. deleteItemsAfterAdded is true only for the buy-later list.
                viewModel.addItemsToCart(mutableListOf(it.data[position]), deleteItemsAfterAdded = wishlistName == BUY_LATER_WISHLIST_NAME)
                // Analytics gets the product and list name only after the add request is made.
                analyticsViewModel.onAddItemToCartButtonClicked(wishlistName, product)
            }
        }
    }

    //endregion

    //region ###### BUTTONS ACTIONS ######

    @OnClick(R.id.shareWishlist)
    fun onShareWishlist() {
        // Bound by ButterKnife to R.id.shareWishlist.
        ShareWishlistActivity.startActivity(activity)
    }

    @Optional
    @OnClick(R.id.start_shopping)
    fun onStartShopping() {
        navigationManager.goToHome(activity)
    }


    @Optional
    @OnClick(R.id.wishlistButtonAddAll)
    fun addAllToCart() {
        this.wishlistName?.also {wishlistName ->
            val outOfStockItem = adapter?.data?.find {it.availability == StockStatus.OUT_OF_STOCK}
            if (outOfStockItem != null) {
                activity?.also {
                    val fragmentManager = it.supportFragmentManager
                    // The dialog is shown with an empty tag and receives the list name.
                    WishlistOutOfStockDialog.newInstance(wishlistName).show(fragmentManager, "")
                }
            } else {
                analyticsViewModel.onAddAllToCartButtonClicked(adapter?.data, wishlistName)
                // No product list is passed; the view model adds the whole wishlist from its own
                // state.
                viewModel.addAllWishlistToCart()
            }
        }
    }

    //endregion

    //region ###### WISHLIST LISTENERS ######

    override fun onDeleteItemClick(position: Int) {
        // Row delete taps use the same path as the swipe delete action.
        deleteItem(position)
    }

    override fun onAddToCartClick(position: Int) {
        // Row add taps keep the same out-of-stock check as the swipe add action.
        addItemToCart(position)
    }

    /**
     * Go to the product detail when the user clicks an item
     * @param productId ID of the product
     * @param productColorId, id of the color of the product
     */
    override fun onProductClick(productId: Long, productColorId: String) {
        // The origin is BUY_LATER for the buy-later list; any other name falls back to WISHLIST
        // below.
        var procedence: ProcedenceAnalyticList? = null
        if (BUY_LATER_WISHLIST_NAME == this.wishlistName) {
            procedence = ProcedenceAnalyticList.BUY_LATER
        }
        ProductDetailActivity.startInSingleProductMode(
            ProductDetailActivity.ProductDetailActivityStarter(
                AndroidArguments.StartActivity(context = context),
                ProductDetailActivity.ProductDetailBundleArguments.InSingleProductMode(
                    productId = productId,
                    colorId = productColorId,
                    procedence = procedence ?: ProcedenceAnalyticList.WISHLIST
                )
            )
        )
    }

    /**
     * Scroll listener that reports the list scrolling to analytics
     */
    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Every scroll state change is reported along with the current data, which may be null
            // before the first load.
            analyticsViewModel.onProductListScrolled(newState, recyclerView, adapter?.data, wishlistName, false)
        }
    }

    // endregion

    // region ###### PROCEDENCE INFO ######

    override val procedenceInfo: TabInfo get() {
        // Always reports the wishlist tab as the analytics origin.
        return TabInfo.WISHLIST_TAB
    }

    //endregion

    companion object {
        /**
         * No name argument, so initializeView skips initViewModel.
         */
        @JvmStatic fun newInstance() = WishlistFragment().apply {
            arguments = Bundle()
        }

        /**
         * The name is stored under ARG_WISHLIST_NAME and read back in initializeView.
         */
        @JvmStatic fun newInstance(wishlistName: String) = WishlistFragment().apply {
            arguments = Bundle().apply {
                putString(WishlistFragment.ARG_WISHLIST_NAME, wishlistName)
            }
        }

        private const val ARG_WISHLIST_NAME = "WISHLIST_NAME"
        /**
         * Compared with wishlistName to detect the buy-later list.
         */
        private const val BUY_LATER_WISHLIST_NAME = "buy_later_wishlist_name_identifier"
    }

}
