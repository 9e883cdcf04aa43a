/*
 * Shows a vertical list of product sizes and, when a picked size has size types, swaps that list
 * for a second list of those types before reporting the final choice through a callback. Picks
 * from the size adapter go to onSizeSelected, which either calls the outer callback or opens the
 * type list; canGoBack and onExternallyClosed swap the lists back. updateView rebuilds the fit
 * label and button from three inputs: the data given to initFitData, the stored sizes, and the
 * cart items pushed by the view model's observer. The adapter stays null until initSizeData runs,
 * directly or through setSizes, so adapter calls made before that do nothing.
 */
package es.braratra.elvatec.ui.widget.cart

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.widget.Button
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import es.braratra.elvatec.inditexextensions.view.getActivity
import es.braratra.elvatec.inditexextensions.view.isVisible
import es.braratra.elvatec.inditexextensions.view.setMargins
import es.braratra.elvatec.inditexextensions.view.setVisible

import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.ShopCartBO
import es.braratra.elvatec.data.bo.product.ColorBO
import es.braratra.elvatec.data.bo.product.SizeBO
import es.braratra.elvatec.data.comparator.SizeTypeComparator
import es.braratra.elvatec.inditexaccessibility.AccessibilityHelper
import es.braratra.elvatec.inditexextensions.view.isNotEmpty
import es.braratra.elvatec.ui.product.viewmodel.ProductDetailViewModel
import es.braratra.elvatec.ui.widget.cart.adapter.SizeSelectorProductAdapter
import es.braratra.elvatec.ui.widget.cart.adapter.SizeTypeAdapter
import es.braratra.elvatec.util.AnimationUtils
import es.braratra.elvatec.util.CompatWrapper
import es.braratra.elvatec.util.ProductUtils
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.ViewUtils
import es.braratra.elvatec.util.common.ResourceObserver

import java.util.Collections

/**
 * The bundle_type and cart_type attributes are read once in init and passed into every adapter
 * built afterwards.
 */
class SizeSelectorProductView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs,defStyleAttr) {

    @BindView(R.id.product_detail__list__size_type)
    lateinit var sizeTypesRecycler: RecyclerView

    @BindView(R.id.size_selector_component__recycler)
    lateinit var sizesRecycler: RecyclerView

    @BindView(R.id.size_selector_component__label_fit_title)
    lateinit var fitSizeRecommended: TextView

    @BindView(R.id.size_selector_component__btn_fit)
    lateinit var btnFitAnalytics: Button

    @BindView(R.id.size_selector_component__container__fit)
    lateinit var fitContainer: View

    /**
     * Null until initSizeData runs, and every use goes through ?. so earlier calls are silently
     * skipped.
     */
    private var adapter: SizeSelectorProductAdapter? = null
    /**
     * Arguments are the chosen size, true when it came from the size-type list or false from the
     * main list, and the adapter's needsSecondScroll flag passed through unchanged.
     */
    private var onSizeSelectedCallback: ((SizeBO, Boolean, Boolean) -> Unit)? = null
    private var onSizesGuideCallback : (()-> Unit)? = null
    private var onCloseSelectorListener:(()-> Unit)? = null
    private var sizeFitSelectorClickListener: (() -> Unit)? = null
    private var isBundle: Boolean = false
    private var isCart: Boolean = false
    /**
     * Kept so that an adapter created later by initSizeData still receives the recommendation.
     */
    private var recommendedSize: String? = null
    private var fitAnalyticsSupported: Boolean = false
    private var cartItemBOList: List<CartItemBO> = emptyList()
    private var sizes: List<SizeBO>? = null
    private var colorSelected: ColorBO? = null
    /**
     * When false, updateView leaves the adapter's recommended size untouched.
     */
    private var setFitAnalyticsRecommended = true


    /**
     * Assigned only when a usable activity is found; otherwise it stays unset, the cart observer
     * is never registered and cartItemBOList stays empty.
     */
    private lateinit var productDetailViewModel: ProductDetailViewModel

    // Keeps the cart items up to date so the fit label can show sizes already in the cart
    private val shopCartObserver: ResourceObserver<ShopCartBO> = object : ResourceObserver<ShopCartBO>() {
        override fun success(data: ShopCartBO?) {
            // A null cart clears the list, so no size counts as already added.
            cartItemBOList = data?.items ?: emptyList()
            updateView()
        }
    }

    init {
        // inflate attaches the layout to this view and returns it, so ButterKnife binds the
        // annotated fields to the inflated children before any method reads them.
        ButterKnife.bind(inflate(context, R.layout.widget_size_selector_product, this))
        val activity = getActivity(this)
        if (activity != null && ViewUtils.canUse(activity)) {
            productDetailViewModel = ViewModelProviders.of(activity).get(ProductDetailViewModel::class.java)
            productDetailViewModel.shopCart.observe(activity, shopCartObserver)
        }
        initAttributes(attrs)
    }

    private fun initAttributes(attrs: AttributeSet?) {
        context?.obtainStyledAttributes(attrs, R.styleable.SizeSelectorProductView)?.let {
            isBundle = it.getBoolean(R.styleable.SizeSelectorProductView_bundle_type, false)
            isCart = it.getBoolean(R.styleable.SizeSelectorProductView_cart_type, false)
            it.recycle()
        }
        setupView(isBundle)
    }

    private fun setupView(showSizeGuide: Boolean) {
        this.isBundle = showSizeGuide
    }

    /**
     * A null color keeps the previous colorSelected. Each call builds a fresh layout manager and
     * adapter and reattaches all three listeners, dropping any state the old adapter held.
     */
    fun initSizeData(sizes: List<SizeBO>, additionalInfo: String? = null, color: ColorBO? = null) {
        if (color != null) {
            colorSelected = color
        }
        sizesRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        adapter = SizeSelectorProductAdapter(sizes, additionalInfo, colorSelected, isBundle, isCart)
        sizesRecycler.adapter = adapter
        adapter?.setOnSizeSelectedListener{size, needsSecondScroll ->
            onSizeSelected(additionalInfo).invoke(size, needsSecondScroll)
        }
        adapter?.setOnSizeGuideListener { onSizesGuideCallback?.invoke() }
        adapter?.setOnCloseSelectorListener {
            onCloseSelectorListener?.invoke()
        }
        // Repeated here because initFitData may have stored a recommendation before any adapter
        // existed.
        if (!recommendedSize.isNullOrEmpty()) {
            adapter?.setFitAnalyticsRecommended(recommendedSize)
        }
    }

    fun onExternallyClosed() {
        if(sizeTypesRecycler.isVisible()) {
            closeSizeTypesRecycler()
        }
    }

    /**
     * The returned lambda captures additionalInfo so it can be passed on to the size-type adapter.
     */
    private fun onSizeSelected(additionalInfo: String?): (SizeBO, Boolean) -> Unit {
        return {size: SizeBO, needsSecondScroll: Boolean ->
            if (ProductUtils.needsSizeTypeSelection(size)) {
                ViewUtils.setVisible(true, sizeTypesRecycler)
                ViewUtils.setVisible(false, sizesRecycler)
                loadSizeTypesRecycler(size, additionalInfo)
            } else {
                onSizeSelectedCallback?.invoke(size, false, needsSecondScroll)
            }

        }
    }

    private fun loadSizeTypesRecycler(size: SizeBO, additionalInfo: String?) {
        val list = size.associatedAsListOfSizeTypes
        sizeTypesRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // Sorts in place the list the size returns before it reaches the adapter.
        Collections.sort(list, SizeTypeComparator())
        val adapter = SizeTypeAdapter(list, additionalInfo)
        adapter.setOnSizeSelectedListener { clickedItem: SizeBO, needsSecondScroll: Boolean ->
            onSizeSelectedCallback?.invoke(clickedItem, true, needsSecondScroll)
        }
        sizeTypesRecycler.adapter = adapter
    }

    fun setSizes(sizes: List<SizeBO>, color: ColorBO? = null) {
        // With an existing adapter only the data is replaced and color is ignored; without one a
        // full initSizeData runs with that color.
        adapter?.setData(sizes) ?: run { initSizeData(sizes, color = color) }
    }

    /**
     * Consumes one back press while the type list is open: the first call closes it and returns
     * false, the next returns true.
     */
    fun canGoBack(): Boolean {
        var canGoBack = true
        if(sizeTypesRecycler.isVisible()) {
            closeSizeTypesRecycler()
            canGoBack = false
        }
        return canGoBack
    }

    private fun closeSizeTypesRecycler() {
        ViewUtils.setVisible(false, sizeTypesRecycler)
        ViewUtils.setVisible(true, sizesRecycler)
    }

    /**
     * A null or empty sizes list is still stored, which clears the fit lookups, but the adapter
     * keeps showing its previous data.
     */
    fun initFitData(recommendedSize: String?, fitNotSupported: Boolean, sizes: List<SizeBO>?, color: ColorBO?, setFitAnalyticsRecommended: Boolean) {
        fitAnalyticsSupported = !fitNotSupported
        this.setFitAnalyticsRecommended = setFitAnalyticsRecommended
        this.recommendedSize = recommendedSize
        this.sizes = sizes
        if (!sizes.isNullOrEmpty()) {
            setSizes(sizes, color)
        }
        updateView()
    }

    @OnClick(R.id.size_selector_component__btn_fit)
    fun onFitSizeClick() {
        sizeFitSelectorClickListener?.invoke()
    }

    /**
     * Returns the name of the first size, in list order, whose sku matches any cart item's sku.
     * For sizes S, M, L with only M's sku in the cart, it returns M; it returns null when nothing
     * matches or sizes is null.
     */
    private fun getProductSizeAlreadyAddedInToCart(sizes: List<SizeBO>?): String? = sizes?.find { sizeBO -> cartItemBOList.find { cartItem -> sizeBO.sku == cartItem.sku } != null }?.name

    /**
     * Does nothing when fit is unsupported, so the label keeps its last text. Otherwise it sets
     * the unconfigured texts first and lets later branches override them. The recommendation takes
     * precedence over the cart: with recommendedSize M and size M out of stock, the no-stock text
     * is shown. Only with no recommendation and size L in the cart does the HTML cart message show
     * L in the buy_later_bg colour.
     */
    private fun updateView() {
        val productSizeAlreadyAddedInToCart = getProductSizeAlreadyAddedInToCart(sizes)
        if (fitAnalyticsSupported) {
            fitSizeRecommended.text = context.getString(R.string.fit_recommended_not_configure)
            fitSizeRecommended.setTextColor(ContextCompat.getColor(context, R.color.black))
            btnFitAnalytics.text = context.getString(R.string.fitanalytics_not_configured_button_text)
            if (setFitAnalyticsRecommended) {
                adapter?.setFitAnalyticsRecommended(recommendedSize)
            }
            if (!recommendedSize.isNullOrEmpty()) {
                // A recommended name that matches no size also takes the no-stock branch.
                if (sizes?.find { it.name == recommendedSize }?.hasStock() == true) {
                    fitSizeRecommended.text = context.getString(R.string.fit_recommended, recommendedSize)
                } else {
                    fitSizeRecommended.text = context.getString(R.string.fit_recommended_no_stock, recommendedSize)
                }
                btnFitAnalytics.text = context.getString(R.string.fitanalytics_configured_button_text)
            } else if (!productSizeAlreadyAddedInToCart.isNullOrEmpty()) {
                fitSizeRecommended.text = CompatWrapper.fromHtml(context.getString(R.string.fit_analytics_product_added_in_cart, productSizeAlreadyAddedInToCart))
                fitSizeRecommended.setTextColor(ContextCompat.getColor(context, R.color.buy_later_bg))
            }
        }
    }

    // Not named requestAccessibilityFocus: the SDK that the host compiles against shows View's hidden method of that name.
    fun requestSizeAccessibilityFocus() {
        AccessibilityHelper.requestAccessibility(sizesRecycler)
    }

    fun setOnSizeListenerCallback(onSizeSelectedCallback: (SizeBO, Boolean, Boolean) -> Unit) {
        this.onSizeSelectedCallback = onSizeSelectedCallback
    }


    fun setOnSizesGuideListenerCallback(onSizesGuideCallback: () -> Unit) {
        this.onSizesGuideCallback = onSizesGuideCallback
    }
    fun setOnCloseSelectorListener(onCloseSelectorListener: () -> Unit) {
        this.onCloseSelectorListener = onCloseSelectorListener
    }

    fun setFitSizeSelectorOnClickListener(listener: () -> Unit) {
        sizeFitSelectorClickListener = listener
    }

    /**
     * Offset 0 puts the first row flush with the top; nothing happens if the layout manager is not
     * a LinearLayoutManager.
     */
    fun scrollToPositionZero() {
        (sizesRecycler.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(0,0)
    }

    fun setFitAnalyticsVisibility(visible: Boolean) {
        // Fit can only be shown when initFitData marked it supported, whatever the caller passes.
        val isVisible = fitAnalyticsSupported && visible
        fitContainer.setVisible(isVisible)
        if (isVisible) {
            val expandAnimation: Animation = AnimationUtils.fadeIn(350)
            // With fillAfter false the fade's final transform is not kept once the 350 ms
            // animation ends.
            expandAnimation.fillAfter = false
            fitContainer.startAnimation(expandAnimation)
        }
    }

    fun setFloatingMode(isFloatingMode: Boolean) {
        isFloatingModeEnabled = isFloatingMode
        adapter?.isFloatingMode = isFloatingMode
        // Only the first adapter item is rebound to pick up the new mode.
        adapter?.notifyItemChanged(0)
        // Floating mode gives a small margin, normal mode none; it fills the first and third
        // positions of setMargins, with the normal dimension in the second, on both lists.
        val marginSize = if (isFloatingMode) {
            ResourceUtil.getDimen(R.dimen.small)
        } else 0
        sizesRecycler.setMargins(marginSize, ResourceUtil.getDimen(es.braratra.elvatec.ui.widget.R.dimen.normal), marginSize)
        sizeTypesRecycler.setMargins(marginSize, ResourceUtil.getDimen(es.braratra.elvatec.ui.widget.R.dimen.normal), marginSize)
    }

    /**
     * Null until an adapter exists.
     */
    fun getFitAnalyticsSize() = adapter?.getFitAnalyticsSize()

    /**
     * Readable from outside but written only by setFloatingMode.
     */
    var isFloatingModeEnabled = false
        private set


    companion object {
        private const val BUNDLE_PERCENT = 0.5f
        private const val PRODUCT_FIT_PERCENT = 0.35f
        private const val PRODUCT_PERCENT = 0.1f
    }

    fun disableHeader() {
        // Has no effect before initSizeData has created the adapter.
        adapter?.disableHeader()
    }
}
