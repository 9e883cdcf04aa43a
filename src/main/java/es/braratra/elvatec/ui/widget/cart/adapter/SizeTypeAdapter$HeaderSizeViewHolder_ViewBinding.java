/*
 * Links a size header row holder to its views. The constructor looks up the close button and the
 * additional-info label in the row view by id and stores them in the holder's fields, and unbind
 * sets them back to null. Unbind may run only once per binding.
 */
package es.braratra.elvatec.ui.widget.cart.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public final class SizeTypeAdapter$HeaderSizeViewHolder_ViewBinding implements Unbinder {
    private SizeTypeAdapter.HeaderSizeViewHolder target;

    public SizeTypeAdapter$HeaderSizeViewHolder_ViewBinding(SizeTypeAdapter.HeaderSizeViewHolder target, View source) {
        this.target = target;
        // This is a required lookup, so a layout without this id, or with a view of another type
        // there, fails here rather than later.
        target.btnClose = Utils.findRequiredViewAsType(source, R.id.row_size_type_header__btn__close,
                "field 'btnClose'", ImageButton.class);
        target.labelAdditionalInfo = Utils.findRequiredViewAsType(source,
                R.id.row_size_type_header__label__additional_info, "field 'labelAdditionalInfo'", TextView.class);
    }

    @Override
    public void unbind() {
        SizeTypeAdapter.HeaderSizeViewHolder target = this.target;
        // A second unbind finds the target already cleared and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.btnClose = null;
        target.labelAdditionalInfo = null;
    }
}
