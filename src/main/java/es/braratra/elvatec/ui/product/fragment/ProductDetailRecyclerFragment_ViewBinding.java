/*
 * Binds the recycler and its vertical circle indicator onto a ProductDetailRecyclerFragment, after
 * super has let the base fragment binding bind its own views. Both views are required, so a layout
 * lacking either id fails when the binding is built.
 */
package es.braratra.elvatec.ui.product.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.BaseFragment_ViewBinding;

import me.relex.circleindicator.RecyclerVerticalCircleIndicator;

public final class ProductDetailRecyclerFragment_ViewBinding extends BaseFragment_ViewBinding {
    private ProductDetailRecyclerFragment target;

    public ProductDetailRecyclerFragment_ViewBinding(ProductDetailRecyclerFragment fragment, View source) {
        super(fragment, source);
        this.target = fragment;
        fragment.recyclerView = Utils.findRequiredViewAsType(source, R.id.product_detail__recycler__detail, "field 'recyclerView'", RecyclerView.class);
        fragment.indicator = Utils.findRequiredViewAsType(source, R.id.product_detail__view__indicator, "field 'indicator'", RecyclerVerticalCircleIndicator.class);
    }

    @Override
    public void unbind() {
        ProductDetailRecyclerFragment fragment = this.target;
        // Clears this class's two fields first and then calls super.unbind, so the base fields are
        // released last; a repeated call throws before touching anything.
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            fragment.recyclerView = null;
            fragment.indicator = null;
            super.unbind();
        }
    }
}
