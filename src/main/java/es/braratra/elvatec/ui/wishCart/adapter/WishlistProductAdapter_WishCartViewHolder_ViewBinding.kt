/*
 * Assigns WishCartViewHolder's view fields from the row layout, connects the select icon to
 * onSelectItem, and later undoes both. Most fields use optional lookups or plain findViewById, so
 * views missing from the layout stay null instead of failing the bind. Only the select icon gets a
 * click listener, which is debounced and kept so unbind can detach it. unbind works once: it nulls
 * every field and the stored target, and a second call throws.
 */
package es.braratra.elvatec.ui.wishCart.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import butterknife.Unbinder
import butterknife.internal.DebouncingOnClickListener
import butterknife.internal.Utils

import es.braratra.elvatec.R

class `WishlistProductAdapter$WishCartViewHolder_ViewBinding`(target: WishlistProductAdapter.WishCartViewHolder, view: View) : Unbinder {
    /**
     * Nulled by unbind, which makes a repeated unbind detectable.
     */
    private var target: WishlistProductAdapter.WishCartViewHolder? = null

    /**
     * Kept only to remove the click listener in unbind; it stays null when the layout has no
     * select icon.
     */
    private var selectItemView: View? = null

    init {
        this.target = target

        target.titleView = Utils.findOptionalViewAsType<TextView>(view, R.id.rowWishlistItemLabelTitle, "field 'titleView'", TextView::class.java)
        val imageSelectView = view.findViewById<View>(R.id.rowWishlistItemImageSelect)
        target.imageSelect = Utils.castView(imageSelectView, R.id.rowWishlistItemImageSelect, "field 'imageSelect'", ImageView::class.java)
        // The listener is attached only when the icon exists; DebouncingOnClickListener drops
        // clicks that arrive right after one it has just handled.
        if (imageSelectView != null) {
            selectItemView = imageSelectView
            imageSelectView.setOnClickListener(object : DebouncingOnClickListener() {
                override fun doClick(p0: View?) {
                    target.onSelectItem()
                }
            })
        }
        target.descriptionView = Utils.findOptionalViewAsType<TextView>(view, R.id.rowWishlistItemLabelDescription, "field 'descriptionView'", TextView::class.java)
        // Fields typed as plain View are assigned with findViewById, which leaves them null when
        // the id is absent.
        target.outOfStock = view.findViewById(R.id.row_wishlist__view__out_of_stock)
        target.sizeView = Utils.findOptionalViewAsType<TextView>(view, R.id.rowWishlistItemLabelSize, "field 'sizeView'", TextView::class.java)
        target.priceView = Utils.findOptionalViewAsType<TextView>(view, R.id.rowWishlistItemLabelPrice, "field 'priceView'", TextView::class.java)
        target.prewarmingContainer = view.findViewById(R.id.row_wishlist__container__prewarming)
        target.preWarmingPrice = Utils.findOptionalViewAsType<TextView>(view, R.id.row_wishlist__label__prewarming_price, "field 'preWarmingPrice'", TextView::class.java)
        target.prewarmingDescription = Utils.findOptionalViewAsType<TextView>(view, R.id.row_wishlist__label__prewarming_description, "field 'prewarmingDescription'", TextView::class.java)
        target.labelCurrentPrice = Utils.findOptionalViewAsType<TextView>(view, R.id.row_wishlist__label__current_price, "field 'labelCurrentPrice'", TextView::class.java)
        target.salePriceView = Utils.findOptionalViewAsType<TextView>(view, R.id.row_wishlist__label__sale_price, "field 'salePriceView'", TextView::class.java)
        target.labelQuantityPrice = Utils.findOptionalViewAsType<TextView>(view, R.id.rowWishlistLabelQuantityPrice, "field 'labelQuantityPrice'", TextView::class.java)
        target.imageView = Utils.findOptionalViewAsType<ImageView>(view, R.id.rowWishlistItemImageProduct, "field 'imageView'", ImageView::class.java)
        target.containerView = view.findViewById(R.id.rowWishlistItemContainerRow)
        target.deleteItem = view.findViewById(R.id.rowWishlistItemButtonDelete)
        target.containerEdit = view.findViewById(R.id.rowWishlistContainerEdit)
        target.labelEditQuantity = Utils.findOptionalViewAsType(view, R.id.rowWishlistProductLabelQuantity, "field 'labelEditQuantity'", TextView::class.java)
        target.buttonAddAmount = view.findViewById(R.id.rowWishlistButtonAddAmount)
        target.buttonSubstractAmount = view.findViewById(R.id.rowWishlistButtonSubstractAmount)
        target.sliderContainer = Utils.findOptionalViewAsType(view, R.id.rowWishlistItemContainerUnderlayButtons, "field 'sliderContainer'", ViewGroup::class.java)
        target.sliderButtonAddToCart = view.findViewById(R.id.rowWishlistItemButtonUnderlayAddToCart)
        target.deleteSliderButton = view.findViewById(R.id.rowWishlistItemButtonUnderlayDelete)
    }

    override fun unbind() {
        // Throws on a second call, because the first call has already cleared target.
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null

        target.titleView = null
        target.imageSelect = null
        target.descriptionView = null
        target.outOfStock = null
        target.sizeView = null
        target.priceView = null
        target.prewarmingContainer = null
        target.preWarmingPrice = null
        target.prewarmingDescription = null
        target.labelCurrentPrice = null
        target.salePriceView = null
        target.labelQuantityPrice = null
        target.imageView = null
        target.containerView = null
        target.deleteItem = null
        target.containerEdit = null
        target.labelEditQuantity = null
        target.buttonAddAmount = null
        target.buttonSubstractAmount = null
        target.sliderContainer = null
        target.sliderButtonAddToCart = null
        target.deleteSliderButton = null

        // Detaches the select listener so the view no longer holds a reference to the holder
        // through onSelectItem.
        if (selectItemView != null) {
            selectItemView!!.setOnClickListener(null)
            selectItemView = null
        }

    }
}
