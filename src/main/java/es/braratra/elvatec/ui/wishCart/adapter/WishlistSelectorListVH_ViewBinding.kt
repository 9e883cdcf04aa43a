/*
 * Fills the row holder's three view fields from a row view and clears them again on unbind. Each
 * lookup is optional, so an id missing from the layout leaves its field null instead of failing.
 * unbind works once; a second call throws IllegalStateException.
 */
package es.braratra.elvatec.ui.wishCart.adapter

import android.view.View
import android.widget.TextView

import butterknife.Unbinder
import butterknife.internal.Utils

import es.braratra.elvatec.R
import es.braratra.elvatec.ui.widget.WishlistCollageComponent

/**
 * This class is the view holder binding class
 * of the wishlist adapter
 */
class `WishlistSelectorAdapter$WishlistSelectorListVH_ViewBinding`(
    target: WishlistSelectorAdapter.WishlistSelectorListVH,
    view : View
) : Unbinder {

    /**
     * Held as nullable so unbind can tell whether the bindings were already cleared.
     */
    private var target: WishlistSelectorAdapter.WishlistSelectorListVH? = target

    init {
        target.name = Utils.findOptionalViewAsType(view, R.id.wishlistRowSelectorLabelName, "field 'name'", TextView::class.java)
        target.desc = Utils.findOptionalViewAsType(view, R.id.wishlistRowSelectorLabelDescription, "field 'desc'", TextView::class.java)
        target.collageView = Utils.findOptionalViewAsType(view, R.id.wishlistRowSelectorComponentCollage, "field 'collageView'", WishlistCollageComponent::class.java)
    }

    override fun unbind() {
        // The stored target is dropped before the fields are nulled, so any later call falls
        // through to the exception.
        target?.let { target ->
            this.target = null

            target.name = null
            target.desc = null

            target.collageView = null
        } ?: run {
            throw IllegalStateException("Bindings already cleared.")
        }
    }
}
