/*
 * Ties a shop-cart image row holder to its ImageView and later releases it. The constructor looks
 * up the required view in the inflated row and keeps the holder. unbind clears both references,
 * and calling it a second time throws.
 */
package es.braratra.elvatec.ui.fastsint.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public final class ShopCartImagesAdapter$ImagesViewHolder_ViewBinding implements Unbinder {
    private ShopCartImagesAdapter.ImagesViewHolder target;

    public ShopCartImagesAdapter$ImagesViewHolder_ViewBinding(ShopCartImagesAdapter.ImagesViewHolder target, View source) {
        this.target = target;
        target.image = Utils.findRequiredViewAsType(source, R.id.row_shop_cart__image, "field 'image'", ImageView.class);
    }

    @Override
    public void unbind() {
        ShopCartImagesAdapter.ImagesViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.image = null;
    }
}
