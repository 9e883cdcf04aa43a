/*
 * Wires the header row's root, message label and arrow image into a HeaderOptionViewHolder, then
 * releases them on unbind. Lookups fail immediately if an id is missing from the header layout or
 * names a view of another class.
 */
package es.braratra.elvatec.ui.widget.fastsint.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import es.braratra.elvatec.R;

public final class FastSintToolbarOptionsAdapter$HeaderOptionViewHolder_ViewBinding implements Unbinder {
    private FastSintToolbarOptionsAdapter.HeaderOptionViewHolder target;

    public FastSintToolbarOptionsAdapter$HeaderOptionViewHolder_ViewBinding(FastSintToolbarOptionsAdapter.HeaderOptionViewHolder target, View view) {
        this.target = target;
        target.rootView = Utils.findRequiredView(view, R.id.fast_sint_toolbar_header__container__rootview, "field 'rootView'");
        target.messageLabel = Utils.findRequiredViewAsType(view, R.id.fast_sint_toolbar_header__label__message, "field 'messageLabel'", TextView.class);
        target.arrowImage = Utils.findRequiredViewAsType(view, R.id.fast_sint_toolbar_header__image__arrow, "field 'arrowImage'", ImageView.class);
    }

    @Override
    public void unbind() {
        FastSintToolbarOptionsAdapter.HeaderOptionViewHolder target = this.target;
        if (target == null) {
            // Reached on any unbind after the first, since target is cleared before the fields are
            // nulled.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields lets the holder stop referencing the inflated views even if the
        // holder itself lives on.
        target.rootView = null;
        target.messageLabel = null;
        target.arrowImage = null;
    }
}
