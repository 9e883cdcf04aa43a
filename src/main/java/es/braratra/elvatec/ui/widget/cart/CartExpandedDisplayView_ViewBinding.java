/*
 * Binds CartExpandedDisplayView's fields to the children inflated into it and clears them on
 * unbind. Title, reference code, color, size, image and quantity-and-price are required lookups
 * that fail on a missing id or wrong type; the arrow icon and divider may be missing and are then
 * left null. unbind nulls every field and rejects a second call.
 */
package es.braratra.elvatec.ui.widget.cart;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class CartExpandedDisplayView_ViewBinding implements Unbinder {
  private CartExpandedDisplayView target;

  public CartExpandedDisplayView_ViewBinding(CartExpandedDisplayView target) {
    // The view serves as its own lookup root, because its layout is inflated into it.
    this(target, target);
  }

  public CartExpandedDisplayView_ViewBinding(CartExpandedDisplayView target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.cv_cart_expanded_display_product_title, "field 'titleView'", TextView.class);
    target.refCodeView = Utils.findRequiredViewAsType(source, R.id.cv_cart_expanded_display_ref_code, "field 'refCodeView'", TextView.class);
    target.colorView = Utils.findRequiredViewAsType(source, R.id.cv_cart_expanded_display_color, "field 'colorView'", TextView.class);
    target.sizeView = Utils.findRequiredViewAsType(source, R.id.cv_cart_expanded_display_size, "field 'sizeView'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.cv_cart_expanded_display_product_image, "field 'imageView'", ImageView.class);
    target.quantityAndPrice = Utils.findRequiredViewAsType(source, R.id.cv_cart_expanded_display_quantity_and_price, "field 'quantityAndPrice'", TextView.class);
    // Optional, matching the @Nullable arrow field that hideArrowIcon checks.
    target.arrowIcon = Utils.findOptionalViewAsType(source, R.id.cv_cart_expanded_display_row_arrow, "field 'arrowIcon'", ImageView.class);
    // A plain lookup with no type check or failure: the divider field is a generic View, and it
    // stays null when the layout has no divider.
    target.dividerView = source.findViewById(R.id.cv_cart_expanded_display_divider);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartExpandedDisplayView target = this.target;
    // Fails on a repeated unbind, since target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleView = null;
    target.refCodeView = null;
    target.colorView = null;
    target.sizeView = null;
    target.imageView = null;
    target.quantityAndPrice = null;
    target.arrowIcon = null;
    target.dividerView = null;

    this.target = null;
  }
}
