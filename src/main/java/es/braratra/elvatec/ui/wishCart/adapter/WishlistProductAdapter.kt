/*
 * Shows a wishlist as a RecyclerView list of cart items, where each row has an image, texts,
 * prices, an out-of-stock state and an optional prewarming (future) price. onBindViewHolder fills
 * a row from `data[position]` and decides visibility from `readOnlyMode`, `isSelectionModeEnabled`
 * and stock. The inner holder shares the adapter's `data`, `selectedItems` and
 * `productOptionsListener`: plus and minus change an item's quantity in place and rebind that row,
 * the select icon toggles membership in `selectedItems` and reports the list through `callback`,
 * and row clicks and accessibility actions go to the listener. Injection runs in the adapter's
 * init, so the injected managers are ready before any bind.
 */
package es.braratra.elvatec.ui.wishCart.adapter

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional

import es.braratra.elvatec.inditexextensions.view.setVisible

import es.braratra.elvatec.R
import es.braratra.elvatec.constants.enums.StockStatus
import es.braratra.elvatec.constants.enums.XMediaLocation
import es.braratra.elvatec.data.SessionData
import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.repository.config.AppConfiguration
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexaccessibility.AccessibilityHelper
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList
import es.braratra.elvatec.inditexextensions.view.addPreparedContent
import es.braratra.elvatec.interfaces.UnderlyingOptionViewHolder
import es.braratra.elvatec.manager.MultimediaManager
import es.braratra.elvatec.ui.activitystarter.AndroidArguments
import es.braratra.elvatec.ui.product.activity.ProductDetailActivity
import es.braratra.elvatec.util.getFormatManager
import es.braratra.elvatec.util.CartUtils
import es.braratra.elvatec.util.FormatManager
import es.braratra.elvatec.util.NumberUtils
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.StoreUtils
import es.braratra.elvatec.util.StringUtils
import es.braratra.elvatec.util.ViewUtils
import es.braratra.elvatec.util.kotlin.FuturePriceUtils

import javax.inject.Inject

import elvatec.sdos.es.imageloader.extensions.loadImage
import elvatec.sdos.es.imageloader.manager.ImageManager

class WishlistProductAdapter(
    val data: List<CartItemBO>,
    val callback: (List<CartItemBO>) -> Unit
) : RecyclerView.Adapter<WishlistProductAdapter.WishCartViewHolder>() {

    @Inject
    lateinit var sessionData: SessionData
    @Inject
    lateinit var formatManager: FormatManager
    @Inject
    lateinit var multimediaManager: MultimediaManager

    /**
     * Read on every bind, so flipping it needs a full rebind, which selectionModeEnabled()
     * triggers.
     */
    var isSelectionModeEnabled = false
    /**
     * Membership is tested with contains/remove, so CartItemBO equality decides which rows show as
     * checked.
     */
    var selectedItems = mutableListOf<CartItemBO>()

    var readOnlyMode = false

    var productOptionsListener: ProductOptionsListener? = null

    init {
        DIManager.getAppComponent().inject(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WishCartViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.row_wishlist_item, parent, false)
        return WishCartViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: WishCartViewHolder, position: Int) {
        // Read-only mode hides the swipe-underlay delete button; this is set on every bind because
        // holders are recycled.
        viewHolder.deleteSliderButton.setVisible(!readOnlyMode)

        val item = data[position]

        val imgOptions = ImageManager.Options()
        val hasStock = item.availability != StockStatus.OUT_OF_STOCK

        viewHolder.titleView?.text = item.name
        viewHolder.imageView?.loadImage(
            multimediaManager.getProductGridImageUrl(item, XMediaLocation.CHECKOUT, viewHolder.imageView),
            imgOptions
        )
        viewHolder.descriptionView?.text = CartUtils.getDescriptionToShow(item)

        // The label is written only when both values exist; for in-stock items
        // updateQuantityAndPriceViews rewrites it later in this bind.
        if (item.quantity != null && item.price != null) {
            viewHolder.labelQuantityPrice?.text = "${item.quantity} x ${formatManager.getFormattedPrice(item.price)}"
        }

        if (!item.size.isNullOrEmpty()) {
            viewHolder.sizeView?.text = item.size
        }

        item.quantity?.let { viewHolder.labelEditQuantity?.text = it.toString() }

        if (selectedItems.contains(item)) {
            viewHolder.imageSelect?.setImageResource(R.drawable.ic_check_filter)
        } else {
            viewHolder.imageSelect?.setImageResource(R.drawable.ic_check_filter_off)
        }

        // In selection mode, the next two calls override this and hide the size view whatever the
        // item's size.
        ViewUtils.setVisible(!item.size.isNullOrEmpty(), viewHolder.sizeView)

        ViewUtils.setVisible(isSelectionModeEnabled, viewHolder.imageSelect, viewHolder.containerEdit)
        ViewUtils.setVisible(!isSelectionModeEnabled, viewHolder.sizeView, viewHolder.descriptionView)

        // Quantity 1 or less hides the minus button, and that is the only lower bound the minus
        // button has; for example, 2 shows it, and after one tap the rebind at 1 hides it.
        item.quantity?.let { quantity -> ViewUtils.setInvisible(quantity <= 1, viewHolder.buttonSubstractAmount) }

        viewHolder.outOfStock.setVisible(item.availability == StockStatus.OUT_OF_STOCK)
        // Elvis binds tighter than &&, so this reads (not out of stock, with null availability
        // counted as in stock) and not in selection mode.
        viewHolder.labelQuantityPrice.setVisible(item.availability?.let { it != StockStatus.OUT_OF_STOCK } ?: true && !isSelectionModeEnabled)

        // Out-of-stock rows replace the price with a notice whose text depends on whether the
        // fast-sint store is selected; updateQuantityAndPriceViews restores the default color on
        // later in-stock binds.
        if (!hasStock) {
            viewHolder.priceView?.setTextColor(ResourceUtil.getColor(R.color.wishlist__out_of_stock))
            viewHolder.priceView?.text = if (StoreUtils.isFastSintStoreSelected()) ResourceUtil.getString(R.string.fast_sint_not_available_in_this_store) else ResourceUtil.getString(R.string.size_out_of_stock)
        } else {
            viewHolder.updateQuantityAndPriceViews(item)
        }

        viewHolder.sliderButtonAddToCart.setVisible(hasStock)

        AccessibilityHelper.simulateElementAsSelectableForAccessibility(viewHolder.imageSelect, false, ResourceUtil.getString(R.string.edit), AccessibilityHelper.AllowedCompoundTypes.TypeCompound)

        // Built after every text above is set, so the description matches this bind.
        viewHolder.itemView.contentDescription = viewHolder.setupContentDescription()

        // True only when a future price exists and price.toInt() equals getIntPrice of the future
        // price; a missing price or future price gives false.
        val priceEqualsFuture = item.price?.let { price ->
            val futurePrice = item.selectedSize.futurePrice?.price?.toFloat()
            futurePrice != null && price.toInt() == getFormatManager()?.getIntPrice(futurePrice)
        } ?: false
        // Hides all prewarming views first so a recycled row never keeps them; setPrewarming shows
        // them again only when the feature is on and the prices differ.
        ViewUtils.setVisible(false, viewHolder.preWarmingPrice, viewHolder.prewarmingDescription, viewHolder.labelCurrentPrice)
        if (AppConfiguration.isShowFuturePriceEnabled() && !priceEqualsFuture) viewHolder.setPrewarming(item)
    }

    /**
     * Returns without touching any view when there is no future price, so the prewarming views
     * stay hidden as onBindViewHolder left them.
     */
    private fun WishCartViewHolder.setPrewarming(item: CartItemBO) {
        val amount = item.selectedSize.futurePrice?.price ?: return

        ViewUtils.setVisible(true, preWarmingPrice, prewarmingDescription, labelCurrentPrice)

        preWarmingPrice?.text = formatManager.getFormattedPrice(amount)
        prewarmingDescription?.text = FuturePriceUtils.getPrewarmingDescription(item.promotion?.description)
        // When no color is returned, the price and description keep whatever colors they already
        // have.
        val color = FuturePriceUtils.getPrewarmingColor(item.promotion?.color)
        color?.let {
            preWarmingPrice?.setTextColor(it)
            prewarmingDescription?.setBackgroundColor(it)
        }
    }

    /**
     * Joins the row's visible texts in display order; the quantity, price and sale-price texts get
     * their spoken labels.
     */
    private fun WishCartViewHolder.setupContentDescription(): StringBuilder {
        return StringBuilder()
                .addPreparedContent(titleView?.text)
                .addPreparedContent(descriptionView?.text)
                .addPreparedContent(sizeView?.text)
                .addPreparedContent(labelQuantityPrice?.text, ResourceUtil.getString(R.string.quantity))
                .addPreparedContent(priceView?.text, ResourceUtil.getString(R.string.price))
                .addPreparedContent(salePriceView?.text, ResourceUtil.getString(R.string.sale_price))
    }


    /**
     * Turning the mode off always clears the selection and reports the empty list, even when it
     * was already off. It rebinds everything only when the mode actually changes; for example,
     * false while already false calls back with [] and does not rebind.
     */
    fun selectionModeEnabled(selectionModeEnabled: Boolean) {
        if (!selectionModeEnabled) {
            selectedItems.clear()
            callback(selectedItems)
        }

        val dataChanged = selectionModeEnabled != isSelectionModeEnabled
        this.isSelectionModeEnabled = selectionModeEnabled

        if (dataChanged) {
            notifyDataSetChanged()
        }
    }

    override fun getItemCount() = data.size

    fun setOnOptionsClickedListener(optionsListener: ProductOptionsListener) {
        this.productOptionsListener = optionsListener
    }

    /**
     * Inner, so it reads the adapter's data, selection state and listener directly.
     */
    inner class WishCartViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), UnderlyingOptionViewHolder {

        /**
         * Nullable because the bindings use optional lookups; a layout without one of these ids
         * leaves that field null.
         */
        @BindView(R.id.rowWishlistItemLabelTitle) @JvmField var titleView: TextView? = null
        @BindView(R.id.rowWishlistItemImageSelect) @JvmField var imageSelect: ImageView? = null
        @BindView(R.id.rowWishlistItemLabelDescription) @JvmField var descriptionView: TextView? = null
        @BindView(R.id.row_wishlist__view__out_of_stock) @JvmField var outOfStock: View? = null
        @BindView(R.id.rowWishlistItemLabelSize) @JvmField var sizeView: TextView? = null
        @BindView(R.id.rowWishlistItemLabelPrice) @JvmField var priceView: TextView? = null
        @BindView(R.id.row_wishlist__container__prewarming) @JvmField var prewarmingContainer: View? = null
        @BindView(R.id.row_wishlist__label__prewarming_price) @JvmField var preWarmingPrice: TextView? = null
        @BindView(R.id.row_wishlist__label__prewarming_description) @JvmField var prewarmingDescription: TextView? = null
        @BindView(R.id.row_wishlist__label__current_price) @JvmField var labelCurrentPrice: TextView? = null
        @BindView(R.id.row_wishlist__label__sale_price) @JvmField var salePriceView: TextView? = null
        @BindView(R.id.rowWishlistLabelQuantityPrice) @JvmField var labelQuantityPrice: TextView? = null
        @BindView(R.id.rowWishlistItemImageProduct) @JvmField var imageView: ImageView? = null

        @BindView(R.id.rowWishlistItemContainerRow) @JvmField var containerView: View? = null
        @BindView(R.id.rowWishlistItemButtonDelete) @JvmField var deleteItem: View? = null
        @BindView(R.id.rowWishlistContainerEdit) @JvmField var containerEdit: View? = null
        @BindView(R.id.rowWishlistProductLabelQuantity) @JvmField var labelEditQuantity: TextView? = null
        @BindView(R.id.rowWishlistButtonAddAmount) @JvmField var buttonAddAmount: View? = null
        @BindView(R.id.rowWishlistButtonSubstractAmount) @JvmField var buttonSubstractAmount: View? = null

        //Underlays
        @BindView(R.id.rowWishlistItemContainerUnderlayButtons) @JvmField var sliderContainer: ViewGroup? = null
        @BindView(R.id.rowWishlistItemButtonUnderlayAddToCart) @JvmField var sliderButtonAddToCart: View? = null
        @BindView(R.id.rowWishlistItemButtonUnderlayDelete) @JvmField var deleteSliderButton: View? = null
        /**
         * Requires the row's root view to be a ViewGroup; the cast throws otherwise.
         */
        var view: ViewGroup = itemView as ViewGroup
            internal set

        init {
            // Must run before the listeners below, because every bound field is null until this
            // call.
            ButterKnife.bind(this, itemView)

            // Opens product detail only outside selection mode, for an in-stock item with both
            // ids. The listener is told first, then the activity is started.
            containerView?.setOnClickListener {
                val cartItem = itemFromAdapter
                if (cartItem != null && !isSelectionModeEnabled && cartItem.parentId != null && cartItem.colorId != null && !cartItem.isOutOfStock()) {
                    (productOptionsListener?.onProductClick(cartItem.parentId!!, cartItem.colorId!!))
                    val androidArgs = AndroidArguments.StartActivity(view.context)
                    val mode = ProductDetailActivity.ProductDetailBundleArguments.InSingleProductMode(cartItem.parentId!!, cartItem.colorId, ProcedenceAnalyticList.WISHLIST)
                    ProductDetailActivity.startInSingleProductMode(ProductDetailActivity.ProductDetailActivityStarter(androidArgs, mode))
                }
            }

            // Changes quantity on the shared item in `data`, then rebinds only this row so the
            // label and minus button update; this code sets no upper bound.
            buttonAddAmount?.setOnClickListener {
                val cartItem = itemFromAdapter
                if (cartItem != null) {
                    cartItem.quantity = cartItem.quantity + 1
                    notifyItemChanged(adapterPosition)
                }
            }

            // The row rebind hides this button once quantity reaches 1.
            buttonSubstractAmount?.setOnClickListener {
                val cartItem = itemFromAdapter
                if (cartItem != null) {
                    cartItem.quantity = cartItem.quantity - 1
                    notifyItemChanged(adapterPosition)
                }
            }

            // Runs inside init, before any item is bound; the out-of-stock flag is read from the
            // bound item whenever the accessibility node is built.
            setupAccessibility(view)
        }

        /**
         * Declared after init, so it runs after ButterKnife.bind and captures the layout's default
         * price color and size before any bind changes them.
         */
        private val priceDefaultTextColors = priceView?.textColors
        private val priceDefaultTextSize = priceView?.textSize

        override fun getUnderlyingOptionsContainerView(): ViewGroup? {
            return sliderContainer
        }

        override fun enableSwipeContainerView(): Boolean = true

        /**
         * Falls back to a new empty FrameLayout when the layout has no row container.
         */
        override val swipeableContainerView: View
            get() = containerView ?: FrameLayout(itemView.context)

        @OnClick( R.id.rowWishlistItemImageSelect)@Optional
        fun onSelectItem() {
            itemFromAdapter?.let { cartItem ->
                if (imageSelect != null) {
                    if (selectedItems.contains(cartItem)) {
                        selectedItems.remove(cartItem)
                        imageSelect?.setImageResource(R.drawable.ic_check_filter_off)
                    } else {
                        selectedItems.add(cartItem)
                        imageSelect?.setImageResource(R.drawable.ic_check_filter)
                    }
                    callback(selectedItems)
                }
            }
        }

        /**
         * adapterPosition is negative when the holder has no current item, for example during
         * removal, and null is returned then.
         */
        val itemFromAdapter: CartItemBO?
            get() = if (adapterPosition >= 0) data[adapterPosition] else null

        // Exposes removing from the wishlist and adding to the cart as custom accessibility actions
        private fun setupAccessibility(itemView: ViewGroup) {
            // Checked once when the holder is created; holders made while accessibility is off get
            // no custom actions.
            if (AccessibilityHelper.isAccessibilityEnabled(itemView.context)) {
                itemView.accessibilityDelegate = object : View.AccessibilityDelegate() {
                    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
                        super.onInitializeAccessibilityNodeInfo(host, info)

                        info?.addAction(AccessibilityNodeInfo.AccessibilityAction(R.id.delete_product_from_wishlist, ResourceUtil.getString(R.string.remove_from_wishlist)))
                        // itemOutOfStock is read from the currently bound item each time.
                        val itemOutOfStock = itemFromAdapter?.isOutOfStock()
                        // Comparing with false also skips the add-to-cart action when no item is
                        // bound.
                        if (itemOutOfStock == false) {
                            info?.addAction(AccessibilityNodeInfo.AccessibilityAction(R.id.add_product_to_cart_from_wishlist, ResourceUtil.getString(R.string.add_to_cart)))
                        }
                    }

                    // Both custom actions pass the holder's position to the listener and report
                    // the action as handled even when no listener is set.
                    override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
                        when (action) {
                            R.id.add_product_to_cart_from_wishlist -> {
                                productOptionsListener?.onAddToCartClick(position)
                                return true
                            }

                            R.id.delete_product_from_wishlist -> {
                                productOptionsListener?.onDeleteItemClick(position)
                                return true
                            }
                            else -> return super.performAccessibilityAction(host, action, args)
                        }
                    }
                }
            }

        }

        /**
         * Restores the price's default color and size first, because a recycled row may still have
         * the out-of-stock color or the struck 12sp size.
         */
        fun updateQuantityAndPriceViews(cartItem: CartItemBO) {
            priceDefaultTextColors?.let { priceView?.setTextColor(it) }
            priceDefaultTextSize?.let { priceView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, it) }

            // Shows "qty x unit price" only when quantity is above 1 and the price is at least 1
            // after toInt. For example, 3 at 19.99 shows "3 x 19.99" as formatted, while quantity
            // 1 or a price of 0.5 leaves the label empty. Quantity must be non-null here.
            if (cartItem.quantity!! > 1 && cartItem.price != null && cartItem.price!!.toInt() > 0) {
                labelQuantityPrice?.text = "${cartItem.quantity} x ${DIManager.getAppComponent().formatManager.getFormattedPrice(cartItem.price)}"
            } else {
                labelQuantityPrice?.text = ""
            }

            if (cartItem.quantity != null) {
                // There are three cases. A positive compare price strikes it and shows the sale
                // price, an old price strikes that instead, and otherwise a plain unstruck price
                // is shown with no sale price. The first two need salePriceView in the layout.
                if (isDiscountPrice(cartItem)) {
                    priceView?.let {view -> view.text = formatManager.getFormattedPrice(CartUtils.getComparePriceByQuantity(cartItem)); view.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.context.resources.getDimension(R.dimen.sp12)); StringUtils.strikeText(view)}
                    salePriceView?.text = formatManager.getFormattedPrice(CartUtils.getPriceByQuantity(cartItem))
                    ViewUtils.setVisible(true, salePriceView)
                } else if (salePriceView != null && cartItem.oldPrice != null) {
                    priceView?.text = formatManager.getFormattedPrice(CartUtils.getOldPriceByQuantity(cartItem))
                    StringUtils.strikeText(priceView)
                    salePriceView?.text = formatManager.getFormattedPrice(CartUtils.getPriceByQuantity(cartItem))
                    ViewUtils.setVisible(true, salePriceView)
                } else {
                    priceView?.text = formatManager.getFormattedPrice(CartUtils.getPriceByQuantity(cartItem))
                    StringUtils.unstrikeText(priceView)
                    ViewUtils.setVisible(false, salePriceView)
                }
            }
        }

        /**
         * Only counts as a discount when the layout has a sale-price view and comparePrice is
         * positive.
         */
        private fun isDiscountPrice(wishlistItem: CartItemBO): Boolean {
            return salePriceView != null && NumberUtils.positiveNumber(wishlistItem.comparePrice)
        }
    }

    /**
     * Positions passed here are the holder's position at the time of the accessibility action.
     */
    interface ProductOptionsListener {
        fun onProductClick(productId: Long, productColorId: String)
        fun onAddToCartClick(position: Int)
        fun onDeleteItemClick(position: Int)
    }

}
