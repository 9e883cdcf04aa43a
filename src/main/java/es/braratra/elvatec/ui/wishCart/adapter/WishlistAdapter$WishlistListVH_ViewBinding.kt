/*
 * Wires a wishlist row holder's fields to views found by id in the row. It also routes clicks on
 * the selection check and the share button to the holder's onCheckSelection and onShare through
 * debouncing listeners. Construction does every lookup at once. Unbind reverses it: it nulls each
 * holder field, detaches both listeners and drops the kept view references. Calling unbind twice
 * throws, since the first call clears the target.
 */
package es.braratra.elvatec.ui.wishCart.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import butterknife.Unbinder
import butterknife.internal.DebouncingOnClickListener
import butterknife.internal.Utils

import com.facebook.drawee.view.SimpleDraweeView

import es.braratra.elvatec.R
import es.braratra.elvatec.ui.widget.WishlistCollageComponent

class `WishlistAdapter$WishlistListVH_ViewBinding`(target: WishlistAdapter.WishlistListVH, view: View) : Unbinder {
    private var target: WishlistAdapter.WishlistListVH? = target

    /**
     * Kept only when the lookup found the view, so unbind can remove its click listener; stays
     * null otherwise.
     */
    private var selectionView: View? = null
    private var shareView: View? = null


    init {
        target.name = Utils.findOptionalViewAsType(view, R.id.row_wishlist__name, "field 'name'", TextView::class.java)
        target.desc = Utils.findOptionalViewAsType(view, R.id.row_wishlist__desc, "field 'desc'", TextView::class.java)
        target.imageView = Utils.findOptionalViewAsType(view, R.id.row_wishlist__image, "field 'imageView'", SimpleDraweeView::class.java)
        target.emptyListView = view.findViewById(R.id.row_wishlist__empty_list_view)
        target.collageView = Utils.findOptionalViewAsType(view, R.id.row_wishlist__component__collage, "field 'collageView'", WishlistCollageComponent::class.java)
        (view.findViewById<View>(R.id.row_wishlist__check__selection)).also {
            target.selectionCheck = Utils.castView(it, R.id.row_wishlist__check__selection, "field 'selectionCheck'", ImageView::class.java)
            // The listener is attached and the view kept only when the lookup returned a view.
            if (null != it) {
                selectionView = it
                it.setOnClickListener(object : DebouncingOnClickListener() {
                    override fun doClick(clickedView: View) {
                        target.onCheckSelection()
                    }
                })
            }
        }
        (view.findViewById<View>(R.id.row_wishlist__btn__share)).also {
            target.shareBtn = Utils.castView(it, R.id.row_wishlist__btn__share, "field 'shareBtn'", ImageView::class.java)
            if (null != it) {
                shareView = it
                it.setOnClickListener(object : DebouncingOnClickListener() {
                    override fun doClick(clickedView: View) {
                        target.onShare(clickedView)
                    }
                })
            }
        }
    }


    override fun unbind() {
        // Reading target first makes a repeated unbind fail fast instead of clearing fields again.
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null

        target.name = null
        target.desc = null
        target.imageView = null
        target.emptyListView = null
        target.collageView = null
        target.selectionCheck = null
        target.shareBtn = null

        // Detaching listeners stops a later click from calling back into a holder whose fields are
        // gone.
        selectionView?.setOnClickListener(null)
        selectionView = null

        shareView?.setOnClickListener(null)
        shareView = null
    }
}
