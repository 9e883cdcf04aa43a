/*
 * Wires the holder's titleLabel to the row's title view by id, failing at construction if that
 * view is missing or not a TextView. Unbinding drops the holder reference.
 */
package es.braratra.elvatec.ui.widget.filter.adapter

import android.view.View
import android.widget.TextView
import butterknife.Unbinder
import butterknife.internal.Utils
import es.braratra.elvatec.R

class `HorizontalFlexFilterAdapter$HorizontalFlexFilterViewHolder_ViewBinding`(target: HorizontalFlexFilterAdapter.HorizontalFlexFilterViewHolder,
                                                 view: View) : Unbinder {
    private var target: HorizontalFlexFilterAdapter.HorizontalFlexFilterViewHolder? = null

    init {
        this.target = target
        target.titleLabel = Utils.findRequiredViewAsType(view, R.id.row_filter__label__title, "field 'titleLabel'", TextView::class.java)
    }

    override fun unbind() {
        // A second unbind finds the reference already cleared and throws.
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null
    }
}
