/*
 * Binds the similar-products RecyclerView to SimilarProductsFragment.recyclerView after the base
 * fragment bindings run, and nulls it again on unbind. The view is required, so a layout without
 * that id makes the constructor throw instead of leaving the field null.
 */
package es.braratra.elvatec.ui.product.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.BaseFragment_ViewBinding;

public final class SimilarProductsFragment_ViewBinding extends BaseFragment_ViewBinding {
    private SimilarProductsFragment target;

    public SimilarProductsFragment_ViewBinding(SimilarProductsFragment target, View source) {
        super(target, source);

        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.similar_products__recycler__products, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SimilarProductsFragment target = this.target;
        // unbind works only once. A repeated call throws because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;

        super.unbind();
    }
}
