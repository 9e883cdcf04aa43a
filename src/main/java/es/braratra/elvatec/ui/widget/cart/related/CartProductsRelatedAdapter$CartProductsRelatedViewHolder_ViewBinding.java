/*
 * Connects the related-product row views to its view holder. It looks up the image, title and both
 * price views by id, stores them on the holder, and adds debounced click listeners that pass image
 * and bag taps to the holder's onClickImage and onClickBag. The holder's fields are set only once
 * this constructor has run. unbind clears those fields and removes both listeners, and it may be
 * called only once.
 */
package es.braratra.elvatec.ui.widget.cart.related;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public final class CartProductsRelatedAdapter$CartProductsRelatedViewHolder_ViewBinding implements Unbinder {

    private CartProductsRelatedAdapter.CartProductsRelatedViewHolder target;
    private View rowImageView;
    private View rowImageBagView;

    public CartProductsRelatedAdapter$CartProductsRelatedViewHolder_ViewBinding(
            final CartProductsRelatedAdapter.CartProductsRelatedViewHolder target, View view) {
        this.target = target;
        // findRequiredView throws if the layout has no row_image, so a wrong layout fails when the
        // holder is created rather than on first use. The description string names the field and
        // method in that error.
        View rowImage = Utils.findRequiredView(view, R.id.row_image, "field 'image' and method 'onClickImage'");
        target.image = Utils.castView(rowImage, R.id.row_image, "field 'image'", ImageView.class);
        // The image view is kept here so that unbind can still remove its listener after the
        // holder's field is cleared.
        rowImageView = rowImage;
        rowImage.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickImage();
            }
        });

        target.title = Utils.findRequiredViewAsType(view, R.id.row_title, "field 'title'", TextView.class);
        target.price = Utils.findRequiredViewAsType(view, R.id.row_price, "field 'price'", TextView.class);
        target.priceNew = Utils.findRequiredViewAsType(view, R.id.row_price_new, "field 'priceNew'", TextView.class);
        // The bag view has no field on the holder, so this reference is the only way unbind can
        // reach it.
        View viewBag = Utils.findRequiredView(view, R.id.row_image_bag, "method 'onClickBag'");
        rowImageBagView = viewBag;
        viewBag.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBag();
            }
        });
    }

    @Override
    public void unbind() {
        CartProductsRelatedAdapter.CartProductsRelatedViewHolder target = this.target;
        // target also marks whether bindings are live. It is null after the first unbind, so a
        // second call throws.
        if (target != null) {
            this.target = null;

            target.image = null;
            target.title = null;
            target.priceNew = null;
            target.price = null;
            rowImageView.setOnClickListener(null);
            rowImageView = null;
            rowImageBagView.setOnClickListener(null);
            rowImageBagView = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }

}
