/*
 * Binds the checkout summary views of a CartCheckoutView: the constructor looks up each view by id
 * under the source view and assigns it to the target's fields, and unbind clears them again. The
 * one-argument constructor uses the target itself as the source.
 */
package es.braratra.elvatec.ui.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public final class CartCheckoutView_ViewBinding implements Unbinder {
  private CartCheckoutView target;

  public CartCheckoutView_ViewBinding(CartCheckoutView target) {
    this(target, target);
  }

  public CartCheckoutView_ViewBinding(CartCheckoutView target, View source) {
    this.target = target;

    target.numItemsLabel = Utils.findRequiredViewAsType(source, R.id.cart_view__label__summary_num, "field 'numItemsLabel'", TextView.class);
    target.totalLabel = Utils.findRequiredViewAsType(source, R.id.cart_view__label__total_price, "field 'totalLabel'", TextView.class);
    target.borderTop = Utils.findRequiredView(source, R.id.cart_view__view__border_top, "field 'borderTop'");
  }

  @Override
  public void unbind() {
    CartCheckoutView target = this.target;
    // A second unbind call fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.numItemsLabel = null;
    target.totalLabel = null;
    target.borderTop = null;
  }
}
