/*
 * Fills and clears the view fields of MovementItemsAdapter's row holder. The constructor resolves
 * each view id in the row and writes the result to the matching holder field. unbind detaches the
 * holder and sets those same fields back to null. Every lookup here tolerates a missing view, so a
 * layout without some view leaves that field null, and the adapter's code works with fields that
 * may be null.
 */
package es.braratra.elvatec.ui.purchase.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.CustomizationDetailWidget;

public class MovementItemsAdapter$MovementItemsViewHolder_ViewBinding implements Unbinder {
  private MovementItemsAdapter.MovementItemsViewHolder target;

  @UiThread
  public MovementItemsAdapter$MovementItemsViewHolder_ViewBinding(
      MovementItemsAdapter.MovementItemsViewHolder target, View source) {
    this.target = target;

    target.titleView = Utils.findOptionalViewAsType(source, R.id.cart_product_title, "field 'titleView'", TextView.class);
    target.descriptionView = Utils.findOptionalViewAsType(source, R.id.cart_product_description, "field 'descriptionView'", TextView.class);
    target.sizeView = Utils.findOptionalViewAsType(source, R.id.cart_product_size, "field 'sizeView'", TextView.class);
    target.colorLabel = Utils.findOptionalViewAsType(source, R.id.cart_product__label__color, "field 'colorLabel'", TextView.class);
    target.quantityPriceView = Utils.findOptionalViewAsType(source, R.id.cart_product_quantity_result, "field 'quantityPriceView'", TextView.class);
    target.priceView = Utils.findOptionalViewAsType(source, R.id.cart_product_price, "field 'priceView'", TextView.class);
    target.quantityView = Utils.findOptionalViewAsType(source, R.id.cart_product_quantityprice, "field 'quantityView'", TextView.class);
    target.imageView = Utils.findOptionalViewAsType(source, R.id.cart_product_image, "field 'imageView'", ImageView.class);
    target.customizationWidget = Utils.findOptionalViewAsType(source, R.id.cart_with_actions__container__customizations_content, "field 'customizationWidget'", CustomizationDetailWidget.class);
    // Plain findViewById with no cast, because the field is typed as View; a missing id gives
    // null, as with the optional lookups.
    target.itemReturnedContainer = source.findViewById(R.id.cart_item_returned_container);
    // The color image is a Fresco SimpleDraweeView, so the lookup casts to that class.
    target.colorImageView = Utils.findOptionalViewAsType(source, R.id.cart_product_color_image, "field 'colorImageView'", SimpleDraweeView.class);
    target.descriptionSpaceView = source.findViewById(R.id.cart_product__space__description);
  }

  @Override
  @CallSuper
  public void unbind() {
    MovementItemsAdapter.MovementItemsViewHolder target = this.target;
    // Unbinding twice fails here, because the first call has already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled here, including the two found with plain
    // findViewById.
    target.titleView = null;
    target.descriptionView = null;
    target.sizeView = null;
    target.colorLabel = null;
    target.quantityPriceView = null;
    target.priceView = null;
    target.quantityView = null;
    target.imageView = null;
    target.customizationWidget = null;
    target.itemReturnedContainer = null;
    target.colorImageView = null;
    target.descriptionSpaceView = null;
  }
}
