/*
 * Connects the three labels of a grouped shipping method row holder to their views, and later
 * releases them. The constructor looks up each view by id and stores it in the holder. unbind
 * clears those fields once; any further call throws.
 */
package es.braratra.elvatec.ui.info.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public final class InfoGroupedShippingMethodsAdapter$InfoGroupedShippingMethodsViewHolder_ViewBinding implements Unbinder {
    private InfoGroupedShippingMethodsAdapter.InfoGroupedShippingMethodsViewHolder target;

    public InfoGroupedShippingMethodsAdapter$InfoGroupedShippingMethodsViewHolder_ViewBinding(InfoGroupedShippingMethodsAdapter.InfoGroupedShippingMethodsViewHolder target, View view) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not a TextView. The
        // quoted field name goes into that error message.
        target.labelTitle = Utils.findRequiredViewAsType(view, R.id.row_grouped_shipping_method__label__title, "field 'labelTitle'", TextView.class);
        target.labelPrice = Utils.findRequiredViewAsType(view, R.id.row_grouped_shipping_method__label__price, "field 'labelPrice'", TextView.class);
        target.labelDescription = Utils.findRequiredViewAsType(view, R.id.row_grouped_shipping_method__label__description, "field 'labelDescription'", TextView.class);
    }

    @Override
    public void unbind() {
        InfoGroupedShippingMethodsAdapter.InfoGroupedShippingMethodsViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields means any second unbind reaches the
        // IllegalStateException above.
        this.target = null;

        target.labelTitle = null;
        target.labelPrice = null;
        target.labelDescription = null;
    }
}
