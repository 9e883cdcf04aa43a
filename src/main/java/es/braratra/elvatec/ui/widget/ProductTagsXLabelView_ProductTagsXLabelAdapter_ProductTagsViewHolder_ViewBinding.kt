/*
 * Connects a tag row holder's tagLabel field to the row's TextView, found by id and checked as a
 * TextView, and clears that field again on unbind.
 */
package es.braratra.elvatec.ui.widget

import android.view.View
import android.widget.TextView

import butterknife.Unbinder
import butterknife.internal.Utils

import es.braratra.elvatec.R

class `ProductTagsXLabelView$ProductTagsXLabelAdapter$ProductTagsViewHolder_ViewBinding`(target: ProductTagsXLabelView.ProductTagsXLabelAdapter.ProductTagsViewHolder, view: View) : Unbinder {
    private var target: ProductTagsXLabelView.ProductTagsXLabelAdapter.ProductTagsViewHolder? = target

    init {
        this.target = target

        target.tagLabel = Utils.findRequiredViewAsType(view, R.id.row_product_list_x_tag__label__tag, "field 'tagLabel'", TextView::class.java)
    }

    override fun unbind() {
        // A second unbind finds the target already cleared and throws IllegalStateException.
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null

        target.tagLabel = null
    }
}
