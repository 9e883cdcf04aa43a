/*
 * Shows the cart items of a gift list purchase in a RecyclerView and lets the user pick rows and
 * change their quantities. Tapping a row's check icon toggles that item in the adapter's selection
 * list. Selected rows swap their description and size for plus and minus buttons and an editable
 * count. Each handled tap changes the item object in place, redraws only that row through
 * notifyItemChanged, and passes the selection list to the callback.
 */
package es.braratra.android.project.features.wishlist.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.quaravo.lefties.R

import es.braratra.elvatec.constants.enums.StockStatus
import es.braratra.elvatec.constants.enums.XMediaLocation
import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.util.CartUtils
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.ViewUtils

import elvatec.sdos.es.imageloader.extensions.loadImage

/**
 * Rows are read straight from data by position. Quantity edits are written into those same
 * CartItemBO objects, so the caller sees them without any copy being returned. The callback
 * receives the live selectedItems list itself, which later taps keep changing.
 */
class GiftlistPurchaseItemsAdapter(
    val data: List<CartItemBO>,
    private val allowModeEdition: Boolean = true,
    val callback: (MutableList<CartItemBO>) -> Unit
) :
    RecyclerView.Adapter<GiftlistPurchaseItemsAdapter.GiftListItemViewHolder>() {

    /**
     * These managers are resolved from the DI component on first use rather than when the adapter
     * is built.
     */
    val sessionData by lazy {
        DIManager.getAppComponent().sessionData
    }

    val formatManager by lazy {
        DIManager.getAppComponent().formatManager
    }

    val multimediaManager by lazy {
        DIManager.getAppComponent().multimediaManager
    }

    // Items currently selected for quantity edition
    private var selectedItems: MutableList<CartItemBO> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftListItemViewHolder {
        val root = LayoutInflater.from(parent.context).inflate(R.layout.row__giftlist__purchase_item, parent, false)
        return GiftListItemViewHolder(root)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * When allowModeEdition is false the check icon is hidden, so no row can be selected and the
     * edit controls never appear.
     */
    override fun onBindViewHolder(holder: GiftListItemViewHolder, position: Int) {
        val giftListItem = data[position]

        holder.titleView.text = giftListItem.name
        holder.imageView.loadImage(multimediaManager.getProductGridImageUrl(giftListItem, XMediaLocation.CHECKOUT, holder.imageView))
        holder.descriptionView.text = CartUtils.getDescriptionToShow(giftListItem)
        if (giftListItem.quantity != null && giftListItem.price != null)
            // For in-stock items this text is replaced later by updateQuantityAndPriceViews, so it
            // only remains for out-of-stock rows.
            holder.labelQuantityPrice.text = "${giftListItem.quantity} x ${formatManager.getFormattedPrice(giftListItem.price)}"
        if (!giftListItem.size.isNullOrEmpty())
            holder.sizeView.text = giftListItem.size
        drawIconDependingOfItsSelected(giftListItem, holder)
        ViewUtils.setVisible(allowModeEdition, holder.imageSelect)
        ViewUtils.setVisible(!allowModeEdition, holder.labelQuantityPrice)

        // Selection is tested with contains, so it follows CartItemBO equality rather than row
        // position.
        val isItemSelectedToEdit = selectedItems.contains(giftListItem)
        // Size shows only when it is non-empty and the row is not being edited.
        ViewUtils.setVisible(!giftListItem.size.isNullOrEmpty() && !isItemSelectedToEdit, holder.sizeView)

        ViewUtils.setVisible(
            isItemSelectedToEdit,
            holder.buttonAddAmount,
            holder.buttonSubstractAmount,
            holder.labelEditQuantity
        )
        ViewUtils.setVisible(!isItemSelectedToEdit, holder.descriptionView)

        if (isItemSelectedToEdit) {
            giftListItem.quantity?.let {
                holder.labelEditQuantity.text = it.toString()
                // The minus button is made invisible, which keeps its space, once quantity is 1 or
                // less, so the UI cannot lower the count below 1. For example, from 2 one tap
                // gives 1, and the rebind then hides the button.
                ViewUtils.setInvisible(giftListItem.quantity!! <= 1, holder.buttonSubstractAmount)
            }
        }

        // Out-of-stock rows show a coloured label in place of the price and skip the
        // quantity/price update.
        if (giftListItem.availability == StockStatus.OUT_OF_STOCK) {
            holder.priceView.setTextColor(ResourceUtil.getColor(R.color.wishlist__out_of_stock))
            holder.priceView.text = ResourceUtil.getString(R.string.out_of_stock)
        } else {
            holder.priceView.setTextColor(ResourceUtil.getColor(R.color.black))
            holder.updateQuantityAndPriceViews(giftListItem)
        }
    }

    /**
     * The icon is picked from the same membership test, so it always matches the edit state of the
     * row.
     */
    private fun drawIconDependingOfItsSelected(item: CartItemBO, holder: GiftListItemViewHolder) {
        if (selectedItems.contains(item))
            holder.imageSelect.setImageResource(R.drawable.icon_check_selected_on)
        else
            holder.imageSelect.setImageResource(R.drawable.icon_check_more)
    }

    inner class GiftListItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @BindView(R.id.row_giftlist_product__label__title)
        lateinit var titleView: TextView
        @BindView(R.id.row_giftlist_product__img__check)
        lateinit var imageSelect: ImageView
        @BindView(R.id.row_giftlist_product__label__reference)
        lateinit var descriptionView: TextView
        @BindView(R.id.row_giftlist_product__label__size)
        lateinit var sizeView: TextView
        @BindView(R.id.row_giftlist_product__label__price)
        lateinit var priceView: TextView
        @BindView(R.id.row_giftlist_product__label__quantity_price)
        lateinit var labelQuantityPrice: TextView
        @BindView(R.id.row_giftlist_product__img__product)
        lateinit var imageView: ImageView
        @BindView(R.id.row_giftlist_product__label__new_amount)
        lateinit var labelEditQuantity: TextView
        @BindView(R.id.row_giftlist_product__btn__add_amount)
        lateinit var buttonAddAmount: View
        @BindView(R.id.row_giftlist_product__btn__substract_amount)
        lateinit var buttonSubstractAmount: View


        init {
            ButterKnife.bind(this, itemView)
        }

        /**
         * adapterPosition is negative while the holder has no valid position, for example during a
         * pending layout. The click handlers then get null and do nothing.
         */
        fun getItemFromAdapter(): CartItemBO? =
            if (adapterPosition >= 0)
                data[adapterPosition]
            else
                null

        @OnClick(R.id.row_giftlist_product__img__check)
        fun onSelectItem() {
            getItemFromAdapter()?.let {
                // A second tap on the same item removes it, so the check icon acts as a toggle.
                if (selectedItems.contains(it))
                    selectedItems.remove(it)
                else
                    selectedItems.add(it)
                notifyItemChanged(adapterPosition)
                callback.invoke(selectedItems)
            }
        }

        @OnClick(R.id.row_giftlist_product__btn__add_amount)
        fun onAddQuantity() {
            getItemFromAdapter()?.let {
                // There is no upper bound here; only decrements are limited, and only by hiding
                // the minus button.
                it.quantity = it.quantity + 1
                notifyItemChanged(adapterPosition)
                callback.invoke(selectedItems)
            }
        }

        @OnClick(R.id.row_giftlist_product__btn__substract_amount)
        fun onSubstractQuantity() {
            getItemFromAdapter()?.let {
                it.quantity = it.quantity - 1
                notifyItemChanged(adapterPosition)
                callback.invoke(selectedItems)
            }
        }

        fun updateQuantityAndPriceViews(cartItem: CartItemBO) {
            val quantity = cartItem.quantity
            val price = cartItem.price
            // The "n x unit price" line appears only for quantities above 1. For quantity 3 at
            // 9.99 it reads "3 x " followed by the formatted 9.99. For quantity 1 it is blanked.
            if (quantity != null && price != null && quantity > 1) {
                labelQuantityPrice.text = "${quantity} x ${DIManager.getAppComponent().formatManager.getFormattedPrice(price)}"
            } else {
                labelQuantityPrice.text = ""
            }
            // Total price of the line: unit price times quantity
            priceView.text = if (quantity != null && price != null)
                // If either value is missing, the price text is cleared instead of showing a
                // total.
                DIManager.getAppComponent().formatManager.getFormattedPrice(price.toInt() * quantity)
            else
                ""
        }
    }
}
