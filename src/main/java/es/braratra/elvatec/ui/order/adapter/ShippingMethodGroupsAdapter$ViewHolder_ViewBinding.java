package es.braratra.elvatec.ui.order.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.util.mspots.checkout.anothercheckout.MSpotCheckoutMessageView;

public class ShippingMethodGroupsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShippingMethodGroupsAdapter.ViewHolder target;

  public ShippingMethodGroupsAdapter$ViewHolder_ViewBinding(ShippingMethodGroupsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The optional lookup leaves the field null when the row has no view with this id, instead of
    // throwing; bindViewHolder checks each field for null for this reason.
    target.description = Utils.findOptionalViewAsType(source, R.id.shipping_method_group__label__description, "field 'description'", TextView.class);
    target.price = Utils.findOptionalViewAsType(source, R.id.shipping_method_group__label__price, "field 'price'", TextView.class);
    target.title = Utils.findOptionalViewAsType(source, R.id.shipping_method_group__label__title, "field 'title'", TextView.class);
    target.checkoutMessageView = Utils.findOptionalViewAsType(source, R.id.shipping_method_group__view__message, "field 'checkoutMessageView'", MSpotCheckoutMessageView.class);
  }

  @Override
  public void unbind() {
    ShippingMethodGroupsAdapter.ViewHolder target = this.target;
    // The target is nulled after the first unbind, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.description = null;
    target.price = null;
    target.title = null;
    target.checkoutMessageView = null;
  }
}
