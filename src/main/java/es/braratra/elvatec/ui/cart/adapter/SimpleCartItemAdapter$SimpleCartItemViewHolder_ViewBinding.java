/*
 * Binds the view holder's cartRowView field to the row's product view by id and clears that field
 * again on unbind. Each binding can be unbound once, because a second unbind finds target already
 * null and throws.
 */
package es.braratra.elvatec.ui.cart.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public final class SimpleCartItemAdapter$SimpleCartItemViewHolder_ViewBinding implements Unbinder {

    private SimpleCartItemAdapter.SimpleCartItemViewHolder target;

    public SimpleCartItemAdapter$SimpleCartItemViewHolder_ViewBinding(
            SimpleCartItemAdapter.SimpleCartItemViewHolder target,
            View view) {
        this.target = target;
        // The library call fails if the id is missing or the view is not a CartRowView, and the
        // quoted string names the field in that error.
        target.cartRowView = Utils.findRequiredViewAsType(
                view,
                R.id.row_simple_cart_item__view__product_view,
                "field 'cartRowView'",
                CartRowView.class);
    }

    @Override
    public void unbind() {
        SimpleCartItemAdapter.SimpleCartItemViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.cartRowView = null;
    }
}
