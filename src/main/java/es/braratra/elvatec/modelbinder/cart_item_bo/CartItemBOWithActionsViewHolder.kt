/*
 * Binds one cart or wishlist row (a CartItemBO) to its views and turns taps, swipes and
 * accessibility actions into calls on CartItemListener. bindData is the entry point. After the
 * parent binds, it stores the item and sets visibility for edit mode or wishlist mode. It then
 * applies the out-of-stock, customizable and gift-card rules before filling quantity, name, image,
 * color and accessibility. Resource booleans, loaded lazily, decide which controls a build allows,
 * and the stored cartItem is shared by every click handler, so each handler reports whatever item
 * was bound last.
 */
package es.braratra.elvatec.modelbinder.cart_item_bo

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional
import es.braratra.elvatec.inditexextensions.view.setInvisible
import es.braratra.elvatec.inditexextensions.view.setVisible
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.repository.config.AppConfiguration
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexaccessibility.AccessibilityHelper
import es.braratra.elvatec.inditexextensions.view.capitalizeWords
import es.braratra.elvatec.interfaces.UnderlyingOptionViewHolder
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.ViewUtils
import es.braratra.elvatec.util.summary.CartItemAdapterUtils
import elvatec.sdos.es.imageloader.ImageLoader
import elvatec.sdos.es.imageloader.extensions.loadImage
import elvatec.sdos.es.imageloader.manager.ImageManager

/**
 * isWishlist flips the row's secondary action: the buy-later container becomes "add to cart" and
 * the move handler calls moveItemToCart instead of moveItemToBuyLater.
 */
class CartItemBOWithActionsViewHolder(
        val view: View,
        val listener: CartItemBOWithActionsAdapter.CartItemListener,
        val isWishlist: Boolean) : CartItemBODetailViewHolder(view), UnderlyingOptionViewHolder {

    private val translationRepository by lazy { DIManager.getAppComponent().cMSTranslationsRepository }
    /**
     * When true, an out-of-stock item gets the scarlet out-of-stock styling and loses its
     * buy-later and delete buttons even in edit mode.
     */
    private val showOutOfStockContainer by lazy { ResourceUtil.getBoolean(R.bool.cart__should_show_only_delete_status_when_out_of_stock) }
    /**
     * Together with the two flags below, this gates the size, quantity and color click handlers;
     * when false, taps on those selectors do nothing.
     */
    private val canModifySize by lazy { ResourceUtil.getBoolean(R.bool.can_modify_size_in_cart) }
    private val canModifyQuantity by lazy { ResourceUtil.getBoolean(R.bool.can_modify_quantity_in_cart) }
    private val canModifyColor by lazy { ResourceUtil.getBoolean(R.bool.can_modify_color_in_cart) }
    /**
     * When true, the quantity, size and color selectors carry a chevron, which
     * setupCustomizableProduct removes for customizable items.
     */
    private val rowHasSelectorArrow by lazy { ResourceUtil.getBoolean(R.bool.cart__rows_has_selector_arrow) }

    /**
     * Nullable bindings are only touched through ?., so every use of such a view is skipped when
     * the field is null.
     */
    @BindView(R.id.cart_with_actions__label__status)
    @JvmField
    var statusLabel: TextView? = null

    @BindView(R.id.cart_with_actions__selector__color)
    @JvmField
    var colorSelectorGroup: View? = null

    /**
     * lateinit bindings are read without null checks, so these views must be present in every
     * layout used with this holder.
     */
    @BindView(R.id.cart_with_actions__selector__quantity)
    lateinit var quantitySelectorView: TextView

    @BindView(R.id.cart_product__img__color)
    lateinit var colorProductImageView: ImageView

    @BindView(R.id.cart_product__label__color)
    lateinit var colorProductLabel: TextView

    @BindView(R.id.cart_with_actions__view__buttons_decoration)
    @JvmField
    var buttonsDecorationView: View? = null

    @BindView(R.id.cart_with_actions__view__separator_vertical)
    @JvmField
    var separatorVerticalView: View? = null

    @BindView(R.id.cart_with_actions__container__buy_later)
    @JvmField
    var buyLaterContainerView: View? = null

    @BindView(R.id.cart_with_actions__container__buy_later_or_cart)
    @JvmField
    var addProductBuyLaterView: View? = null

    @BindView(R.id.cart_with_actions__container__add_to_wishlist)
    @JvmField
    var addToWishListButton: View? = null

    @BindView(R.id.cart_with_actions__container__delete)
    lateinit var deleteContainerView: View

    @BindView(R.id.cart_with_actions__container__delete_item)
    lateinit var deleteProductView: View

    @BindView(R.id.cart_subtract_amount)
    @JvmField
    var subtractLabel: View? = null

    @BindView(R.id.cart_add_amount)
    @JvmField
    var addLabel: View? = null

    @BindView(R.id.cart_with_actions__label__buy_later)
    @JvmField
    var buyLaterLabel: TextView? = null

    @BindView(R.id.cart_with_actions__label__configurable_message)
    lateinit var configurableMessageLabel: TextView

    @BindView(R.id.cart_with_actions__container__out_of_stock)
    @JvmField
    var outOfStockContainer: View? = null

    @BindView(R.id.cart_with_actions__container__slider)
    lateinit var sliderViewGroup: ViewGroup

    @BindView(R.id.cart_product_size)
    @JvmField
    var sizeSelector: View? = null

    @BindView(R.id.cart_with_actions__label__no_returns)
    @JvmField
    var noReturnLabel : View? = null

    @BindView(R.id.cart_product__view__transparent_overlay)
    @JvmField
    var transparentSwipeOverlay: View? = null

    /**
     * The item from the last bindData call; it is null before the first bind or after a bind with
     * null, and listeners receive it as is.
     */
    private var cartItem: CartItemBO? = null

    /**
     * These four lazies must first be read before any recoloring; setupOutOfStockState reads them
     * at its top, before its branch changes colors.
     */
    private val defaultTitleColors by lazy { titleView.textColors }
    private val defaultSizeColors by lazy { sizeView.textColors }
    private val defaultQuantityAlpha by lazy { quantitySelectorView.alpha }
    private val defaultImageAlpha by lazy { imageView.alpha }

    /**
     * Adds custom accessibility actions for delete, and for move when buy-later is enabled, and
     * forwards them to the listener with the current cartItem; it is installed only outside
     * wishlist mode while accessibility is on.
     */
    private val viewHolderAccessibilityDelegateCompat = object : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
            super.onInitializeAccessibilityNodeInfo(host, info)

            if(AppConfiguration.isBuyLaterEnabled())
                info?.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat(R.id.move_product, ResourceUtil.getString(R.string.save)))
            info?.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat(R.id.delete_product, ResourceUtil.getString(R.string.delete)))
        }

        override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
            when (action) {
                R.id.delete_product -> listener.deleteItem(cartItem)
                R.id.move_product -> listener.moveItemToBuyLater(cartItem)
            }
            // The listener call runs first, and the return value is left to the default delegate.
            return super.performAccessibilityAction(host, action, args)
        }
    }

    override fun getUnderlyingOptionsContainerView(): ViewGroup = sliderViewGroup

    /**
     * Read once at construction, so a holder created with accessibility off never runs
     * setupAccessibility even if accessibility is turned on later.
     */
    private var isAccessibilityEnabled: Boolean = AccessibilityHelper.isAccessibilityEnabled(view.context)

    /**
     * Swipes move mainContent, falling back to the whole itemView when it is null.
     */
    override val swipeableContainerView: View
        get() = mainContent ?: itemView

    /**
     * Binding must finish before any bindData call, since the lateinit views are used there.
     */
    init {
        ButterKnife.bind(this, view)
    }

    /**
     * Auto-added items cannot be swiped; with no bound item the expression is !(false), so swipe
     * stays enabled.
     */
    override fun enableSwipeContainerView(): Boolean = !(cartItem?.isAutoAdd() ?: false)

    /**
     * Order matters: the wishlist/cart branch sets button visibility first, and
     * setUpViewsVisibility then overrides some of the same views. For example, a customizable item
     * in edit mode ends with its buy-later container hidden. A null item only reaches super and is
     * stored, leaving views as the previous bind left them.
     */
    override fun bindData(cartItem: CartItemBO?, position: Int) {
        super.bindData(cartItem, position)

        this.cartItem = cartItem

        cartItem?.let { cartItem ->
            val buyLaterDescription = getBuyLaterDescription()

            if (isWishlist) {
                setupBuyLaterWishlist(cartItem)
            } else {
                // For example, an out-of-stock item with the flag set hides buy-later, delete and
                // decoration even in edit mode.
                val showOutOfStock = cartItem.isOutOfStock() && showOutOfStockContainer
                val showBuyLaterOrDelete = listener.isInEditMode() && !cartItem.isAutoAdd() && !showOutOfStock
                ViewUtils.setVisible(showBuyLaterOrDelete, buyLaterContainerView, deleteContainerView, buttonsDecorationView)
                ViewUtils.setVisible(shouldShowEditQuantityButton(listener, cartItem), quantitySelectorView, subtractLabel, addLabel)
                // In edit mode or when out of stock, the plain quantity text is hidden unless the
                // item was auto-added.
                quantityView?.setInvisible((listener.isInEditMode() || cartItem.isOutOfStock()) && !cartItem.isAutoAdd())
            }

            // Reset on every bind because holders are recycled and an earlier swipe may have left
            // the overlay shown.
            transparentSwipeOverlay?.isVisible = false

            val isOutStock = cartItem.isOutOfStock()
            val isAutoAdd = cartItem.isAutoAdd()
            val isCustomizeProduct = cartItem.isCustomizableProduct()
            val showStockInPhysicalStore =  showStockInPhysicalStoreMessage(cartItem)
            val productType = cartItem.getProductType()

            setUpViewsVisibility(isOutStock, isAutoAdd, isCustomizeProduct, showStockInPhysicalStore, productType)
            bindQuantity(cartItem)
            bindProductName(cartItem)
            bindProductImage(cartItem)
            bindProductColor(cartItem)
            setupAccessibility(buyLaterDescription)
        }
    }

    /**
     * Gift cards are detected only by the exact productType strings "Physical Card" and "Virtual
     * Card". The selector hiding depends on a resource flag, while the buy-later and wishlist
     * buttons are hidden for every gift card.
     */
    private fun hideViewsIfGiftCard(productType: String?) {
        val isGiftCard = "Physical Card" == productType || "Virtual Card" == productType

        if (ResourceUtil.getBoolean(R.bool.should_hide_color_quantity_and_size_selectors_if_is_gift_card)) {
            ViewUtils.setInvisible(isGiftCard, quantitySelectorView, colorSelectorGroup, sizeSelector, subtractLabel, addLabel)
        }
        if (isGiftCard) {
            // Runs after addProductBuyLaterView was set from the buy-later flag, so the gift-card
            // rule wins.
            ViewUtils.setVisible(false, addProductBuyLaterView, addToWishListButton)
        }
    }

    private fun showStockInPhysicalStoreMessage(cartItem: CartItemBO)
            = cartItem.isStockInPhysicalStore() && AppConfiguration.isAlertStockFromPhysicalStoreEnabled()

    /**
     * Because && binds tighter than ||, this is true in edit mode for non-auto-added items, or
     * always when should_show_size_selector_in_cart is true.
     */
    private fun shouldShowEditQuantityButton(listener: CartItemBOWithActionsAdapter.CartItemListener, cartItem: CartItemBO) =
            listener.isInEditMode()
                    && !cartItem.isAutoAdd() || ResourceUtil.getBoolean(R.bool.should_show_size_selector_in_cart)

    /**
     * When capitalize_product_title is true the name is used exactly as returned; otherwise it is
     * lowercased and then passed to capitalizeWords.
     */
    private fun bindProductName(cartItem: CartItemBO) {
        val name = if (ResourceUtil.getBoolean(R.bool.capitalize_product_title)) {
            cartItem.getName()
        } else {
            (cartItem.getName()?.toLowerCase()).capitalizeWords()
        }

        titleView.text = name
    }

    private fun setUpViewsVisibility(isOutStock: Boolean, isAutoAdd: Boolean,isCustomizeProduct: Boolean,
                                     showStockInPhysicalStore: Boolean, productType: String) {
        // The status label shows only outside edit mode, for out-of-stock items; tapping it
        // deletes the item.
        statusLabel?.setVisible(!listener.isInEditMode() && isOutStock)

        setupOutOfStockState(isOutStock)
        setupCustomizableProduct(isCustomizeProduct)

        val isBuyLaterEnabled = AppConfiguration.isBuyLaterEnabled()
        // Shown when buy-later is enabled and the item is not customizable; hideViewsIfGiftCard
        // may still hide it right after.
        addProductBuyLaterView?.setVisible(isBuyLaterEnabled && !isCustomizeProduct)
        hideViewsIfGiftCard(productType)

        if (!isWishlist) {
            // For example, in edit mode with buy-later enabled, a non-auto-added item shows the
            // container unless it is out of stock while showOutOfStockContainer is true.
            ViewUtils.setVisible(listener.isInEditMode() && isBuyLaterEnabled && !isAutoAdd && !(isOutStock && showOutOfStockContainer), buyLaterContainerView, separatorVerticalView)
            // Customizable rows additionally hide the buy-later container and separator.
            if (isCustomizeProduct) ViewUtils.setVisible(false, buyLaterContainerView, separatorVerticalView)
            // The slider holds the underlying swipe options, so it is hidden for auto-added items,
            // which also cannot be swiped.
            sliderViewGroup.setVisible(!isAutoAdd)
        }

        if(showStockInPhysicalStore) {
            // The text is set only when the message applies; otherwise the label is hidden below,
            // so stale text from a recycled row is never visible.
            configurableMessageLabel.text = translationRepository.getTranslations("cart.item.stockFromShop.message")
        }
        configurableMessageLabel.setVisible(!listener.isInEditMode() && showStockInPhysicalStore)
    }

    /**
     * Runs after setupOutOfStockState, so the isEnabled values set here for quantitySelectorView
     * are the ones the view keeps. A customizable item shows the no-returns label, hides
     * add-to-wishlist and disables quantity, size and color selection.
     */
    private fun setupCustomizableProduct(isCustomizeProduct: Boolean) {
        noReturnLabel?.isVisible = isCustomizeProduct
        if(isCustomizeProduct){
            addToWishListButton?.isVisible = false
        }
        quantitySelectorView.isEnabled = !isCustomizeProduct
        sizeSelector?.isEnabled = !isCustomizeProduct
        colorProductLabel.isEnabled = !isCustomizeProduct
        colorProductImageView.isEnabled = !isCustomizeProduct

        if (rowHasSelectorArrow) {
            // A resource id of 0 clears the end drawable, which removes the chevron from
            // customizable rows.
            val drawable = if (isCustomizeProduct) 0 else R.drawable.ic_chevron_up_cart
            quantitySelectorView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawable, 0)
            (sizeSelector as? TextView)?.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawable, 0)
            colorProductLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawable, 0)
        }
    }

    /**
     * This text becomes the accessibility label of the buy-later container, matching
     * setupBuyLaterWishlist, which shows "add to cart" in wishlist mode.
     */
    private fun getBuyLaterDescription(): String {
        return if (isWishlist) ResourceUtil.getString(R.string.add_to_cart) else ResourceUtil.getString(R.string.cart_product_buy_later)
    }

    /**
     * In a wishlist the container offers "add to cart" only for items in stock, delete is always
     * shown, and the quantity text is hidden.
     */
    private fun setupBuyLaterWishlist(cartItem: CartItemBO) {
        buyLaterLabel?.text = ResourceUtil.getString(R.string.add_to_cart)
        buyLaterContainerView?.setVisible(!cartItem.isOutOfStock())
        deleteContainerView.setVisible(true)
        quantityView.setInvisible(true)
    }

    private fun bindProductImage(cartItem: CartItemBO) {
        // The image URL is chosen by the multimedia manager from both the item and the target view
        // before loading.
        val imageUrl = DIManager.getAppComponent().multimediaManager.getCartItemImage(cartItem, imageView)
        imageView.loadImage(imageUrl)
    }

    private fun bindProductColor(cartItem: CartItemBO) {
        CartItemAdapterUtils.bindColorLabelAndImage(colorProductLabel, colorProductImageView, cartItem)
    }

    private val colorImageOptions : ImageManager.Options
        get() {
            val cropType = ImageLoader.CropType.Circle()
            return ImageManager.Options(cropType = cropType)
        }

    private fun setupAccessibility(buyLaterDescription: String) {
        if (isAccessibilityEnabled) {
            AccessibilityHelper.simulateElementAsButtonForAccessibility(deleteContainerView, ResourceUtil.getString(R.string.delete))
            AccessibilityHelper.simulateElementAsButtonForAccessibility(buyLaterContainerView, buyLaterDescription)
            AccessibilityHelper.simulateElementAsButtonForAccessibility(quantitySelectorView)
            // Children of the delete and buy-later views are hidden from accessibility so the
            // containers above are announced as single buttons.
            AccessibilityHelper.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS, deleteProductView, addProductBuyLaterView)
            if (!isWishlist) mainContent?.let { ViewCompat.setAccessibilityDelegate(it, viewHolderAccessibilityDelegateCompat) }
        }
    }

    private fun setupOutOfStockState(isOutStock: Boolean) {
        // The layout's original colors and alpha are captured on the first call and restored for
        // rows that are not shown as out of stock.
        val titleColors = defaultTitleColors
        val sizeColors = defaultSizeColors
        val quantityAlpha = defaultQuantityAlpha
        val imageAlpha = defaultImageAlpha
        // Both the resource flag and the item's stock state are needed; otherwise the row is
        // restored to the captured defaults.
        if (showOutOfStockContainer && isOutStock) {
            outOfStockContainer?.setVisible(true)
            val color = ResourceUtil.getColor(R.color.scarlet)
            titleView.setTextColor(color)
            sizeView.setTextColor(color)
            // The quantity selector and image are dimmed to 0.25 alpha, and the selector is
            // disabled.
            quantitySelectorView.alpha = 0.25f
            quantitySelectorView.isEnabled = false
            imageView.alpha = 0.25f
        } else {
            outOfStockContainer?.setVisible(false)
            titleView.setTextColor(titleColors)
            sizeView.setTextColor(sizeColors)
            quantitySelectorView.alpha = quantityAlpha
            imageView.alpha = imageAlpha
        }
    }

    /**
     * Quantity and price are bound only when the item, its quantity and its price are all
     * non-null; otherwise the previous text stays. For example, quantity 2 becomes
     * getQuantityString(2).
     */
    fun bindQuantity(cartItem: CartItemBO?) {
        if (cartItem != null && cartItem.getQuantity() != null && cartItem.getPrice() != null) {
            val quantity = cartItem.getQuantity()
            quantitySelectorView.text = getQuantityString(quantity)
            bindProductPrice(cartItem)
        }
    }

    /**
     * use_short_quantity_in_cart picks the short or the full format, and the quantity is passed as
     * its format argument.
     */
    fun getQuantityString(quantity: Long): String {
        val quantityStringId = if (ResourceUtil.getBoolean(R.bool.use_short_quantity_in_cart)) R.string.cart_product_quantity_formatted_short else R.string.cart_product_quantity_formatted
        return ResourceUtil.getString(quantityStringId, quantity)
    }

    fun bindSize(cartItem: CartItemBO?) {
        cartItem?.let {
            val size = it.getSize()
            if (size != null) {
                // Out-of-stock items with the flag set get the out-of-stock text, " - ", then the
                // formatted size; a null size leaves the previous text.
                if (it.isOutOfStock() && showOutOfStockContainer) sizeView.text = ResourceUtil.getString(R.string.cart_item_out_of_stock) + " - " + ResourceUtil.getString(R.string.cart_product_size_formatted, size)
                else sizeView.text = ResourceUtil.getString(R.string.cart_product_size_formatted, size)
            }
        }
    }

    /**
     * Color is rebound only when the item has a non-null colors value.
     */
    fun bindColor(cartItem: CartItemBO?) {
        if (cartItem != null && cartItem.getColors() != null) {
            bindProductColor(cartItem)
        }
    }

    @OnClick(R.id.cart_with_actions__touchable_container)
    fun clickItem() {
        listener.goToDetail(cartItem)
    }

    @OnClick(R.id.cart_with_actions__container__buy_later_or_cart)
    @Optional
    fun changeItemToCartOrBuyLater() {
        // The same container moves the item to buy-later in the cart and to the cart in the
        // wishlist.
        if (!isWishlist) listener.moveItemToBuyLater(cartItem)
        else listener.moveItemToCart(cartItem)
    }

    @OnClick(R.id.cart_with_actions__container__add_to_wishlist)
    @Optional
    fun addItemtoWishlist() {
        listener.moveItemToWishlist(cartItem)
    }

    @OnClick(R.id.cart_with_actions__container__delete)
    fun deleteItem() {
        listener.deleteItem(cartItem)
    }

    @OnClick(R.id.cart_with_actions__label__status)
    @Optional
    fun deleteItemFromStatusLabel() {
        deleteItem()
    }

    @OnClick(R.id.cart_product_size, R.id.cart_with_actions__selector__size)
    @Optional
    fun onSizeButtonClick() {
        // NO_POSITION means the holder is not currently at an adapter position, so no size change
        // is requested then or when size changes are disabled.
        if (adapterPosition != RecyclerView.NO_POSITION && canModifySize) {
            listener.onSizeChangeClick(cartItem, adapterPosition)
        }
    }

    @Optional
    @OnClick(R.id.cart_subtract_amount)
    fun onClickSubstractAmount() {
        // A null quantity counts as 0 and sends nothing; otherwise it sends one less, so 3 sends 2
        // and 1 sends 0.
        cartItem?.let {
            val currentAmount = it.getQuantity() ?: 0L
            if (currentAmount > 0) listener.updateQuantity(adapterPosition, currentAmount.toInt() - 1)
        }
    }

    @Optional
    @OnClick(R.id.cart_add_amount)
    fun onClickAddAmount() {
        // A null item or quantity sends 0; otherwise the Long is narrowed to Int and incremented,
        // so 3 sends 4.
        val currentAmount = cartItem?.getQuantity()
        var newAmount = 0
        if (currentAmount != null) {
            newAmount = currentAmount.toInt() + 1
        }
        listener.updateQuantity(adapterPosition, newAmount)
    }


    @OnClick(R.id.cart_with_actions__selector__quantity)
    fun chooseQuantity() {
        // Like size changes, quantity and color choosers need a valid adapter position and their
        // resource flag.
        if (adapterPosition != RecyclerView.NO_POSITION && canModifyQuantity) {
            listener.onChooseQuantity(cartItem, adapterPosition)
        }
    }

    @OnClick(R.id.cart_product__label__color, R.id.cart_product__img__color)
    fun chooseColor() {
        if (adapterPosition != RecyclerView.NO_POSITION && canModifyColor) {
            listener.onChooseColor(cartItem, adapterPosition)
        }
    }
}
