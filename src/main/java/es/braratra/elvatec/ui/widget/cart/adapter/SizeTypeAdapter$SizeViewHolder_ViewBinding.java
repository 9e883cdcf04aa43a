/*
 * Links a size row holder to its name and state labels, found by id in the row view when
 * constructed. Unbind nulls those fields so the holder no longer refers to the views, and it may
 * run only once.
 */
package es.braratra.elvatec.ui.widget.cart.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public final class SizeTypeAdapter$SizeViewHolder_ViewBinding implements Unbinder {
    private SizeTypeAdapter.SizeViewHolder target;

    public SizeTypeAdapter$SizeViewHolder_ViewBinding(SizeTypeAdapter.SizeViewHolder target, View source) {
        this.target = target;
        // Both lookups are required, so a missing id or a wrong view type stops construction.
        target.nameLabel = Utils.findRequiredViewAsType(source, R.id.row_size_type__label__name,
                "field 'nameLabel'", TextView.class);
        target.labelState = Utils.findRequiredViewAsType(source, R.id.row_size_type__label__state,
                "field 'labelState'", TextView.class);
    }

    @Override
    public void unbind() {
        SizeTypeAdapter.SizeViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.nameLabel = null;
        target.labelState = null;
    }
}
