/*
 * Shows a size-and-quantity panel for a single product or a bundle of products and turns the
 * user's choice into a purchase request for a listener. init() must run first. It binds the size
 * adapter, builds the carousel adapter for bundles and picks a PurchaseModeEnum; setting that mode
 * redraws the quantity box and the add-to-cart button. Carousel and size callbacks write into
 * currentSelectedProductList, the shared product-to-(size, quantity) map. Whether that map is
 * empty switches bundles between complete-purchase and selection modes.
 * addToCartSelectedProducts() then sends the map, or a map built for the mode, to
 * productCarrouselPanelSizeListener.
 */
package es.braratra.elvatec.ui.widget

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.bo.product.SizeBO
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.ui.product.adapter.AdvanceProductSizeAdapter
import es.braratra.elvatec.ui.product.adapter.ProductCarrouselPanelSizeAdapter
import es.braratra.elvatec.ui.widget.PanelSizeSelectorComponentView.PurchaseModeEnum.*
import es.braratra.elvatec.util.FormatManager
import es.braratra.elvatec.util.ViewUtils
import es.braratra.elvatec.util.kotlin.getFirstProductSize
import es.braratra.elvatec.util.kotlin.getMonoSizeProductBundleTotalPriceFormatted
import es.braratra.elvatec.util.kotlin.getMultiSizeProductBundleTotalPriceFormatted
import es.braratra.elvatec.util.kotlin.isMonoSizeProduct
import es.braratra.elvatec.util.kotlin.isMonoSizeProductList

import java.util.Locale

class PanelSizeSelectorComponentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Passed as the offset to LinearLayoutManager.scrollToPositionWithOffset during the
     * step-by-step purchase, so the current carousel item lands this many pixels from the list's
     * start edge.
     */
    var SCROLL_OFFSET = 200

    /**
     * Receives the final product-to-(size, quantity) map; while it is null, every purchase path
     * here calls nothing.
     */
    var productCarrouselPanelSizeListener: ProductCarrouselPanelBundleBuyListener? = null

    @BindView(R.id.product_detail_sizes_container)
    lateinit var rootContainer: ViewGroup

    @BindView(R.id.product_detail_panel__list__products)
    lateinit var carrouselRecyclerView: RecyclerView

    @BindView(R.id.product_detail_sizes)
    lateinit var sizesRecyclerView: RecyclerView

    @BindView(R.id.product_detail_panel__container__quantity)
    lateinit var quantityContainer: View

    @BindView(R.id.product_detail__btn__add_to_cart)
    lateinit var addToCartButton: TextView

    @BindView(R.id.product_detail_sizes__container__select_size)
    lateinit var selectSizeLabelContainer: LinearLayout

    @BindView(R.id.product_detail_panel__label__how_many_units)
    lateinit var howManyUnitsLabel: TextView

    @BindView(R.id.product_detail_panel__label__size_selector_title)
    lateinit var sizeSelectorTitleLabel: TextView

    @BindView(R.id.quantity__label__amount)
    lateinit var quantityLabelAmount: TextView

    @BindView(R.id.quantity__view__add)
    lateinit var quantityViewAdd: View

    @BindView(R.id.quantity__view__subtract)
    lateinit var quantityViewSubtract: View

    @BindView(R.id.quantity__container__root)
    lateinit var quantityContainerRoot: View

    @BindView(R.id.wishlistRowSelectorContainerChecked)
    lateinit var wishlistRowSelectorContainerChecked: View

    /**
     * Built only when init() gets a bundle, so for a plain product it stays null and the ?. calls
     * on it do nothing.
     */
    private var carrouselPanelAdapter: ProductCarrouselPanelSizeAdapter? = null

    /**
     * Assigned in initSizeAdapter; getTotalPurchaseItemsQuantity and both callback objects read
     * it, so they need init() to have run.
     */
    lateinit var sizeAdapter: AdvanceProductSizeAdapter
    /**
     * Quantity used by the complete-purchase modes; the add/subtract buttons change it, and
     * entering any complete mode puts it back to 1.
     */
    private var currentCompletePurchaseQuantity = 1
    /**
     * Last carousel item that reported focus; size-quantity changes are stored under this product
     * unless the target is a multisize set bundle.
     */
    var currentFocusedProduct: ProductBundleBO? = null

    private var targetProduct: ProductBundleBO? = null


    var formatManager: FormatManager

    /**
     * True only for bundles whose items are all mono-size and which are not multisize set bundles;
     * set in updateCurrentPurchaseMode(targetProduct).
     */
    private var monoSizeProductList: Boolean = false

    /**
     * True while the step-by-step walk through the carousel is active; the currentPurchaseMode
     * setter ignores every change while it is set, so the walk stays in
     * MULTISIZED_BUNDLE_COMPLETE_PURCHASE.
     */
    private var isDynamicPurchaseModeRunning: Boolean = false

    /**
     * Set by continueWithDynamicPurchaseAction when the walk has no further item; together with
     * the running flag it lets the next tap send the purchase.
     */
    private var isDynamicPurchaseModeFinished: Boolean = false

    /**
     * Redraws views only on a real change. Re-assigning the current mode, or assigning any mode
     * during the dynamic walk, leaves the field and the views as they are.
     */
    var currentPurchaseMode: PurchaseModeEnum = PurchaseModeEnum.REGULAR_MODE_PURCHASE
        set(value) {
            if (value != field) {
                if (!isDynamicPurchaseModeRunning) {
                    field = value
                    initViewsAccordingToCurrentPurchaseMode()
                }
            }
        }
    /**
     * Key is the carousel product; the value is its chosen size (null when none was picked) and
     * its quantity. An empty map means a bundle is in a complete mode, a non-empty one means a
     * selection mode.
     */
    var currentSelectedProductList: HashMap<ProductBundleBO, Pair<SizeBO?, Long>> = hashMapOf()

    /**
     * Implemented by productCarrouselPanelInterface and handed to the carousel adapter, which
     * calls back on focus and on tap.
     */
    interface ProductCarrouselPanelSizeListener {
        fun onCarrouselProductFocused(focusedProduct: ProductBundleBO)
        fun onCarrouselProductSelected(selectedProduct: ProductBundleBO)
    }

    /**
     * Outward callback that carries the products, sizes and quantities to purchase.
     */
    interface ProductCarrouselPanelBundleBuyListener {
        fun onSelectedProductsPurchase(selectedProducts: Map<ProductBundleBO, Pair<SizeBO?, Long>>)
    }

    /**
     * The layout is inflated into this view before ButterKnife.bind, so the bound ids exist when
     * binding looks them up.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.detail_size_selector_panel_layout, this)
        formatManager = DIManager.getAppComponent().formatManager
        ButterKnife.bind(this)
    }

    /**
     * REGULAR_MODE_PURCHASE has no branch in initViewsAccordingToCurrentPurchaseMode or
     * updateCurrentPurchasePrice, so in that mode the button keeps whatever state it already had.
     */
    enum class PurchaseModeEnum {
        REGULAR_MODE_PURCHASE,
        MONOSIZE_BUNDLE_COMPLETE_PURCHASE,
        MONOSIZE_BUNDLE_SELECTION_PURCHASE,
        MULTISIZED_BUNDLE_COMPLETE_PURCHASE,
        MULTISIZED_BUNDLE_SELECTION_PURCHASE,
        MULTISIZE_SET_BUNDLE_PURCHASE
    }

    /**
     * Keeps the stored quantity, the on-screen number and the button price in step.
     */
    private fun setCurrentCompletePurchaseQuantity(value: Int) {
        currentCompletePurchaseQuantity = value
        quantityLabelAmount.text = value.toString()
        updateCurrentPurchasePrice()
    }

    /**
     * Used after a carousel tap: it only moves between a bundle's complete and selection modes and
     * never yields REGULAR or MULTISIZE_SET. Example: a mono-size list with one product tapped
     * gives MONOSIZE_BUNDLE_SELECTION_PURCHASE; tapping it again empties the map and returns to
     * MONOSIZE_BUNDLE_COMPLETE_PURCHASE, which resets the quantity to 1.
     */
    private fun updateCurrentPurchaseMode() {
        currentPurchaseMode = when {
            monoSizeProductList -> {
                if (currentSelectedProductList.isNotEmpty()) MONOSIZE_BUNDLE_SELECTION_PURCHASE
                else PurchaseModeEnum.MONOSIZE_BUNDLE_COMPLETE_PURCHASE
            }
            else -> {
                if (currentSelectedProductList.isNotEmpty()) MULTISIZED_BUNDLE_SELECTION_PURCHASE
                else PurchaseModeEnum.MULTISIZED_BUNDLE_COMPLETE_PURCHASE
            }
        }
    }

    /**
     * Visibility example: a plain bundle shows the carousel and quantity box and hides the
     * select-size label; a multisize set bundle shows the carousel and label and hides the
     * quantity box and units label; a null target leaves every view as it was.
     */
    fun init(sizeAdapter: AdvanceProductSizeAdapter, targetProduct: ProductBundleBO?) {
        targetProduct?.let {
            val isBundle = it.isBundle
            val isMultisizeSetBundle = it.isMultisizeSetBundle
            carrouselRecyclerView.visibility = if (isBundle) View.VISIBLE else View.GONE
            quantityContainer.visibility = if (isBundle && !isMultisizeSetBundle) View.VISIBLE else View.GONE
            selectSizeLabelContainer.visibility = if (isBundle && !isMultisizeSetBundle) View.GONE else View.VISIBLE
            howManyUnitsLabel.visibility = if (!isMultisizeSetBundle) View.VISIBLE else View.GONE
            sizeSelectorTitleLabel.text = getSizeSelectorTitleText(it)
            sizeSelectorTitleLabel.textAlignment = View.TEXT_ALIGNMENT_CENTER
        }

        // State left over from the previous product is cleared before the adapters are rebuilt.
        currentSelectedProductList.clear()
        currentPurchaseMode = PurchaseModeEnum.REGULAR_MODE_PURCHASE
        isDynamicPurchaseModeFinished = false
        isDynamicPurchaseModeRunning = false
        this.targetProduct = targetProduct

        // The size adapter is always attached. Only multisize set bundles and plain products also
        // pass through drawSizeAdapter, which gives the adapter the add-to-cart button.
        initSizeAdapter(sizeAdapter)
        targetProduct?.let {
            if (targetProduct.isBundle) {
                // Building the carousel adapter also sets the bundle's purchase mode and button
                // price.
                initCarrouselProductAdapter(targetProduct)
                if (targetProduct.isMultisizeSetBundle) {
                    drawSizeAdapter(sizeAdapter)
                }
            } else {
                drawSizeAdapter(sizeAdapter)
            }
        }

        // A LayoutTransition on the container animates the visibility changes made by later mode
        // switches.
        rootContainer.layoutTransition = LayoutTransition()
    }

    /**
     * Multisize set bundles get an upper-cased title in the default locale: "select set size" if
     * the bundle has more than one size, otherwise "how many sets". Every other product uses
     * select_size_caps unchanged.
     */
    private fun getSizeSelectorTitleText(product: ProductBundleBO): String {
        val sizeSelectorTitle: String

        if (product.isMultisizeSetBundle) {
            sizeSelectorTitle = if (product.hasMoreThanOneBundleSize()) {
                context.resources.getString(R.string.select_set_size).toUpperCase(Locale.getDefault())
            } else {
               context.resources.getString(R.string.how_many_sets).toUpperCase(Locale.getDefault())
            }
        } else {
           sizeSelectorTitle = context.resources.getString(R.string.select_size_caps)
        }

        return sizeSelectorTitle
    }

    /**
     * Sums the quantities of all selected products, each Long narrowed to Int; for example entries
     * with 2 and 3 give 5. With no selection it falls back to the size adapter's own quantity.
     */
    fun getTotalPurchaseItemsQuantity(): Int {
        var itemsQuantity = 0
        if (currentSelectedProductList.isNotEmpty()) {
            for (entry in currentSelectedProductList) {
                itemsQuantity += entry.value.second.toInt()
            }
        } else {
            itemsQuantity = sizeAdapter.selectedQuantity
        }
        return itemsQuantity
    }

    /**
     * The quantity callback is registered before the adapter is attached, so changes made in the
     * list reach sizeQuantityChangeInterface.
     */
    private fun initSizeAdapter(sizeAdapter: AdvanceProductSizeAdapter) {
        this.sizeAdapter = sizeAdapter
        this.sizeAdapter.setSizeQuantityCallback(sizeQuantityChangeInterface)
        sizesRecyclerView.adapter = sizeAdapter
    }

    /**
     * For multisize set bundles the carousel is display-only, and its width becomes WRAP_CONTENT
     * when its params are ConstraintLayout params; any other params type is left untouched.
     */
    private fun initCarrouselProductAdapter(targetProduct: ProductBundleBO) {
        var mode = ProductCarrouselPanelSizeAdapter.Mode.INTERACTIVE
        val isMultisizeSetBundle = targetProduct.isMultisizeSetBundle

        if (isMultisizeSetBundle) {
            mode = ProductCarrouselPanelSizeAdapter.Mode.VISUALIZATION_ONLY
            val layoutParams = carrouselRecyclerView.layoutParams as? ConstraintLayout.LayoutParams
            if (layoutParams != null) {
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
        carrouselPanelAdapter = ProductCarrouselPanelSizeAdapter(targetProduct.productBundles, productCarrouselPanelInterface, mode)
        carrouselRecyclerView.adapter = carrouselPanelAdapter

        // Assigning the mode goes through the property setter, which redraws the views for it.
        updateCurrentPurchaseMode(targetProduct)
        updateCurrentPurchasePrice()
    }

    /**
     * Does nothing for non-bundles. The mono-size branch is checked first, and monoSizeProductList
     * already excludes set bundles, so a mono-size set bundle still gets
     * MULTISIZE_SET_BUNDLE_PURCHASE.
     */
    private fun updateCurrentPurchaseMode(targetProduct: ProductBundleBO) {
        if (targetProduct.isBundle) {
            monoSizeProductList = isMonoSizeProductList(targetProduct) && !targetProduct.isMultisizeSetBundle
            currentPurchaseMode =
                when {
                    monoSizeProductList -> {
                        PurchaseModeEnum.MONOSIZE_BUNDLE_COMPLETE_PURCHASE
                    }
                    targetProduct.isMultisizeSetBundle -> {
                        PurchaseModeEnum.MULTISIZE_SET_BUNDLE_PURCHASE
                    }
                    else -> {
                        PurchaseModeEnum.MULTISIZED_BUNDLE_COMPLETE_PURCHASE
                    }
                }
        }
    }

    /**
     * Complete modes reset the quantity to 1 and enable the button; the two bundle-complete modes
     * also show the quantity box. Selection modes hide the box and enable the button only while
     * something is selected. The carousel adapter is told which of the two styles applies.
     */
    private fun initViewsAccordingToCurrentPurchaseMode() {
        when (currentPurchaseMode) {
            PurchaseModeEnum.MONOSIZE_BUNDLE_COMPLETE_PURCHASE -> {
                setCurrentCompletePurchaseQuantity(1)
                ViewUtils.setVisible(true, quantityContainer)
                addToCartButton.isEnabled = true
                carrouselPanelAdapter?.isCompletePurchase = true
                updateCurrentPurchasePrice()
            }
            PurchaseModeEnum.MONOSIZE_BUNDLE_SELECTION_PURCHASE -> {
                ViewUtils.setVisible(false, quantityContainer)
                addToCartButton.isEnabled = currentSelectedProductList.isNotEmpty()
                carrouselPanelAdapter?.isCompletePurchase = false
                updateCurrentPurchasePrice()
            }
            PurchaseModeEnum.MULTISIZED_BUNDLE_COMPLETE_PURCHASE -> {
                setCurrentCompletePurchaseQuantity(1)
                ViewUtils.setVisible(true, quantityContainer)
                addToCartButton.isEnabled = true
                carrouselPanelAdapter?.isCompletePurchase = true
                updateCurrentPurchasePrice()
            }
            PurchaseModeEnum.MULTISIZED_BUNDLE_SELECTION_PURCHASE -> {
                ViewUtils.setVisible(false, quantityContainer)
                addToCartButton.isEnabled = currentSelectedProductList.isNotEmpty()
                carrouselPanelAdapter?.isCompletePurchase = false
                updateCurrentPurchasePrice()
            }
            PurchaseModeEnum.MULTISIZE_SET_BUNDLE_PURCHASE -> {
                setCurrentCompletePurchaseQuantity(1)
                quantityContainer.visibility = View.GONE
                addToCartButton.isEnabled = true
                carrouselPanelAdapter?.isCompletePurchase = true
                updateCurrentPurchasePrice()
            }
            else -> {
            }
        }
    }

    /**
     * Selection and set modes price the selected map; complete modes price the whole bundle times
     * currentCompletePurchaseQuantity. The exception is the multi-size walk, which shows
     * "continue" with the running total of the map so far.
     */
    private fun updateCurrentPurchasePrice() {
        if (currentPurchaseMode == MONOSIZE_BUNDLE_SELECTION_PURCHASE || currentPurchaseMode == MULTISIZED_BUNDLE_SELECTION_PURCHASE) {
            addToCartButton.text = context.resources.getString(R.string.add).plus(" ").plus(formatManager.getFormattedPrice(getCurrentPurchasePrice()))
        } else if (currentPurchaseMode == PurchaseModeEnum.MULTISIZE_SET_BUNDLE_PURCHASE) {
            addToCartButton.text = context.resources.getString(R.string.add_set).plus(" ").plus(formatManager.getFormattedPrice(getCurrentPurchasePrice()))
        } else if (currentPurchaseMode == MONOSIZE_BUNDLE_COMPLETE_PURCHASE) {
            addToCartButton.text = context.resources.getString(R.string.add_all).plus(" ").plus(getMonoSizeProductBundleTotalPriceFormatted(targetProduct, currentCompletePurchaseQuantity))
        } else if (currentPurchaseMode == MULTISIZED_BUNDLE_COMPLETE_PURCHASE) {
            if (isDynamicPurchaseModeRunning) {
                addToCartButton.text = context.resources.getString(R.string.continue_).plus(" ").plus(formatManager.getFormattedPrice(getCurrentPurchasePrice()))
            } else {
                addToCartButton.text = context.resources.getString(R.string.add_all).plus(" ").plus(getMultiSizeProductBundleTotalPriceFormatted(targetProduct, currentCompletePurchaseQuantity))
            }
        }
    }

    /**
     * Adds price × quantity over the selected map; an entry with a null size or price adds 0.
     * Example: price 10 with quantity 3, plus one entry with no size, gives 30.
     */
    private fun getCurrentPurchasePrice(): Int {
        var quantity: Long
        var productPrice: Int?
        var productTotalPrice = 0
        for (selectedProduct in currentSelectedProductList) {
            quantity = selectedProduct.value.second
            productPrice = selectedProduct.value.first?.price?.toInt()
            productTotalPrice += (productPrice?.times(quantity))?.toInt() ?: 0
        }
        return productTotalPrice
    }

    /**
     * A null adapter changes nothing.
     */
    private fun drawSizeAdapter(sizeAdapter: AdvanceProductSizeAdapter?) {
        sizeAdapter?.let {
            it.setAddToCartButton(addToCartButton)
            sizesRecyclerView.adapter = it
        }
    }

    @OnClick(R.id.quantity__view__subtract)
    fun substractQuantity() {
        // Prefix decrement changes the field first; the setter then writes the same value and
        // refreshes the label and price.
        setCurrentCompletePurchaseQuantity(--currentCompletePurchaseQuantity)
    }

    @OnClick(R.id.quantity__view__add)
    fun addQuantity() {
        setCurrentCompletePurchaseQuantity(++currentCompletePurchaseQuantity)
    }

    /**
     * Complete mono-size sends every bundle item with its first size. The selection modes send the
     * map only when it is non-empty. Set bundles send the bundle with the chosen size.
     */
    fun addToCartSelectedProducts() {
        when (currentPurchaseMode) {
            MONOSIZE_BUNDLE_COMPLETE_PURCHASE -> productCarrouselPanelSizeListener?.onSelectedProductsPurchase(getAllProductsWithFirstSizeAndCurrentQuantity())
            MONOSIZE_BUNDLE_SELECTION_PURCHASE -> if (currentSelectedProductList.isNotEmpty()) productCarrouselPanelSizeListener?.onSelectedProductsPurchase(currentSelectedProductList)
            PurchaseModeEnum.MULTISIZED_BUNDLE_COMPLETE_PURCHASE -> {
                // Multi-size complete purchase sends only once the walk is both running and
                // finished; until then each tap advances the walk by one item.
                if (isDynamicPurchaseModeRunning && isDynamicPurchaseModeFinished) {
                    if (isDynamicPurchaseModeFinished) productCarrouselPanelSizeListener?.onSelectedProductsPurchase(currentSelectedProductList)
                } else {
                    // Marked running before advancing, so mode changes triggered by carousel
                    // callbacks during the walk are ignored by the setter.
                    isDynamicPurchaseModeRunning = true
                    quantityContainer.setVisibility(View.GONE)
                    continueWithDynamicPurchaseAction()
                    addToCartButton.setText(context.resources.getString(R.string.continue_).plus(" ").plus(formatManager.getFormattedPrice(getCurrentPurchasePrice())))
                }
            }
            PurchaseModeEnum.MULTISIZED_BUNDLE_SELECTION_PURCHASE -> if (currentSelectedProductList.isNotEmpty()) productCarrouselPanelSizeListener?.onSelectedProductsPurchase(currentSelectedProductList)
            PurchaseModeEnum.MULTISIZE_SET_BUNDLE_PURCHASE -> {
                addMultisizeSetBundleProducts()
            }
            else -> {
            }
        }
    }

    // Moves the step-by-step purchase to the current carousel item; it is finished once no next item is laid out
    private fun continueWithDynamicPurchaseAction() {
        carrouselPanelAdapter?.let {
            val completePurchaseCurrentIndex = it.completePurchaseCurrentIndex
            // findViewHolderForAdapterPosition returns null for positions that are not currently
            // laid out. So a missing current holder ends the walk at once, and the next tap sends
            // whatever the map holds.
            val holder = carrouselRecyclerView.findViewHolderForAdapterPosition(completePurchaseCurrentIndex)
            if (holder != null) {
                isDynamicPurchaseModeFinished = carrouselRecyclerView.findViewHolderForAdapterPosition(completePurchaseCurrentIndex + 1) == null
                it.continueCompletePurchaseAction(holder as? ProductCarrouselPanelSizeAdapter.ProductCarrouselPanelSizeViewHolder)
                val layoutManager = carrouselRecyclerView.layoutManager as LinearLayoutManager
                // Brings the item being completed into view at SCROLL_OFFSET from the list's
                // start.
                layoutManager.scrollToPositionWithOffset(completePurchaseCurrentIndex, SCROLL_OFFSET)
            } else {
                isDynamicPurchaseModeRunning = true
                isDynamicPurchaseModeFinished = true
            }
        }
    }

    /**
     * Writes into currentSelectedProductList itself and returns that same map, so after a complete
     * mono-size purchase the map is no longer empty. Items with no first size are left out.
     */
    private fun getAllProductsWithFirstSizeAndCurrentQuantity(): HashMap<ProductBundleBO, Pair<SizeBO?, Long>> {
        targetProduct?.productBundles?.let { productBundleList ->
            for (productBundle in productBundleList) {
                getFirstProductSize(productBundle)?.let { currentSelectedProductList[productBundle] = Pair(it, currentCompletePurchaseQuantity.toLong()) }
            }
        }
        return currentSelectedProductList
    }

    /**
     * Carousel callbacks: a tap toggles a product in the selection map, and focus loads that
     * product's sizes into the size list.
     */
    private val productCarrouselPanelInterface: ProductCarrouselPanelSizeListener = object : ProductCarrouselPanelSizeListener {
        // The order matters: the map is changed first, because the mode and the price are both
        // derived from it.
        override fun onCarrouselProductSelected(selectedProduct: ProductBundleBO) {
            updatePanelFromCarrouselProductSelection(selectedProduct)
            updateCurrentPurchaseMode()
            updateCurrentPurchasePrice()
        }

        // The size list shows the focused product's sizes and quantity (1 if not selected), but
        // only becomes visible when that product is selected and has at least one size.
        override fun onCarrouselProductFocused(focusedProduct: ProductBundleBO) {
            currentFocusedProduct = focusedProduct
            val sizeList = focusedProduct.currentColor?.sizes
            sizeAdapter.resetCurrentDataSizeList(sizeList)
            sizeAdapter.setSelectedQuantity(currentSelectedProductList[focusedProduct]?.second?.toInt() ?: 1)
            updateCurrentPurchasePrice()
            ViewUtils.setVisible(currentSelectedProductList.containsKey(focusedProduct) && sizeList?.isNotEmpty() == true, sizesRecyclerView)
        }

        // A second tap on a selected product removes it and hides the sizes. A new product is
        // stored with quantity 1: a mono-size product with its first size, any other with the size
        // adapter's current selection, which may be null.
        private fun updatePanelFromCarrouselProductSelection(selectedProduct: ProductBundleBO) {
            if (currentSelectedProductList.containsKey(selectedProduct)) {
                ViewUtils.setVisible(false, sizesRecyclerView)
                currentSelectedProductList.remove(selectedProduct)
            } else {
                val sizeList = selectedProduct.currentColor?.sizes
                ViewUtils.setVisible(sizeList?.isNotEmpty() == true, sizesRecyclerView)
                sizeAdapter.resetCurrentDataSizeList(sizeList)
                if (isMonoSizeProduct(selectedProduct)) {
                    currentSelectedProductList[selectedProduct] = Pair(getFirstProductSize(selectedProduct), 1L)
                } else {
                    currentSelectedProductList[selectedProduct] = Pair(sizeAdapter.selectedSize, 1L)
                }
            }
        }
    }

    /**
     * Sends nothing unless a listener is set and a size has been chosen.
     */
    private fun addMultisizeSetBundleProducts() {
        productCarrouselPanelSizeListener?.let {
            getMultisizeSetBundleProductsToAdd()?.let { productsToAdd -> it.onSelectedProductsPurchase(productsToAdd) }
        }
    }

    /**
     * Builds a one-entry map keyed by the bundle itself with the selected size and quantity. It
     * returns null when no size is selected or no target product is set. The local targetProduct
     * shadows the property, which is read as this.targetProduct.
     */
    private fun getMultisizeSetBundleProductsToAdd(): Map<ProductBundleBO, Pair<SizeBO, Long>>? {
        var targetProduct: Map<ProductBundleBO, Pair<SizeBO, Long>>? = null
        sizeAdapter.selectedSize?.let { selectedSize ->
            this.targetProduct?.let {
                val selectedQuantity = sizeAdapter.selectedQuantity
                targetProduct = mapOf(
                    it to Pair<SizeBO, Long>(
                        selectedSize,
                        selectedQuantity.toLong()
                    )
                )
            }
        }
        return targetProduct
    }

    /**
     * Set bundles store the quantity under the bundle, other products under the focused carousel
     * item; with neither there is nothing to update. The same quantity also becomes the
     * complete-purchase quantity.
     */
    private val sizeQuantityChangeInterface = object : AdvanceProductSizeAdapter.SizeQuantityInterface {
        override fun onSizeQuantityChanged(sizeBO: SizeBO, quantity: Long) {
            val product = if (targetProduct?.isMultisizeSetBundle == true) targetProduct else currentFocusedProduct
            product?.let {
                setCurrentCompletePurchaseQuantity(quantity.toInt())
                currentSelectedProductList[it] = Pair(sizeBO, quantity)
                updateCurrentPurchasePrice()
            }
        }
    }
}
