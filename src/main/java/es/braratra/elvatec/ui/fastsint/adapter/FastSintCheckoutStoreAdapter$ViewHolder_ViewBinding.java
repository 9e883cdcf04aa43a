/*
 * Connects the five views of a store row to the matching fields of
 * FastSintCheckoutStoreAdapter.ViewHolder. The constructor looks up each view by id in the row and
 * casts it to its field's type. unbind sets those fields back to null and can run once for each
 * binding.
 */
package es.braratra.elvatec.ui.fastsint.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public final class FastSintCheckoutStoreAdapter$ViewHolder_ViewBinding implements Unbinder {
    private FastSintCheckoutStoreAdapter.ViewHolder target;

    public FastSintCheckoutStoreAdapter$ViewHolder_ViewBinding(FastSintCheckoutStoreAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field when the id is missing or
        // the view has another type, so a broken row layout fails when the holder is created.
        target.nameLabel = Utils.findRequiredViewAsType(source, R.id.row_fast_sint_store__label__name, "field 'nameLabel'", TextView.class);
        target.cityLabel = Utils.findRequiredViewAsType(source, R.id.row_fast_sint_store__label__city, "field 'cityLabel'", TextView.class);
        target.stockLabel = Utils.findRequiredViewAsType(source, R.id.row_fast_sint_store__label__stock, "field 'stockLabel'", TextView.class);
        target.deliveryInfoLabel = Utils.findRequiredViewAsType(source, R.id.row_fast_sint_store__label__delivery_info, "field 'deliveryInfoLabel'", TextView.class);
        target.shopCartImagesRecycler = Utils.findRequiredViewAsType(source, R.id.row_fast_sint_store__recycler__shop_cart, "field 'shopCartImagesRecycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        FastSintCheckoutStoreAdapter.ViewHolder target = this.target;
        // target is cleared by the first unbind, so a second call lands here and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target reference is cleared before the fields, so this binding no longer refers to
        // the holder.
        this.target = null;

        target.nameLabel = null;
        target.cityLabel = null;
        target.stockLabel = null;
        target.deliveryInfoLabel = null;
        target.shopCartImagesRecycler = null;
    }
}
