/*
 * Connects a RelatedViewHolder to its related-products view: the constructor finds the view by id
 * inside source and stores it on the holder, keeping the holder for later release.
 */
package es.braratra.elvatec.ui.product.view.widgets;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.product.view.RelatedProductsView;

public final class ProductDetailRelatedWidget$RelatedViewHolder_ViewBinding implements Unbinder {
    private ProductDetailRelatedWidget.RelatedViewHolder target;

    public ProductDetailRelatedWidget$RelatedViewHolder_ViewBinding(ProductDetailRelatedWidget.RelatedViewHolder target, View source) {
        this.target = target;
        target.relatedView = Utils.findRequiredViewAsType(source, R.id.related_widget__view__related, "field 'relatedView'", RelatedProductsView.class);
    }

    @Override
    public void unbind() {
        ProductDetailRelatedWidget.RelatedViewHolder target = this.target;
        // A second unbind finds target already null and throws, so each binding can be released
        // only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.relatedView = null;
    }
}
