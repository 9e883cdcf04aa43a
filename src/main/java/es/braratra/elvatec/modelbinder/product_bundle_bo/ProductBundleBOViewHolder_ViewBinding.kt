/*
 * Connects the fields of a ProductBundleBOViewHolder to views in its row layout, and sends taps on
 * the wishlist button to onAddToWishlist through a DebouncingOnClickListener. Optional views may
 * be null when the layout lacks them. productImage is required. unbind clears the fields and the
 * click listener, and it may run only once.
 */
package es.braratra.elvatec.modelbinder.product_bundle_bo

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.UiThread
import androidx.recyclerview.widget.RecyclerView

import butterknife.Unbinder
import butterknife.internal.DebouncingOnClickListener
import butterknife.internal.Utils

import es.braratra.elvatec.R

class `ProductBundleBOAdapter$ProductBundleBOViewHolder_ViewBinding` @UiThread constructor(target: ProductBundleBOAdapter.ProductBundleBOViewHolder, source: View): Unbinder {
  /**
   * Set in the constructor and cleared by unbind. unbind uses it to detect a second call.
   */
  private var target: ProductBundleBOAdapter.ProductBundleBOViewHolder? = null

  /**
   * Holds the wishlist view so unbind can remove its click listener after the field on target has
   * been cleared.
   */
  private var view7f0b0d45: View? = null

  init {
    this.target = target

    // findViewById returns null when the layout lacks this view, so the field stays null.
    target.rootView = source.findViewById(R.id.product_bundle_bo__view__root)
    target.priceNewLabel = Utils.findOptionalViewAsType(source, R.id.product_bundle__label__new_price, "field 'priceNewLabel'", TextView::class.java)
    target.priceLabel = Utils.findOptionalViewAsType(source, R.id.product_bundle__label__price, "field 'priceLabel'", TextView::class.java)
    target.addToWishlistView = source.findViewById(R.id.product_bundle__btn__add_wishlist)
    if (target.addToWishlistView != null) {
      view7f0b0d45 = target.addToWishlistView
      // The debouncing listener ignores repeated taps that come too quickly after one another.
      target.addToWishlistView!!.setOnClickListener(object : DebouncingOnClickListener() {
        override fun doClick(view: View) {
          target.onAddToWishlist()
        }
      })
    }
    // The required lookup fails when this image is missing from the layout.
    target.productImage = Utils.findRequiredViewAsType(source, R.id.product_bundle_bo__image__product, "field 'productImage'", ImageView::class.java)
    target.productTitle = Utils.findOptionalViewAsType(source, R.id.product_bundle_bo__label__title, "field 'productTitle'", TextView::class.java)
    target.discountLabel = Utils.findOptionalViewAsType(source, R.id.product_bundle_row__label__percent_discount, "field 'discountLabel'", TextView::class.java)
    target.colorRecyclerView = Utils.findOptionalViewAsType(source, R.id.product_list_color_recycler, "field 'colorRecyclerView'", RecyclerView::class.java)
    target.colorRecyclerContainer = source.findViewById(R.id.product_list_row_color_recycler_container)
  }

  override fun unbind() {
    // A second unbind throws, because the target was already cleared by the first call.
    val target = this.target ?:
        throw IllegalStateException("Bindings already cleared.")
    this.target = null

    target.rootView = null
    target.priceNewLabel = null
    target.priceLabel = null
    target.addToWishlistView = null
    target.productTitle = null
    target.discountLabel = null
    target.colorRecyclerView = null
    target.colorRecyclerContainer = null

    // Removing the listener drops its reference to the view holder.
    view7f0b0d45?.setOnClickListener(null)
    view7f0b0d45 = null
  }
}
