/*
 * Callbacks for footer taps, given the row position, and for wishlist row taps.
 */
package es.braratra.elvatec.ui.wishCart.adapter

import es.braratra.android.project.model.wishlist.WishlistBO

interface WishlistAdapterListener {

    fun onAddNewListClick(position: Int)

    fun onWishlistClick(wishlist: WishlistBO)

}
