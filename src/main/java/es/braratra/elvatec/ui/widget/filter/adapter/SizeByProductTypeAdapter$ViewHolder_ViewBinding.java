/*
 * Wires a SizeByProductTypeAdapter.ViewHolder to its row layout with ButterKnife. It looks up the
 * title label and the nested RecyclerView by id and stores them in the holder's fields, and unbind
 * nulls both. No click listeners are attached, so unbinding only clears fields.
 */
package es.braratra.elvatec.ui.widget.filter.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public final class SizeByProductTypeAdapter$ViewHolder_ViewBinding implements Unbinder {

    private SizeByProductTypeAdapter.ViewHolder target;

    public SizeByProductTypeAdapter$ViewHolder_ViewBinding(
            SizeByProductTypeAdapter.ViewHolder target,
            View view
    ) {
        this.target = target;
        target.titleLabel = Utils.findRequiredViewAsType(
                view, R.id.row_filter_product_type__label__title,
                "field 'titleLabel'", TextView.class
        );
        target.recyclerView = Utils.findRequiredViewAsType(
                view,
                R.id.row_filter_product_type__recycler__filters,
                "field 'recyclerView'",
                RecyclerView.class
        );
    }

    @Override
    public void unbind() {
        SizeByProductTypeAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes any repeated unbind throw at the check above.
        this.target = null;

        target.titleLabel = null;
        target.recyclerView = null;
    }
}
