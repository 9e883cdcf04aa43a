/*
 * Connects an AddToCartSnackbarView to its top container, product-count label and product list. A
 * tap on the go-to-cart button calls onGoToShopCartClick. unbind clears the fields and detaches
 * that listener.
 */
package es.braratra.elvatec.ui.widget.cart;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public final class AddToCartSnackbarView_ViewBinding implements Unbinder {
  private AddToCartSnackbarView target;

  private View view7f0b0336;

  public AddToCartSnackbarView_ViewBinding(AddToCartSnackbarView target) {
    this(target, target);
  }

  public AddToCartSnackbarView_ViewBinding(final AddToCartSnackbarView target, View source) {
    this.target = target;

    View view;
    target.topContainer = Utils.findRequiredView(source, R.id.cart_snackbar__container_top, "field 'topContainer'");
    target.numProductLabel = Utils.findRequiredViewAsType(source, R.id.cart_snackbar__label__products, "field 'numProductLabel'", TextView.class);
    target.productRecycler = Utils.findRequiredViewAsType(source, R.id.cart_snackbar__recycler__products, "field 'productRecycler'", RecyclerView.class);
    // This button is bound only for its click: the target has no field for it, so unbind removes
    // just the listener kept in view7f0b0336.
    view = Utils.findRequiredView(source, R.id.cart_snackbar__btn__go_to_cart, "method 'onGoToShopCartClick'");
    view7f0b0336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoToShopCartClick();
      }
    });
  }

  @Override
  public void unbind() {
    AddToCartSnackbarView target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topContainer = null;
    target.numProductLabel = null;
    target.productRecycler = null;

    view7f0b0336.setOnClickListener(null);
    view7f0b0336 = null;
  }
}
