/*
 * Binds the product detail screen's views and click handlers to a
 * LeftiesProductDetailActivityController using ButterKnife's runtime helpers, on top of the
 * bindings made by the base product detail binding. The constructor looks up each view by resource
 * id in the given source view, stores it in the controller's fields and, for clickable views,
 * installs a listener that forwards the click to one controller method. Every clickable view is
 * also kept in a field here, so that unbind can later detach its listener. unbind must be called
 * at most once: it clears the controller's fields and listeners, then hands off to the base class
 * to clear its own.
 */
package es.braratra.elvatec.ui.product.controller;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.product.view.RelatedProductsView;
import es.braratra.elvatec.ui.widget.BlockScrollBottomSlidingUpPanelLayout;
import es.braratra.elvatec.ui.widget.ViewMoreTextView;

public final class LeftiesProductDetailActivityController_ViewBinding extends BaseProductDetailActivityController_ViewBinding {
  /**
   * Set in the constructor and nulled by the first unbind; a null value here is how a second
   * unbind is detected.
   */
  private LeftiesProductDetailActivityController target;

  /**
   * Each of these View fields holds a view that received a click listener, so unbind can remove
   * it; six of them are bound only for clicks and have no matching field in the controller.
   */
  private View addToWishlistView;

  private View addView;

  private View sizeguideAlternativeView;

  private View colourContainerView;

  private View sizeAddedToCartContainerView;

  private View infoExitColorsView;

  private View compositionsGroupView;

  private View sizeContainerView;

  private View infoExitSizesView;

  private View shareGroupView;

  private View locationStoreGroupView;

  private View shippingReturnsToggleView;

  public LeftiesProductDetailActivityController_ViewBinding(
      LeftiesProductDetailActivityController target, View source) {
    // Runs first so the base class binds its fields before this subclass binds the
    // Lefties-specific ones.
    super(target, source);

    this.target = target;

    // findRequiredView throws an IllegalStateException if the id is absent from source; the quoted
    // description is used in that error message.
    target.slidingContainer = Utils.findRequiredView(source, R.id.product_detail__container__sliding, "field 'slidingContainer'");
    target.slidingUpPanelLayout = Utils.findRequiredViewAsType(source, R.id.product_detail_sliding_panel, "field 'slidingUpPanelLayout'", BlockScrollBottomSlidingUpPanelLayout.class);
    View view;
    // The description mentions both the field and the method, because this one view is both
    // assigned to the controller and wired to a click handler.
    view = Utils.findRequiredView(source, R.id.product_detail__btn__add_to_wishlist, "field 'addToWishlistBtn' and method 'onAddWishlist'");
    // castView checks that the view found above is an ImageView and reports the field name if it
    // is not.
    target.addToWishlistBtn = Utils.castView(view, R.id.product_detail__btn__add_to_wishlist, "field 'addToWishlistBtn'", ImageView.class);
    addToWishlistView = view;
    // The anonymous listener captures the constructor's target parameter rather than this.target,
    // so it keeps calling the controller until unbind removes it. DebouncingOnClickListener drops
    // rapid repeat clicks and passes each accepted click to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddWishlist();
      }
    });
    target.slidingHeader = Utils.findRequiredView(source, R.id.product_detail__container__sliding_header, "field 'slidingHeader'");
    target.labelProductTitle = Utils.findRequiredViewAsType(source, R.id.product_detail__label__product_title, "field 'labelProductTitle'", TextView.class);
    target.priceContainer = Utils.findRequiredView(source, R.id.product_detail_price_container, "field 'priceContainer'");
    target.price = Utils.findRequiredViewAsType(source, R.id.product_detail_price, "field 'price'", TextView.class);
    target.salePrice = Utils.findRequiredViewAsType(source, R.id.product_detail_sale_price, "field 'salePrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.product_detail__btn__add, "field 'addBtn' and method 'onAddButtonClick'");
    target.addBtn = Utils.castView(view, R.id.product_detail__btn__add, "field 'addBtn'", TextView.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddButtonClick();
      }
    });
    target.descriptionLabel = Utils.findRequiredViewAsType(source, R.id.product_detail__label__description, "field 'descriptionLabel'", ViewMoreTextView.class);
    target.productDetailInfoStock = Utils.findRequiredViewAsType(source, R.id.product_detail_more_info__btn__store_stock, "field 'productDetailInfoStock'", TextView.class);
    view = Utils.findRequiredView(source, R.id.product_detail__btn__size_guide_alternative, "field 'sizeguideAlternativeBtn' and method 'onClickInfoSizeGuide'");
    // The field takes a plain View here, so no castView check is needed, unlike addToWishlistBtn.
    target.sizeguideAlternativeBtn = view;
    sizeguideAlternativeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickInfoSizeGuide();
      }
    });
    target.sizesRecyclerView = Utils.findRequiredViewAsType(source, R.id.product_detail_sizes, "field 'sizesRecyclerView'", RecyclerView.class);
    target.sizesContainer = Utils.findRequiredView(source, R.id.product_detail_sizes_container, "field 'sizesContainer'");
    target.productDetailRelatedView = Utils.findRequiredViewAsType(source, R.id.product_detail_related_view, "field 'productDetailRelatedView'", RelatedProductsView.class);
    view = Utils.findRequiredView(source, R.id.product_detail__label__colors, "field 'colourContainer' and method 'onMoreColorsClick'");
    target.colourContainer = view;
    colourContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreColorsClick();
      }
    });
    target.arrowColourImageView = Utils.findRequiredViewAsType(source, R.id.product_detail__img__arrow_colour, "field 'arrowColourImageView'", ImageView.class);
    target.sizeAddedToCartLabel = Utils.findRequiredViewAsType(source, R.id.product_detail__label__size_added_to_cart, "field 'sizeAddedToCartLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.product_detail__container__size_added_to_cart, "field 'sizeAddedToCartContainer' and method 'goToCart'");
    target.sizeAddedToCartContainer = view;
    sizeAddedToCartContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToCart();
      }
    });
    target.arrowSizeImageView = Utils.findRequiredViewAsType(source, R.id.product_detail__img__arrow_size, "field 'arrowSizeImageView'", ImageView.class);
    target.showProductInCartLabel = Utils.findRequiredViewAsType(source, R.id.product_detail__label__show_product_in_cart, "field 'showProductInCartLabel'", TextView.class);
    target.compositionList = Utils.findRequiredViewAsType(source, R.id.product_detail__list__composition, "field 'compositionList'", RecyclerView.class);
    target.descriptionToggleBtn = Utils.findRequiredViewAsType(source, R.id.product_detail__btn__description_visibility_toggle, "field 'descriptionToggleBtn'", TextView.class);
    target.compositionToggleBtn = Utils.findRequiredViewAsType(source, R.id.product_detail__btn__compositions_visibility_toggle, "field 'compositionToggleBtn'", TextView.class);
    // The binding's own infoExitColorsView field shares its name with the controller field
    // assigned on the next line; both point to the same view.
    view = Utils.findRequiredView(source, R.id.product_detail__view__info_exit_colors, "field 'infoExitColorsView' and method 'onInfoExitColors'");
    target.infoExitColorsView = view;
    infoExitColorsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInfoExitColors();
      }
    });
    target.productDetailLabelColour = Utils.findRequiredViewAsType(source, R.id.product_detail__label__colour, "field 'productDetailLabelColour'", TextView.class);
    target.productDetailLabelSize = Utils.findRequiredViewAsType(source, R.id.product_detail__label__size, "field 'productDetailLabelSize'", TextView.class);
    target.blockUiInWinfEffectView = Utils.findRequiredView(source, R.id.product_detail__view__block_ui_in_wink_effect, "field 'blockUiInWinfEffectView'");
    // From here on the views are bound only for their click handlers; the description names just
    // the method, and no controller field is set.
    view = Utils.findRequiredView(source, R.id.product_detail__container__compositions_group, "method 'onCompositionToggle'");
    compositionsGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCompositionToggle();
      }
    });
    view = Utils.findRequiredView(source, R.id.product_detail__container__size, "method 'onSizeButtonClick'");
    sizeContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSizeButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.info_exit_sizes, "method 'onInfoExitSizes'");
    infoExitSizesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInfoExitSizes();
      }
    });
    view = Utils.findRequiredView(source, R.id.product_detail__container__share_group, "method 'onClickInfoShare'");
    shareGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickInfoShare();
      }
    });
    view = Utils.findRequiredView(source, R.id.product_detail__container__location_store_group, "method 'onStockSearch'");
    locationStoreGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStockSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.product_detail__btn__shipping_returns_visibility_toggle, "method 'onClickShippingAndReturns'");
    shippingReturnsToggleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShippingAndReturns();
      }
    });
  }

  /**
   * Undoes the constructor. The controller fields are cleared first, then the listeners, and the
   * base class is cleared last.
   */
  @Override
  public void unbind() {
    LeftiesProductDetailActivityController target = this.target;
    // A second call finds target already null and fails rather than clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the guard above trips on any later call.
    this.target = null;

    // Only the fields this class set are nulled here; the base-class fields are left to
    // super.unbind.
    target.slidingContainer = null;
    target.slidingUpPanelLayout = null;
    target.addToWishlistBtn = null;
    target.slidingHeader = null;
    target.labelProductTitle = null;
    target.priceContainer = null;
    target.price = null;
    target.salePrice = null;
    target.addBtn = null;
    target.descriptionLabel = null;
    target.productDetailInfoStock = null;
    target.sizeguideAlternativeBtn = null;
    target.sizesRecyclerView = null;
    target.sizesContainer = null;
    target.productDetailRelatedView = null;
    target.colourContainer = null;
    target.arrowColourImageView = null;
    target.sizeAddedToCartLabel = null;
    target.sizeAddedToCartContainer = null;
    target.arrowSizeImageView = null;
    target.showProductInCartLabel = null;
    target.compositionList = null;
    target.descriptionToggleBtn = null;
    target.compositionToggleBtn = null;
    target.infoExitColorsView = null;
    target.productDetailLabelColour = null;
    target.productDetailLabelSize = null;
    target.blockUiInWinfEffectView = null;

    // Removing each listener breaks the link from the view back to the controller held by the
    // anonymous class. Without this, a click after unbind would still reach the controller.
    addToWishlistView.setOnClickListener(null);
    addToWishlistView = null;
    addView.setOnClickListener(null);
    addView = null;
    sizeguideAlternativeView.setOnClickListener(null);
    sizeguideAlternativeView = null;
    colourContainerView.setOnClickListener(null);
    colourContainerView = null;
    sizeAddedToCartContainerView.setOnClickListener(null);
    sizeAddedToCartContainerView = null;
    infoExitColorsView.setOnClickListener(null);
    infoExitColorsView = null;
    compositionsGroupView.setOnClickListener(null);
    compositionsGroupView = null;
    sizeContainerView.setOnClickListener(null);
    sizeContainerView = null;
    infoExitSizesView.setOnClickListener(null);
    infoExitSizesView = null;
    shareGroupView.setOnClickListener(null);
    shareGroupView = null;
    locationStoreGroupView.setOnClickListener(null);
    locationStoreGroupView = null;
    shippingReturnsToggleView.setOnClickListener(null);
    shippingReturnsToggleView = null;

    // Called last, so the base bindings stay in place until this subclass has finished clearing
    // its own.
    super.unbind();
  }
}
