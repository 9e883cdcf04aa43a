/*
 * Looks up the shipping header row's title, description and auxiliary labels and its disable
 * overlay inside the holder's item view, stores them on the holder, and nulls them again in
 * unbind.
 */
package es.braratra.elvatec.ui.cart.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class CartAdapter$CartShippingHeaderHolder_ViewBinding implements Unbinder {
  private CartAdapter.CartShippingHeaderHolder target;

  public CartAdapter$CartShippingHeaderHolder_ViewBinding(CartAdapter.CartShippingHeaderHolder target,
      View source) {
    this.target = target;

    // All four views are required, so binding a holder whose layout lacks any of them throws at
    // bind time.
    target.titleLabel = Utils.findRequiredViewAsType(source, R.id.shipping_header__label__title, "field 'titleLabel'", TextView.class);
    target.descriptionLabel = Utils.findRequiredViewAsType(source, R.id.shipping_header__label__description, "field 'descriptionLabel'", TextView.class);
    target.auxLabel = Utils.findRequiredViewAsType(source, R.id.shipping_header__label__aux, "field 'auxLabel'", TextView.class);
    target.disableView = Utils.findRequiredView(source, R.id.shipping_header__view__disable, "field 'disableView'");
  }

  @Override
  public void unbind() {
    CartAdapter.CartShippingHeaderHolder target = this.target;
    // unbind can run only once; later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLabel = null;
    target.descriptionLabel = null;
    target.auxLabel = null;
    target.disableView = null;
  }
}
