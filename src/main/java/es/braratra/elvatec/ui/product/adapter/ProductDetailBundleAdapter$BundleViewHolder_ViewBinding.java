/*
 * Connects a bundle row holder's fields to the row layout's views and routes wishlist button
 * clicks to the holder's onAddToWishlist. Title, both price views and the image are required, and
 * binding fails with an exception naming the field if one is missing. The wishlist button, the
 * more colors label and the four prewarming and current price views are optional and stay null
 * when the layout lacks them. The button is also kept in its own field so unbind can detach its
 * click listener.
 */
package es.braratra.elvatec.ui.product.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class ProductDetailBundleAdapter$BundleViewHolder_ViewBinding implements Unbinder {
    private ProductDetailBundleAdapter.BundleViewHolder target;

    private View addToWishlistView;

    public ProductDetailBundleAdapter$BundleViewHolder_ViewBinding(final ProductDetailBundleAdapter.BundleViewHolder target, View source) {
        this.target = target;

        // The button is looked up directly rather than as a required view, so a layout without it
        // leaves addToWishlistBtn null and registers no listener.
        View addToWishlistBtn = source.findViewById(R.id.product_list_row__btn__add_to_wishlist);
        target.addToWishlistBtn = addToWishlistBtn;
        if (addToWishlistBtn != null) {
            addToWishlistView = addToWishlistBtn;
            // The debouncing listener ignores further clicks until the main thread has handled the
            // current one, so a rapid double tap calls onAddToWishlist once.
            addToWishlistBtn.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onAddToWishlist();
                }
            });
        }
        target.title = Utils.findRequiredViewAsType(source, R.id.product_list_row_title, "field 'title'", TextView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.product_list_row_price, "field 'price'", TextView.class);
        target.priceNew = Utils.findRequiredViewAsType(source, R.id.product_list_row_price_new, "field 'priceNew'", TextView.class);
        target.image = Utils.findRequiredViewAsType(source, R.id.product_list_row_image, "field 'image'", ImageView.class);
        target.moreColors = source.findViewById(R.id.product_list__label__more_colors);
        target.prewarmingPrice = Utils.findOptionalViewAsType(source, R.id.product_list_row__label__prewarming_price, "field 'prewarmingPrice'", TextView.class);
        target.prewarmingDescription = Utils.findOptionalViewAsType(source, R.id.product_list_row__label__prewarming_description, "field 'prewarmingDescription'", TextView.class);
        target.currentPriceNew = Utils.findOptionalViewAsType(source, R.id.product_list_row__label__current_price_new, "field 'currentPriceNew'", TextView.class);
        target.currentPrice = Utils.findOptionalViewAsType(source, R.id.product_list_row__label__current_price, "field 'currentPrice'", TextView.class);
    }

    @Override
    public void unbind() {
        ProductDetailBundleAdapter.BundleViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.addToWishlistBtn = null;
        target.title = null;
        target.price = null;
        target.priceNew = null;
        target.image = null;
        target.moreColors = null;
        target.prewarmingPrice = null;
        target.prewarmingDescription = null;
        target.currentPriceNew = null;
        target.currentPrice = null;

        // The listener is removed so the button no longer refers to this holder after unbinding.
        if (addToWishlistView != null) {
            addToWishlistView.setOnClickListener(null);
            addToWishlistView = null;
        }
    }
}
