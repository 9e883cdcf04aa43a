/*
 * Binds the single tab layout of a CartBuyLaterFragment after the base class binds its own views,
 * and clears that field again on unbind before the base class releases its part.
 */
package es.braratra.elvatec.ui.cart.fragment;

import android.view.View;

import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.BaseFragment_ViewBinding;
import es.braratra.elvatec.ui.widget.CustomTabLayout;

public class CartBuyLaterFragment_ViewBinding extends BaseFragment_ViewBinding {
  private CartBuyLaterFragment target;

  public CartBuyLaterFragment_ViewBinding(CartBuyLaterFragment target, View source) {
    super(target, source);

    this.target = target;

    // A required lookup throws if the layout lacks this ID, so the tabs field is never null while
    // bound.
    target.cartTabsView = Utils.findRequiredViewAsType(source, R.id.cart_buy_later__tabs__options, "field 'cartTabsView'", CustomTabLayout.class);
  }

  @Override
  public void unbind() {
    CartBuyLaterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cartTabsView = null;

    super.unbind();
  }
}
