/*
 * Binds the footer holder's create button to its view id when constructed; unbind nulls that
 * field, and a second unbind throws because the target is already cleared.
 */
package es.braratra.elvatec.ui.wishCart.adapter

import android.view.View

import butterknife.Unbinder

import es.braratra.elvatec.R

class `WishlistAdapter$WishlistFooterVH_ViewBinding`(target: WishlistAdapter.WishlistFooterVH, view: View) : Unbinder {
    private var target: WishlistAdapter.WishlistFooterVH? = target

    init {
        target.createButton = view.findViewById(R.id.create_wishlist__button__create)
    }


    override fun unbind() {
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null

        target.createButton = null
    }
}
