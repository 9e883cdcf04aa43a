/*
 * Binds the tag RecyclerView of a ProductTagsView into its productTagsList field and clears it
 * again on unbind, following the ButterKnife Unbinder contract.
 */
package es.braratra.elvatec.ui.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public final class ProductTagsView_ViewBinding implements Unbinder {
    private ProductTagsView target;

    public ProductTagsView_ViewBinding(ProductTagsView target) {
        // Uses the view itself as the source, so the id lookup searches the view's own child
        // hierarchy.
        this(target, target);
    }

    public ProductTagsView_ViewBinding(ProductTagsView target, View source) {
        this.target = target;

        target.productTagsList = Utils.findRequiredViewAsType(source, R.id.product_tags_view__list__tags, "field 'productTagsList'", RecyclerView.class);
    }

    public void unbind() {
        ProductTagsView target = this.target;
        // A second unbind fails here because the first call already nulled the target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.productTagsList = null;
        }
    }
}
