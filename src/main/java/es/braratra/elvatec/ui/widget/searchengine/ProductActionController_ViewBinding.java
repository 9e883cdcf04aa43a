/*
 * Wires ProductActionController to views found under the given source view. Seven fields are
 * filled by id and the add-to-cart button gets a click handler; unbind nulls the fields and
 * removes that handler. Every lookup is required, so a missing id or a wrong view type makes the
 * constructor throw. There is no one-argument constructor, so callers always pass the root to
 * search.
 */
package es.braratra.elvatec.ui.widget.searchengine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.PanelSizeSelectorComponentView;
import es.braratra.elvatec.ui.widget.SnackbarTopMessageComponent;
import es.braratra.elvatec.ui.widget.WishlistSelectorComponentView;
import es.braratra.elvatec.ui.widget.cart.CartCheckoutTopSlidePanelView;
import es.braratra.elvatec.ui.widget.cart.CartLoadingView;

/**
 * Binds the views and click handlers of ProductActionController; unbind clears them again, and a
 * second unbind throws.
 */
public final class ProductActionController_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private ProductActionController target;

  /**
   * Kept so unbind can detach the listener from this exact view.
   */
  private View addToCartBtnView;

  public ProductActionController_ViewBinding(final ProductActionController target, View source) {
    this.target = target;

    View view;
    target.panelSizeSelectorComponent = Utils.findRequiredViewAsType(source, R.id.product_detail__component__panel_size_selector, "field 'panelSizeSelectorComponent'", PanelSizeSelectorComponentView.class);
    // The error text names both the field and the click method, since this one view serves both.
    view = Utils.findRequiredView(source, R.id.product_detail__btn__add_to_cart, "field 'addToCartBtn' and method 'onProductDetailBtnAddToCartClick'");
    target.addToCartBtn = Utils.castView(view, R.id.product_detail__btn__add_to_cart, "field 'addToCartBtn'", TextView.class);
    addToCartBtnView = view;
    // Debouncing drops extra taps until its posted re-enable step runs, so a double tap calls
    // onProductDetailBtnAddToCartClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProductDetailBtnAddToCartClick();
      }
    });
    target.cartLoadingView = Utils.findRequiredViewAsType(source, R.id.vCartLoadingView, "field 'cartLoadingView'", CartLoadingView.class);
    target.infoExitSizesView = Utils.findRequiredView(source, R.id.info_exit_sizes, "field 'infoExitSizesView'");
    target.wishlistSelectorComponentView = Utils.findRequiredViewAsType(source, R.id.product_detail__component__wishlist_selector, "field 'wishlistSelectorComponentView'", WishlistSelectorComponentView.class);
    target.cartCheckoutTopSlidePanelView = Utils.findRequiredViewAsType(source, R.id.vTopCheckoutPanelView, "field 'cartCheckoutTopSlidePanelView'", CartCheckoutTopSlidePanelView.class);
    target.wishlistSelectorComponentSnackbar = Utils.findRequiredViewAsType(source, R.id.wishlistSelectorComponentSnackbar, "field 'wishlistSelectorComponentSnackbar'", SnackbarTopMessageComponent.class);
  }

  @Override
  public void unbind() {
    ProductActionController target = this.target;
    // A second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.panelSizeSelectorComponent = null;
    target.addToCartBtn = null;
    target.cartLoadingView = null;
    target.infoExitSizesView = null;
    target.wishlistSelectorComponentView = null;
    target.cartCheckoutTopSlidePanelView = null;
    target.wishlistSelectorComponentSnackbar = null;

    // Unguarded because construction can only finish with this view found.
    addToCartBtnView.setOnClickListener(null);
    addToCartBtnView = null;
  }
}
