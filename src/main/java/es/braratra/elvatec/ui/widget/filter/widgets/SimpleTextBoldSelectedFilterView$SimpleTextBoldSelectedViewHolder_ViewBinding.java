/*
 * Binds the holder's title label and value list from the row view by id. `unbind` clears both
 * fields, and calling it again throws `IllegalStateException`.
 */
package es.braratra.elvatec.ui.widget.filter.widgets;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public final class SimpleTextBoldSelectedFilterView$SimpleTextBoldSelectedViewHolder_ViewBinding
        implements Unbinder {
    private SimpleTextBoldSelectedFilterView.SimpleTextBoldSelectedViewHolder target;

    public SimpleTextBoldSelectedFilterView$SimpleTextBoldSelectedViewHolder_ViewBinding(
            SimpleTextBoldSelectedFilterView.SimpleTextBoldSelectedViewHolder target,
            View view) {
        this.target = target;
        // A required lookup fails here if the layout has no view with this id or the view has
        // another type.
        target.name = Utils.findRequiredViewAsType(
                view,
                R.id.simple_text_bold_filter__label__title,
                "field 'name'",
                TextView.class);
        target.listFilterValues = Utils.findRequiredViewAsType(
                view,
                R.id.simple_text_bold_filter__list__filter_values,
                "field 'listFilterValues'",
                RecyclerView.class);
    }

    @Override
    public void unbind() {
        SimpleTextBoldSelectedFilterView.SimpleTextBoldSelectedViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the field before the holder's fields is what makes a repeated `unbind` fail at
        // the null check.
        this.target = null;
        target.name = null;
        target.listFilterValues = null;
    }
}
