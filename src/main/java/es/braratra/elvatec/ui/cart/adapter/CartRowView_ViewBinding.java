/*
 * Binds a cart row's product image, title, size, color, reference, quantity, prices, warning and
 * customization views to CartRowView fields, with the row itself as the search root. Required
 * views throw if absent, optional ones are left null, and unbind clears all fourteen fields, only
 * once.
 */
package es.braratra.elvatec.ui.cart.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.CustomizationsTextPreviewView;

public final class CartRowView_ViewBinding implements Unbinder {
  private CartRowView target;

  public CartRowView_ViewBinding(CartRowView target) {
    // The row view is both target and root, so lookups search the row's own children and must
    // happen after its layout is inflated.
    this(target, target);
  }

  public CartRowView_ViewBinding(CartRowView target, View source) {
    this.target = target;

    // Image, title, size, quantity, price and warning text are required; the remaining views may
    // be missing from a layout and then stay null, so the row must check them before use.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.row_cart__image_product, "field 'imageView'", ImageView.class);
    target.titleLabel = Utils.findRequiredViewAsType(source, R.id.row_cart__label__product_title, "field 'titleLabel'", TextView.class);
    target.sizeLabel = Utils.findRequiredViewAsType(source, R.id.row_cart__label__size, "field 'sizeLabel'", TextView.class);
    target.colorLabel = Utils.findOptionalViewAsType(source, R.id.row_cart__label__color_with_label, "field 'colorLabel'", TextView.class);
    target.refLabel = Utils.findOptionalViewAsType(source, R.id.row_cart__label__ref, "field 'refLabel'", TextView.class);
    target.colorImageView = Utils.findOptionalViewAsType(source, R.id.row_cart__image__color, "field 'colorImageView'", ImageView.class);
    target.quantityLabel = Utils.findRequiredViewAsType(source, R.id.row_cart__label__quantity_result, "field 'quantityLabel'", TextView.class);
    target.priceLabel = Utils.findRequiredViewAsType(source, R.id.row_cart__label__price, "field 'priceLabel'", TextView.class);
    target.salesPriceLabel = Utils.findOptionalViewAsType(source, R.id.row_cart__label__price_sale, "field 'salesPriceLabel'", TextView.class);
    target.warningView = Utils.findOptionalViewAsType(source, R.id.row_simple_cart_item_view__view__warning, "field 'warningView'", ViewGroup.class);
    // The warning text is required even though its container warningView is optional, so every
    // layout used must include it.
    target.warningLabel = Utils.findRequiredViewAsType(source, R.id.warning_box_text, "field 'warningLabel'", TextView.class);
    // The customization preview, spacer and alert label are all optional, so a layout may omit any
    // of them.
    target.customizationsTextPreviewView = Utils.findOptionalViewAsType(source, R.id.row_cart__container__customizations, "field 'customizationsTextPreviewView'", CustomizationsTextPreviewView.class);
    target.spaceCustomizationArea = Utils.findOptionalViewAsType(source, R.id.row_cart__space__customization_area, "field 'spaceCustomizationArea'", Space.class);
    target.labelCustomizationAlert = Utils.findOptionalViewAsType(source, R.id.row_cart__label__customization_alert, "field 'labelCustomizationAlert'", TextView.class);
  }

  @Override
  public void unbind() {
    CartRowView target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.titleLabel = null;
    target.sizeLabel = null;
    target.colorLabel = null;
    target.refLabel = null;
    target.colorImageView = null;
    target.quantityLabel = null;
    target.priceLabel = null;
    target.salesPriceLabel = null;
    target.warningView = null;
    target.warningLabel = null;
    target.customizationsTextPreviewView = null;
    target.spaceCustomizationArea = null;
    target.labelCustomizationAlert = null;
  }
}
