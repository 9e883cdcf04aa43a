/*
 * Looks up the size name and size number text views inside a row view and stores them on a
 * SizeDetailViewHolder, then clears them again on unbind. Binding happens at once in the
 * constructor, and each instance can be unbound only once.
 */
package es.braratra.elvatec.ui.product.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public final class SizeDetailAdapter$SizeDetailViewHolder_ViewBinding implements Unbinder {
    private SizeDetailAdapter.SizeDetailViewHolder target;

    public SizeDetailAdapter$SizeDetailViewHolder_ViewBinding(SizeDetailAdapter.SizeDetailViewHolder target, View view) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or is not a TextView, and the quoted
        // field name appears in that error message.
        target.name = Utils.findRequiredViewAsType(view, R.id.product_sizes__label__size_name, "field 'name'", TextView.class);
        target.number = Utils.findRequiredViewAsType(view, R.id.product_sizes__label__size_number, "field 'number'", TextView.class);
    }

    @Override
    public void unbind() {
        SizeDetailAdapter.SizeDetailViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // The target is cleared before the fields, so a second unbind call reaches the exception
        // above.
        this.target = null;
        target.name = null;
        target.number = null;
    }
}
