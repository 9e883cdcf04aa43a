/*
 * Fills the three view fields of BaseCollapseViewHolder from a root view when it is constructed,
 * and keeps a reference that unbind releases exactly once.
 */
package es.braratra.elvatec.ui.widget.filter.widgets

import android.view.View
import android.widget.CompoundButton
import android.widget.TextView

import butterknife.Unbinder
import butterknife.internal.Utils

import es.braratra.elvatec.R

// Named after the inner holder's binary name so that ButterKnife can find it
class `BaseToggleButtonFilterView$BaseCollapseViewHolder_ViewBinding` : Unbinder {

    /**
     * Non-null while the bindings are live; unbind sets it to null.
     */
    private var target: BaseToggleButtonFilterView.BaseCollapseViewHolder?;

    constructor(target: BaseToggleButtonFilterView.BaseCollapseViewHolder, source: View) {
        this.target = target;
        // findRequiredViewAsType throws, naming the field, when the id is missing from source or
        // the view is not of the requested type.
        target.titleLabel = Utils.findRequiredViewAsType(source, R.id.toggle_filter__label__title, "field \'titleLabel\'", TextView::class.java)
        target.messageLabel = Utils.findRequiredViewAsType(source, R.id.toggle_filter__label__subtitle, "field \'messageLabel\'", TextView::class.java)
        target.toggleCompound = Utils.findRequiredViewAsType(source, R.id.toggle_filter__switch, "field \'toggleCompound\'", CompoundButton::class.java)
    }

    override fun unbind() {
        // A second unbind throws IllegalStateException. Only the reference is dropped; the
        // holder's view fields keep their values.
        target ?: throw IllegalStateException("Bindings already cleared.");
        target = null;
    }
}
