/*
 * Wires each annotated view of CartItemBODetailViewHolder by id after the superclass has bound its
 * own views. Title, size and price are required views and the lookup fails if they are missing.
 * The other views are optional and may be left null, which is why the holder checks them before
 * use. unbind clears every field once, then delegates to the superclass.
 */
package es.braratra.elvatec.modelbinder.cart_item_bo;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.CustomizationDetailWidget;
import es.braratra.elvatec.ui.widget.CustomizationsTextPreviewView;

public class CartItemBODetailViewHolder_ViewBinding extends CartItemBOImageOnlyViewHolder_ViewBinding {
  private CartItemBODetailViewHolder target;

  public CartItemBODetailViewHolder_ViewBinding(CartItemBODetailViewHolder target, View source) {
    super(target, source);

    this.target = target;

    // An optional lookup returns null when the id is absent from the inflated layout, instead of
    // failing.
    target.colorImageView = Utils.findOptionalViewAsType(source, R.id.cart_product_color_image, "field 'colorImageView'", SimpleDraweeView.class);
    target.descriptionView = Utils.findOptionalViewAsType(source, R.id.cart_product_description, "field 'descriptionView'", TextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.cart_product_title, "field 'titleView'", TextView.class);
    target.sizeView = Utils.findRequiredViewAsType(source, R.id.cart_product_size, "field 'sizeView'", TextView.class);
    target.quantityPriceView = Utils.findOptionalViewAsType(source, R.id.cart_product_quantityprice, "field 'quantityPriceView'", TextView.class);
    target.quantityView = Utils.findOptionalViewAsType(source, R.id.cart_product_quantity_result, "field 'quantityView'", TextView.class);
    target.priceView = Utils.findRequiredViewAsType(source, R.id.cart_product_price, "field 'priceView'", TextView.class);
    target.salePriceLabel = Utils.findOptionalViewAsType(source, R.id.cart_product_price_sale, "field 'salePriceLabel'", TextView.class);
    // Plain findViewById, so mainContent is null when the layout lacks this id; no type check is
    // made.
    target.mainContent = source.findViewById(R.id.cart__container__content);

    target.customizationDetailWidget = Utils.findOptionalViewAsType(source, R.id.cart_with_actions__container__customizations_content, "field 'customizationDetailWidget'", CustomizationDetailWidget.class);
    target.labelCustomizationAlert = Utils.findOptionalViewAsType(source, R.id.cart_product__label__customization_alert, "field 'labelCustomizationAlert'", TextView.class);
    target.spaceCustomizationArea = Utils.findOptionalViewAsType(source, R.id.cart_product__space__customization_area, "field 'spaceCustomizationArea'", Space.class);
    target.customizationsTextPreviewView = Utils.findOptionalViewAsType(source, R.id.cart_product__container__customizations, "field 'customizationsTextPreviewView'", CustomizationsTextPreviewView.class);
  }

  @Override
  public void unbind() {
    CartItemBODetailViewHolder target = this.target;
    // A second unbind call throws instead of silently clearing the fields again.
    if(target == null) throw new IllegalStateException("Bindings already cleared.");

    // Dropping the target first is what makes a repeated call fail the check above.
    this.target = null;

    target.colorImageView = null;
    target.descriptionView = null;
    target.titleView = null;
    target.sizeView = null;
    target.quantityPriceView = null;
    target.quantityView = null;
    target.priceView = null;
    target.salePriceLabel = null;
    target.mainContent = null;

    target.customizationDetailWidget = null;
    target.labelCustomizationAlert = null;
    target.spaceCustomizationArea = null;
    target.customizationsTextPreviewView = null;

    // The superclass clears its own fields last, after this class has cleared its subclass fields.
    super.unbind();
  }
}
