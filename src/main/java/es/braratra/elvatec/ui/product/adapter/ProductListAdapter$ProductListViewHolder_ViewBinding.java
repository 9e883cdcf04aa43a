/*
 * Connects a product list row's many subviews to the holder's fields and routes taps on the
 * wishlist button to the holder. Only the title, image, product container, price container, price
 * and new price are required. Every other view is looked up optionally or by plain findViewById,
 * so a row layout may omit it and the holder then sees null. The bundle row binding extends this
 * class and calls this constructor and unbind from its own. Unbind nulls every field, then
 * detaches the wishlist listener if one was set.
 */
package es.braratra.elvatec.ui.product.adapter;

import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.product.view.ColorsCarrouselView;
import es.braratra.elvatec.ui.product.view.ProductLabelView;
import es.braratra.elvatec.ui.widget.ProductTagsView;
import es.braratra.elvatec.ui.widget.ProductTagsXLabelView;

public class ProductListAdapter$ProductListViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets this to null so that a second call is detected and rejected.
   */
  private ProductListAdapter.ProductListViewHolder target;

  /**
   * Set only when the wishlist button exists in the layout, so unbind knows whether there is a
   * listener to remove.
   */
  private View wishlistBtnView;

  public ProductListAdapter$ProductListViewHolder_ViewBinding(
      final ProductListAdapter.ProductListViewHolder target, View source) {
    this.target = target;

    // Required lookups like this throw as soon as the id is missing or the view is not of the
    // requested type, and they name the field in the message.
    target.title = Utils.findRequiredViewAsType(source, R.id.product_list_row_title, "field 'title'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.product_list_row_image, "field 'image'", ImageView.class);
    // Typed as plain View, so no cast is checked for the two containers.
    target.productContainer = Utils.findRequiredView(source, R.id.product_list_row_container, "field 'productContainer'");
    target.priceContainer = Utils.findRequiredView(source, R.id.product_list_row_price_contanier, "field 'priceContainer'");
    // The video texture and its progress bar are optional: rows without them leave these fields
    // null, and code that uses them must check.
    target.mVideoTextureView = Utils.findOptionalViewAsType(source, R.id.detail_product__view__texture_video, "field 'mVideoTextureView'", TextureView.class);
    target.mProgressBar = Utils.findOptionalViewAsType(source, R.id.product_list__progress_indicator__video, "field 'mProgressBar'", ProgressBar.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.product_list_row_price, "field 'price'", TextView.class);
    target.priceNew = Utils.findRequiredViewAsType(source, R.id.product_list_row_price_new, "field 'priceNew'", TextView.class);
    // The prewarming views, here and further down, are all optional, so any subset of them may be
    // null for a given layout.
    target.prewarmingPromotionLabel = Utils.findOptionalViewAsType(source, R.id.row_product_list__label__prewarming_promotion, "field 'prewarmingPromotionLabel'", TextView.class);
    target.futurePriceLabel = Utils.findOptionalViewAsType(source, R.id.row_product_list__label__prewarming_price, "field 'futurePriceLabel'", TextView.class);
    // Plain findViewById also returns null when the id is absent, but no type check or field name
    // is involved here.
    target.prewarmingContainer = source.findViewById(R.id.row_product_list__container__prewarming);
    target.madein = Utils.findOptionalViewAsType(source, R.id.product_list_madein, "field 'madein'", TextView.class);
    target.colorsCarrouselView = Utils.findOptionalViewAsType(source, R.id.colors_carrousel__widget__view, "field 'colorsCarrouselView'", ColorsCarrouselView.class);
    target.imageAreaEffects = Utils.findOptionalViewAsType(source, R.id.row_product_list__container__image_area_effects, "field 'imageAreaEffects'", ViewGroup.class);
    target.favLine = source.findViewById(R.id.product_list_fav_line);
    target.colorRecyclerView = Utils.findOptionalViewAsType(source, R.id.product_list_color_recycler, "field 'colorRecyclerView'", RecyclerView.class);
    // The colors include, recycler container and more-colors container are likewise untyped
    // lookups that may be null.
    target.colorIncludeView = source.findViewById(R.id.product_list_row_price__include__colors);
    target.colorRecyclerContainer = source.findViewById(R.id.product_list_row_color_recycler_container);
    target.moreColorContainer = source.findViewById(R.id.product_list__container__more_colors);
    target.moreColorsIndicator = Utils.findOptionalViewAsType(source, R.id.product_list_more_colors, "field 'moreColorsIndicator'", TextView.class);
    // The wishlist button is optional: it is looked up first and cast, and the click listener is
    // attached only when the view was found.
    View view = source.findViewById(R.id.product_list__btn__wishlist);
    target.wishlistBtn = Utils.castView(view, R.id.product_list__btn__wishlist, "field 'wishlistBtn'", ImageView.class);
    if (view != null) {
      wishlistBtnView = view;
      // The debouncing listener collapses rapid repeated taps, so one double tap does not invoke
      // onWishlistButtonClick twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The anonymous listener keeps the holder through the final constructor parameter. That
          // is why unbind must remove the listener: clearing this.target alone would not release
          // the holder.
          target.onWishlistButtonClick();
        }
      });
    }
    target.moreColorsIcon = source.findViewById(R.id.product_list__image__more_color_icons);
    target.newIndicator = Utils.findOptionalViewAsType(source, R.id.product_list_new_indicator, "field 'newIndicator'", TextView.class);
    target.percentDiscount = Utils.findOptionalViewAsType(source, R.id.product_list_row_percent_discount, "field 'percentDiscount'", TextView.class);
    target.containerTrendy = Utils.findOptionalViewAsType(source, R.id.trendy__container__root, "field 'containerTrendy'", ViewGroup.class);
    target.labelTrendy = Utils.findOptionalViewAsType(source, R.id.trendy__label__text, "field 'labelTrendy'", TextView.class);
    target.bigTitle = Utils.findOptionalViewAsType(source, R.id.product_list_row__label__title, "field 'bigTitle'", TextView.class);
    target.footerConainer = source.findViewById(R.id.product_list_row__container__footer);
    target.bannerButtonTitle = Utils.findOptionalViewAsType(source, R.id.row_product_list__text__banner_title, "field 'bannerButtonTitle'", TextView.class);
    target.joinLifeView = source.findViewById(R.id.product_list_row_join_life);
    target.labelsContainer = Utils.findOptionalViewAsType(source, R.id.product_list__container__labels, "field 'labelsContainer'", ViewGroup.class);
    target.bundleDataGroupContainer = source.findViewById(R.id.product_list__group__bundle_data);
    target.bundleArticlesAmountTextView = Utils.findOptionalViewAsType(source, R.id.product_list__label__articles_amount, "field 'bundleArticlesAmountTextView'", TextView.class);
    target.productListTags = Utils.findOptionalViewAsType(source, R.id.row_product_list__view__tags, "field 'productListTags'", ProductTagsView.class);
    target.productListXTags = Utils.findOptionalViewAsType(source, R.id.row_product_list__view__x_tags, "field 'productListXTags'", ProductTagsXLabelView.class);
    target.productLabelView = Utils.findOptionalViewAsType(source, R.id.row_product_list__view__label, "field 'productLabelView'", ProductLabelView.class);
    target.bundleShopTheLookLabel = Utils.findOptionalViewAsType(source, R.id.product_list_row__label__shop_the_look, "field 'bundleShopTheLookLabel'", TextView.class);
    target.prewarmingCurrentPriceLabel = Utils.findOptionalViewAsType(source, R.id.row_product_list__label__current_price, "field 'prewarmingCurrentPriceLabel'", TextView.class);
    target.prewarmingCurrentPriceContainer = source.findViewById(R.id.row_product_list__container__current_price);
    target.prewarmingDiscountLabel = Utils.findOptionalViewAsType(source, R.id.row_product_list__label__prewarming_discount, "field 'prewarmingDiscountLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies the target to a local before clearing the field, so the null check guards repeat
    // calls while the nulling below still reaches the holder.
    ProductListAdapter.ProductListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is reset, whether its view was found or not, so the
    // holder keeps no references to the detached row views.
    target.title = null;
    target.image = null;
    target.productContainer = null;
    target.priceContainer = null;
    target.mVideoTextureView = null;
    target.mProgressBar = null;
    target.price = null;
    target.priceNew = null;
    target.prewarmingPromotionLabel = null;
    target.futurePriceLabel = null;
    target.prewarmingContainer = null;
    target.madein = null;
    target.colorsCarrouselView = null;
    target.imageAreaEffects = null;
    target.favLine = null;
    target.colorRecyclerView = null;
    target.colorIncludeView = null;
    target.colorRecyclerContainer = null;
    target.moreColorContainer = null;
    target.moreColorsIndicator = null;
    target.wishlistBtn = null;
    target.moreColorsIcon = null;
    target.newIndicator = null;
    target.percentDiscount = null;
    target.containerTrendy = null;
    target.labelTrendy = null;
    target.bigTitle = null;
    target.footerConainer = null;
    target.bannerButtonTitle = null;
    target.joinLifeView = null;
    target.labelsContainer = null;
    target.bundleDataGroupContainer = null;
    target.bundleArticlesAmountTextView = null;
    target.productListTags = null;
    target.productListXTags = null;
    target.productLabelView = null;
    target.bundleShopTheLookLabel = null;
    target.prewarmingCurrentPriceLabel = null;
    target.prewarmingCurrentPriceContainer = null;
    target.prewarmingDiscountLabel = null;

    // Null only when the layout had no wishlist button; removing the listener releases the holder
    // captured by it.
    if (wishlistBtnView != null) {
      wishlistBtnView.setOnClickListener(null);
      wishlistBtnView = null;
    }
  }
}
