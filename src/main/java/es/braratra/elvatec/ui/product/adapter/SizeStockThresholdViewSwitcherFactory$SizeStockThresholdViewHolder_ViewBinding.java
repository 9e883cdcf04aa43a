/*
 * Binds and releases the two text labels of a size stock threshold view holder. The constructor
 * finds both views by id inside the given view and stores them in the holder's fields. It fails if
 * either view is missing or is not a TextView. Unbind later clears those fields and the stored
 * target, and it may run only once.
 */
package es.braratra.elvatec.ui.product.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public final class SizeStockThresholdViewSwitcherFactory$SizeStockThresholdViewHolder_ViewBinding implements Unbinder {
    private SizeStockThresholdViewSwitcherFactory.SizeStockThresholdViewHolder target;

    public SizeStockThresholdViewSwitcherFactory$SizeStockThresholdViewHolder_ViewBinding(SizeStockThresholdViewSwitcherFactory.SizeStockThresholdViewHolder target) {
        // With one argument, the holder itself is the view that is searched for the labels.
        this(target, target);
    }

    public SizeStockThresholdViewSwitcherFactory$SizeStockThresholdViewHolder_ViewBinding(SizeStockThresholdViewSwitcherFactory.SizeStockThresholdViewHolder target, View view) {
        this.target = target;
        target.primaryTextLabel = Utils.findRequiredViewAsType(view, R.id.product_size__label__main_name, "field 'primaryTextLabel'", TextView.class);
        target.secondaryTextLabel = Utils.findRequiredViewAsType(view, R.id.product_size__label__secondary_name, "field 'secondaryTextLabel'", TextView.class);
    }

    @Override
    public void unbind() {
        SizeStockThresholdViewSwitcherFactory.SizeStockThresholdViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.primaryTextLabel = null;
        target.secondaryTextLabel = null;
    }
}
