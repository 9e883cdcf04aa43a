/*
 * Wires the views of one purchased-item row into an OrderCartItemsAdapter.OrderCartItemsViewHolder
 * and later clears them. The constructor looks up each field by its resource id in the row view
 * and stores it in the holder. Only the product image is required; the others may be missing from
 * the layout and then stay null. unbind releases the holder once and nulls every field it set, so
 * the row's views can no longer be reached through the holder.
 */
package es.braratra.elvatec.ui.purchase.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.CustomizationDetailWidget;
import es.braratra.elvatec.ui.widget.MultisizeSetBundleRowWidget;

public class OrderCartItemsAdapter$OrderCartItemsViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private OrderCartItemsAdapter.OrderCartItemsViewHolder target;

  @UiThread
  public OrderCartItemsAdapter$OrderCartItemsViewHolder_ViewBinding(
      OrderCartItemsAdapter.OrderCartItemsViewHolder target, View source) {
    this.target = target;

    // An optional lookup returns null when the id is not in the inflated layout, but throws if a
    // view with that id has a different type. Each field's declared class must therefore match the
    // layout.
    target.titleView = Utils.findOptionalViewAsType(source, R.id.purchase_item_product_title, "field 'titleView'", TextView.class);
    target.mPurchaseItemLabelColor = Utils.findOptionalViewAsType(source, R.id.purchase_item__label__color, "field 'mPurchaseItemLabelColor'", TextView.class);
    target.mPurchaseItemLabelQuantity = Utils.findOptionalViewAsType(source, R.id.purchase_item__label__quantity, "field 'mPurchaseItemLabelQuantity'", TextView.class);
    target.giftedItemTextView = Utils.findOptionalViewAsType(source, R.id.wallet_purchase_product_item__label__gifted_item, "field 'giftedItemTextView'", TextView.class);
    target.descriptionView = Utils.findOptionalViewAsType(source, R.id.purchase_item_product_description, "field 'descriptionView'", TextView.class);
    target.sizeView = Utils.findOptionalViewAsType(source, R.id.purchase_item_product_size, "field 'sizeView'", TextView.class);
    target.quantityPriceView = Utils.findOptionalViewAsType(source, R.id.purchase_item_product_quantityprice, "field 'quantityPriceView'", TextView.class);
    target.priceView = Utils.findOptionalViewAsType(source, R.id.purchase_item_product_price, "field 'priceView'", TextView.class);
    target.quantityView = Utils.findOptionalViewAsType(source, R.id.purchase_item_product_quantity_result, "field 'quantityView'", TextView.class);
    // The image is the one required view. A row layout without this id makes the constructor throw
    // instead of leaving the field null.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.purchase_item_product_image, "field 'imageView'", ImageView.class);
    // A plain lookup with no type check, since the field is typed as View. It is null when the
    // layout has no gift box.
    target.giftBoxImage = source.findViewById(R.id.purchase_item__image__gift_box);
    target.labelReturned = Utils.findOptionalViewAsType(source, R.id.purchase_item__label__returned, "field 'labelReturned'", TextView.class);
    target.customizationDetails = Utils.findOptionalViewAsType(source, R.id.purchase_item__view__customized_product_details, "field 'customizationDetails'", CustomizationDetailWidget.class);
    target.multisizeSetBundleRowWidget = Utils.findOptionalViewAsType(source, R.id.purchase_item__view__bundle_set_details, "field 'multisizeSetBundleRowWidget'", MultisizeSetBundleRowWidget.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderCartItemsAdapter.OrderCartItemsViewHolder target = this.target;
    // A second call fails at once rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.mPurchaseItemLabelColor = null;
    target.mPurchaseItemLabelQuantity = null;
    target.giftedItemTextView = null;
    target.descriptionView = null;
    target.sizeView = null;
    target.quantityPriceView = null;
    target.priceView = null;
    target.quantityView = null;
    target.imageView = null;
    target.giftBoxImage = null;
    target.labelReturned = null;
    target.customizationDetails = null;
    target.multisizeSetBundleRowWidget = null;
  }
}
