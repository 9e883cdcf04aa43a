/*
 * Connects a WishCartFragment to the views of its inflated layout and detaches them again. The
 * constructor looks up each view by id and stores it in a fragment field, and it attaches a
 * debounced click listener that calls a fragment method to the login, size-selector shadow,
 * add-all, share and start-shopping views. Required lookups throw if the id is absent, while
 * optional lookups and plain findViewById leave the field null. unbind nulls every field and
 * removes each listener that was attached, and may run only once per binding.
 */
package es.braratra.elvatec.ui.wishCart.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.cart.view.EmptyCartWidget;
import es.braratra.elvatec.ui.widget.TopClickedView;
import es.braratra.elvatec.ui.widget.bottombar.BottomBarView;
import es.braratra.elvatec.ui.widget.cart.SizeSelectorProductView;

public final class WishCartFragment_ViewBinding implements Unbinder {
  private WishCartFragment target;

  /**
   * Each of these five fields keeps a clicked view so unbind can remove its listener; it stays
   * null when the layout has no such view.
   */
  private View view2131362415;

  private View view2131362807;

  private View view2131362409;

  private View view2131362410;

  private View view2131371188;

  public WishCartFragment_ViewBinding(final WishCartFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup: a layout without this id, or with a view of another type there, fails
    // here instead of later at use.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.wish_cart_recycler, "field 'recyclerView'", RecyclerView.class);
    target.topClickedView = Utils.findOptionalViewAsType(source, R.id.wish_cart__view__top_clicked, "field 'topClickedView'", TopClickedView.class);
    target.bottomBarView = Utils.findOptionalViewAsType(source, R.id.wish_cart_bottom_bar, "field 'bottomBarView'", BottomBarView.class);
    // A plain lookup with no type check, so emptyView is null in layouts that lack the id.
    target.emptyView = source.findViewById(R.id.empty_view);
    view = source.findViewById(R.id.wish_cart__button__login);
    target.loginButton = view;
    if (view != null) {
      view2131362415 = view;
      // The debouncing listener drops a second click that arrives before the first has been
      // handled, so a quick double tap calls navigateToLogin once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.navigateToLogin();
        }
      });
    }
    target.imageView = Utils.findRequiredViewAsType(source, R.id.empty_wish_star, "field 'imageView'", ImageView.class);
    target.summaryView = source.findViewById(R.id.wish_cart_summary);
    target.txtItemCount = Utils.findOptionalViewAsType(source, R.id.wish_cart_item_count, "field 'txtItemCount'", TextView.class);
    target.wishCartprice = Utils.findOptionalViewAsType(source, R.id.wish_cart_price, "field 'wishCartprice'", TextView.class);
    // This id is read from the R class of another package, not from the one imported above.
    target.loadingView = Utils.findRequiredView(source, com.quaravo.lefties.R.id.loading, "field 'loadingView'");
    target.emptyCartView = Utils.findOptionalViewAsType(source, R.id.fragment_wish__container__empty, "field 'emptyCartView'", EmptyCartWidget.class);
    target.componentSizeSelector = Utils.findOptionalViewAsType(source, R.id.wishcart__component__size_selector, "field 'componentSizeSelector'", SizeSelectorProductView.class);
    view = source.findViewById(R.id.wishcart__view__size_selector_shadow);
    target.viewSizeSelectorShadow = view;
    if (view != null) {
      view2131362807 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onSizeSelectorShadowClick();
        }
      });
    }
    target.topSpace = source.findViewById(R.id.wish_cart__space__empty_space);
    view = source.findViewById(R.id.wish_cart_next);
    // castView passes a missing view through as null, so addToCartButton may be null, but a view
    // of another type makes the cast fail.
    target.addToCartButton = Utils.castView(view, R.id.wish_cart_next, "field 'addToCartButton'", Button.class);
    if (view != null) {
      view2131362409 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.addAllToCart();
        }
      });
    }
    view = source.findViewById(R.id.wish_cart_share);
    target.shareButton = Utils.castView(view, R.id.wish_cart_share, "field 'shareButton'", Button.class);
    if (view != null) {
      view2131362410 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onShareWishlist();
        }
      });
    }
    // Bound only for its click; no fragment field receives this view.
    view = source.findViewById(R.id.cart_start_shopping);
    if (view != null) {
      view2131371188 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onStartShopping();
        }
      });
    }
  }

  @Override
  public void unbind() {
    WishCartFragment target = this.target;
    // A second unbind throws instead of silently clearing fields that may have been bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer points at the fragment even if a later
    // step throws.
    this.target = null;

    target.recyclerView = null;
    target.topClickedView = null;
    target.bottomBarView = null;
    target.emptyView = null;
    target.loginButton = null;
    target.imageView = null;
    target.summaryView = null;
    target.txtItemCount = null;
    target.wishCartprice = null;
    target.loadingView = null;
    target.emptyCartView = null;
    target.componentSizeSelector = null;
    target.viewSizeSelectorShadow = null;
    target.topSpace = null;
    target.addToCartButton = null;
    target.shareButton = null;

    // Listeners were attached only to views found at bind time, so each is removed under a null
    // check.
    if (view2131362415 != null) {
      view2131362415.setOnClickListener(null);
      view2131362415 = null;
    }
    if (view2131362807 != null) {
      view2131362807.setOnClickListener(null);
      view2131362807 = null;
    }
    if (view2131362409 != null) {
      view2131362409.setOnClickListener(null);
      view2131362409 = null;
    }
    if (view2131362410 != null) {
      view2131362410.setOnClickListener(null);
      view2131362410 = null;
    }
    if (view2131371188 != null) {
      view2131371188.setOnClickListener(null);
      view2131371188 = null;
    }
  }
}
