/*
 * Finds the bundle holder's ImageView by id, assigns it to the holder, and routes clicks on that
 * view to onImageClick. unbind detaches the holder and removes the click listener from the stored
 * view.
 */
package es.braratra.elvatec.ui.product.adapter

import android.view.View
import android.widget.ImageView

import butterknife.Unbinder
import butterknife.internal.DebouncingOnClickListener
import butterknife.internal.Utils

import es.braratra.elvatec.R

class `BundleImagesAdapter$BundleImagesViewHolder_ViewBinding`(
    private var target: BundleImagesAdapter.BundleImagesViewHolder?,
    view: View
) : Unbinder {

    /**
     * Holds the clicked view so unbind can remove the listener it was given.
     */
    private var view7f0b1222: View? = null

    init {
        val view1 = Utils.findRequiredView(
            view, R.id.row_plain__image, "field 'image' and method 'onImageClick'")
        this.target!!.image = Utils.castView(
                view1, R.id.row_plain__image, "field 'image'", ImageView::class.java)
        this.view7f0b1222 = view1
        // The debouncing listener skips clicks that follow closely on one another, so a quick
        // double tap reports once.
        view1.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(clickedView: View) {
                target!!.onImageClick()
            }
        })
    }

    override fun unbind() {
        // A second unbind throws, because target is already null.
        this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null
        this.view7f0b1222!!.setOnClickListener(null)
        this.view7f0b1222 = null
    }
}
