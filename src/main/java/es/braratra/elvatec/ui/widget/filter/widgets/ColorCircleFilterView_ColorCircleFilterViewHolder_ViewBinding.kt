/*
 * Fills titleView and recycler of ColorCircleFilterViewHolder from a root view when it is
 * constructed, and keeps a reference that unbind releases exactly once.
 */
package es.braratra.elvatec.ui.widget.filter.widgets

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.Unbinder
import butterknife.internal.Utils

import es.braratra.elvatec.R

// Named after the inner holder's binary name so that ButterKnife can find it
class `ColorCircleFilterView$ColorCircleFilterViewHolder_ViewBinding` : Unbinder {
    /**
     * Non-null while the bindings are live; unbind sets it to null.
     */
    private var target: ColorCircleFilterView.ColorCircleFilterViewHolder?;

    constructor(target: ColorCircleFilterView.ColorCircleFilterViewHolder, source: View) {
        this.target = target;
        // Throws, naming the field, if the id is absent from source or the view has the wrong
        // type.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.product_filter_title, "field \'titleView\'", TextView::class.java)
        target.recycler = Utils.findRequiredViewAsType(source, R.id.product_filter_recycler, "field \'recycler\'", RecyclerView::class.java)
    }

    override fun unbind() {
        // Calling unbind twice throws IllegalStateException; the holder's fields are not cleared.
        target ?: throw IllegalStateException("Bindings already cleared.");
        target = null;
    }
}
