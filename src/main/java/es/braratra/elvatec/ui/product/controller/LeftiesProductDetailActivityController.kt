/*
 * Drives a product detail screen whose product info sits in a sliding-up panel, binding product
 * data into the title, price, description, color list and size list and handling the panel's
 * clicks. Every panel change (color list, size list, info bar) goes through
 * calculateSlidingSnapHeight, which switches section visibility and recomputes the collapsed panel
 * height from the views that are then visible. Whether the size list is open is read from
 * sizesContainer's visibility, with no separate flag. mSizesActionCode, set before an add request,
 * decides whether addRequestObserver treats success as a cart add or a wishlist add. lastSizeAdded
 * holds the user's in-stock size choice and is cleared on every product bind and color change.
 */
package es.braratra.elvatec.ui.product.controller

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import es.braratra.elvatec.inditexextensions.view.isVisible
import es.braratra.elvatec.inditexextensions.view.setInvisible
import es.braratra.elvatec.inditexextensions.view.setVisible
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import es.braratra.android.project.common.android.extensions.isTrue
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.product.ColorBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.bo.product.SizeBO
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.data.repository.Status
import es.braratra.elvatec.data.repository.config.AppConfiguration
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexaccessibility.AccessibilityHelper
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper
import es.braratra.elvatec.inditexextensions.view.addPreparedContent
import es.braratra.elvatec.inditexextensions.view.applyTranslucentStatusBar
import es.braratra.elvatec.inditexextensions.view.isNotEmpty
import es.braratra.elvatec.inditexextensions.view.strikeText
import es.braratra.elvatec.inditexextensions.view.underlineText
import es.braratra.elvatec.manager.StockManager
import es.braratra.elvatec.manager.WishCartManager
import es.braratra.elvatec.manager.WorldWideManager
import es.braratra.elvatec.task.events.ProductDetailColorSelectedEvent
import es.braratra.elvatec.ui.base.SimpleWebViewActivity
import es.braratra.elvatec.ui.base.TabsContract
import es.braratra.elvatec.ui.cart.activity.CartActivity
import es.braratra.elvatec.ui.info.adapter.CareCompositionAdapter
import es.braratra.elvatec.ui.product.activity.NotifyProductStockActivity
import es.braratra.elvatec.ui.product.adapter.ProductDetailColorAdapter
import es.braratra.elvatec.ui.product.view.RelatedProductsView
import es.braratra.elvatec.ui.widget.BlockScrollBottomSlidingUpPanelLayout
import es.braratra.elvatec.ui.widget.ViewMoreTextView
import es.braratra.elvatec.ui.widget.cart.adapter.SizeSelectorProductAdapter
import es.braratra.elvatec.util.CompatWrapper
import es.braratra.elvatec.util.ConversionUtil
import es.braratra.elvatec.util.LooperUtils
import es.braratra.elvatec.util.NavigationUtils
import es.braratra.elvatec.util.ProductUtils
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.ScreenUtils
import es.braratra.elvatec.util.StoreUtils
import es.braratra.elvatec.util.TypedArrayUtils
import es.braratra.elvatec.util.ViewUtils
import es.braratra.elvatec.util.ViewUtils.setVisible
import es.braratra.elvatec.util.kotlin.existingSizeInWishlist
import es.braratra.elvatec.util.kotlin.generateCompositionCareData
import es.braratra.elvatec.util.kotlin.getSelectedProductSizes
import es.braratra.elvatec.util.kotlin.getSizeNameArray
import es.braratra.elvatec.util.mspots.MSpotsManager
import es.braratra.elvatec.util.tracking.TrackingHelper
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import elvatec.sdos.es.imageloader.ImageLoader

class LeftiesProductDetailActivityController : BaseProductDetailActivityController() {

    @Inject
    lateinit var wishCartManager: WishCartManager

    @Inject
    lateinit var stockManager: StockManager

    @BindView(R.id.product_detail_more_info__btn__store_stock)
    lateinit var productDetailInfoStock: TextView

    @BindView(R.id.product_detail__label__description)
    lateinit var descriptionLabel: ViewMoreTextView

    @BindView(R.id.product_detail__container__sliding)
    lateinit var slidingContainer: View

    /**
     * Shown only while the wink animation runs (see animatorListener), so that it sits over the
     * layout while the panel moves.
     */
    @BindView(R.id.product_detail__view__block_ui_in_wink_effect)
    lateinit var blockUiInWinfEffectView: View

    @BindView(R.id.product_detail__btn__description_visibility_toggle)
    lateinit var descriptionToggleBtn: TextView

    @BindView(R.id.product_detail__btn__add)
    lateinit var addBtn: TextView

    @BindView(R.id.product_detail_sale_price)
    lateinit var salePrice: TextView

    @BindView(R.id.product_detail_price_container)
    lateinit var priceContainer: View

    @BindView(R.id.product_detail_price)
    lateinit var price: TextView

    @BindView(R.id.product_detail_sliding_panel)
    lateinit var slidingUpPanelLayout: BlockScrollBottomSlidingUpPanelLayout

    @BindView(R.id.product_detail__container__sliding_header)
    lateinit var slidingHeader: View

    @BindView(R.id.product_detail__label__colors)
    lateinit var colourContainer: View

    @BindView(R.id.product_detail__view__info_exit_colors)
    lateinit var infoExitColorsView: View

    @BindView(R.id.product_detail__label__size)
    lateinit var productDetailLabelSize: TextView

    @BindView(R.id.product_detail__label__colour)
    lateinit var productDetailLabelColour: TextView

    @BindView(R.id.product_detail__label__size_added_to_cart)
    lateinit var sizeAddedToCartLabel: TextView

    @BindView(R.id.product_detail__label__product_title)
    lateinit var labelProductTitle: TextView

    @BindView(R.id.product_detail__btn__add_to_wishlist)
    lateinit var addToWishlistBtn: ImageView

    @BindView(R.id.product_detail__btn__compositions_visibility_toggle)
    lateinit var compositionToggleBtn: TextView

    @BindView(R.id.product_detail__img__arrow_colour)
    lateinit var arrowColourImageView: ImageView

    @BindView(R.id.product_detail__img__arrow_size)
    lateinit var arrowSizeImageView: ImageView

    @BindView(R.id.product_detail__label__show_product_in_cart)
    lateinit var showProductInCartLabel: TextView

    @BindView(R.id.product_detail_sizes_container)
    lateinit var sizesContainer: View

    @BindView(R.id.product_detail_sizes)
    lateinit var sizesRecyclerView: RecyclerView

    @BindView(R.id.product_detail__btn__size_guide_alternative)
    lateinit var sizeguideAlternativeBtn: View

    @BindView(R.id.product_detail__container__size_added_to_cart)
    lateinit var sizeAddedToCartContainer: View
    // widget product related

    @BindView(R.id.product_detail_related_view)
    lateinit var productDetailRelatedView: RelatedProductsView

    @BindView(R.id.product_detail__list__composition)
    lateinit var compositionList: RecyclerView

    @Inject
    lateinit var colorAdapter: ProductDetailColorAdapter

    @Inject
    lateinit var spotsManager: MSpotsManager

    @Inject
    lateinit var tabsPresenter: TabsContract.Presenter
    /**
     * Rebuilt by setUpSizes for each color that has sizes.
     */
    private var sizeAdapter: SizeSelectorProductAdapter? = null
    /**
     * Last in-stock size the user picked; null means onAddButtonClick opens the size list instead
     * of adding.
     */
    private var lastSizeAdded: SizeBO? = null
    /**
     * Refreshed by checkIfItemIsOnWishlist on each bind and wishlist change, and set directly by
     * the add and remove wishlist paths.
     */
    private var isProductOnWishlist: Boolean = false


    /**
     * Receives add-request results for both cart and wishlist; both exit overlays are hidden on
     * every update, including LOADING.
     */
    private val addRequestObserver: Observer<Resource<*>?> = Observer { resource ->
        setVisible(false, infoExitColorsView, infoExitSizes)

        if (resource != null) {
            when (resource.status) {

                // mSizesActionCode 0 (set by showSizes(0)) means a cart add and 1 (set by
                // addToWishList) means a wishlist add; any other value makes SUCCESS do nothing.
                Status.SUCCESS -> if (mSizesActionCode == 0) {
                    onProductAddedToCart(false)
                } else if (mSizesActionCode == 1) {
                    onProductAddedToWishlist()
                }

                Status.LOADING -> {
                    // Do Nothing Here
                }

                Status.ERROR -> showErrorMessage(resource.error?.description)

            }

            // The loader is shown only while the status is LOADING, so SUCCESS and ERROR both hide
            // it.
            setLoading(Status.LOADING == resource.status, false)
        }
    }

    override fun getAddRequestObserver(): Observer<Resource<*>?> = addRequestObserver

    /**
     * Only SUCCESS changes anything: the button returns to the not-on-wishlist icon and is enabled
     * again.
     */
    private val wishlistRemoveObserver = Observer<Resource<Any>> { listResource ->
        if (Status.SUCCESS == listResource.status) {
            addToWishlistBtn.isEnabled = true
            addToWishlistBtn.isSelected = false
            isProductOnWishlist = false
            toggleWishlistButton(false)
        }
    }

    /**
     * Toggles the wink overlay view around the animation; cancel hides it as well, so the overlay
     * never stays visible after an interrupted animation.
     */
    private val animatorListener = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            blockUiInWinfEffectView.visibility = View.VISIBLE
        }

        override fun onAnimationEnd(animation: Animator) {
            blockUiInWinfEffectView.visibility = View.GONE
        }

        override fun onAnimationCancel(animation: Animator) {
            blockUiInWinfEffectView.visibility = View.GONE
        }

        override fun onAnimationRepeat(animation: Animator) {
            // Do Nothing Here
        }
    }

    /**
     * Opens the shipping and returns HTML only for SUCCESS with non-blank data; any other status
     * or blank data reaches showErrorMessage(null).
     */
    private val shippingReturnObserver = Observer<Resource<String>> { resource ->
        if (Status.SUCCESS == resource.status && resource.data != null && !resource.data.isBlank()) {
            SimpleWebViewActivity.startWithHtml(activity, resource.data, ResourceUtil.getString(R.string.shipping_returns))
        } else {
            showErrorMessage(null)
        }
    }

    /**
     * Real screen height minus a configured dimension, in pixels; computed once, on first use,
     * because it needs the activity. It is the AT_MOST cap used by getMeasureHeight.
     */
    private val maxHeight: Int by lazy {
        ScreenUtils.getRealScreenSize(activity).y - TypedArrayUtils.getDimension(activity, R.array.product_detail_max_height)
    }

    /**
     * Configured value converted from dp to pixels; subtracted from maxHeight when a list reaches
     * the cap, so a list measured at exactly maxHeight is set to maxHeight - maxSizeDivider.
     */
    private val maxSizeDivider: Int by lazy {
        ConversionUtil.convertDpToPixel(
                TypedArrayUtils.getDimension(activity, R.array.product_detail_max_height_div_size))
    }

    private val listener = object : SlidingUpPanelLayout.PanelSlideListener {
        override fun onPanelSlide(panel: View, slideOffset: Float) {
            //nothing doing here
        }

        // When the user drags the panel fully open while the color or size list is showing, the
        // panel falls back to the info bar layout and both lists and their exit overlays are
        // hidden.
        override fun onPanelStateChanged(panel: View, previousState: SlidingUpPanelLayout.PanelState, newState: SlidingUpPanelLayout.PanelState) {
            if (newState == SlidingUpPanelLayout.PanelState.EXPANDED) {
                productDetailAnalyticsViewModel.trackOnProductDetailShowInfo()
                if (sizesContainer.isVisible || mColorContainer.isVisible) {
                    calculateSlidingSnapHeight(true, false)
                    setVisible(false, sizesContainer, mColorContainer, infoExitColorsView, infoExitSizes)
                }
            }
        }
    }

    companion object {
        /**
         * Wink timings are in milliseconds; WINK_EFFECT_HEIGHT is the pixel distance the panel is
         * lifted.
         */
        private const val WINK_EFFECT_DURATION = 500
        private const val WINK_EFFECT_HEIGHT = 350
        private const val WINK_EFFECT_INTERMEDIATE_DELAY = 1500
        private const val WINK_EFFECT_START_DELAY = 750
    }

    /**
     * An empty touch listener with no overridden methods, added to both the color and size
     * recyclers.
     */
    private val simpleOnItemTouchListener = object : RecyclerView.SimpleOnItemTouchListener() {}

    override fun getProductImageScaleType(): ImageLoader.CropType = ImageLoader.CropType.Center()

    override fun getSelectedProductStyle(): String? = null

    /**
     * Quantity is fixed at one unit per add.
     */
    override fun getSelectedQuantity(): Long = 1

    /**
     * Null until an in-stock size has been picked in the size list.
     */
    override fun getSelectedSize(): SizeBO? = lastSizeAdded

    protected override fun getSizesRecycler(): View? = sizesRecyclerView

    override fun getProductRelatedView(): Nothing? = null

    protected override fun getBackIcon(): Int {
        return R.drawable.toolbar_back
    }

    override fun isLightStatusBar(): Boolean {
        return true
    }

    override fun isTranslucentStatusBar(): Boolean {
        return true
    }

    override fun onInitializeView(fragment: Fragment, saveInstanceState: Bundle?) {
        super.onInitializeView(fragment, saveInstanceState)
        DIManager.getAppComponent().inject(this)
        // The base add button is made invisible; adding goes through addBtn and onAddButtonClick.
        mAddButton.setInvisible(true)
        showProductInCartLabel.underlineText(true)
        slidingUpPanelLayout.addPanelSlideListener(listener)
        // Observed for the activity's lifetime, so each shipping and returns load opens the web
        // view or shows an error.
        viewModel.loadShippingReturnsLiveData.observe(activity as LifecycleOwner, shippingReturnObserver)
    }

    override fun onPostCreate() {
        super.onPostCreate()
        activity.applyTranslucentStatusBar()
    }

    override fun showSystemUI() {
        // The light status bar flag is OR-ed into the existing flags only on API 23 and above, and
        // only when the UI is neither already shown nor forcibly hidden.
        if (!(mSystemUiShowed || mForcedUiHided) && Build.VERSION.SDK_INT >= 23) {
            mMainContent.systemUiVisibility = mMainContent.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        super.showSystemUI()
    }

    /**
     * Returns false when it closed the size list or the color list, and true only when neither was
     * open.
     */
    override fun processOnBackPressed(): Boolean {
        analyticsManager.setOnBackClick(false)

        if (isSizesPanelOpen) {
            expandCollapseSizeList()
        } else if (mColorContainer.isVisible) {
            calculateSlidingSnapHeight(true, false)
            setVisible(false, infoExitColorsView)
        } else {
            return true
        }

        return false
    }

    override fun animateBottomContainer(shouldShow: Boolean) {
        // Do Nothing NO BOTTOM CONTAINER in Lefties
    }

    /**
     * The wishlist check runs after super, which sets the current product that
     * checkIfItemIsOnWishlist reads.
     */
    override fun bindProductData(productInfo: ProductBundleBO?) {
        super.bindProductData(productInfo)
        addToWishlistBtn.setVisible(StoreUtils.isWishlistEnabled())
        isProductOnWishlist = checkIfItemIsOnWishlist()
        TrackingHelper.trackSelectedProduct(productInfo)
        if (productInfo == null) {
            clearViews()
        } else {
            initializeAddButtonVisibility()
            // Runs the size guide check only when the current product and its id are both
            // non-null.
            if (currentProduct != null && currentProduct?.id != null) {
                checkProductSizeGuide()
            }
            // An open size list is closed before the new product's sizes are bound.
            if (isSizesPanelOpen) {
                expandCollapseSizeList()
            }
            setVisible(true, priceContainer, addBtn)
            setSingleProduct(productInfo)
            productDetailLabelSize.text = ResourceUtil.getString(R.string.filter_size)
            // Also cleared inside setUpSizes; cleared again here so no size from the previous
            // product stays selected after setSingleProduct.
            lastSizeAdded = null
            val categoryBO = viewModel?.categoryIndexController?.getmCurrentCategory()

            // A category flagged as no-price hides the price row that was just made visible.
            if (categoryBO?.isNoPrice == true) {
                setVisible(false, priceContainer)
            }
            val product = productInfo.productBO
            product?.let {
                if (it.name != null) {
                    // Uppercased with the default locale for the toolbar, while the panel title
                    // keeps the original case.
                    mToolbarTitle?.text = it.name.toUpperCase()
                    labelProductTitle.text = it.name
                }
            }
            stockManager.setBookingAllowedForCurrentProduct(false)
            // Resets the panel to the info bar layout and collapses it, so each product opens with
            // the panel collapsed.
            calculateSlidingSnapHeight(true, true)
            checkWinkEffect()
            // Runs last so the content descriptions read the title and price texts that were just
            // bound.
            setupAccessibility()
        }
    }

    override fun onWishlistsChanges() {
        isProductOnWishlist = checkIfItemIsOnWishlist()
    }

    override fun onProductAddedToWishlist() {
        addToWishlistBtn.isEnabled = true
        isProductOnWishlist = true
        toggleWishlistButton(true)
    }

    /**
     * Closes the size list first so the panel goes back to the info bar layout.
     */
    override fun onProductAddedToCart(isNotification: Boolean) {
        if (isSizesPanelOpen) {
            onInfoExitSizes()

        }

        // With accessibility on, the panel is collapsed, focus moves to the cart icon with an
        // announcement, and the background views are made reachable again.
        if (AccessibilityHelper.isAccessibilityEnabled(activity)) {

            slidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED)
            AccessibilityHelper.requestAccessibility(cartView?.getIcon())
            cartView?.announceForAccessibility(ResourceUtil.getString(R.string.cv_related_popup_product_added))
            hideBackgroundViewsForAccessibility(false)
        }
        // Shows "size X added" for three seconds, only when the add came from a picked size; the
        // delayed runnable hides it.
        val sizeAdded = lastSizeAdded
        if (sizeAdded != null) {
            sizeAddedToCartLabel.text = ResourceUtil.getString(R.string.size_x_added_to_cart, sizeAdded.name)
            sizeAddedToCartContainer.setVisible(true)
            LooperUtils.runOnUiDelayed(Runnable { sizeAddedToCartContainer.setVisible(false) }, TimeUnit.SECONDS.toMillis(3))
        }
    }

    /**
     * Colors are listed vertically with a divider between rows; nothing happens when the recycler
     * is null.
     */
    override fun initializeColorRecycler() {
        mColorRecycler?.let {
            it.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            it.setHasFixedSize(true)
            it.addOnItemTouchListener(simpleOnItemTouchListener)
            it.addItemDecoration(DividerItemDecoration(labelProductTitle.context, DividerItemDecoration.VERTICAL))
        }

    }

    private fun goToSizeGuide() {
        if (currentProduct != null) {
            // If fitAnalyticsProductNotSupport is true the single guide opens; otherwise the
            // multi-tab guide opens on tab 0. Analytics are sent in both cases.
            if (fitAnalyticsProductNotSupport) {
                navigationManager.goToSizeGuide(activity, currentProduct)
            } else {
                goToMultipleSizeGuide(0)
            }
            AnalyticsHelper.onShowSizeGuide(currentProduct)
        }
    }

    private fun goToMultipleSizeGuide(openInTab: Int) {
        navigationManager.goToMultipleSizeGuide(activity, currentProduct, getProductRef(currentProduct),
                getSizeNameArray(currentProduct), openInTab)
    }

    @OnClick(2131430777)
    protected override fun goToCart() {
        // Ignored while the system UI is not shown and either the UI is forcibly hidden or the
        // navigation UI is not shown.
        if (!mSystemUiShowed && (mForcedUiHided || !mNavUiShowed)) return
        CartActivity.startActivity(activity, true)
        productDetailAnalyticsViewModel.trackOnProductDetailGoToCart()
        analyticsManager.setRef("none")
        currentProduct?.let {
            mAnalyticsTemp?.doPurchaseClick(it.id)
        }
    }

    override fun notifyProductStock(sku: Long, isComming: Boolean, isBack: Boolean, size: String) {
        onInfoExitSizes()
        // The size list is closed before leaving; the !! accesses throw if mCurrentProduct is
        // null. Analytics are then sent for each flag that is set.
        NotifyProductStockActivity.startActivity(activity, currentProduct?.categoryId, currentProduct?.id, sku,
                isComming, isBack, size, mCurrentProduct!!.productReference, mCurrentProduct!!.currentColorId,
                mCurrentProduct!!.productReference)
        if (isComming) {
            productDetailAnalyticsViewModel.trackOnProductDetailShowComingSoonClicked(size)
        }
        if (isBack) {
            productDetailAnalyticsViewModel.trackOnProductDetailShowBackSoonClicked(size)
        }
    }

    /**
     * The color label always shows the tapped name; the rest of the color change runs only when
     * the tapped position differs from the adapter's current selection.
     */
    override fun onItemClickListener(rowView: View?, position: Int, item: ColorBO?) {
        if (item != null) {
            val selected = colorAdapter.selected
            productDetailLabelColour.text = item.name

            if (position != selected) {
                val product = currentProduct
                if (product != null) {
                    product.setColorIdSelected(item.id)
                    productDetailRelatedView.setProduct(product)
                }
                colorAdapter.setSelected(item)
                if (item.sizes.isNotEmpty()) {
                    calculatePrice()
                }
                processRelatedContent()

                // An open size list is closed before setUpSizes replaces its adapter and clears
                // lastSizeAdded.
                if (isSizesPanelOpen) {
                    expandCollapseSizeList()
                }
                setUpSizes()

                mAnalyticsTemp.notifyTrackEventColorSelectet(item, currentProduct)
                viewModel.updateColor(item.id)
                viewModel.productColorSelectedLiveData.value =
                        currentProduct?.id?.let { ProductDetailColorSelectedEvent(it, item.id, viewModel.currentIndex) }
                productDetailAnalyticsViewModel.onProductDetailSelectedColorChanged(item)

                // Related products are requested only when shouldCallMeccano finds none cached for
                // the current color.
                if (shouldCallMeccano()) {
                    with(viewModel) {
                        requestProductRelateds(currentIndex)
                    }
                }
            }
        }
        // Called with isColorItemClicked true and isInfoBar true: unless the panel is expanded
        // this takes the info bar branch, so picking a color closes the color list.
        infoExitColorsView.setVisible(false)
        calculateSlidingSnapHeight(true, false, true)
    }

    /**
     * Bound to the price view: closes the color list if it is open, resets its arrow, then opens
     * the size list as a cart action.
     */
    @OnClick(R.id.product_detail_price)
    fun onSizeButtonClick() {
        if (mColorContainer.isVisible) {
            calculateSlidingSnapHeight(true, false)
            arrowColourImageView.setImageDrawable(ResourceUtil.getDrawable(R.drawable.ic_arrow_down))
        }
        showSizes(0)
    }

    /**
     * Toggles the color list. An open size list is closed first. Passing the list's current
     * visibility as isInfoBar hides it when shown and shows it when hidden, and the exit overlay
     * follows the new state.
     */
    @OnClick(R.id.product_detail__label__colors)
    fun onMoreColorsClick() {
        val sizeVisible = sizesContainer.isVisible
        if (sizeVisible) {
            calculateSlidingSnapHeight(true, false)
            arrowSizeImageView.setImageDrawable(ResourceUtil.getDrawable(R.drawable.ic_arrow_down))
        }

        // The arrow reads mColorContainer after the call, but calculateSlidingSnapHeight applies
        // its changes in a posted runnable, so the arrow reflects the state before the toggle.
        if (colourContainer.isVisible) {
            val colorBarVisible = mColorContainer.isVisible
            calculateSlidingSnapHeight(colorBarVisible, slidingUpPanelLayout.panelState == SlidingUpPanelLayout.PanelState.EXPANDED, true)
            infoExitColorsView.setVisible(!colorBarVisible)
            arrowColourImageView.setImageDrawable(ResourceUtil.getDrawable(if (!mColorContainer.isVisible) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down))
        }
    }

    @OnClick(R.id.product_detail__label__size_guide)
    fun onClickInfoSizeGuide() {
        mAnalyticsTemp.infoGuideSizeSelected()
    }

    /**
     * The composition list's current visibility decides the direction, so each tap flips it.
     */
    @OnClick(R.id.product_detail__btn__compositions_visibility_toggle)
    fun onCompositionToggle() {
        toggleCompositionsCareZone(!(compositionList.visibility == View.VISIBLE))
        productDetailAnalyticsViewModel.trackOnShowCompositionAndCaresClicked()
    }

    @OnClick(R.id.product_detail__view__info_exit_colors)
    fun onInfoExitColors() {
        if (mColorContainer.isVisible) {
            calculateSlidingSnapHeight(true, false)
            setVisible(false, infoExitColorsView)
        }
    }

    /**
     * Closes the size list only if it is open, so repeated taps are harmless.
     */
    @OnClick(2131429668)
    fun onInfoExitSizes() {
        if (isSizesPanelOpen) {
            expandCollapseSizeList()
        }
    }

    @OnClick(R.id.product_detail__btn__add)
    fun onAddButtonClick() {
        setVisible(false, infoExitColorsView, infoExitSizes)
        // Stores that redirect to the worldwide store show the redirect dialog instead of adding.
        if (StoreUtils.hasStoreRedirectToWorldWide()) {
            WorldWideManager.showRedirectToWWDialog(activity)
        } else {
            val selectedSize = lastSizeAdded

            // With a picked size the base add flow runs right away; with none the size list opens
            // with action code 0, and picking a size there only records it.
            if (selectedSize != null) {
                if (currentProduct != null) {
                    onSizeButtonClick(
                            selectedSize,
                            currentProduct!!.getImageStyle(),
                            currentProduct!!.isGiftCard,
                            currentProduct!!.id)
                }
            } else {
                showSizes(0)
            }
        }
    }

    @OnClick(R.id.product_detail_more_info__btn__store_stock)
    fun onStockSearch() {
        val productBundleBO = currentProduct
        val sizes = getSelectedProductSizes(productBundleBO, colorAdapter.selected)
        // The stock search starts only when the selected color has sizes.
        if (sizes.isNotEmpty()) {
            viewModel.onStockSearchClick(sizes, currentProduct)
            productDetailAnalyticsViewModel.onShowStockAvailavilityClicked()
        }
    }

    @OnClick(R.id.product_detail__container__info_share)
    fun onClickInfoShare() {
        val product = currentProduct

        // A missing product here makes NavigationUtils restart the app, as the existing comment
        // notes.
        if (product == null) {
            //an unexpected error. Restart the app
            NavigationUtils.forceRestartApp(activity)
            return
        }

        val reference = product.reference
        val currentColorId = product.productBO?.currentColorId

        if (ViewUtils.canUse(activity) && reference != null && currentColorId != null) {
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            // The share text is the product URL for the session's store.
            shareIntent.putExtra(Intent.EXTRA_TEXT, product.getProductShareUrl(DIManager.getAppComponent().sessionData.store))
            shareIntent.type = "text/plain"

            val callbackIntent = Intent(activity, SendProductLinkReceiver::class.java)
            callbackIntent.putExtra("PRODUCT_REFERENCE", reference)
            callbackIntent.putExtra("COLOR_ID", currentColorId)

            // Request code 1 with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces its
            // extras, so the receiver gets the reference and color of the latest share.
            val pendingIntent = PendingIntent.getBroadcast(activity, 1, callbackIntent, PendingIntent.FLAG_UPDATE_CURRENT)
            val chooser = CompatWrapper.getIntentChooserWithResponse(shareIntent, ResourceUtil.getString(R.string.share), pendingIntent)

            //Without a chooser callback, the share is tracked right away
            if (chooser.getExtras() != null && !chooser.getExtras()!!.containsKey(Intent.EXTRA_CHOSEN_COMPONENT_INTENT_SENDER)) {
                productDetailAnalyticsViewModel.trackOnProductDetailShareProduct(null, reference, currentColorId)
            }

            activity.startActivity(chooser)
        }
    }

    @OnClick(R.id.product_detail__btn__add_to_wishlist)
    fun onAddWishlist() {
        currentProduct?.let {
            addToWishList(it)
        }
    }

    @OnClick(R.id.product_detail_shipping_and_returns_label)
    fun onClickShippingAndReturns(){
        viewModel.onShippingAndReturnsClick()
    }

    /**
     * Uses the first size of the current color as the wishlist entry. A color that is not yet on
     * the wishlist is added with quantity 1 and action code 1; otherwise the matching entry is
     * removed and wishlistRemoveObserver resets the button. A color without sizes does nothing.
     */
    private fun addToWishList(product: ProductBundleBO) {
        val color = product.currentColor
        val size = color?.sizes?.firstOrNull()
        if (size != null) {
            if (!wishCartManager.isColorInWishlist(color)) {
                mSizesActionCode = 1
                addItemToCartOrWishlist(size, 1, null, product)
            } else {
                val wishlistItemBO = existingSizeInWishlist(wishCartManager.wishCartBO, product)
                if (wishlistItemBO != null) {
                    viewModel.removeFromWishlist(wishlistItemBO, product).observe(activity as LifecycleOwner, wishlistRemoveObserver)
                }
            }
        }
    }

    /**
     * Synchronized on the controller, so two binds cannot interleave their adapter and view
     * updates.
     */
    @Synchronized
    private fun setSingleProduct(productInfo: ProductBundleBO) {
        val currentColor = productInfo.currentColor
        if (productInfo.hasColors() && currentColor != null) {
            val productColors = productInfo.productColors
            colorAdapter.setProductBundleBO(productInfo)
            colorAdapter.setData(productInfo.productColors)
            colorAdapter.setItemClickListener(this)
            colorAdapter.setSelected(currentColor)
            setUpSizes()
            productDetailRelatedView.setProduct(productInfo)
            currentProduct?.let {
                setProductRelated(it)
            }
            mColorRecycler?.adapter = colorAdapter
            mColorContainer.setVisible(false)
            sizesContainer.setVisible(false)
            // Replays the current color through onItemClickListener so its label and panel height
            // are set; when the adapter already reports that index as selected, the color-change
            // branch is skipped.
            val colorIndex = productColors.indexOf(currentColor)
            if (colorIndex >= 0) {
                onItemClickListener(null, colorIndex, currentColor)
            }
            if (currentColor.sizes.isNotEmpty()) {
                calculatePrice()
            }
        } else {
            mColorContainer.setVisible(false)
        }
        bindDescription()
        processRelatedContent()
        viewModel.addToRecentProduct(productInfo)
    }

    private fun showStoreStockButton(show: Boolean) {
        setVisible(show, productDetailInfoStock)
    }

    /**
     * Runs at most once per persisted session: the flag is saved as the delayed runnable starts,
     * before the animation plays.
     */
    private fun checkWinkEffect() {
        if (!sessionData.getBoolean("detail_wink")) {
            val product = currentProduct
            if (product?.isDetailLoaded.isTrue()) {
                LooperUtils.runOnUiDelayed(Runnable {
                    sessionData.setDataPersist("detail_wink", true)

                    val top = slidingContainer.top
                    // Timeline after bind: a 500 ms delay, then a 750 ms start delay; the panel
                    // rises 350 px for 500 ms (up to 1250 ms in the set's timeline), the delay
                    // animator ends at 1500 ms after the set starts, and the return runs from that
                    // point to 2000 ms.
                    val toUpAnimation = ObjectAnimator.ofInt(slidingContainer, "top", top - WINK_EFFECT_HEIGHT).setDuration(WINK_EFFECT_DURATION.toLong())
                    toUpAnimation.interpolator = DecelerateInterpolator()
                    val backToDownAnimation = ObjectAnimator.ofInt(slidingContainer, "top", top).setDuration(WINK_EFFECT_DURATION.toLong())
                    backToDownAnimation.interpolator = AccelerateDecelerateInterpolator()

                    val animationSet = AnimatorSet()
                    animationSet.startDelay = WINK_EFFECT_START_DELAY.toLong()
                    // backToDownAnimation waits for both the 1500 ms delay animator and
                    // toUpAnimation, which start together, so the later of the two (the delay)
                    // decides when it begins.
                    animationSet.play(backToDownAnimation)
                            .after(WINK_EFFECT_INTERMEDIATE_DELAY.toLong())
                            .after(toUpAnimation)
                    animationSet.addListener(animatorListener)
                    animationSet.start()
                }, WINK_EFFECT_DURATION.toLong())
            }
        }
    }

    /**
     * Gift cards and products without colors always count as not on the wishlist. Any wishlist
     * item whose sku matches a size of the current color (or the first color when none is current)
     * makes it true. The icon is updated as a side effect.
     */
    private fun checkIfItemIsOnWishlist(): Boolean {
        var onWishlist = false
        if (ViewUtils.canUse(activity) && currentProduct != null && (!currentProduct!!.isGiftCard)) {
            if ((wishCartManager.wishCartBO != null) && (wishCartManager.wishCartBO.wishCartItems.isNotEmpty()) && (currentProduct != null) && currentProduct!!.hasColors()) {
                val color = if (currentProduct?.currentColor != null) currentProduct?.currentColor else ProductUtils.getFirstColor(currentProduct)
                val sizes = color?.sizes
                for (wishCartItemBO in wishCartManager.wishCartBO.wishCartItems) {
                    if (wishCartItemBO.sku != null && sizes != null) {
                        for (sizeBO in sizes) {
                            if (sizeBO?.sku == wishCartItemBO.sku) {
                                onWishlist = true
                                break
                            }
                        }
                    }
                }
            }
        }
        toggleWishlistButton(onWishlist)
        return onWishlist
    }

    private fun toggleWishlistButton(onWishlist: Boolean) {
        if (onWishlist) {
            addToWishlistBtn.setImageDrawable(ResourceUtil.getDrawable(R.drawable.favs_o_n))
        } else {
            addToWishlistBtn.setImageDrawable(ResourceUtil.getDrawable(R.drawable.ic_wish))
        }
    }

    /**
     * The panel title is cleared only when a toolbar title exists.
     */
    private fun clearViews() {
        if (mToolbarTitle != null) {
            mToolbarTitle?.text = ""
            labelProductTitle.text = ""
        }
        price.text = ""
        salePrice.text = ""
        showStoreStockButton(false)
        setVisible(false, mColorContainer)
        arrowColourImageView.setImageDrawable(ResourceUtil.getDrawable(R.drawable.ic_arrow_down))
        toggleCompositionsCareZone(false)
    }

    /**
     * Method to calculate the height of the sliding panel and show the matching section
     */
    private fun calculateSlidingSnapHeight(isInfoBar: Boolean, collapsePanel: Boolean, isColorItemClicked: Boolean? = null) {
        // Deferred with post so the visibility changes and measurements run on the UI queue after
        // the caller returns; getMeasureHeight reads v.width, which is only meaningful once the
        // view has been laid out.
        slidingUpPanelLayout.post {
            var height = 0
            height += getMeasureHeight(slidingHeader)
            // The first two conditions are equivalent (isInfoBar false or panel expanded);
            // isColorItemClicked then picks the section: true shows the color list, false shows
            // the size list, and null always takes the info bar branch. Example: closed size list,
            // collapsed panel, isInfoBar false and false → size list shown.
            when {
                !(isInfoBar && slidingUpPanelLayout.panelState != SlidingUpPanelLayout.PanelState.EXPANDED) && isColorItemClicked == true -> {
                    setVisible(true, mColorContainer)
                    setVisible(false,
                            labelProductTitle,
                            priceContainer,
                            addToWishlistBtn)


                }
                (!isInfoBar || slidingUpPanelLayout.panelState == SlidingUpPanelLayout.PanelState.EXPANDED) && isColorItemClicked != null && !isColorItemClicked -> {
                    setVisible(true, sizesContainer)
                    setVisible(false,
                            labelProductTitle,
                            priceContainer,
                            addToWishlistBtn)
                }
                else -> {
                    // Info bar layout: title, price and wishlist button visible, both lists
                    // hidden.
                    setVisible(true,
                            labelProductTitle,
                            priceContainer,
                            addToWishlistBtn)
                    setVisible(false,
                            mColorContainer,
                            sizesContainer)
                }
            }

            // Title height counts only when isInfoBar is true, even if the title is visible.
            if (isInfoBar) {
                height += getMeasureHeight(labelProductTitle)
            }

            height += getMeasureHeight(addBtn)
            height += getMeasureHeight(colourContainer)
            // Both lists are measured after the visibility changes above, so only the list just
            // shown adds height; a hidden one adds 0.
            val recyclerSizeHeight = getMeasureHeight(sizesContainer)
            val colorBarHeight = getMeasureHeight(mColorContainer)
            //We have to use the color container height instead of the recycler height
            if (colorBarHeight == maxHeight) {
                mColorRecycler?.layoutParams?.height = maxHeight - maxSizeDivider
            }
            if (recyclerSizeHeight == maxHeight) {
                sizesRecyclerView.layoutParams.height = maxHeight - maxSizeDivider
            }
            height += colorBarHeight
            height += recyclerSizeHeight

            // setShouldUsedScroll on the custom panel receives the same collapsePanel flag.
            slidingUpPanelLayout.setShouldUsedScroll(collapsePanel)
            slidingUpPanelLayout.panelHeight = height

            // Collapses only when asked to and when either the info bar is requested or the panel
            // is currently expanded.
            if ((isInfoBar || slidingUpPanelLayout.panelState == SlidingUpPanelLayout.PanelState.EXPANDED) && collapsePanel) {
                slidingUpPanelLayout.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
            }
        }
    }

    /**
     * Returns 0 for a view that is not visible. A fixed height is used as is; otherwise the view
     * is measured at its current width with maxHeight as the limit. Vertical margins are added: a
     * fixed height of 120 with 8 px margins gives 136.
     */
    private fun getMeasureHeight(v: View): Int {
        var height = 0
        if (v.isVisible) {
            val layoutParams = v.layoutParams
            if (layoutParams.height > 0) {
                height = layoutParams.height
            } else {
                v.measure(
                        MeasureSpec.makeMeasureSpec(v.width, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST))
                height = v.measuredHeight
            }

            if (layoutParams is ViewGroup.MarginLayoutParams) {
                height += layoutParams.topMargin + layoutParams.bottomMargin
            }
        }
        return height
    }

    /**
     * Nothing is bound when the product has no detail; gift cards hide the description.
     */
    private fun bindDescription() {
        if (currentProduct?.productDetail == null) {
            return
        }

        if (currentProduct?.isGiftCard == true) {
            setVisible(false, descriptionLabel)
        } else {
            var description = currentProduct?.productDetail?.longDescription
            // The long description is preferred; the short one is used when the long one is null
            // or empty.
            if (TextUtils.isEmpty(description)) {
                description = currentProduct?.productDetail?.description
            }

            if (description.isNotEmpty()) {
                val text = CompatWrapper.fromHtml(composeDescriptionIfEnabled(description))
                descriptionLabel.setText(text)
            }
        }
    }

    /**
     * Example: minOldPrice 39.99 and minPrice 29.99 show 39.99 struck through with 29.99 as the
     * sale price; with no old price the value is minPrice, or totalPrice if minPrice is null.
     */
    private fun calculatePrice() {
        currentProduct?.let {
            val priceBO = ProductUtils.calculatePrices(it)
            if (priceBO.minOldPrice == null) {
                setPrices(if (priceBO.minPrice != null) priceBO.minPrice else priceBO.totalPrice)
            } else {
                setDiscountPrices(priceBO.minPrice, priceBO.minOldPrice)
            }
        }
    }

    /**
     * A plain price hides the sale label and removes the strike-through; a null amount shows an
     * empty price.
     */
    private fun setPrices(amount: Float?) {
        salePrice.visibility = View.GONE
        price.strikeText(false)
        setVisible(true, price)
        price.text = if (amount != null) formatManager.getFormattedPrice(amount) else ""

    }

    private fun setDiscountPrices(amount: Float?, oldAmount: Float?) {
        salePrice.visibility = View.VISIBLE
        price.strikeText(true)
        setVisible(true, price)
        price.text = formatManager.getFormattedPrice(oldAmount)
        salePrice.text = formatManager.getFormattedPrice(amount)
    }

    /**
     * Does nothing until the product detail has loaded; the action code is set first so a later
     * add result is routed correctly.
     */
    private fun showSizes(codeSelector: Int) {
        val product = currentProduct
        if (product != null && product.isDetailLoaded) {
            mSizesActionCode = codeSelector
            expandCollapseSizeList(codeSelector)
        }
    }

    /**
     * Opening moves accessibility focus to the size list and hides the background views; the
     * codeSelector argument is not read.
     */
    private fun expandCollapseSizeList(codeSelector: Int) {

        //ACCESSIBILITY
        if (!isSizesPanelOpen) {
            AccessibilityHelper.requestAccessibility(sizesContainer)
            hideBackgroundViewsForAccessibility(true)
        }

        // Passing the current open state as isInfoBar toggles the list: closed gives false and
        // shows the size list, open gives true and takes the info bar branch unless the panel is
        // expanded.
        calculateSlidingSnapHeight(
                isSizesPanelOpen,
                slidingUpPanelLayout.panelState === SlidingUpPanelLayout.PanelState.EXPANDED,
                false)
        // isSizesPanelOpen still holds the old state here because the visibility change is posted,
        // so this passes the new state.
        animateSizesPanel(!isSizesPanelOpen)
    }

    /**
     * Toggle used when closing after a selection or back press: it restores accessibility when the
     * list is open and never collapses the panel.
     */
    private fun expandCollapseSizeList() {
        if (isSizesPanelOpen) {
            hideBackgroundViewsForAccessibility(false)
        }
        calculateSlidingSnapHeight(isSizesPanelOpen, false, false)
        animateSizesPanel(!isSizesPanelOpen)
    }

    /**
     * Picking an in-stock size records it, updates the size label and closes the list; an
     * out-of-stock size goes straight to the base onSizeButtonClick with the product's style,
     * gift-card flag and id.
     */
    private fun createSizesAdapter(sizes: List<SizeBO>): SizeSelectorProductAdapter {
        var sizeSelectorProductAdapter = SizeSelectorProductAdapter(sizes, null)
        sizeSelectorProductAdapter.isSelectionMode = true
        sizeSelectorProductAdapter.setOnSizeGuideListener { goToSizeGuide() }
                sizeSelectorProductAdapter.setOnSizeSelectedListener { sizeBO: SizeBO, _: Boolean ->
                    currentProduct?.let {
                        if (sizeBO.hasStock()) {
                            productDetailLabelSize.text = sizeBO.name
                            lastSizeAdded = sizeBO
                            productDetailAnalyticsViewModel.onProductDetailSelectedSizeClicked(sizeBO)
                            if (isSizesPanelOpen) {
                                expandCollapseSizeList()
                            }
                            mAnalyticsTemp?.notifyTrackerSizeComming(sizeBO)
                        } else {
                            onSizeButtonClick(sizeBO, it.imageStyle, it.isGiftCard, it.id)
                        }
                        if (isSizesPanelOpen) {
                            // user clicked on a size so the panel should hide
                            expandCollapseSizeList()
                        }
                    }
                }
        return sizeSelectorProductAdapter
    }
    /**
     * The description label's content description becomes the localized description word followed
     * by the label's text.
     */
    private fun setupInfoContentDescription() {
        val sb = StringBuilder()
        sb.addPreparedContent(labelProductTitle.text.toString(), null)
        sb.addPreparedContent(price.text.toString(), ResourceUtil.getString(R.string.price))
        if (salePrice.text.toString().isNotEmpty()) {
            sb.addPreparedContent(salePrice.text.toString(), ResourceUtil.getString(R.string.sale_price))
        }
        sb.addPreparedContent(null)
        descriptionLabel.contentDescription = String.format("%s %s", ResourceUtil.getString(R.string.description), descriptionLabel.getText().toString())
    }

    private fun setupAccessibility() {
        setupInfoContentDescription()
        AccessibilityHelper.simulateElementAsButtonForAccessibility(addBtn)
    }

    /**
     * Derived from sizesContainer visibility, so it changes only when the posted
     * calculateSlidingSnapHeight work runs.
     */
    private val isSizesPanelOpen: Boolean
        get() = ViewUtils.isVisible(sizesContainer)

    /**
     * The base add button is disabled while the size list is open; the exit overlay and the arrow
     * follow the open state.
     */
    private fun animateSizesPanel(open: Boolean) {
        mAddButton?.isEnabled = !open

        if (infoExitSizes != null) {
            infoExitSizes.setVisible(open)
        }
        arrowSizeImageView.setImageDrawable(ResourceUtil.getDrawable(if (open) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down))
    }


    /**
     * Hiding also announces that the size options expanded; restoring announces them hidden. The
     * panel itself gets NO while hidden and YES when restored.
     */
    private fun hideBackgroundViewsForAccessibility(hide: Boolean) {
        // NO_HIDE_DESCENDANTS removes the toolbar and button subtrees from accessibility, while
        // only the panel itself is skipped so the sizes list inside it stays reachable.
        val important = if (hide) View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS else View.IMPORTANT_FOR_ACCESSIBILITY_YES
        val informText = if (hide) R.string.size_options_expanded else R.string.size_options_hidden
        infoExitSizes?.contentDescription = ResourceUtil.getString(R.string.close_sizes_panel)
        slidingUpPanelLayout.importantForAccessibility = if (hide) View.IMPORTANT_FOR_ACCESSIBILITY_NO else View.IMPORTANT_FOR_ACCESSIBILITY_YES
        mToolbar?.importantForAccessibility = important
        mAddButton?.importantForAccessibility = important
        AccessibilityHelper.broadcastNotification(sizesContainer.context, ResourceUtil.getString(informText), sizesContainer)
    }

    /**
     * Clears the picked size and, when the selected color has sizes, installs a new adapter for
     * them.
     */
    private fun setUpSizes() {
        lastSizeAdded = null

        val sizes = getSelectedProductSizes(currentProduct, colorAdapter.selected)
        if (sizes.isNotEmpty()) {
            sizeAdapter = createSizesAdapter(sizes!!)
            sizesRecyclerView.setHasFixedSize(true)
            sizesRecyclerView.layoutManager = LinearLayoutManager(activity)
            sizesRecyclerView.adapter = sizeAdapter
            sizesRecyclerView.addOnItemTouchListener(simpleOnItemTouchListener)
        }
    }


    /**
     * Shows the alternative size guide button when the product family (or subfamily) is configured to have a size guide
     */
    private fun checkProductSizeGuide() {
        // Hidden first so a product without a matching family or subfamily never keeps the button
        // from the previous product.
        setVisible(false, sizeguideAlternativeBtn)
        currentProduct?.let { theProduct ->
            if (AppConfiguration.checkFamilySizeGuideEnabled()) {
                val familiesWithSizeGuideValue = AppConfiguration.getFamiliesWithSizeGuideValue()
                if (familiesWithSizeGuideValue.isNotEmpty() && theProduct.family.isNotEmpty() && familiesWithSizeGuideValue!!.contains(theProduct.family)) {
                    setVisible(true, sizeguideAlternativeBtn)
                }
            } else {
                if (AppConfiguration.getSubfamiliesWithSizeGuideValue().isNotEmpty() && theProduct.subFamily.isNotEmpty() && AppConfiguration.getSubfamiliesWithSizeGuideValue()!!.contains(theProduct.subFamily)) {
                    setVisible(true, sizeguideAlternativeBtn)
                }
            }
        }

    }

    /**
     * Checks whether the family code of the product has to be checked to enable the size guide spot.
     *
     * @return true if it has to be checked, false otherwise.
     */
    private val isSpotByFamilyCodeReadyToBeChecked: Boolean
        get() {

            // A family code of -1 counts as no family, and both configuration lists must be
            // non-empty.
            if (currentProduct != null && currentProduct?.productDetail?.familyInfoBO != null &&
                    currentProduct?.productDetail?.familyInfoBO?.familyCode != -1 && AppConfiguration.getSizeguideFamilySpotValues().isNotEmpty() &&
                    AppConfiguration.getSpotPrefixValues().isNotEmpty()) {
                return true
            }

            return false
        }

    /**
     * Example with the flag on: long "A" and short "B" give "A<br/>B"; with the flag off the text
     * is returned unchanged.
     */
    private fun composeDescriptionIfEnabled(description: String?): String? {
        var description = description

        //If enabled, join the long description with the short description
        val composeDescription = ResourceUtil.getBoolean(R.bool.compose_description_in_details)
        if (composeDescription) {
            val subDescription = currentProduct?.productDetail?.description
            if (subDescription.isNotEmpty()) {
                description += "<br/>" + currentProduct?.productDetail?.description
            }
        }
        return description
    }

    /**
     * The !! throws on null; the only caller passes a value from a null-checked let.
     */
    private fun setProductRelated(productBO: ProductBundleBO?) {
        productDetailRelatedView.setProduct(productBO!!)
    }

    /**
     * The adapter is rebuilt from the product detail and current color on every call, before the
     * visibility changes; without product detail only the visibility and arrow change.
     */
    private fun toggleCompositionsCareZone(show: Boolean) {
        currentProduct?.productDetail?.let {

            val compositionCareData = generateCompositionCareData(it, currentProduct?.currentColorId)
            val adapter = CareCompositionAdapter(compositionCareData, currentProduct?.productType)
            compositionList.adapter = adapter
        }
        compositionList.visibility = if (show) View.VISIBLE else View.GONE
        setExpandIndicator(compositionToggleBtn, show)
    }

    /**
     * Sets only the end drawable, with no start, top or bottom drawable.
     */
    private fun setExpandIndicator(textView: TextView?, expanded: Boolean) {
        textView?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                if (expanded) R.drawable.ic_arrow_up_to_down else R.drawable.ic_arrow_down_to_up,
                0)
    }

    /**
     * True only when the configuration flag is on, the current color id is known, the product is
     * not a bundle and no related products are stored for that color yet.
     */
    private fun shouldCallMeccano(): Boolean {
        val colorId = currentProduct?.currentColorId
        return AppConfiguration.isMeccanoAnalyticsEnabled() && colorId != null && (currentProduct == null || !currentProduct!!.isBundle)
                && currentProduct?.getMeccanoRelatedProducts(colorId) == null
    }

    private fun processRelatedContent() {
        val product = currentProduct
        if (product != null) {
            productDetailRelatedView.setProduct(product)
        }
    }

    /**
     * These base-class hooks are left empty, so the base class's calls to them have no effect in
     * this controller.
     */
    override fun setAndCalculateMainContentHeight() {}

    override fun setColorBarVisibility(visibility: Int) {}

    override fun onDestroy(activity: AppCompatActivity) {}
    override fun onWidgetClose() {}
    override fun onWidgetOpen() {}
}
