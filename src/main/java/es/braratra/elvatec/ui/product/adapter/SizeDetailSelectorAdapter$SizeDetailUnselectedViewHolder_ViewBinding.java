/*
 * Looks up the size label text view in a selector row and stores it on a
 * SizeDetailUnselectedViewHolder, then clears it on unbind. Binding happens in the constructor,
 * and a second unbind call throws.
 */
package es.braratra.elvatec.ui.product.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public final class SizeDetailSelectorAdapter$SizeDetailUnselectedViewHolder_ViewBinding implements Unbinder {
    private SizeDetailSelectorAdapter.SizeDetailUnselectedViewHolder target;

    public SizeDetailSelectorAdapter$SizeDetailUnselectedViewHolder_ViewBinding(SizeDetailSelectorAdapter.SizeDetailUnselectedViewHolder target, View view) {
        this.target = target;

        // Throws if R.id.product_detail_size_row is absent or is not a TextView.
        target.name = Utils.findRequiredViewAsType(view, R.id.product_detail_size_row, "field 'name'", TextView.class);
    }

    @Override
    public void unbind() {
        SizeDetailSelectorAdapter.SizeDetailUnselectedViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Clearing target first makes any later unbind call fail the null check above.
        this.target = null;
        target.name = null;
    }
}
