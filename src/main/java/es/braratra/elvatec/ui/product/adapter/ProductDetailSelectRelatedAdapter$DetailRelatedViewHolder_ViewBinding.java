/*
 * Wires the row views of a DetailRelatedViewHolder to its fields and later releases them through
 * the Unbinder contract. The constructor looks up each view in the given row. Then unbind nulls
 * every field and detaches the click listener, and it may run only once per instance.
 */
package es.braratra.elvatec.ui.product.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class ProductDetailSelectRelatedAdapter$DetailRelatedViewHolder_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which treats a null value here as a second call and throws.
   */
  private ProductDetailSelectRelatedAdapter.DetailRelatedViewHolder target;

  private View view7f0b123c;

  public ProductDetailSelectRelatedAdapter$DetailRelatedViewHolder_ViewBinding(
      final ProductDetailSelectRelatedAdapter.DetailRelatedViewHolder target, View source) {
    this.target = target;

    View view;
    // These required lookups throw if the id is absent from the row or has another type, while the
    // later optional lookups just leave the field null.
    target.image = Utils.findRequiredViewAsType(source, R.id.row_image, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.row_title, "field 'title'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.row_price, "field 'price'", TextView.class);
    target.priceNew = Utils.findRequiredViewAsType(source, R.id.row_price_new, "field 'priceNew'", TextView.class);
    target.moreColorsIndicator = source.findViewById(R.id.row_more_colors);
    target.percentDiscount = Utils.findOptionalViewAsType(source, R.id.product_related__label__percent_discount, "field 'percentDiscount'", TextView.class);
    target.joinLifeImage = Utils.findOptionalViewAsType(source, R.id.row_product__img__join_life, "field 'joinLifeImage'", ImageView.class);
    // The wishlist button may be missing from a layout, so the click listener is attached, and
    // kept for removal in unbind, only when the view exists.
    view = source.findViewById(R.id.row_related__btn__add_wishlist);
    target.addToWishlistBtn = view;
    if (view != null) {
      view7f0b123c = view;
      // The debouncing listener ignores clicks that arrive too soon after one it has just handled,
      // so rapid repeated taps are not all passed to the holder.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onAddToCartToWishlist();
        }
      });
    }
  }

  @Override
  public void unbind() {
    ProductDetailSelectRelatedAdapter.DetailRelatedViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.title = null;
    target.price = null;
    target.priceNew = null;
    target.moreColorsIndicator = null;
    target.percentDiscount = null;
    target.joinLifeImage = null;
    target.addToWishlistBtn = null;

    // Removing the listener stops a detached button from calling back into the holder whose fields
    // were just cleared.
    if (view7f0b123c != null) {
      view7f0b123c.setOnClickListener(null);
      view7f0b123c = null;
    }
  }
}
