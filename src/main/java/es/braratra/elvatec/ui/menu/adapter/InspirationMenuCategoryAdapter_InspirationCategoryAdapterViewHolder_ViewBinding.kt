/*
 * Links the category row holder to its layout: it assigns the image, title and arrow fields from
 * the row view and sends clicks on the row root to onRowClick. The DebouncingOnClickListener drops
 * rapid repeat clicks. unbind removes the click listener and clears the holder reference.
 */
package es.braratra.elvatec.ui.menu.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import butterknife.Unbinder
import butterknife.internal.DebouncingOnClickListener
import butterknife.internal.Utils

import es.braratra.elvatec.R

// ButterKnife resolves this binding by the holder's binary class name, hence the '$'
class `InspirationMenuCategoryAdapter$InspirationCategoryAdapterViewHolder_ViewBinding`(target: InspirationMenuCategoryAdapter.InspirationCategoryAdapterViewHolder, view: View) : Unbinder {
    private var target: InspirationMenuCategoryAdapter.InspirationCategoryAdapterViewHolder? = null

    /**
     * Keeps the clickable root so that unbind can detach its listener.
     */
    private var view7f0b11d8: View? = null

    init {
        this.target = target

        target.image = Utils.findRequiredViewAsType(view, R.id.row_inspiration_category__image, "field 'image'", ImageView::class.java)
        target.tvTitle = Utils.findRequiredViewAsType(view, R.id.row_inspiration_category__label_title, "field 'tvTitle'", TextView::class.java)
        target.vArrow = Utils.findRequiredView(view, R.id.row_inspiration_category__view__arrow, "field 'vArrow'")
        // The root is looked up as a required view as well, so a layout without it fails at bind
        // time rather than on click.
        val rootView = Utils.findRequiredView(view, R.id.row_inspiration_container__root, "method 'onRowClick'")
        view7f0b11d8 = rootView
        rootView.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(clickedView: View) {
                target.onRowClick()
            }
        })
    }

    override fun unbind() {
        val target = this.target
        // Clearing target first means a second unbind call reaches this throw.
        if (target == null) throw IllegalStateException("Bindings already cleared.")
        this.target = null

        view7f0b11d8!!.setOnClickListener(null)
        view7f0b11d8 = null
    }
}
