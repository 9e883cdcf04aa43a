package es.braratra.elvatec.modelbinder.product_bundle_bo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

/**
 * Binds the views and click handlers of ProductBundleBOViewHolder; unbind clears them again, and a
 * second unbind throws.
 */
public final class ProductBundleBOAdapter$ProductBundleBOViewHolder_ViewBinding implements Unbinder {
  private ProductBundleBOAdapter.ProductBundleBOViewHolder target;

  private View viewAddToWishlistView;

  public ProductBundleBOAdapter$ProductBundleBOViewHolder_ViewBinding(
      final ProductBundleBOAdapter.ProductBundleBOViewHolder target, View source) {
    this.target = target;

    View view;
    target.rootView = Utils.findRequiredView(source, R.id.product_bundle_bo__view__root, "field 'rootView'");
    target.priceNewLabel = Utils.findRequiredViewAsType(source, R.id.product_bundle__label__new_price, "field 'priceNewLabel'", TextView.class);
    target.priceLabel = Utils.findRequiredViewAsType(source, R.id.product_bundle__label__price, "field 'priceLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.product_bundle__btn__add_wishlist, "field 'addToWishlistView'");
    target.addToWishlistView = view;
    viewAddToWishlistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddToWishlist();
      }
    });
    target.productImage = Utils.findRequiredViewAsType(source, R.id.product_bundle_bo__image__product, "field 'productImage'", ImageView.class);
    target.productTitle = Utils.findRequiredViewAsType(source, R.id.product_bundle_bo__label__title, "field 'productTitle'", TextView.class);
    target.discountLabel = Utils.findRequiredViewAsType(source, R.id.product_bundle_row__label__percent_discount, "field 'discountLabel'", TextView.class);
    target.colorRecyclerView = Utils.findRequiredViewAsType(source, R.id.product_list_color_recycler, "field 'colorRecyclerView'", RecyclerView.class);
    target.colorRecyclerContainer = Utils.findRequiredView(source, R.id.product_list_row_color_recycler_container, "field 'colorRecyclerContainer'");
  }

  @Override
  public void unbind() {
    ProductBundleBOAdapter.ProductBundleBOViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.priceNewLabel = null;
    target.priceLabel = null;
    target.addToWishlistView = null;
    target.productImage = null;
    target.productTitle = null;
    target.discountLabel = null;
    target.colorRecyclerView = null;
    target.colorRecyclerContainer = null;

    viewAddToWishlistView.setOnClickListener(null);
    viewAddToWishlistView = null;
  }
}
