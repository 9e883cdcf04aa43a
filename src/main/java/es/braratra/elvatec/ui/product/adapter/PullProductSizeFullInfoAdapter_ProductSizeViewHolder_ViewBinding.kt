/*
 * Fills the size row holder's three views by id and leaves a field null when its view is absent,
 * so one binding serves every size row layout. Unbinding drops the holder reference and then
 * clears its views, so the holder does not keep them afterwards. A second call throws.
 */
package es.braratra.elvatec.ui.product.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import butterknife.Unbinder
import butterknife.internal.Utils
import es.braratra.elvatec.R

class `PullProductSizeFullInfoAdapter$ProductSizeViewHolder_ViewBinding`(target: PullProductSizeFullInfoAdapter.ProductSizeViewHolder, view: View) : Unbinder {

    private var target: PullProductSizeFullInfoAdapter.ProductSizeViewHolder? = target

    init {
        this.target!!.size = Utils.findOptionalViewAsType(view, R.id.product_detail_size_row, "field 'size'", TextView::class.java)
        this.target!!.backsoon = Utils.findOptionalViewAsType(view, R.id.product_detail_size_backsoon, "field 'backsoon'", ImageView::class.java)
        this.target!!.lastSizes = Utils.findOptionalViewAsType(view, R.id.row_detail_size__label__last_sizes, "field 'lastSizes'", TextView::class.java)
    }

    override fun unbind() {
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")

        this.target = null

        target.size = null
        target.backsoon = null
        target.lastSizes = null

    }
}
