/*
 * Assigns the product amount, name, item count and image views of an order item row to fields of
 * Order360ItemsViewHolder by id, throwing if any is missing or has the wrong type; none of them
 * gets a click handler.
 */
package es.braratra.elvatec.ui.purchase.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

/**
 * Binds the views of Order360ItemsViewHolder; unbind clears them again, and a second unbind throws.
 */
public final class Order360Adapter$Order360ItemsViewHolder_ViewBinding implements Unbinder {
  private Order360Adapter.Order360ItemsViewHolder target;

  public Order360Adapter$Order360ItemsViewHolder_ViewBinding(
      Order360Adapter.Order360ItemsViewHolder target, View source) {
    this.target = target;

    // Every lookup is required, so a layout lacking one of the four ids fails when this binding is
    // built, not on first use.
    target.amount = Utils.findRequiredViewAsType(source, R.id.order360_item__label__product_amount, "field 'amount'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.order360_item__label__product_name, "field 'name'", TextView.class);
    target.countItem = Utils.findRequiredViewAsType(source, R.id.order360_item__label__count_item, "field 'countItem'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.order360_item__img__product_img, "field 'image'", ImageView.class);
  }

  @Override
  public void unbind() {
    Order360Adapter.Order360ItemsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw before it touches the holder.
    this.target = null;

    target.amount = null;
    target.name = null;
    target.countItem = null;
    target.image = null;
  }
}
