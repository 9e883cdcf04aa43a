/*
 * Connects a BaseProductDetailActivityController to the views of a product detail layout through
 * ButterKnife, and detaches them again. The constructor looks up each id under source and stores
 * the view in a controller field. For seven clickable views it also installs debouncing click
 * listeners that call back into the controller. unbind reverses this: it nulls every bound
 * controller field and removes each listener it installed, and it can succeed only once per
 * binding.
 */
package es.braratra.elvatec.ui.product.controller;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.WishlistSelectorComponentView;
import es.braratra.elvatec.ui.widget.cart.CartLoadingView;
import es.braratra.elvatec.ui.widget.chat.ChatButtonView;
import es.braratra.elvatec.ui.widget.topview.ToolbarTopViewGroup;
import es.braratra.elvatec.util.common.CartView;

public class BaseProductDetailActivityController_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; its null state is how unbind detects a second
   * call.
   */
  private BaseProductDetailActivityController target;

  /**
   * These seven fields hold the views that received a click listener, so unbind can detach the
   * listeners later. Each stays null when its view was absent from the layout.
   */
  private View toolbarSearchIconView;

  private View addBundleBtnView;

  private View bundleBuySetView;

  private View fitSizeLabelView;

  private View fitSizeContainerView;

  private View sizeGuideContainerView;

  private View sizeGuideLabelView;

  public BaseProductDetailActivityController_ViewBinding(
      final BaseProductDetailActivityController target, View source) {
    this.target = target;

    View view;
    // Only rootLayout, mMainContent, mToolbar and mToolbarTitle use required lookups. Each of
    // these throws IllegalStateException, naming the field, when the id is missing or the view has
    // the wrong type. Optional lookups and plain findViewById calls leave the field null instead.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.product_detail__container__root_layout, "field 'rootLayout'", ViewGroup.class);
    // A missing id yields null here rather than an exception, so the controller cannot assume
    // mNavigationHeight exists.
    target.mNavigationHeight = source.findViewById(R.id.product_detail_navigation_height);
    target.mMainContent = Utils.findRequiredView(source, R.id.product_detail__container__carrousel, "field 'mMainContent'");
    // This id and the ones on the two lines below come from com.quaravo.lefties.R, not from the
    // project's R, so they resolve from a different resource package.
    target.cartLoadingView = Utils.findOptionalViewAsType(source, com.quaravo.lefties.R.id.vCartLoadingView, "field 'cartLoadingView'", CartLoadingView.class);
    target.productDetailLoadingView = source.findViewById(com.quaravo.lefties.R.id.loading);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, com.quaravo.lefties.R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.cartView = Utils.findOptionalViewAsType(source, R.id.toolbar__view__cart, "field 'cartView'", CartView.class);
    // The view is looked up once and used both as the controller field and as the listener holder.
    // The listener is installed only when the view exists, so a layout without the search icon
    // simply has no search click.
    view = source.findViewById(R.id.toolbar_search_icon);
    target.toolbarSearchIcon = view;
    if (view != null) {
      toolbarSearchIconView = view;
      // DebouncingOnClickListener drops rapid repeat taps, so a quick double tap reaches
      // onSearchIconClick only once instead of twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onSearchIconClick();
        }
      });
    }
    target.mAddButton = source.findViewById(R.id.product_detail_add_container);
    target.mBottomInfo = source.findViewById(R.id.product_detail_bottom_info);
    target.mInfoButton = source.findViewById(R.id.product_detail_more_info);
    target.mColorRecycler = Utils.findOptionalViewAsType(source, R.id.product_detail_color_recycler, "field 'mColorRecycler'", RecyclerView.class);
    target.mColorContainer = Utils.findOptionalViewAsType(source, R.id.product_detail_color_container, "field 'mColorContainer'", ViewGroup.class);
    target.mBundleRecycler = Utils.findOptionalViewAsType(source, R.id.product_detail_bundle_recycler, "field 'mBundleRecycler'", RecyclerView.class);
    // Adding one bundle component goes to onBundleComponentBuy, while buying the whole set further
    // down goes to the separate onBundleBuySet.
    view = source.findViewById(R.id.product_detail_bundle__btn__add);
    target.addBundleBtn = view;
    if (view != null) {
      addBundleBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onBundleComponentBuy();
        }
      });
    }
    target.mBundleContainer = source.findViewById(R.id.product_detail_bundle_container);
    target.labelBundleProducts = Utils.findOptionalViewAsType(source, R.id.product_detail__label__bundle_products, "field 'labelBundleProducts'", TextView.class);
    target.labelBundleTotalPriceAmount = Utils.findOptionalViewAsType(source, R.id.product_detail__label__bundle_total_price_amount, "field 'labelBundleTotalPriceAmount'", TextView.class);
    view = source.findViewById(R.id.product_detail__btn__bundle_buy_set);
    target.productDetailBtnBundleBuySet = view;
    if (view != null) {
      bundleBuySetView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onBundleBuySet();
        }
      });
    }
    target.toolbarTopViewGroup = Utils.findOptionalViewAsType(source, R.id.product_detail__container__toolbar_top_view, "field 'toolbarTopViewGroup'", ToolbarTopViewGroup.class);
    target.mChatButtonView = Utils.findOptionalViewAsType(source, R.id.product_detail__button__chat, "field 'mChatButtonView'", ChatButtonView.class);
    target.fitAnalyticsWidgetWebView = Utils.findOptionalViewAsType(source, R.id.fitAnalyticsWidgetWebView, "field 'fitAnalyticsWidgetWebView'", WebView.class);
    view = source.findViewById(R.id.product_detail__label__fit_size);
    // castView is used because fitSizeLabel is typed TextView. A view of another type makes it
    // throw IllegalStateException, while a missing id gives null, which passes through unchanged
    // and skips the listener below.
    target.fitSizeLabel = Utils.castView(view, R.id.product_detail__label__fit_size, "field 'fitSizeLabel'", TextView.class);
    if (view != null) {
      fitSizeLabelView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onFitSizeLabelClick();
        }
      });
    }
    // This container and the fit size label above both call onFitSizeLabelClick, so a tap on
    // either area behaves the same. Each still keeps its own listener field so that unbind clears
    // both.
    view = source.findViewById(R.id.product_detail__container__fit_size);
    target.fitAnalyticsSizeContainer = view;
    if (view != null) {
      fitSizeContainerView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onFitSizeLabelClick();
        }
      });
    }
    target.fitSizeCapitalLabel = Utils.findOptionalViewAsType(source, R.id.product_detail__label__capital_fit_size, "field 'fitSizeCapitalLabel'", TextView.class);
    target.fitSizeImage = Utils.findOptionalViewAsType(source, R.id.product_detail__image__fit_size, "field 'fitSizeImage'", ImageView.class);
    target.fitAnalyticsAdviseContainer = source.findViewById(R.id.product_detail__container__fit_analyics_advise);
    target.fitAdviseContentLabel = Utils.findOptionalViewAsType(source, R.id.product_detail__label__fit_advise_content, "field 'fitAdviseContentLabel'", TextView.class);
    // fitSizdeGuideContainer and the size guide label further down both route to
    // onFitSizeGuideLabelClick.
    view = source.findViewById(R.id.product_detail__container__size_guide_extern);
    target.fitSizdeGuideContainer = view;
    if (view != null) {
      sizeGuideContainerView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onFitSizeGuideLabelClick();
        }
      });
    }
    target.infoExitSizes = source.findViewById(R.id.info_exit_sizes);
    target.wishlistSelectorComponentView = Utils.findOptionalViewAsType(source, R.id.product_detail__component__wishlist_selector, "field 'wishlistSelectorComponentView'", WishlistSelectorComponentView.class);
    // This is the only clickable view without a controller field. It is reachable only through
    // sizeGuideLabelView, which unbind uses to remove its listener.
    view = source.findViewById(R.id.product_detail__label__size_guide);
    if (view != null) {
      sizeGuideLabelView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onFitSizeGuideLabelClick();
        }
      });
    }
  }

  @Override
  public void unbind() {
    // The binding's target is copied to a local and nulled before any clearing, so a second unbind
    // sees null and throws rather than clearing twice.
    BaseProductDetailActivityController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be released even if the controller outlives its
    // layout. The list must cover every field the constructor assigns, or a stale view stays
    // reachable from the controller.
    target.rootLayout = null;
    target.mNavigationHeight = null;
    target.mMainContent = null;
    target.cartLoadingView = null;
    target.productDetailLoadingView = null;
    target.mToolbar = null;
    target.mToolbarTitle = null;
    target.cartView = null;
    target.toolbarSearchIcon = null;
    target.mAddButton = null;
    target.mBottomInfo = null;
    target.mInfoButton = null;
    target.mColorRecycler = null;
    target.mColorContainer = null;
    target.mBundleRecycler = null;
    target.addBundleBtn = null;
    target.mBundleContainer = null;
    target.labelBundleProducts = null;
    target.labelBundleTotalPriceAmount = null;
    target.productDetailBtnBundleBuySet = null;
    target.toolbarTopViewGroup = null;
    target.mChatButtonView = null;
    target.fitAnalyticsWidgetWebView = null;
    target.fitSizeLabel = null;
    target.fitAnalyticsSizeContainer = null;
    target.fitSizeCapitalLabel = null;
    target.fitSizeImage = null;
    target.fitAnalyticsAdviseContainer = null;
    target.fitAdviseContentLabel = null;
    target.fitSizdeGuideContainer = null;
    target.infoExitSizes = null;
    target.wishlistSelectorComponentView = null;

    // Listeners are removed only from views that were found at bind time; these null checks cover
    // layouts that lacked them.
    if (toolbarSearchIconView != null) {
      toolbarSearchIconView.setOnClickListener(null);
      toolbarSearchIconView = null;
    }
    if (addBundleBtnView != null) {
      addBundleBtnView.setOnClickListener(null);
      addBundleBtnView = null;
    }
    if (bundleBuySetView != null) {
      bundleBuySetView.setOnClickListener(null);
      bundleBuySetView = null;
    }
    if (fitSizeLabelView != null) {
      fitSizeLabelView.setOnClickListener(null);
      fitSizeLabelView = null;
    }
    if (fitSizeContainerView != null) {
      fitSizeContainerView.setOnClickListener(null);
      fitSizeContainerView = null;
    }
    if (sizeGuideContainerView != null) {
      sizeGuideContainerView.setOnClickListener(null);
      sizeGuideContainerView = null;
    }
    if (sizeGuideLabelView != null) {
      sizeGuideLabelView.setOnClickListener(null);
      sizeGuideLabelView = null;
    }
  }
}
