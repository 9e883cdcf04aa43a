/*
 * Connects the tag image field of a product tag row holder to its view and clears it again on
 * unbind. The constructor looks up the view in the given source, and unbind may run only once.
 */
package es.braratra.elvatec.ui.widget;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public final class ProductTagsView$ProductTagsAdapter$ProductTagsViewHolder_ViewBinding implements Unbinder {

    private ProductTagsView.ProductTagsAdapter.ProductTagsViewHolder target;

    public ProductTagsView$ProductTagsAdapter$ProductTagsViewHolder_ViewBinding(ProductTagsView.ProductTagsAdapter.ProductTagsViewHolder target, View source) {
        this.target = target;

        // Throws if the row layout lacks this id or the view found is not an ImageView.
        target.tagImage = Utils.findRequiredViewAsType(source, R.id.row_product_list_tag__img__tag, "field 'tagImage'", ImageView.class);
    }

    @Override
    public void unbind() {
        ProductTagsView.ProductTagsAdapter.ProductTagsViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // The target is cleared before the field, so a second unbind hits the check above and
        // throws.
        this.target = null;
        target.tagImage = null;
    }
}
