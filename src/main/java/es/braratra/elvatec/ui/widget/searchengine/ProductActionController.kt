/*
 * Drives the add-to-cart, add-to-wishlist and customize actions for a product from a sliding
 * size-selection panel and the views around it. The host first calls onInitializeView, which binds
 * the views with ButterKnife, keeps a weak reference to the activity and, when a resource flag
 * allows, gets activity-scoped view models and loads wishlists. An entry point such as
 * addRelatedToCart or onAddButtonClicked records an action code and opens the panel with a fresh
 * size adapter. The add button then sends the chosen size or products through treatTargetProduct
 * or treatTargetProductList. Request results come back through LiveData observers, which update
 * the loading view, notify the ProductActionsListener, close the panel and, after a delay, show
 * the checkout top panel.
 */
package es.braratra.elvatec.ui.widget.searchengine

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import es.braratra.android.project.model.wishlist.WishlistBO
import es.braratra.android.project.repository.util.AsyncResult
import es.braratra.elvatec.QuaravoApplication
import es.braratra.elvatec.R
import es.braratra.elvatec.constants.enums.NavigationFrom
import es.braratra.elvatec.data.Session
import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.CartItemUtils
import es.braratra.elvatec.data.bo.SpotStockThresholdSizesBO
import es.braratra.elvatec.data.bo.product.ImageBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.bo.product.SizeBO
import es.braratra.elvatec.data.dto.response.SpotStockThresholdSizesDTO
import es.braratra.elvatec.data.mapper.SpotStockThresholdSizeMapper
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.data.repository.Status
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexaccessibility.AccessibilityHelper
import es.braratra.elvatec.inditexextensions.view.isNotEmpty
import es.braratra.elvatec.manager.NavigationManager
import es.braratra.elvatec.manager.WorldWideManager
import es.braratra.elvatec.ui.product.activity.CustomizeProductActivity
import es.braratra.elvatec.ui.product.activity.NotifyProductStockActivity
import es.braratra.elvatec.ui.product.activity.ProductDetailActivity
import es.braratra.elvatec.ui.product.adapter.AdvanceProductSizeAdapter
import es.braratra.elvatec.ui.product.contract.ProductActionsListener
import es.braratra.elvatec.ui.product.viewmodel.ProductDetailAnalyticsViewModel
import es.braratra.elvatec.ui.product.viewmodel.ProductDetailViewModel
import es.braratra.elvatec.ui.widget.PanelSizeSelectorComponentView
import es.braratra.elvatec.ui.widget.SnackbarTopMessageComponent
import es.braratra.elvatec.ui.widget.WishlistSelectorComponentView
import es.braratra.elvatec.ui.widget.cart.CartCheckoutTopSlidePanelView
import es.braratra.elvatec.ui.widget.cart.CartLoadingView
import es.braratra.elvatec.ui.wishCart.dialog.WishlistCreationDialog
import es.braratra.elvatec.ui.wishCart.viewmodel.WishlistTabsViewModel
import es.braratra.elvatec.util.CartUtils
import es.braratra.elvatec.util.ProductUtils
import es.braratra.elvatec.util.PropertyAnimationUtils
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.SizeUtils
import es.braratra.elvatec.util.StoreUtils
import es.braratra.elvatec.util.ViewUtils
import es.braratra.elvatec.util.common.Callback
import es.braratra.elvatec.util.kotlin.getAllQuantityFromFillingProductMap
import es.braratra.elvatec.util.kotlin.getFullBundleSizes
import es.braratra.elvatec.util.kotlin.getSelectedProductSizes
import es.braratra.elvatec.util.mspots.MSpotsManager
import es.braratra.elvatec.util.LooperUtils
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * Created by injection with an empty constructor. No view or activity can be used until
 * onInitializeView has run, because the bound views and activityWeakReference are set only there.
 */
class ProductActionController @Inject constructor() {


    /**
     * Unlike the other bound views, this one is non-null and lateinit, so the layout given to
     * onInitializeView must contain this panel. Every open or closed check reads the visibility of
     * its rootContainer.
     */
    @BindView(R.id.product_detail__component__panel_size_selector)
    lateinit var panelSizeSelectorComponent: PanelSizeSelectorComponentView
    @JvmField
    @BindView(R.id.product_detail__btn__add_to_cart)
    var addToCartBtn: TextView? = null
    @JvmField
    @BindView(R.id.vCartLoadingView)
    var cartLoadingView: CartLoadingView? = null
    @JvmField
    @BindView(R.id.info_exit_sizes)
    var infoExitSizesView: View? = null
    @JvmField
    @BindView(R.id.product_detail__component__wishlist_selector)
    var wishlistSelectorComponentView: WishlistSelectorComponentView? = null
    @JvmField
    @BindView(R.id.vTopCheckoutPanelView)
    var cartCheckoutTopSlidePanelView: CartCheckoutTopSlidePanelView? = null
    @JvmField
    @BindView(R.id.wishlistSelectorComponentSnackbar)
    var wishlistSelectorComponentSnackbar: SnackbarTopMessageComponent? = null

    /**
     * Held weakly so the controller does not keep the activity alive. Methods that need it skip
     * their work when get() returns null. Reading it before onInitializeView throws, because it is
     * lateinit.
     */
    private lateinit var activityWeakReference: WeakReference<AppCompatActivity>

    private var productActionsListener: ProductActionsListener? = null
    // 0: add to cart, 1: add to wishlist, 2: customize
    private var productActionCode: Int = 0
    // Action code in force when the last request observed by addProductRequestObserver was sent
    private var requestedActionCode: Int = 0
    /**
     * Rebuilt each time the panel is built, so the selected size and quantity reset whenever the
     * panel opens again.
     */
    private var sizeAdapter: AdvanceProductSizeAdapter? = null
    /**
     * Fallback target for when the listener has no target product or no listener was given. It is
     * set by addRelatedToCart and addRelatedToWishlist and is never cleared here.
     */
    private var relatedProductBeingAdded: ProductBundleBO? = null
    /**
     * Replaced by the wishlist observer in onInitializeView. Its SKUs mark sizes in the adapter,
     * and whether it is empty decides between the wishlist selector and the creation dialog.
     */
    private var listOfWishlists: MutableList<WishlistBO> = ArrayList()
    /**
     * Total units of the last filling-configuration selection. It is stored before the request so
     * the success observer can show that count.
     */
    var fillingConfigurationQuantityAddedProducts: Int = 0

    /**
     * These three are set only in onInitializeView and only when the product-action flag is on;
     * wishlistViewModel also needs multi-wishlist to be enabled. Code that uses them must run
     * after that.
     */
    lateinit var wishlistViewModel: WishlistTabsViewModel
    lateinit var productDetailViewModel: ProductDetailViewModel
    lateinit var productDetailAnalyticsViewModel: ProductDetailAnalyticsViewModel

    /**
     * Observes filling-configuration cart requests. On success it notifies the listener at once,
     * based on productActionCode as it stands when the result arrives. After 1500 ms it hides the
     * loading message and opens the checkout panel with fillingConfigurationQuantityAddedProducts,
     * passing no quality and no size id.
     */
    private val zhProductAddedFillingConfigurationObserver: Observer<Resource<*>> = object : Observer<Resource<*>> {
        override fun onChanged(resource: Resource<*>?) {
            // A null emission carries no status, so it is ignored.
            if (resource == null) {
                return
            }
            when (resource.status) {
                Status.SUCCESS -> {
                    LooperUtils.runOnUiDelayed(Runnable {
                        cartLoadingView?.hideLoadingMessage(object : Callback {
                            override fun call() {
                                setLoading(false, false)
                                cartCheckoutTopSlidePanelView?.showStartCheckoutPanel(fillingConfigurationQuantityAddedProducts, null, null)
                            }
                        }, fillingConfigurationQuantityAddedProducts)
                    }, 1500)
                    if (productActionCode == 0) {
                        productActionsListener?.onProductAddedToCart(false)
                    } else if (productActionCode == 1) {
                        productActionsListener?.onProductAddedToWishlist()
                    }
                }
                // Error and loading states only update cartLoadingView; the panel and the listener
                // are left as they are.
                Status.ERROR -> {
                    cartLoadingView?.hideLoadingAndShowError(resource.error)
                }
                Status.LOADING -> {
                    cartLoadingView?.setLoading()
                }
                else -> {
                }
            }
        }

    }


    /**
     * This observer is shared by the single-product cart request, the bundle cart request and the
     * direct wishlist request. requestedActionCode tells which listener callback to fire.
     */
    private val addProductRequestObserver: Observer<Resource<*>> = object : Observer<Resource<*>> {
        // Unlike the filling observer, this one reads requestedActionCode, which was captured when
        // the request was sent. Later changes to productActionCode, such as the reset to 0 after
        // the add button, therefore do not change which callback fires.
        override fun onChanged(resource: Resource<*>?) {
            if (resource == null) {
                return
            }
            when (resource.status) {
                Status.SUCCESS -> {
                    // The checkout panel is shown 1500 ms later, while onProductAdded below closes
                    // the size panel at once. showCartCheckoutTopPanel reads the panel total and
                    // the adapter selection only when it runs.
                    LooperUtils.runOnUiDelayed(Runnable { showCartCheckoutTopPanel() }, 1500)
                    if (requestedActionCode == 0) {
                        productActionsListener?.onProductAddedToCart(false)
                    } else if (requestedActionCode == 1) {
                        productActionsListener?.onProductAddedToWishlist()
                    }
                    onProductAdded()
                }
                Status.ERROR -> {
                    cartLoadingView?.hideLoadingAndShowError(resource.error)
                }
                Status.LOADING -> {
                    cartLoadingView?.setLoading()
                }
                else -> {
                }
            }
        }
    }


    /**
     * Receives multi-product purchases from the panel and forwards them with the current
     * productActionCode.
     */
    private val productCarrouselPanelSizeListener: PanelSizeSelectorComponentView.ProductCarrouselPanelBundleBuyListener =
        object : PanelSizeSelectorComponentView.ProductCarrouselPanelBundleBuyListener {
        override fun onSelectedProductsPurchase(selectedProducts: Map<ProductBundleBO, Pair<SizeBO?, Long>>) {
            treatTargetProductList(selectedProducts as Map<ProductBundleBO, Pair<SizeBO, Long>>, productActionCode)
        }
    }



    /**
     * Entry point for a related product. Bundles open the panel straight away with code 0. Other
     * products go through onAddButtonClicked, which may switch to code 2 for customizable
     * products. The product is kept as the fallback target for later steps.
     */
    fun addRelatedToCart(targetProduct: ProductBundleBO) {
        productActionCode = 0
        relatedProductBeingAdded = targetProduct
        if (targetProduct.isBundle) {
            buyRelatedBundleProduct(targetProduct)
        } else {
            onAddButtonClicked(targetProduct)
        }
    }

    /**
     * Wishlist counterpart of addRelatedToCart. Bundles open the panel with code 1. Other products
     * go through showSizes(1, ...), which does nothing when no selected sizes are found.
     */
    fun addRelatedToWishlist(targetProduct: ProductBundleBO) {
        productActionCode = 1
        relatedProductBeingAdded = targetProduct
        if (targetProduct.isBundle) {
            addToWishlistRelatedBundleProduct(targetProduct)
        } else {
            onAddWishlist(targetProduct)
        }
    }


    fun onAddWishlist(productBundleBO: ProductBundleBO) {
        showSizes(1, productBundleBO)
    }

    /**
     * Looks up sizes with getSelectedProductSizes(targetProduct, 0). When that gives null, neither
     * the action code nor the panel changes.
     */
    fun showSizes(codeSelector: Int, targetProduct: ProductBundleBO) {
        val selectedProductSizes = getSelectedProductSizes(targetProduct, 0)
        if (selectedProductSizes != null) {
            productActionCode = codeSelector
            showSizes(selectedProductSizes, targetProduct, codeSelector)
            setupProductAction(codeSelector)
        }
    }

    /**
     * Keeps the add button label and productActionCode in step. Any code other than 0, 1 or 2
     * leaves both unchanged. Example: 2 shows the customizable label and sets productActionCode to
     * 2.
     */
    private fun setupProductAction(codeSelector: Int) {
        when (codeSelector) {
            0 -> {
                addToCartBtn?.text = QuaravoApplication.get().resources.getString(R.string.add_to_cart)
                productActionCode = 0
            }
            1 -> {
                addToCartBtn?.text = QuaravoApplication.get().resources.getString(R.string.add_to_wishlist)
                productActionCode = 1
            }
            2 -> {
                addToCartBtn?.text = QuaravoApplication.get().resources.getString(R.string.customizable)
                productActionCode = 2
            }
        }
    }

    private fun addToWishlistRelatedBundleProduct(targetProduct: ProductBundleBO) {
        // expandCollapseSizeList builds and installs the adapter, with the wishlist SKUs and stock
        // texts, only when it opens the panel.
        expandCollapseSizeList(null, 1, targetProduct)
    }

    /**
     * Goes straight to expandCollapseSizeList with null sizes, which the non-null list parameter
     * of showSizes would not accept.
     */
    private fun buyRelatedBundleProduct(targetProduct: ProductBundleBO) {
        productActionCode = 0
        expandCollapseSizeList(null, 0, targetProduct)
    }

    /**
     * When the store redirects to the worldwide site, only the redirect dialog is shown, and only
     * if the activity is still alive; no sizes are offered.
     */
    fun onAddButtonClicked(productBundleBO: ProductBundleBO) {
        if (StoreUtils.hasStoreRedirectToWorldWide()) {
            val activity = activityWeakReference.get()
            if (activity != null) {
                WorldWideManager.showRedirectToWWDialog(activity)
            }
        } else {
            var sizeBOList: List<SizeBO>? = null
            // Multisize set bundles offer the sizes of every bundle item through
            // getFullBundleSizes. Other products offer the sizes of their current color, or none
            // if there is no current color.
            if (productBundleBO.isMultisizeSetBundle) {
                sizeBOList = productBundleBO.getFullBundleSizes()
            } else {
                val colorBO = productBundleBO.getCurrentColor()
                if (colorBO != null) {
                    sizeBOList = colorBO.sizes
                }
            }
            if (sizeBOList.isNotEmpty()) {
                // Customizable targets get code 2 and all others get 0. The panel then opens with
                // that code, and setupProductAction puts the matching label on the button.
                val codeSelector = getCodeSelectorWhenAddToCart()
                showSizes(sizeBOList!!, productBundleBO, codeSelector)
                setupProductAction(codeSelector)
            } //No popup as there are no sizes configured
        }
    }

    /**
     * Opens the panel only when there is a product and either some sizes or a related bundle. An
     * empty list for a non-bundle product does nothing.
     */
    protected fun showSizes(sizeBOList: List<SizeBO>, productBundleBO: ProductBundleBO?, codeSelector: Int) {
        val relatedProduct = this.relatedProductBeingAdded
        if (productBundleBO != null && (sizeBOList.isNotEmpty() ||
                    (relatedProduct != null && relatedProduct.isBundle))) {
            expandCollapseSizeList(sizeBOList, codeSelector, productBundleBO)
        }
    }

    /**
     * Toggles the panel. When it is closed, a new adapter is built first: at once, or, with the
     * stock-threshold flag on, once the spot value arrives, so the panel may start sliding before
     * its adapter is installed. When it is open, the same call closes it without rebuilding. In
     * both cases the button label is then set for codeSelector.
     */
    private fun expandCollapseSizeList(sizeBOList: List<SizeBO>?, codeSelector: Int, targetProduct: ProductBundleBO) {
        if (!isSizesPanelOpen()) {
            if(ResourceUtil.getBoolean(R.bool.is_stock_threshold_mspot_enabled)) {
                getStockThresholdText(sizeBOList, codeSelector, targetProduct)
            }else{
                initPanelSizeSelector(sizeBOList, codeSelector, targetProduct, null)
            }
            AccessibilityHelper.requestAccessibility(panelSizeSelectorComponent.rootContainer)
        }
        // isSizesPanelOpen is read again here, after any build, so the panel opens when it was
        // closed and closes when it was open.
        animateSizesPanel(!isSizesPanelOpen())
        setupProductAction(codeSelector)
    }

    private fun getStockThresholdText(sizeBOList: List<SizeBO>?, codeSelector: Int, targetProduct: ProductBundleBO) {
        // The spot key is passed as given. A parsed value is mapped to threshold texts. A value
        // that parses to null and a failed call both build the panel without stock texts, so the
        // panel is initialized on every path.
        spotsManager.getMSpotValue("ZH4_ESpot_Umbral_Stock", true, object : MSpotsManager.MSpotValueListener {
            override fun onValueReceived(key: String, value: String) {
                initPanelSizeSelector(sizeBOList, codeSelector, targetProduct,
                    spotsManager.parseValue(value, SpotStockThresholdSizesDTO::class.java)?.let { SpotStockThresholdSizeMapper.dtoToBO(it) })
            }

            override fun onCallFailed(spotKey: String) {
                initPanelSizeSelector(sizeBOList, codeSelector, targetProduct, null)
            }

        })
    }

    /**
     * Variant used by closeSizePanel. It builds a wishlist-aware adapter with code 0 and null
     * sizes only when the panel is closed, a target is known and the add button is bound.
     * closeSizePanel calls it only while the panel is open, so from there it only slides the panel
     * down.
     */
    private fun expandCollapseSizeList() {
        val targetProduct = productActionsListener?.getTargetProduct() ?: this.relatedProductBeingAdded
        if (!isSizesPanelOpen() && targetProduct != null) {
            addToCartBtn?.let {
                sizeAdapter = AdvanceProductSizeAdapter(null,
                        targetProduct,
                        0,
                        SizeUtils.getSkusFromMultipleWishlists(listOfWishlists),
                        null).setAddToCartButton(it)
            }

            // Initializes the panel with relatedProductBeingAdded, not with the target found
            // above. With a listener target but no related product, the panel is therefore given
            // null.
            this.sizeAdapter?.let { panelSizeSelectorComponent.init(it, this.relatedProductBeingAdded) }
        }
        animateSizesPanel(!isSizesPanelOpen())
    }


    /**
     * Shows or hides the size panel
     *
     * @param open true to show the panel, false to hide it
     */
    fun animateSizesPanel(open: Boolean) {
        // The exit overlay is disabled during the slide so a tap on it cannot start a second
        // toggle mid-animation. The listener enables it again when the panel animation ends.
        infoExitSizesView?.isEnabled = false
        val afterRemoveListener = object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                infoExitSizesView?.isEnabled = true
            }
        }
        // Nothing animates when the panel's visibility already equals open, so repeated calls with
        // the same value start no animation.
        if (ViewUtils.isVisible(panelSizeSelectorComponent.rootContainer) != open) {
            if (open) {
                PropertyAnimationUtils.slideUpFromBottom(panelSizeSelectorComponent.rootContainer, afterRemoveListener)
                PropertyAnimationUtils.fadeIn(infoExitSizesView, null)
            } else {
                PropertyAnimationUtils.slideDownToBottom(panelSizeSelectorComponent.rootContainer, afterRemoveListener)
                PropertyAnimationUtils.fadeOut(infoExitSizesView, null)
            }
        }
    }

    /**
     * Initializes the panel size selector
     */
    private fun initPanelSizeSelector(sizeBOList: List<SizeBO>?, codeSelector: Int, targetProduct: ProductBundleBO, stockTexts: SpotStockThresholdSizesBO?) {
        // Each call drops the previous adapter. Wishlist SKUs come from the wishlists loaded so
        // far, so an empty list is used if they have not arrived yet.
        sizeAdapter = AdvanceProductSizeAdapter(sizeBOList, targetProduct, codeSelector, SizeUtils.getSkusFromMultipleWishlists(listOfWishlists), stockTexts)
        sizeAdapter?.let { panelSizeSelectorComponent.init(it, targetProduct) }
    }

    /**
     * @return true if size panel is open, false otherwise
     */
    private fun isSizesPanelOpen(): Boolean {
        return ViewUtils.isVisible(panelSizeSelectorComponent.rootContainer)
    }

    /**
     * Prefers the listener's target over relatedProductBeingAdded. Example: a customizable target
     * returns 2; a plain target, or no target, returns 0.
     */
    private fun getCodeSelectorWhenAddToCart(): Int {
        var codeSelector = 0
        val productBundleBO: ProductBundleBO? = this.productActionsListener?.getTargetProduct() ?: relatedProductBeingAdded
        if (productBundleBO != null && productBundleBO.isCustomizable) {
            codeSelector = 2
        }
        return codeSelector
    }

    /**
     * Closes the size panel after a successful add or before the stock notification screen opens.
     * Does nothing when the panel is already closed.
     */
    fun onProductAdded() {
        if (isSizesPanelOpen()) {
            closeSizePanel()
        }
    }

    /**
     * Same as the three-argument form with no listener, so targets then come only from
     * relatedProductBeingAdded.
     */
    fun onInitializeView(activity: Activity, view: View) {
        this.onInitializeView(activity, view, null)
    }

    fun onInitializeView(activity: Activity, view: View, productActionListener: ProductActionsListener?) {
        // Binding must come first because every later step touches the bound views. The cast below
        // throws if the activity is not an AppCompatActivity.
        ButterKnife.bind(this, view)
        activityWeakReference = WeakReference(activity as AppCompatActivity?)
        productActionsListener = productActionListener

        // View models come from the activity's provider, so they are shared with other components
        // of the same activity rather than owned by this controller.
        if (ResourceUtil.getBoolean(R.bool.use_product_action_controller_to_add_to_cart_and_wishlist)) {
            if (StoreUtils.isMultiWishlistEnabled()) {
                wishlistViewModel = ViewModelProviders.of(activity as FragmentActivity).get(WishlistTabsViewModel::class.java)
                wishlistViewModel.requestWishlists()


                // Only successful results replace listOfWishlists; loading or failed results keep
                // the previous list. The observer is tied to the activity lifecycle.
                wishlistViewModel.getWishlists().observe(activity as LifecycleOwner,
                    object : Observer<AsyncResult<List<WishlistBO>>> {
                        override fun onChanged(result: AsyncResult<List<WishlistBO>>?) {
                            result?.let {
                                if (result.status == AsyncResult.Status.SUCCESS) {
                                    listOfWishlists = result.data as MutableList<WishlistBO>
                                }
                            }
                        }
                    })
            }
            val activityParent = activity as FragmentActivity
            productDetailViewModel = ViewModelProviders.of(activityParent).get(ProductDetailViewModel::class.java)
            // Wires multi-product purchases from the panel to treatTargetProductList.
            panelSizeSelectorComponent.productCarrouselPanelSizeListener = productCarrouselPanelSizeListener
            productDetailAnalyticsViewModel = ViewModelProviders.of(activityParent).get(ProductDetailAnalyticsViewModel::class.java)
        }
        // Listeners are attached after binding, since they all target bound views.
        initListeners()
    }

    /**
     * Sends the map of filling products and their quantities as one cart request, and its results
     * go to zhProductAddedFillingConfigurationObserver. Nothing is sent once the activity is gone.
     */
    fun addProductFillingConfigurationListToCart(productBundleWithQuantityMap: HashMap<ProductBundleBO, Int>, style: String?) {
        activityWeakReference.get()?.let {
            productDetailViewModel.addItemFillingConfigurationListToCart(productBundleWithQuantityMap, style)
                    .observe(it, zhProductAddedFillingConfigurationObserver)
        }
    }

    private fun initListeners() {
        // Tapping the exit overlay closes the panel.
        infoExitSizesView?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                closeSizePanel()
            }
        })

        // Starting checkout from the top panel hands navigation to the listener and records the
        // click for analytics.
        cartCheckoutTopSlidePanelView?.setStartCheckoutListener(object : Callback {
            override fun call() {
                productActionsListener?.onGoToCartClicked()
                productDetailAnalyticsViewModel.onProccessOrderClicked()
            }
        })

        // A null selection is ignored. Otherwise the total from
        // getAllQuantityFromFillingProductMap is stored before the cart request is made.
        cartCheckoutTopSlidePanelView?.fillingProductsSelectedInterface = object : CartCheckoutTopSlidePanelView.FillingConfigurationInterface {
            override fun notifyFillingProductsSelected(fillingProductsSelected: HashMap<ProductBundleBO, Int>?) {
                fillingProductsSelected?.let {
                    fillingConfigurationQuantityAddedProducts = getAllQuantityFromFillingProductMap(fillingProductsSelected)
                    addProductFillingConfigurationListToCart(fillingProductsSelected, null)
                }
            }
        }

        // Forwards the top panel's show or hide state so the host can react to it.
        cartCheckoutTopSlidePanelView?.setSlidePanelShowListener(object : CartCheckoutTopSlidePanelView.SlidePanelShowListener {
            override fun onShow(isShowing: Boolean) {
                productActionsListener?.onCartCheckoutTopPanelViewSlided(isShowing)
            }
        })
    }

    /**
     * Guarded because expandCollapseSizeList() toggles, so calling it with the panel closed would
     * open the panel instead.
     */
    private fun closeSizePanel() {
        if (isSizesPanelOpen()) {
            expandCollapseSizeList()
        }
    }


    fun setLoading(loading: Boolean, isMsgVisible: Boolean) {
        cartLoadingView?.setLoading(loading, isMsgVisible, null)
    }

    /**
     * Collects the data for the checkout panel: the total quantity from the panel, the
     * mastersSizeId of the adapter's selected size, and the target's display reference, preferring
     * the listener target. The loading message is hidden with that quantity. In its callback, the
     * loading state is cleared and the top panel is shown with the product quality derived from
     * the reference. Nothing happens without a cartLoadingView.
     */
    private fun showCartCheckoutTopPanel() {
        val selectedQuantity = panelSizeSelectorComponent.getTotalPurchaseItemsQuantity()
        val mastersSizeId = sizeAdapter?.selectedSize?.mastersSizeId
        val displayReference = productActionsListener?.getTargetProduct()?.displayReference
            ?: relatedProductBeingAdded?.displayReference
        cartLoadingView?.let {
            it.hideLoadingMessage(object : Callback {
                override fun call() {
                    setLoading(false, false)
                    cartCheckoutTopSlidePanelView?.showStartCheckoutPanel(
                        selectedQuantity,
                        ProductUtils.getProductQuality(displayReference),
                        mastersSizeId
                    )
                }
            }, selectedQuantity)
        }
    }

    /**
     * Single-size path: in regular mode with a selected size, that one size is sent with the
     * adapter quantity (1 when unknown), the panel is closed and productActionCode is reset to 0.
     * Every other case falls through to the panel's own multi-product purchase.
     */
    @OnClick(R.id.product_detail__btn__add_to_cart)
    fun onProductDetailBtnAddToCartClick() {
        if (PanelSizeSelectorComponentView.PurchaseModeEnum.REGULAR_MODE_PURCHASE == panelSizeSelectorComponent.currentPurchaseMode) {
            if (sizeAdapter != null) {
                if (sizeAdapter?.selectedSize != null) {
                    val addToCartSize = sizeAdapter?.selectedSize
                    val targetProductBO = productActionsListener?.getTargetProduct() ?: relatedProductBeingAdded
                    // Customizable targets go to customization whatever code the panel was opened
                    // with.
                    if (targetProductBO != null && targetProductBO.isCustomizable) {
                        productActionCode = 2
                    }
                    if (targetProductBO != null && addToCartSize != null) {
                        onSizeButtonClick(addToCartSize,
                            sizeAdapter?.selectedQuantity?.toLong() ?: 1L,
                            targetProductBO.imageStyle,
                            targetProductBO
                        )
                    }
                    closeSizePanel()
                    // The reset cannot alter the pending request's callback, because
                    // treatTargetProduct already copied the code into requestedActionCode.
                    productActionCode = 0
                    return
                }
            }
        }

        panelSizeSelectorComponent.addToCartSelectedProducts()
    }


    /**
     * A size without stock that is flagged back soon or coming soon opens the stock notification
     * screen instead of adding. A size without stock and with neither flag still goes to
     * treatTargetProduct.
     */
    fun onSizeButtonClick(size: SizeBO, quantity: Long, style: String?, targetProduct: ProductBundleBO) {
        if (!size.hasStock() && (size.isBackSoon || size.isComingSoon)) {
            requestStockNotification(size, targetProduct)
            productDetailAnalyticsViewModel.onRequestStockNotification(size)
        } else {
            treatTargetProduct(size, quantity, style, targetProduct)
            ViewUtils.setVisible(true, infoExitSizesView)
        }
    }

    /**
     * Turns the product, size and quantity map into cart items, sets their total as the quantity
     * and opens the selector.
     */
    private fun initWishlistSelectorComponent(productListWithSizesAndQuantity: Map<ProductBundleBO, Pair<SizeBO, Long>>) {
        wishlistSelectorComponentView?.let {
            val cartItemBOList: MutableList<CartItemBO> = CartUtils.getCartItemListFromProductSizeQuantityMap(productListWithSizesAndQuantity)
            it.cartItemsBO = cartItemBOList
            it.quantity = CartItemUtils.getTotalQuantity(cartItemBOList).toLong()
            initWishlistSelectedCallback()
            it.open()
        }
    }

    /**
     * Fills the wishlist selector for one size: SKU, part number, product id, grid image URL and
     * quantity, then opens it. Each access is null-safe, so an unbound selector does nothing.
     */
    private fun initWishlistSelectorComponent(size: SizeBO, quantity: Long, updatedProduct: ProductBundleBO?) {
        wishlistSelectorComponentView?.catentryId = size.sku
        wishlistSelectorComponentView?.partnumber = size.partnumber
        wishlistSelectorComponentView?.notifyCatentryIdToAdapter(size.sku)
        wishlistSelectorComponentView?.productId = updatedProduct?.realProductId
        wishlistSelectorComponentView?.productImageUrl =
            DIManager.getAppComponent().multimediaManager.getProductGridImageUrl(
                updatedProduct?.validImage,
                updatedProduct?.reference
            )
        wishlistSelectorComponentView?.quantity = quantity
        initWishlistSelectedCallback()
        wishlistSelectorComponentView?.open()
    }

    /**
     * Registered again each time the selector opens. After products are saved, a top snackbar
     * shows the wishlist name, item count and type for 3000 ms, and an accessibility announcement
     * reads the save message.
     */
    private fun initWishlistSelectedCallback() {
        wishlistSelectorComponentView?.setWishlistSelectedCallback(
            object : WishlistSelectorComponentView.ProductsAddedToWishlistInterface {
                override fun onAddedProducts(imageUrl: String?, wishlist: WishlistBO) {
                    wishlistSelectorComponentSnackbar?.show(
                        imageUrl,
                        wishlist.name,
                        wishlist.items.size,
                        wishlist.wishlistType,
                        3000
                    )
                    AccessibilityHelper.broadcastNotification(
                        wishlistSelectorComponentView?.context,
                        ResourceUtil.getString(R.string.save_in, wishlist.name), wishlistSelectorComponentView
                    )
                }
            })
    }

    /**
     * Dispatches one size by productActionCode: 0 sends a cart request, 1 goes through
     * addProductToWishlist and 2 opens customization. requestedActionCode is recorded before
     * dispatch so addProductRequestObserver reports the right action. Nothing is done without a
     * live activity.
     */
    fun treatTargetProduct(size: SizeBO, quantity: Long, style: String?, targetProduct: ProductBundleBO) {
        activityWeakReference.get()?.let { activity ->
            requestedActionCode = productActionCode
            when (productActionCode) {
                0 -> {
                    productDetailViewModel.addItemToCart(targetProduct, size, quantity, style, null)
                        .observe(activity, addProductRequestObserver)
                }
                1 -> {
                    addProductToWishlist(size, quantity, targetProduct, style, activity)
                }

                2 -> {
                    goToProductCustomization(targetProduct, activity)
                }
            }
        }
    }

    /**
     * Takes one of three paths. With multiple wishlists and no logged-in user, the login screen
     * opens. With the multi-selector, the selector opens if wishlists are loaded, and the creation
     * dialog opens if not. Otherwise a direct wishlist request is observed by
     * addProductRequestObserver. The returned value is just that of the chosen branch.
     */
    private fun addProductToWishlist(size: SizeBO, quantity: Long, targetProduct: ProductBundleBO, style: String?, activity: AppCompatActivity): Unit? {
        return if (ResourceUtil.getBoolean(R.bool.uses_multiple_wishlist) && !Session.isUserLoggedIn()) {
            goToLoginHomeFromWishlistAction()
        } else if (ResourceUtil.getBoolean(R.bool.wishlist_uses_screen_multi_selector)) {
            if (listOfWishlists.isNotEmpty()) {
                wishlistSelectorComponentView?.let {
                    initWishlistSelectorComponent(size, quantity, targetProduct)
                }
            } else {
                showWishlistCreationDialog(targetProduct.validImage, targetProduct.reference)
            }
        } else {
            // The request may be null, and then nothing is observed.
            productDetailViewModel.addItemToWishlist(size, style, targetProduct)?.observe(activity, addProductRequestObserver)
        }
    }


    /**
     * Launches customization only from a ProductDetailActivity and only with a selected size,
     * using the adapter quantity (1 when unknown) and the view model's procedence. The exit
     * overlay is shown in either case.
     */
    private fun goToProductCustomization(targetProduct: ProductBundleBO, activity: AppCompatActivity) {
        val selectedSize = getSelectedSize()

        if (activity is ProductDetailActivity && selectedSize != null) {
            CustomizeProductActivity.startActivity(
                activity,
                targetProduct.realProductId,
                targetProduct.currentColorId,
                selectedSize.sku,
                sizeAdapter?.selectedQuantity?.toLong() ?: 1L,
                targetProduct.style,
                productDetailViewModel.getProcedence()
            )
        }
        ViewUtils.setVisible(true, infoExitSizesView)
    }

    /**
     * Multi-product counterpart of treatTargetProduct. Code 0 sends one cart request for the whole
     * map. The wishlist branch tests the field productActionCode, which equals actionCode when the
     * call comes from productCarrouselPanelSizeListener. It follows the same login and selector
     * rules as addProductToWishlist, with a creation dialog that has no image or reference.
     */
    fun treatTargetProductList(productListWithSizesAndQuantity: Map<ProductBundleBO, Pair<SizeBO, Long>>, actionCode: Int) {
        activityWeakReference.get()?.let { activity ->
            requestedActionCode = actionCode
            if (actionCode == 0) {
                productDetailViewModel.addItemToCart(productListWithSizesAndQuantity)
                    .observe(activity, addProductRequestObserver)
            } else if (productActionCode == 1) {
                if (ResourceUtil.getBoolean(R.bool.uses_multiple_wishlist) && !Session.isUserLoggedIn()) {
                    goToLoginHomeFromWishlistAction()
                } else if (ResourceUtil.getBoolean(R.bool.wishlist_uses_screen_multi_selector)) {
                    if (listOfWishlists.isNotEmpty()) {
                        wishlistSelectorComponentView?.let {
                            initWishlistSelectorComponent(productListWithSizesAndQuantity)
                        }
                    } else {
                        showWishlistCreationDialog(null, null)
                    }
                }
            }
        }
    }

    /**
     * Opens the creation dialog with the product's grid image URL, but only when the activity is
     * still alive and is a FragmentActivity.
     */
    private fun showWishlistCreationDialog(image: ImageBO?, reference: String?) {
        (activityWeakReference.get() as? FragmentActivity)?.let {
            it.supportFragmentManager?.let {
                val navigationDialog = WishlistCreationDialog.newInstance(
                    DIManager.getAppComponent().multimediaManager
                        .getProductGridImageUrl(
                            image,
                            reference
                        )
                )
                navigationDialog.show(it, "")
            }
        }
    }

    //region WISHLIST
    private fun goToLoginHomeFromWishlistAction() {
        // Passes the activity, which is null if it has been collected, and marks the wishlist as
        // the origin.
        val navigationManager: NavigationManager = DIManager.getAppComponent().navigationManager
        navigationManager.goToLoginHome(activityWeakReference.get(), NavigationFrom.WISHLIST, true)
    }
    //endregion

    /**
     * @return the selected size
     */
    fun getSelectedSize(): SizeBO? {
        return sizeAdapter?.selectedSize
    }

    /**
     * Converts the size name with SizeUtils.convertSizes before handing off to notifyProductStock.
     */
    fun requestStockNotification(size: SizeBO, targetProduct: ProductBundleBO?) {
        notifyProductStock(
            size.sku,
            size.isComingSoon,
            size.isBackSoon,
            SizeUtils.convertSizes(size.name),
            targetProduct
        )
    }

    /**
     * Closes the size panel first, then opens the notification screen with the product's category,
     * id, color and references. With a null product, only the panel is closed.
     */
    fun notifyProductStock(sku: Long?, isComming: Boolean, isBack: Boolean, size: String?, targetProduct: ProductBundleBO?) {
        onProductAdded()
        targetProduct?.let {
            val colorId = it.currentColorId
            NotifyProductStockActivity.startActivity(activityWeakReference.get(), it.categoryId, it.id, sku, isComming, isBack,
                    size, it.displayReference, colorId, it.productReference)
        }
    }

    /**
     * Field-injected. It is used only to fetch the stock-threshold spot, so it must be injected
     * before a panel opens with that flag on.
     */
    @Inject
    lateinit var spotsManager: MSpotsManager
}
