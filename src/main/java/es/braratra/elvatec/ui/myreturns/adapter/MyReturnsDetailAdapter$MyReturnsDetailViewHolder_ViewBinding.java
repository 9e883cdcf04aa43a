/*
 * Looks up each view of a returns detail row by id and stores it in the matching field of the
 * row's view holder, then clears those fields on unbind. Required lookups throw when the id is
 * missing or the view has the wrong type. Optional lookups leave the field null, which is why the
 * holder declares colorView, colorAndReferenceLabel and productRef as nullable. unbind works once
 * per binding: a second call throws.
 */
package es.braratra.elvatec.ui.myreturns.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public final class MyReturnsDetailAdapter$MyReturnsDetailViewHolder_ViewBinding implements Unbinder {
    private MyReturnsDetailAdapter.MyReturnsDetailViewHolder target;

    public MyReturnsDetailAdapter$MyReturnsDetailViewHolder_ViewBinding(
            MyReturnsDetailAdapter.MyReturnsDetailViewHolder target,
            View source) {
        this.target = target;

        target.titleView = Utils.findRequiredViewAsType(source, R.id.cart_product_title,
            "field 'titleView'", TextView.class);

        target.sizeView = Utils.findRequiredViewAsType(source, R.id.cart_product_size,
            "field 'sizeView'", TextView.class);

        // An optional lookup returns null when the layout lacks this id, so every use of this
        // field in the holder goes through a null check.
        target.colorView = Utils.findOptionalViewAsType(source,
            R.id.cart_product__label__color, "field 'colorView'",
            TextView.class);

        target.colorAndReferenceLabel = Utils.findOptionalViewAsType(source,
            R.id.cart_product__label__color_and_reference, "field 'colorAndReferenceLabel'",
            TextView.class);

        target.priceView = Utils.findRequiredViewAsType(source,
            R.id.cart_product_price, "field 'priceView'", TextView.class);

        target.productRef = Utils.findOptionalViewAsType(source,
            R.id.cart_product_description, "field 'productRef'", TextView.class);

        target.imageView = Utils.findRequiredViewAsType(source, R.id.cart_product_image,
            "field 'imageView'", ImageView.class);

        target.quantityView = Utils.findRequiredViewAsType(source,
            R.id.cart_product_quantity_result, "field 'quantityView'", TextView.class);

        // This id comes from a different R class than the other ids, but the inflated row layout
        // must still contain it or the lookup throws.
        target.loadingView = Utils.findRequiredView(source, com.quaravo.lefties.R.id.loading, "field 'loadingView'");

        target.loadingText = Utils.findRequiredViewAsType(source, R.id.loading_text,
            "field 'loadingText'", TextView.class);
    }

    @Override
    public void unbind() {
        MyReturnsDetailAdapter.MyReturnsDetailViewHolder target = this.target;
        // Clearing target before nulling the fields makes any later unbind call fail fast instead
        // of running again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this point the holder must not touch its views, because every bound field is null.
        target.titleView = null;
        target.sizeView = null;
        target.colorView = null;
        target.colorAndReferenceLabel = null;
        target.priceView = null;
        target.productRef = null;
        target.imageView = null;
        target.quantityView = null;
        target.loadingView = null;
        target.loadingText = null;
    }
}
