/*
 * Forwards cart screen, item-edit and checkout interactions to AnalyticsHelper, mostly as one call
 * per UI action. Cart emptiness is kept as a small state machine that starts at NOT_SET. Its
 * changes go through updateCartState and trigger the empty-cart or with-items screen event.
 * onPause remembers the state, and onResume repeats the screen event only if nothing changed
 * meanwhile. The checkout step set through setCheckoutStep is attached to most item and screen
 * events, and current shop and wish carts are read through getShopCart and getWishCart.
 */
package es.braratra.elvatec.ui.cart.viewmodel

import android.util.SparseArray
import androidx.lifecycle.ViewModel
import es.braratra.elvatec.data.Session
import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.ShopCartBO
import es.braratra.elvatec.data.bo.product.ColorBO
import es.braratra.elvatec.data.bo.product.SizeBO
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper
import es.braratra.elvatec.inditexanalytics.enums.CartState
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsCheckoutStep
import es.braratra.elvatec.util.getShopCart
import es.braratra.elvatec.util.getWishCart
import es.braratra.elvatec.util.StoreUtils
import es.braratra.elvatec.util.kotlin.BrandVar

class CartAnalyticsViewModel : ViewModel() {

    /**
     * Moves from NOT_SET to EMPTY or HAS_ITEMS only through updateCartState and is never reset to
     * NOT_SET here.
     */
    private var cartState = CartState.NOT_SET
    private var cartStateBeforePause = CartState.NOT_SET

    /**
     * Stays NOT_SPECIFIED_BY_DEVELOPER until setCheckoutStep is called, and every event that
     * carries it uses the latest value.
     */
    private var checkoutStep: ProcedenceAnalyticsCheckoutStep = ProcedenceAnalyticsCheckoutStep.NOT_SPECIFIED_BY_DEVELOPER

    fun onComingSoonClicked(cartItem: CartItemBO?) {
        AnalyticsHelper.onCartShowBackSoonClicked(cartItem)
    }

    fun onCheckoutShipping() {
        AnalyticsHelper.onCheckoutShipping()
    }

    fun onShowHelpClicked() {
        AnalyticsHelper.onCartShowHelpClicked()
    }

    fun onModifyClicked() {
        AnalyticsHelper.onCartModifyClicked()
    }

    fun onServerError(code: String?, desc: String?) {
        AnalyticsHelper.onCartServerError(code, desc)
    }

    fun onUndoItemDeleted(item: SparseArray<CartItemBO>) {
        // Walks the SparseArray by index and looks each value up by its key. Every entry is
        // reported against the current shop cart.
        for (i in 0 until item.size()) {
            val key = item.keyAt(i)
            val value = item.get(key)

            AnalyticsHelper.onUndoItemDeletedFromCart(value, getShopCart())
        }
    }

    fun onSaveSingleChange(item: CartItemBO?) {
        item?.let {
            val oldSizeName = item.oldSizeSelected?.name
            val oldSizeType = item.oldSizeSelected?.sizeType
            val newSizeName = item.size
            val newSizeType = item.sizeType
            // Fires only when an earlier size was recorded and its name differs. An item with no
            // oldSizeSelected sends neither event.
            if (oldSizeName != null && oldSizeName != newSizeName) {
                AnalyticsHelper.onCartItemSizeChanged(item, getShopCart())
            }
            if (oldSizeType != null && oldSizeType != newSizeType) {
                AnalyticsHelper.onCartItemSizeTypeChanged(item, getShopCart())
            }
        }
    }

    fun onUndoSingleEdit(item: CartItemBO) {
        item.oldSizeSelected?.let {
            if (item.size != it.name) {
                AnalyticsHelper.onUndoCartItemSizeChanged(item, getShopCart())
            }
            if (item.sizeType != it.sizeType) {
                AnalyticsHelper.onUndoCartItemSizeTypeChanged(item, getShopCart())
            }
        }
    }

    fun onUndoAddingToWishlist(item: SparseArray<CartItemBO>) {
        for (i in 0 until item.size()) {
            val key = item.keyAt(i)
            val value = item.get(key)

            AnalyticsHelper.onUndoAddToWishlistFromCart(value, getShopCart())
        }
    }

    fun onYouPayClicked() {
        AnalyticsHelper.onYouPayClickedFromCart()
    }

    fun onSelectButtonClicked() {
        AnalyticsHelper.onSelectItemsFromCartClicked()
    }

    fun onItemMovedToWishListButtonClicked(cartItem: CartItemBO?, shopCartBO: ShopCartBO?, isSummary: Boolean?) {
        AnalyticsHelper.onCartItemMovedToWishList(cartItem, shopCartBO, isSummary, checkoutStep)
    }

    fun onWishListItemMovedToCartButtonClicked(cartItem: CartItemBO?) {
        // The flag tells whether the cart already held items, and it is false while the state is
        // NOT_SET or EMPTY.
        AnalyticsHelper.onCartWishListItemMovedToCart(cartItem, cartState == CartState.HAS_ITEMS)
    }

    fun onScreenCartWithItemsShown(isSummary: Boolean?) {
        val shopCart = getShopCart()
        val wishCart = getWishCart()
        AnalyticsHelper.onScreenCartWithItemsShown(shopCart?.cartItemCount, shopCart, wishCart, Session.isUserLoggedIn(), isSummary, checkoutStep, StoreUtils.isFastSintStoreSelected())
    }

    fun onScreenCheckoutEmptyCartShown() {
        AnalyticsHelper.onScreenCheckoutEmptyCartShown()
    }

    fun onCartChanged(isEmpty: Boolean, isSummary: Boolean) {
        updateCartState(isEmpty, isSummary)
    }

    /**
     * Screen events fire only when the state changes, so repeated calls with the same emptiness
     * send nothing. Example: going from NOT_SET to HAS_ITEMS sends the with-items screen, and a
     * second HAS_ITEMS call is silent.
     */
    fun updateCartState(isEmpty: Boolean, isSummary: Boolean) {
        val newState = if (isEmpty) CartState.EMPTY else CartState.HAS_ITEMS
        if (cartState != newState) {
            cartState = newState
            sendOnScreenShownEvent(cartState, isSummary)
        }
    }

    private fun sendOnScreenShownEvent(cartState: CartState, isSummary: Boolean) {

        if (cartState == CartState.EMPTY) {
            onScreenCheckoutEmptyCartShown()
        } else if (cartState == CartState.HAS_ITEMS) {
            onScreenCartWithItemsShown(isSummary)
        }
    }

    fun onResume(isSummary: Boolean) {
        // Re-sends the screen only when the state stayed the same while paused. A change during
        // the pause was already reported by updateCartState.
        if (cartState != CartState.NOT_SET && cartStateBeforePause == cartState) {
            sendOnScreenShownEvent(cartState, isSummary)
        }
    }

    fun onPause() {
        cartStateBeforePause = cartState
    }

    // PRODUCTS

    fun onItemQuantityChanged(item: CartItemBO?, totalQuantity: Long, selectedQuantity: Int, shopCartBO: ShopCartBO?, isFromSummary: Boolean) {
        // oldItem is null when item is null or when clone does not return a CartItemBO.
        val oldItem = item?.clone() as? CartItemBO
        // Positive when the quantity has been increased, negative when it has been decreased
        val finalUnityPriceChange = if (totalQuantity > selectedQuantity) {
            val difference = totalQuantity - selectedQuantity.toLong()
            difference * -1
        } else {
            selectedQuantity.toLong() - totalQuantity
        }

        AnalyticsHelper.onProductQuantityChanged(
                oldItem,
                finalUnityPriceChange,
                shopCartBO,
                isFromSummary,
                checkoutStep)
    }

    fun onItemColorSelected(item: CartItemBO?, selectedColor: ColorBO?, shopCartBO: ShopCartBO?, isFromSummary: Boolean) {
        // Makes two clones so the event can compare before and after. Only newProduct takes the
        // chosen colour id, and item itself is not written here.
        val oldItem = item?.clone() as? CartItemBO
        val newProduct = item?.clone() as? CartItemBO
        newProduct?.colorId = selectedColor?.id

        AnalyticsHelper.onCartColorSelected(
                oldItem,
                newProduct,
                shopCartBO, isFromSummary,
                checkoutStep)
    }

    fun onItemSizeSelected(oldItem: CartItemBO?, newItem: CartItemBO?, shopCartBO: ShopCartBO?, isFromSummary: Boolean, newSize: SizeBO?) {
        // Writes the new size's partnumber onto the caller's newItem before the event, so the
        // change stays on that object afterwards.
        newItem?.reference = newSize?.partnumber

        AnalyticsHelper.onCartSizeSelected(
                oldItem,
                newItem,
                shopCartBO,
                isFromSummary,
                checkoutStep)
    }

    fun onEditItemButtonClicked(isSummary: Boolean?) {
        AnalyticsHelper.onCartItemEditClicked(isSummary, checkoutStep)
    }

    fun onRemoveItemButtonClicked(cartItem: CartItemBO?, size: Int, shoptCartBO: ShopCartBO?, isFromSummary: Boolean) {
        AnalyticsHelper.onProductRemovedFromCart(cartItem, size, shoptCartBO, isFromSummary, checkoutStep)
    }

    fun onProductRemovedFromCart(cartItem: CartItemBO, cartItemCount: Int, shoptCartBO: ShopCartBO, isFromSummary: Boolean) {
        AnalyticsHelper.onProductRemovedFromCart(cartItem, cartItemCount, shoptCartBO, isFromSummary, checkoutStep)
    }

    fun onAllProductRemovedFromCart(cartItems: List<CartItemBO>?, cartItemCount: Int, shopCartBO: ShopCartBO) {
        AnalyticsHelper.onAllProductRemovedFromCart(cartItems, cartItemCount, shopCartBO)
    }

    fun setCheckoutStep(procedenceStep: ProcedenceAnalyticsCheckoutStep) {
        this.checkoutStep = procedenceStep
    }

    fun onLoginButtonClicked() {
        AnalyticsHelper.onCartLoginClicked(cartState == CartState.HAS_ITEMS)
    }

    fun onShowSizeGuideClicked(productReference: String?, colorId: String?) {
        AnalyticsHelper.onCartShowSizeGuide(productReference, colorId)
    }

    fun onShowZaldeNexSizeGuideClicked(productReference: String?, colorId: String?) {
        AnalyticsHelper.onCartShowZaldeNexSizeGuide(productReference, colorId)
    }

    @JvmOverloads
    fun onDisableFastSintMode(fromFastSintStoreSelection: Boolean = false) {
        // Sends the fast-mode event with null only when the brand starts that mode in the cart and
        // the call did not come from store selection.
        if (BrandVar.startFastSintInCart() && !fromFastSintStoreSelection) {
            AnalyticsHelper.onFastSintMode(null)
        }
    }

    fun onGooglePayClicked() {
        AnalyticsHelper.onCartGooglePayClicked()
    }
}
