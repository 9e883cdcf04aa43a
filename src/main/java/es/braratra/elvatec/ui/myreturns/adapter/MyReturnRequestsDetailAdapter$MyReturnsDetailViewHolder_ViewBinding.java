/*
 * Wires the six views of a returned-product row into a MyReturnsDetailViewHolder and later
 * releases them. The constructor finds each view by id and assigns it to the matching holder
 * field. Every lookup is required, so a layout missing any of these ids fails at binding time
 * rather than later in bind. unbind clears the holder reference first and then nulls every field,
 * so the binding can be released only once.
 */
package es.braratra.elvatec.ui.myreturns.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public final class MyReturnRequestsDetailAdapter$MyReturnsDetailViewHolder_ViewBinding implements Unbinder {
    private MyReturnRequestsDetailAdapter.MyReturnsDetailViewHolder target;

    public MyReturnRequestsDetailAdapter$MyReturnsDetailViewHolder_ViewBinding(MyReturnRequestsDetailAdapter.MyReturnsDetailViewHolder target, View view) {
        this.target = target;
        target.titleView = Utils.findRequiredViewAsType(view, R.id.cart_product_title, "field 'titleView'", TextView.class);
        target.sizeView = Utils.findRequiredViewAsType(view, R.id.cart_product_size, "field 'sizeView'", TextView.class);
        target.colorView = Utils.findRequiredViewAsType(view, R.id.cart_product__label__color, "field 'colorView'", TextView.class);
        target.priceView = Utils.findRequiredViewAsType(view, R.id.cart_product_price, "field 'priceView'", TextView.class);
        target.imageView = Utils.findRequiredViewAsType(view, R.id.cart_product_image, "field 'imageView'", ImageView.class);
        target.quantityView = Utils.findRequiredViewAsType(view, R.id.cart_product_quantity_result, "field 'quantityView'", TextView.class);
    }

    @Override
    public void unbind() {
        MyReturnRequestsDetailAdapter.MyReturnsDetailViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Clearing the reference before the fields makes any later unbind stop at the null check
        // above and throw.
        this.target = null;

        target.titleView = null;
        target.sizeView = null;
        target.colorView = null;
        target.priceView = null;
        target.imageView = null;
        target.quantityView = null;
    }
}
