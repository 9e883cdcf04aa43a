/*
 * Base adapter for cart items that forwards each bind to the holder's bindData with the item and
 * its position, leaving view holder creation to subclasses.
 */
package es.braratra.elvatec.modelbinder.cart_item_bo;

import es.braratra.elvatec.data.bo.CartItemBO;
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter;

import java.util.List;

public abstract class CartItemBOBaseAdapter extends RecyclerBaseAdapter<CartItemBO, CartItemBOBaseViewHolder> {
    public CartItemBOBaseAdapter(List<CartItemBO> list) {
        super(list);
    }

    @Override
    protected void bindViewHolder(CartItemBOBaseViewHolder holder, CartItemBO item, int index) {
        holder.bindData(item, index);
    }
}
