/*
 * Fills a FilterTagsViewHolder's label and color-swatch fields from its row view, and unbind sets
 * both back to null. No click handling is attached to this row.
 */
package es.braratra.elvatec.ui.product.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public final class FilterTagsAdapter$FilterTagsViewHolder_ViewBinding implements Unbinder {
    private FilterTagsAdapter.FilterTagsViewHolder target;

    public FilterTagsAdapter$FilterTagsViewHolder_ViewBinding(FilterTagsAdapter.FilterTagsViewHolder target, View source) {
        this.target = target;

        // The label is required and a row without it throws. The color view is optional and stays
        // null when absent, which is why the holder declares it nullable.
        target.labelTag = Utils.findRequiredViewAsType(source, R.id.row_filter__label__tag, "field 'labelTag'", TextView.class);
        target.colorView = Utils.findOptionalViewAsType(source, R.id.row_filter__view__color_selected, "field 'colorView'", ImageView.class);
    }

    @Override
    public void unbind() {
        FilterTagsAdapter.FilterTagsViewHolder target = this.target;
        // Calling unbind twice throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.labelTag = null;
        target.colorView = null;
    }
}
