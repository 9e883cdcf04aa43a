/*
 * Binds the product detail screen's views to fields of ProductDetailActivityController and sends
 * their clicks to the controller's handler methods. The constructor first lets the base binding do
 * its own work. It then looks up each view in `source` by id. Required lookups throw
 * `IllegalStateException` when the view is missing or has the wrong type. Optional lookups and
 * plain `findViewById` leave the field null. Every view that gets a click listener is also kept in
 * a private field, so `unbind` can later detach the listener, clear all controller fields and then
 * call the base `unbind`.
 */
package es.braratra.elvatec.ui.product.controller;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.sdosanimations.widget.CircularRevealLayout;
import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.product.view.RelatedPopupView;
import es.braratra.elvatec.util.common.CartView;
import es.braratra.elvatec.util.mspots.MspotPopupView;

/**
 * Extends the base product detail binding: its constructor runs before any lookup here and its
 * `unbind` runs after this class has cleared its own bindings, so fields handled by the base class
 * are not touched here.
 */
public class ProductDetailActivityController_ViewBinding extends BaseProductDetailActivityController_ViewBinding {
  /**
   * Non-null from construction until `unbind`; `unbind` checks for null here to detect a second
   * call.
   */
  private ProductDetailActivityController target;

  /**
   * Each `view*` field holds a view that received a click listener, only so `unbind` can reset
   * that listener; fields for optional views stay null when the layout has no such view.
   */
  private View viewAddContainer;

  private View viewMoreInfo;

  private View viewAddWishlist;

  private View viewInfoExit;

  private View viewInfoShare;

  private View viewInfoSizeGuide;

  private View viewInfoCareComposition;

  private View viewInfoBuyGuide;

  private View viewInfoStoreStock;

  private View viewInfoPolicy;

  private View viewProductInfo;

  private View viewBuyDesplegate;

  private View viewInfoExitSizes;

  private View viewToolbarIcon;

  private View viewCloseDesplegate;

  private View viewRelatedProductsDesplegate;

  public ProductDetailActivityController_ViewBinding(ProductDetailActivityController target,
      View source) {
    // Runs first, so the base binding's fields are already set when this constructor starts its
    // own lookups.
    super(target, source);

    this.target = target;

    // Scratch variable reused for every lookup that also attaches a listener.
    View view;
    // The quoted description is used only in the exception message, so a missing or mistyped view
    // reports which field failed.
    target.oldPrice = Utils.findRequiredViewAsType(source, R.id.product_detail_price, "field 'oldPrice'", TextView.class);
    target.currentPrice = Utils.findRequiredViewAsType(source, R.id.product_detail_sale_price, "field 'currentPrice'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Optional lookup: null when the layout has no view with this id, so the controller must check
    // `moreInfoSpotView` before using it.
    target.moreInfoSpotView = Utils.findOptionalViewAsType(source, R.id.product_detail_more_info_spot, "field 'moreInfoSpotView'", MspotPopupView.class);
    target.bottomInfo = Utils.findRequiredViewAsType(source, R.id.product_detail_bottom_info, "field 'bottomInfo'", ViewGroup.class);
    target.navigationHeight = Utils.findRequiredView(source, R.id.product_detail_navigation_height, "field 'navigationHeight'");
    target.colorContainer = Utils.findRequiredViewAsType(source, R.id.product_detail_color_container, "field 'colorContainer'", ViewGroup.class);
    target.colorRecycler = Utils.findRequiredViewAsType(source, R.id.product_detail_color_recycler, "field 'colorRecycler'", RecyclerView.class);
    target.bundleRecycler = Utils.findRequiredViewAsType(source, R.id.product_detail_bundle_recycler, "field 'bundleRecycler'", RecyclerView.class);
    target.addTextView = Utils.findRequiredViewAsType(source, R.id.product_detail_add, "field 'addTextView'", TextView.class);
    target.addArrowDownView = Utils.findRequiredView(source, R.id.product_detail_add_down, "field 'addArrowDownView'");
    // One lookup serves both the field and the click handler, which is why the description names
    // both.
    view = Utils.findRequiredView(source, R.id.product_detail_add_container, "field 'addButton' and method 'onAddButtonClick'");
    target.addButton = view;
    viewAddContainer = view;
    // A debouncing listener drops further clicks until its reset is posted back to the main
    // thread, so a quick double tap calls `onAddButtonClick` only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddButtonClick();
      }
    });
    // Plain `findViewById` does no presence or type check, so `priceAddContainer` is null when the
    // layout lacks this id.
    target.priceAddContainer = source.findViewById(R.id.product_detail_price_and_add);
    // The lookup is required; clicks on this view go to `onInfo`.
    view = Utils.findRequiredView(source, R.id.product_detail_more_info, "field 'infoButton'");
    target.infoButton = view;
    viewMoreInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInfo();
      }
    });
    target.moreInfoContainerView = source.findViewById(R.id.product_detail__container__more_info);
    view = Utils.findRequiredView(source, R.id.product_detail_add_wishlist, "field 'addWishlistButton' and method 'onAddWishlist'");
    // `castView` checks the type only for the field; the untyped `view` is what is kept for
    // listener removal.
    target.addWishlistButton = Utils.castView(view, R.id.product_detail_add_wishlist, "field 'addWishlistButton'", ImageView.class);
    viewAddWishlist = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddWishlist();
      }
    });
    // `CircularRevealLayout` is taken from the animations library, so a plain layout under this id
    // makes the cast fail.
    target.infoContainer = Utils.findRequiredViewAsType(source, R.id.info_container, "field 'infoContainer'", CircularRevealLayout.class);
    view = Utils.findRequiredView(source, R.id.info_exit, "field 'infoExit' and method 'onInfoExit'");
    target.infoExit = view;
    viewInfoExit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInfoExit();
      }
    });
    target.infoColor = Utils.findRequiredViewAsType(source, R.id.info_color, "field 'infoColor'", TextView.class);
    target.infoDescription = Utils.findRequiredViewAsType(source, R.id.info_description, "field 'infoDescription'", TextView.class);
    target.infoName = Utils.findRequiredViewAsType(source, R.id.info_name, "field 'infoName'", TextView.class);
    target.infoReference = Utils.findRequiredViewAsType(source, R.id.info_reference, "field 'infoReference'", TextView.class);
    // From here the labels and the label container are optional and may be null, depending on the
    // layout in use.
    target.infoMadein = Utils.findOptionalViewAsType(source, R.id.info_madein, "field 'infoMadein'", TextView.class);
    target.containerLabels = Utils.findOptionalViewAsType(source, R.id.product_list__container__labels, "field 'containerLabels'", ViewGroup.class);
    target.moreInfoTextView = Utils.findOptionalViewAsType(source, R.id.product_detail__label__more_info, "field 'moreInfoTextView'", TextView.class);
    target.sizesRecyclerView = Utils.findRequiredViewAsType(source, R.id.product_detail_sizes, "field 'sizesRecyclerView'", RecyclerView.class);
    target.sizesContainer = Utils.findRequiredViewAsType(source, R.id.product_detail_sizes_container, "field 'sizesContainer'", CircularRevealLayout.class);
    target.cartView = Utils.findOptionalViewAsType(source, R.id.toolbar__view__cart, "field 'cartView'", CartView.class);
    target.loadingView = Utils.findRequiredView(source, com.quaravo.lefties.R.id.loading, "field 'loadingView'");
    target.loadingTextView = Utils.findRequiredViewAsType(source, R.id.loading_text, "field 'loadingTextView'", TextView.class);
    target.priceContainer = Utils.findRequiredView(source, R.id.product_detail_price_container, "field 'priceContainer'");
    target.futurePriceLabel = Utils.findOptionalViewAsType(source, R.id.product_detail__label__future_price, "field 'futurePriceLabel'", TextView.class);
    target.promotionLabel = Utils.findOptionalViewAsType(source, R.id.product_detail__label__promotion, "field 'promotionLabel'", TextView.class);
    target.prewarmingContainer = source.findViewById(R.id.product_detail__container__prewarming);
    // Each info row is found as a `TextView` for its field and also routes its click to the
    // matching `onClickInfo*` handler.
    view = Utils.findRequiredView(source, R.id.product_detail_info_share, "field 'productDetailInfoShare' and method 'onClickInfoShare'");
    target.productDetailInfoShare = Utils.castView(view, R.id.product_detail_info_share, "field 'productDetailInfoShare'", TextView.class);
    viewInfoShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickInfoShare();
      }
    });
    view = Utils.findRequiredView(source, R.id.product_detail_info_size_guide, "field 'productDetailInfoSizeGuide' and method 'onClickInfoSizeGuide'");
    target.productDetailInfoSizeGuide = Utils.castView(view, R.id.product_detail_info_size_guide, "field 'productDetailInfoSizeGuide'", TextView.class);
    viewInfoSizeGuide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickInfoSizeGuide();
      }
    });
    view = Utils.findRequiredView(source, R.id.product_detail_info_care_composition, "field 'productDetailInfoCareComposition' and method 'onClickInfoCareComposition'");
    target.productDetailInfoCareComposition = Utils.castView(view, R.id.product_detail_info_care_composition, "field 'productDetailInfoCareComposition'", TextView.class);
    viewInfoCareComposition = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickInfoCareComposition();
      }
    });
    view = Utils.findRequiredView(source, R.id.product_detail_info_buy_guide, "field 'productDetailInfoBuyGuide' and method 'onClickInfoBuyGuide'");
    target.productDetailInfoBuyGuide = Utils.castView(view, R.id.product_detail_info_buy_guide, "field 'productDetailInfoBuyGuide'", TextView.class);
    viewInfoBuyGuide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickInfoBuyGuide();
      }
    });
    // Clicks on the store stock row go to `onStockSearch`.
    view = Utils.findRequiredView(source, R.id.product_detail_info_store_stock, "field 'productDetailInfoStock' and method 'onStockSearch'");
    target.productDetailInfoStock = Utils.castView(view, R.id.product_detail_info_store_stock, "field 'productDetailInfoStock'", TextView.class);
    viewInfoStoreStock = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStockSearch();
      }
    });
    // The divider is looked up without a check, so it may be null even though the stock row above
    // is required.
    target.productDetailInfoStockDivider = source.findViewById(R.id.product_detail_info_store_stock_divider);
    target.buyGuideContainerView = Utils.findRequiredView(source, R.id.info_buy_guide_container, "field 'buyGuideContainerView'");
    // Optional clickable view: the field may be null, and the listener and `viewInfoPolicy` are
    // set only when the view exists, which is why `unbind` checks for null.
    view = source.findViewById(R.id.product_detail_info_policy);
    target.productDetailPolicy = view;
    if (view != null) {
      viewInfoPolicy = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onPolicyClick();
        }
      });
    }
    target.fullInfoContainer = source.findViewById(R.id.product_detail_full_info_container);
    target.relatedPopupView = Utils.findOptionalViewAsType(source, R.id.product_detail_related_popup, "field 'relatedPopupView'", RelatedPopupView.class);
    target.mTrimanInfo = source.findViewById(R.id.product_detail__container__info_triman);
    target.discountLabel = Utils.findOptionalViewAsType(source, R.id.product_detail__label__discount, "field 'discountLabel'", TextView.class);
    target.infoContainerView = source.findViewById(R.id.product_detail__container__info);
    target.arrowDownImageView = Utils.findOptionalViewAsType(source, R.id.product_detail__img__arrow_down, "field 'arrowDownImageView'", ImageView.class);
    // Same optional pattern: `productInfoView` may be null, and `onProductInfo` is wired only when
    // the view is present.
    view = source.findViewById(R.id.product_detail__container__product_info);
    target.productInfoView = view;
    if (view != null) {
      viewProductInfo = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onProductInfo();
        }
      });
    }
    target.dividerCareCompositionView = source.findViewById(R.id.product_detail__container__divider_care_composition);
    target.quantityProductTextView = Utils.findOptionalViewAsType(source, R.id.product_detail__label__quantity_product, "field 'quantityProductTextView'", TextView.class);
    target.bundleChooseProductsContainer = source.findViewById(R.id.product_detail__container__bundle_choose_products);
    target.noReturnableLabel = Utils.findOptionalViewAsType(source, R.id.product_detail__label__no_returnable, "field 'noReturnableLabel'", TextView.class);
    target.confirmationAddToCartContainer = Utils.findOptionalViewAsType(source, R.id.product_detail__container__confirmation_add_to_cart, "field 'confirmationAddToCartContainer'", CircularRevealLayout.class);
    // No controller field is bound here; only the click on this optional button is routed to
    // `onBuyButtonClick`.
    view = source.findViewById(R.id.product_detail__button__buy_desplegate);
    if (view != null) {
      viewBuyDesplegate = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onBuyButtonClick();
        }
      });
    }
    // Required even though it feeds no field: a layout without `info_exit_sizes` makes the
    // constructor throw.
    view = Utils.findRequiredView(source, R.id.info_exit_sizes, "method 'onInfoExitSizes'");
    viewInfoExitSizes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInfoExitSizes();
      }
    });
    // When the layout has a toolbar icon, its clicks go to `onCartIconClick`; otherwise
    // `viewToolbarIcon` stays null.
    view = source.findViewById(R.id.toolbar_icon);
    if (view != null) {
      viewToolbarIcon = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onCartIconClick();
        }
      });
    }
    view = source.findViewById(R.id.product_detail__button__close_desplegate);
    if (view != null) {
      viewCloseDesplegate = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onCloseRelatedProducts();
        }
      });
    }
    // The close button above and this container both call `onCloseRelatedProducts`, so a tap on
    // either one runs the same handler.
    view = source.findViewById(R.id.product_detail__container__related_products_desplegate);
    if (view != null) {
      viewRelatedProductsDesplegate = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onCloseRelatedProducts();
        }
      });
    }
  }

  /**
   * Can be called only once: a second call finds `target` null and throws. It clears each
   * controller field and then removes each listener. The anonymous listeners hold the controller,
   * so removing them stops the views from keeping it reachable.
   */
  @Override
  public void unbind() {
    // Copied to a local because the field is nulled at once but is still needed to clear the
    // controller's fields.
    ProductDetailActivityController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before any other clearing, so a call made while clearing is under way also hits the
    // guard above.
    this.target = null;

    target.oldPrice = null;
    target.currentPrice = null;
    target.toolbar = null;
    target.moreInfoSpotView = null;
    target.bottomInfo = null;
    target.navigationHeight = null;
    target.colorContainer = null;
    target.colorRecycler = null;
    target.bundleRecycler = null;
    target.addTextView = null;
    target.addArrowDownView = null;
    target.addButton = null;
    target.priceAddContainer = null;
    target.infoButton = null;
    target.moreInfoContainerView = null;
    target.addWishlistButton = null;
    target.infoContainer = null;
    target.infoExit = null;
    target.infoColor = null;
    target.infoDescription = null;
    target.infoName = null;
    target.infoReference = null;
    target.infoMadein = null;
    target.containerLabels = null;
    target.moreInfoTextView = null;
    target.sizesRecyclerView = null;
    target.sizesContainer = null;
    target.cartView = null;
    target.loadingView = null;
    target.loadingTextView = null;
    target.priceContainer = null;
    target.futurePriceLabel = null;
    target.promotionLabel = null;
    target.prewarmingContainer = null;
    target.productDetailInfoShare = null;
    target.productDetailInfoSizeGuide = null;
    target.productDetailInfoCareComposition = null;
    target.productDetailInfoBuyGuide = null;
    target.productDetailInfoStock = null;
    target.productDetailInfoStockDivider = null;
    target.buyGuideContainerView = null;
    target.productDetailPolicy = null;
    target.fullInfoContainer = null;
    target.relatedPopupView = null;
    target.mTrimanInfo = null;
    target.discountLabel = null;
    target.infoContainerView = null;
    target.arrowDownImageView = null;
    target.productInfoView = null;
    target.dividerCareCompositionView = null;
    target.quantityProductTextView = null;
    target.bundleChooseProductsContainer = null;
    target.noReturnableLabel = null;
    target.confirmationAddToCartContainer = null;

    // These listeners were attached in the constructor without any condition, so their holders are
    // non-null here.
    viewAddContainer.setOnClickListener(null);
    viewAddContainer = null;
    viewMoreInfo.setOnClickListener(null);
    viewMoreInfo = null;
    viewAddWishlist.setOnClickListener(null);
    viewAddWishlist = null;
    viewInfoExit.setOnClickListener(null);
    viewInfoExit = null;
    viewInfoShare.setOnClickListener(null);
    viewInfoShare = null;
    viewInfoSizeGuide.setOnClickListener(null);
    viewInfoSizeGuide = null;
    viewInfoCareComposition.setOnClickListener(null);
    viewInfoCareComposition = null;
    viewInfoBuyGuide.setOnClickListener(null);
    viewInfoBuyGuide = null;
    viewInfoStoreStock.setOnClickListener(null);
    viewInfoStoreStock = null;
    // Optional views may never have received a listener, so each is checked for null before it is
    // reset.
    if (viewInfoPolicy != null) {
      viewInfoPolicy.setOnClickListener(null);
      viewInfoPolicy = null;
    }
    if (viewProductInfo != null) {
      viewProductInfo.setOnClickListener(null);
      viewProductInfo = null;
    }
    if (viewBuyDesplegate != null) {
      viewBuyDesplegate.setOnClickListener(null);
      viewBuyDesplegate = null;
    }
    viewInfoExitSizes.setOnClickListener(null);
    viewInfoExitSizes = null;
    if (viewToolbarIcon != null) {
      viewToolbarIcon.setOnClickListener(null);
      viewToolbarIcon = null;
    }
    if (viewCloseDesplegate != null) {
      viewCloseDesplegate.setOnClickListener(null);
      viewCloseDesplegate = null;
    }
    if (viewRelatedProductsDesplegate != null) {
      viewRelatedProductsDesplegate.setOnClickListener(null);
      viewRelatedProductsDesplegate = null;
    }

    // Called last, so the base class clears its own bindings only after this class has finished.
    super.unbind();
  }
}
