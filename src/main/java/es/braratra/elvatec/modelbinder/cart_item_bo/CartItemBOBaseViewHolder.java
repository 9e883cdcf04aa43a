/*
 * Base view holder for cart rows: it binds the subclass's annotated views in the constructor,
 * declares bindData, and fetches the multimedia manager from the app component on each call.
 */
package es.braratra.elvatec.modelbinder.cart_item_bo;

import android.view.View;

import butterknife.ButterKnife;

import es.braratra.elvatec.data.bo.CartItemBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.manager.MultimediaManager;
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter;

public abstract class CartItemBOBaseViewHolder extends RecyclerBaseAdapter.BaseViewHolder<CartItemBO> {
    public CartItemBOBaseViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public abstract void bindData(CartItemBO cartItem, int index);

    public MultimediaManager getMultimediaManager() {
        return DIManager.getAppComponent().getMultimediaManager();
    }
}
