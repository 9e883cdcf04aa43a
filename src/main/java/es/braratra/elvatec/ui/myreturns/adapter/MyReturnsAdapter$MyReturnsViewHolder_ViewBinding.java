/*
 * Binds the views of one returns row into the fields of its view holder, and clears them again.
 * The constructor looks up each view by id in the inflated row and stores it on the holder.
 * `unbind` drops the holder reference and nulls every field, so each binding can be unbound only
 * once.
 */
package es.braratra.elvatec.ui.myreturns.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public final class MyReturnsAdapter$MyReturnsViewHolder_ViewBinding implements Unbinder {
    private MyReturnsAdapter.MyReturnsViewHolder target;

    public MyReturnsAdapter$MyReturnsViewHolder_ViewBinding(MyReturnsAdapter.MyReturnsViewHolder target, View source) {
        this.target = target;

        // Required lookups throw if the id is missing from the layout. Optional lookups store
        // null, so the holder must treat those fields as nullable.
        target.returnNumber = Utils.findRequiredViewAsType(source, R.id.row_my_return__label__number, "field 'returnNumber'", TextView.class);
        target.date = Utils.findOptionalViewAsType(source, R.id.row_my_return__label__date, "field 'date'", TextView.class);
        target.productQuantity = Utils.findOptionalViewAsType(source, R.id.row_my_return__label__products_amount, "field 'productQuantity'", TextView.class);
        target.productLabelStatus = Utils.findRequiredViewAsType(source, R.id.row_my_return__label__status, "field 'productLabelStatus'", TextView.class);
        target.priceLabel = Utils.findOptionalViewAsType(source, R.id.row_my_return__label__amount, "field 'priceLabel'", TextView.class);
        target.imageView = Utils.findOptionalViewAsType(source, R.id.row_my_return__img__product, "field 'imageView'", ImageView.class);
        // A plain `findViewById` with no type check, so the field holds null when the row has no
        // bullet view.
        target.statusBulletView = source.findViewById(R.id.row_my_return__view__status_bullet_color);
    }

    @Override
    public void unbind() {
        MyReturnsAdapter.MyReturnsViewHolder target = this.target;
        // A second `unbind` finds `target` already cleared and throws instead of silently doing
        // nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.returnNumber = null;
        target.date = null;
        target.productQuantity = null;
        target.productLabelStatus = null;
        target.priceLabel = null;
        target.imageView = null;
        target.statusBulletView = null;
    }
}
