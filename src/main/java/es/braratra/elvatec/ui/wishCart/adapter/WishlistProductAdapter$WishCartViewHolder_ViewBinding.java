package es.braratra.elvatec.ui.wishCart.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

/**
 * Binds the views and click handlers of WishCartViewHolder; unbind clears them again, and a second
 * unbind throws.
 */
public final class WishlistProductAdapter$WishCartViewHolder_ViewBinding implements Unbinder {
  private WishlistProductAdapter.WishCartViewHolder target;

  private View imageSelectView;

  public WishlistProductAdapter$WishCartViewHolder_ViewBinding(
      final WishlistProductAdapter.WishCartViewHolder target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.rowWishlistItemLabelTitle, "field 'titleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rowWishlistItemImageSelect, "field 'imageSelect'");
    target.imageSelect = Utils.castView(view, R.id.rowWishlistItemImageSelect, "field 'imageSelect'", ImageView.class);
    imageSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectItem();
      }
    });
    target.descriptionView = Utils.findRequiredViewAsType(source, R.id.rowWishlistItemLabelDescription, "field 'descriptionView'", TextView.class);
    target.outOfStock = Utils.findRequiredView(source, R.id.row_wishlist__view__out_of_stock, "field 'outOfStock'");
    target.sizeView = Utils.findRequiredViewAsType(source, R.id.rowWishlistItemLabelSize, "field 'sizeView'", TextView.class);
    target.priceView = Utils.findRequiredViewAsType(source, R.id.rowWishlistItemLabelPrice, "field 'priceView'", TextView.class);
    target.prewarmingContainer = Utils.findRequiredView(source, R.id.row_wishlist__container__prewarming, "field 'prewarmingContainer'");
    target.preWarmingPrice = Utils.findRequiredViewAsType(source, R.id.row_wishlist__label__prewarming_price, "field 'preWarmingPrice'", TextView.class);
    target.prewarmingDescription = Utils.findRequiredViewAsType(source, R.id.row_wishlist__label__prewarming_description, "field 'prewarmingDescription'", TextView.class);
    target.labelCurrentPrice = Utils.findRequiredViewAsType(source, R.id.row_wishlist__label__current_price, "field 'labelCurrentPrice'", TextView.class);
    target.salePriceView = Utils.findRequiredViewAsType(source, R.id.row_wishlist__label__sale_price, "field 'salePriceView'", TextView.class);
    target.labelQuantityPrice = Utils.findRequiredViewAsType(source, R.id.rowWishlistLabelQuantityPrice, "field 'labelQuantityPrice'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.rowWishlistItemImageProduct, "field 'imageView'", ImageView.class);
    target.containerView = Utils.findRequiredView(source, R.id.rowWishlistItemContainerRow, "field 'containerView'");
    target.deleteItem = Utils.findRequiredView(source, R.id.rowWishlistItemButtonDelete, "field 'deleteItem'");
    target.containerEdit = Utils.findRequiredView(source, R.id.rowWishlistContainerEdit, "field 'containerEdit'");
    target.labelEditQuantity = Utils.findRequiredViewAsType(source, R.id.rowWishlistProductLabelQuantity, "field 'labelEditQuantity'", TextView.class);
    target.buttonAddAmount = Utils.findRequiredView(source, R.id.rowWishlistButtonAddAmount, "field 'buttonAddAmount'");
    target.buttonSubstractAmount = Utils.findRequiredView(source, R.id.rowWishlistButtonSubstractAmount, "field 'buttonSubstractAmount'");
    target.sliderContainer = Utils.findRequiredViewAsType(source, R.id.rowWishlistItemContainerUnderlayButtons, "field 'sliderContainer'", ViewGroup.class);
    target.sliderButtonAddToCart = Utils.findRequiredView(source, R.id.rowWishlistItemButtonUnderlayAddToCart, "field 'sliderButtonAddToCart'");
    target.deleteSliderButton = Utils.findRequiredView(source, R.id.rowWishlistItemButtonUnderlayDelete, "field 'deleteSliderButton'");
  }

  @Override
  public void unbind() {
    WishlistProductAdapter.WishCartViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.imageSelect = null;
    target.descriptionView = null;
    target.outOfStock = null;
    target.sizeView = null;
    target.priceView = null;
    target.prewarmingContainer = null;
    target.preWarmingPrice = null;
    target.prewarmingDescription = null;
    target.labelCurrentPrice = null;
    target.salePriceView = null;
    target.labelQuantityPrice = null;
    target.imageView = null;
    target.containerView = null;
    target.deleteItem = null;
    target.containerEdit = null;
    target.labelEditQuantity = null;
    target.buttonAddAmount = null;
    target.buttonSubstractAmount = null;
    target.sliderContainer = null;
    target.sliderButtonAddToCart = null;
    target.deleteSliderButton = null;

    imageSelectView.setOnClickListener(null);
    imageSelectView = null;
  }
}
