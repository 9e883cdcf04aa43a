/*
 * Attaches the fragment's colour list to the view with id product_detail__other_colors__recycler
 * when constructed, and detaches it in unbind. findRequiredViewAsType fails at construction if
 * that view is absent or is not a RecyclerView.
 */
package es.braratra.elvatec.ui.product.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public final class ProductDetailOtherColorsFragment_ViewBinding implements Unbinder {
    private ProductDetailOtherColorsFragment target;

    public ProductDetailOtherColorsFragment_ViewBinding(ProductDetailOtherColorsFragment fragment, View source) {
        this.target = fragment;
        fragment.colorsRecycler = Utils.findRequiredViewAsType(source, R.id.product_detail__other_colors__recycler, "field 'colorsRecycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ProductDetailOtherColorsFragment fragment = this.target;
        // A null target means unbind already ran, so a second call throws instead of clearing the
        // field twice.
        if(fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            fragment.colorsRecycler = null;
        }
    }
}
