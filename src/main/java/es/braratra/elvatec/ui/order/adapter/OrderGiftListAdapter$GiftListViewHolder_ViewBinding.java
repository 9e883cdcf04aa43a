/*
 * Binds and releases the view fields of a gift-list row holder. The constructor looks up ten child
 * views of the inflated row by id and stores each one on the holder. With ButterKnife's Utils,
 * each lookup fails if the view is missing, and each typed lookup also fails if the view is of the
 * wrong class. unbind clears those same ten fields and can succeed only once per binding.
 */
package es.braratra.elvatec.ui.order.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class OrderGiftListAdapter$GiftListViewHolder_ViewBinding implements Unbinder {
  private OrderGiftListAdapter.GiftListViewHolder target;

  public OrderGiftListAdapter$GiftListViewHolder_ViewBinding(
      OrderGiftListAdapter.GiftListViewHolder target, View source) {
    this.target = target;

    // mGiftRow is kept as a plain View with no type check. The other fields are cast to ImageView
    // or TextView, and the quoted field name is only used to build the error message.
    target.mGiftRow = Utils.findRequiredView(source, R.id.giftlist__row, "field 'mGiftRow'");
    target.mCheckImage = Utils.findRequiredViewAsType(source, R.id.gift_sku__img__product_image_check, "field 'mCheckImage'", ImageView.class);
    target.mProductImage = Utils.findRequiredViewAsType(source, R.id.gift_sku__img__product_image, "field 'mProductImage'", ImageView.class);
    target.mProductName = Utils.findRequiredViewAsType(source, R.id.gift_sku__label__product_title, "field 'mProductName'", TextView.class);
    target.mProductDescription = Utils.findRequiredViewAsType(source, R.id.gift_sku__label__product_description, "field 'mProductDescription'", TextView.class);
    target.mProductColor = Utils.findRequiredViewAsType(source, R.id.gift_sku__label__product_color, "field 'mProductColor'", TextView.class);
    target.mProductSize = Utils.findRequiredViewAsType(source, R.id.gift_sku__label__product_size, "field 'mProductSize'", TextView.class);
    target.mProductQuantity = Utils.findRequiredViewAsType(source, R.id.gift_sku__label__product_quantity, "field 'mProductQuantity'", TextView.class);
    target.mProductPrice = Utils.findRequiredViewAsType(source, R.id.gift_sku__label__product_price, "field 'mProductPrice'", TextView.class);
    target.mProductPriceOld = Utils.findRequiredViewAsType(source, R.id.gift_sku__label__product_price_old, "field 'mProductPriceOld'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderGiftListAdapter.GiftListViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is detached before the fields are nulled, so any later unbind call hits the check
    // above.
    this.target = null;

    target.mGiftRow = null;
    target.mCheckImage = null;
    target.mProductImage = null;
    target.mProductName = null;
    target.mProductDescription = null;
    target.mProductColor = null;
    target.mProductSize = null;
    target.mProductQuantity = null;
    target.mProductPrice = null;
    target.mProductPriceOld = null;
  }
}
