/*
 * Shows cart or wishlist rows with action controls and refreshes a single row in place when its
 * quantity, colour or size changes. Each per-item update method builds the private DiffUtil
 * callback, which compares the current items with a copy where only one position is edited.
 * DiffUtil then reports that row as changed, carrying the UPDATE_COLOR_QUANTITY_AND_PRICE payload,
 * and onBindViewHolder rebinds just quantity, size and colour instead of the whole row. updateData
 * replaces the full list through CartDiffCallback instead.
 */
package es.braratra.elvatec.modelbinder.cart_item_bo

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.product.ColorBO
import es.braratra.elvatec.data.bo.product.SizeBO
import es.braratra.elvatec.ui.cart.adapter.CartDiffCallback

/**
 * Passes the listener and isWishlist to every view holder it creates, so the same row layout
 * serves both the cart and the wishlist.
 */
class CartItemBOWithActionsAdapter(data: List<CartItemBO>,
                                   val listener: CartItemListener,
                                   val isWishlist: Boolean) :
    CartItemBODetailAdapter(data) {

    /**
     * Implemented by the hosting screen; the adapter itself only forwards this object to each view
     * holder.
     */
    interface CartItemListener {
        fun isInEditMode(): Boolean
        fun goToDetail(cartItem: CartItemBO?)
        fun deleteItem(cartItem: CartItemBO?)
        fun moveItemToCart(cartItem: CartItemBO?)
        fun moveItemToWishlist(cartItem: CartItemBO?)
        fun moveItemToBuyLater(cartItem: CartItemBO?)
        fun onChooseQuantity(cartItem: CartItemBO?, position: Int)
        fun onChooseColor(cartItem: CartItemBO?, position: Int)
        fun onSizeChangeClick(cartItem: CartItemBO?, position: Int)
        fun updateQuantity(position: Int, quantity: Int)
    }

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): CartItemBOBaseViewHolder =
        CartItemBOWithActionsViewHolder(
            layoutInflater.inflate(
                R.layout.model_row_cart_item_bo_with_actions,
                parent, false
            ), listener, isWishlist
        )
    /**
     * An empty payload list means a full bind through the parent adapter. A non-empty list
     * triggers a partial rebind only when its first entry is the diff payload, and only for
     * holders of the actions type.
     */
    override fun onBindViewHolder(holder: CartItemBOBaseViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty()) {
            if (payloads[0] == CartItemDiffUtilCallback.UPDATE_COLOR_QUANTITY_AND_PRICE) {
                if (position != RecyclerView.NO_POSITION) {
                    val viewHolder = holder as? CartItemBOWithActionsViewHolder
                    viewHolder?.run {
                        bindQuantity(items[position])
                        bindSize(items[position])
                        bindColor(items[position])
                    }
                }
            }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    /**
     * For example, with items[2] at quantity 1 and selectedQuantity 3, the callback's new list
     * holds quantity 3 at position 2. areContentsTheSame is false there, so DiffUtil dispatches a
     * change with the payload for that row only.
     */
    fun updateQuantityForItem(cartItemPosition: Int, selectedQuantity: Int) {
        val diffResult =
            DiffUtil.calculateDiff(
                CartItemDiffUtilCallback(
                    items,
                    cartItemPosition,
                    selectedQuantity = selectedQuantity
                )
            )
        diffResult.dispatchUpdatesTo(this)
        // The item is mutated only after the diff is calculated, because the callback holds this
        // same items list. Updating it first would make old and new equal and produce no change.
        // The partial rebind then reads the new quantity from items.
        items[cartItemPosition].quantity = selectedQuantity.toLong()
    }

    fun updateColorForItem(cartItemPosition: Int, selectedColor: ColorBO) {
        val diffResult =
            DiffUtil.calculateDiff(
                CartItemDiffUtilCallback(
                    items,
                    cartItemPosition,
                    selectedColor = selectedColor
                )
            )
        diffResult.dispatchUpdatesTo(this)
        val selectedCartItem = items[cartItemPosition]
        // Only one colour is kept for the item, the selected one, and its id is stored so the
        // rebind finds it.
        selectedCartItem.colors = mutableListOf(selectedColor)
        selectedCartItem.colorId = selectedColor.id
        // The size is matched by name among the new colour's sizes. If that colour has no size
        // with the item's current name, updateSizeInfo receives null.
        val selectedSize = selectedColor.sizes.firstOrNull { it.name == selectedCartItem.size }
        selectedCartItem.updateSizeInfo(selectedSize)
    }

    fun setNewSizeSelected(cartItemPosition: Int, size: SizeBO) {
        val diffResult =
            DiffUtil.calculateDiff(
                CartItemDiffUtilCallback(
                    items,
                    cartItemPosition,
                    selectedSize = size
                )
            )
        diffResult.dispatchUpdatesTo(this)
        items[cartItemPosition].updateSizeInfo(size)
    }

    /**
     * The diff is calculated before items is cleared because the callback is given the live list;
     * clearing first would leave it comparing against the new contents.
     */
    fun updateData(newList: List<CartItemBO>) {
        val diffResult = DiffUtil.calculateDiff(CartDiffCallback(newList, items))
        items.clear()
        items.addAll(newList)
        diffResult.dispatchUpdatesTo(this)
    }

    private class CartItemDiffUtilCallback(
        private val cartItems: List<CartItemBO>,
        private val cartItemPosition: Int,
        private val selectedQuantity: Int? = null,
        private val selectedSize: SizeBO? = null,
        private val selectedColor: ColorBO? = null
    ) :
        DiffUtil.Callback() {

        companion object {
            const val UPDATE_COLOR_QUANTITY_AND_PRICE = "UPDATE_COLOR_QUANTITY_AND_PRICE"
        }

        /**
         * Lazily builds a snapshot of each item's sku, quantity, selected size and colours, with
         * the entry at cartItemPosition replaced by its edited copy. An empty cart gives an empty
         * new list.
         */
        private val newCartItemsVO: List<CartItemVO> by lazy {
            cartItems.takeIf { it.isNotEmpty() }
                ?.map {
                    CartItemVO(
                        it.sku,
                        it.quantity,
                        it.selectedSize,
                        it.colors
                    )
                }?.toMutableList()?.also { cartItemVO ->
                    val cartItemVOToEdit = cartItemVO.get(cartItemPosition)
                    // If several selections are given, size and quantity take priority and colour
                    // is applied only when neither is set. With nothing set, a plain copy is used,
                    // and that row stays unchanged.
                    val cartItemVOEdited =
                        when {
                            selectedSize != null && selectedQuantity != null ->
                                cartItemVOToEdit.copy(
                                    quantity = selectedQuantity.toLong(),
                                    size = selectedSize
                                )
                            selectedSize != null ->
                                cartItemVOToEdit.copy(
                                    size = selectedSize
                                )
                            selectedQuantity != null ->
                                cartItemVOToEdit.copy(
                                    quantity = selectedQuantity.toLong()
                                )
                            selectedColor != null -> {
                                // solo se muestra un color para el itemBO
                                val newColors = listOf(selectedColor).toMutableList()
                                cartItemVO.get(cartItemPosition).copy(colors = newColors)
                            }
                            else ->
                                cartItemVOToEdit.copy()
                        }
                    cartItemVO[cartItemPosition] = cartItemVOEdited
                } ?: mutableListOf()
        }

        /**
         * Both lists have the same length and order, so rows are matched by sku at the same
         * positions.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            if (cartItems.isEmpty()) {
                false
            } else if (newCartItemsVO.isEmpty()) {
                false
            } else {
                cartItems[oldItemPosition].sku == newCartItemsVO[newItemPosition].sku
            }

        override fun getOldListSize() = cartItems.size

        override fun getNewListSize() = newCartItemsVO.size

        /**
         * Rows count as changed when the old quantity is null or quantity, size or colours differ.
         * When either list is empty, every row counts as unchanged.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            if (cartItems.isNotEmpty() && newCartItemsVO.isNotEmpty()) {
                val cartItem = cartItems[oldItemPosition]
                val newCartItem = newCartItemsVO[newItemPosition]
                if (cartItem.quantity == null || cartItem.quantity != newCartItem.quantity || cartItem.selectedSize != newCartItem.size || cartItem.colors != newCartItem.colors)
                    return false
            }
            return true
        }

        /**
         * Only changed rows get the payload, so onBindViewHolder does its partial rebind for them
         * instead of a full bind.
         */
        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? = if (!areContentsTheSame(oldItemPosition, newItemPosition)) {
            UPDATE_COLOR_QUANTITY_AND_PRICE
        } else {
            super.getChangePayload(oldItemPosition, newItemPosition)
        }

        /**
         * Declared as a data class so copy() can build the edited entry and so its fields can be
         * compared field by field.
         */
        data class CartItemVO(
            val sku: Long,
            val quantity: Long,
            val size: SizeBO,
            val colors: MutableList<ColorBO>
        )
    }
}
