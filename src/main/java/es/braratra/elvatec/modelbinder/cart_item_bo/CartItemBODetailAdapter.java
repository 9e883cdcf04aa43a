/*
 * Cart item adapter that inflates the default cart row layout for every view type, without
 * attaching it to the parent, and wraps the row in a detail view holder.
 */
package es.braratra.elvatec.modelbinder.cart_item_bo;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.CartItemBO;

import java.util.List;

public class CartItemBODetailAdapter extends CartItemBOBaseAdapter {
    public CartItemBODetailAdapter(List<CartItemBO> list) {
        super(list);
    }

    @Override
    public CartItemBOBaseViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new CartItemBODetailViewHolder(inflater.inflate(R.layout.model_row_cart_item_bo_default, parent, false));
    }
}
