/*
 * Fills the productTagsList field of a ProductTagsXLabelView from the same view id that
 * ProductTagsView uses, and releases it on unbind, which may run at most once.
 */
package es.braratra.elvatec.ui.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public final class ProductTagsXLabelView_ViewBinding implements Unbinder {
    private ProductTagsXLabelView target;

    public ProductTagsXLabelView_ViewBinding(ProductTagsXLabelView target) {
        this(target, target);
    }

    public ProductTagsXLabelView_ViewBinding(ProductTagsXLabelView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the view is not a RecyclerView,
        // naming the quoted field in its message.
        target.productTagsList = Utils.findRequiredViewAsType(source, R.id.product_tags_view__list__tags, "field 'productTagsList'", RecyclerView.class);
    }

    public void unbind() {
        ProductTagsXLabelView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.productTagsList = null;
        }
    }
}
