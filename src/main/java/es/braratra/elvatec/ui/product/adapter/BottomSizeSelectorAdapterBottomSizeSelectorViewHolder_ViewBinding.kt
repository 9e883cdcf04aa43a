/*
 * Finds the size holder's views in a row by id and stores them on the holder. label must exist in
 * the layout, while sizeTypelabel may be absent and stay null. unbind detaches the holder and
 * clears the nullable field.
 */
package es.braratra.elvatec.ui.product.adapter

import android.view.View
import android.widget.TextView

import butterknife.Unbinder
import butterknife.internal.Utils

import es.braratra.elvatec.R

class `BottomSizeSelectorAdapter$BottomSizeSelectorViewHolder_ViewBinding`(
    private var target: BottomSizeSelectorAdapter.BottomSizeSelectorViewHolder?,
    view: View
) : Unbinder {

    init {
        this.target!!.label = Utils.findRequiredViewAsType(
                view, R.id.row_size_selector__label__size, "field 'label'", TextView::class.java)

        this.target!!.sizeTypelabel = Utils.findOptionalViewAsType(
                view, R.id.row_size_selector__label__size_type, "field 'sizeTypelabel'", TextView::class.java)
    }

    override fun unbind() {
        // A second unbind throws, because target is already null.
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")

        this.target = null
        // Only the nullable field can be reset; label is a non-null lateinit and keeps its view.
        target.sizeTypelabel = null
    }
}
