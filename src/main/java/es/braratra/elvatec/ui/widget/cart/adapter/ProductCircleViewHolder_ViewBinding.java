/*
 * Binds a ProductCircleViewHolder's image field to the ImageView with the circle-image id under
 * the given source view, and unbind() later clears that reference.
 */
package es.braratra.elvatec.ui.widget.cart.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public final class ProductCircleViewHolder_ViewBinding implements Unbinder {

    private ProductCircleViewHolder target;

    public ProductCircleViewHolder_ViewBinding(ProductCircleViewHolder target, View source) {
        this.target = target;

        target.imageView = Utils.findRequiredViewAsType(source, R.id.row__image__circle, "field 'imageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        ProductCircleViewHolder target = this.target;
        // A second unbind() throws, because the first call already nulled the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageView = null;
    }
}
