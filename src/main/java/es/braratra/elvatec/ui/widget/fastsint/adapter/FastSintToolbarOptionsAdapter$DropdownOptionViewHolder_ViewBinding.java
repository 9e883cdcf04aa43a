/*
 * Wires the dropdown option row's views into a DropdownOptionViewHolder and releases them later.
 * The constructor looks up each view by id in the given row and stores it in the holder's field of
 * the same name. Unbind nulls those fields and drops the holder, so it works only once per
 * binding.
 */
package es.braratra.elvatec.ui.widget.fastsint.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import es.braratra.elvatec.R;

public final class FastSintToolbarOptionsAdapter$DropdownOptionViewHolder_ViewBinding implements Unbinder {
    private FastSintToolbarOptionsAdapter.DropdownOptionViewHolder target;

    public FastSintToolbarOptionsAdapter$DropdownOptionViewHolder_ViewBinding(FastSintToolbarOptionsAdapter.DropdownOptionViewHolder target, View view) {
        this.target = target;
        // Each lookup fails at once if the id is missing from the row layout, and the error names
        // the quoted field; the typed lookups also fail if the view has another class.
        target.rootView = Utils.findRequiredView(view, R.id.fast_sint_option_toolbar__rootview, "field 'rootView'");
        target.seeDetailsLabel = Utils.findRequiredViewAsType(view, R.id.fast_sint_option_toolbar__label__see_details, "field 'seeDetailsLabel'", TextView.class);
        target.optionLabel = Utils.findRequiredViewAsType(view, R.id.fast_sint_option_toolbar__label__option, "field 'optionLabel'", TextView.class);
        target.imageIcon = Utils.findRequiredViewAsType(view, R.id.fast_sint_option_toolbar__image__icon, "field 'imageIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
        FastSintToolbarOptionsAdapter.DropdownOptionViewHolder target = this.target;
        if (target == null) {
            // Any unbind after the first lands here, because the first call cleared target.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rootView = null;
        target.seeDetailsLabel = null;
        target.optionLabel = null;
        target.imageIcon = null;
    }
}
