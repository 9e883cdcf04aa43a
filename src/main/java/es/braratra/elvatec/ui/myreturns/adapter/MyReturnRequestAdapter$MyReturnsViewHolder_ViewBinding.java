/*
 * Wires the views of a return-list row into a MyReturnsViewHolder and later releases them. The
 * constructor finds each view by id in the row and assigns it to the matching holder field.
 * Required lookups fail when the view is absent, while the product-count and price lookups allow a
 * missing view and leave those fields null. unbind clears the holder reference before nulling the
 * fields, so it can succeed only once.
 */
package es.braratra.elvatec.ui.myreturns.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public final class MyReturnRequestAdapter$MyReturnsViewHolder_ViewBinding implements Unbinder {
    private MyReturnRequestAdapter.MyReturnsViewHolder target;

    public MyReturnRequestAdapter$MyReturnsViewHolder_ViewBinding(MyReturnRequestAdapter.MyReturnsViewHolder target, View view) {
        this.target = target;
        target.dateLabel = Utils.findRequiredViewAsType(view, R.id.row_my_return__label__date, "field 'dateLabel'", TextView.class);
        target.returnNumberLabel = Utils.findRequiredViewAsType(view, R.id.row_my_return__label__number, "field 'returnNumberLabel'", TextView.class);
        // This lookup is optional because the row layout may omit the products-amount label, which
        // is why the holder declares productQuantityLabel as nullable.
        target.productQuantityLabel = Utils.findOptionalViewAsType(view, R.id.row_my_return__label__products_amount, "field 'productQuantityLabel'", TextView.class);
        target.statusLabel = Utils.findRequiredViewAsType(view, R.id.row_my_return__label__status, "field 'statusLabel'", TextView.class);
        target.priceLabel = Utils.findOptionalViewAsType(view, R.id.row_my_return__label__amount, "field 'priceLabel'", TextView.class);
    }

    @Override
    public void unbind() {
        MyReturnRequestAdapter.MyReturnsViewHolder target = this.target;
        if (target == null) {
            // A second unbind reaches this check with target already null and throws, so the owner
            // must call unbind at most once per binding.
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.dateLabel = null;
        target.returnNumberLabel = null;
        target.productQuantityLabel = null;
        target.statusLabel = null;
        target.priceLabel = null;
    }
}
