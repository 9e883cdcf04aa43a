/*
 * Connects CartDisplayView's view fields to the children inflated into it, and disconnects them
 * again. The constructor looks up each id in source: title, subtitle, price, image and quantity
 * are required and the lookup fails if they are missing or of the wrong type, while status, status
 * icon, reference and size may be absent and are then left null. unbind clears every field and can
 * run only once.
 */
package es.braratra.elvatec.ui.widget.cart;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class CartDisplayView_ViewBinding implements Unbinder {
  private CartDisplayView target;

  public CartDisplayView_ViewBinding(CartDisplayView target) {
    // The view itself is the lookup root, since its layout was inflated into it.
    this(target, target);
  }

  public CartDisplayView_ViewBinding(CartDisplayView target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.cv_cart_display_product_title, "field 'titleView'", TextView.class);
    target.subtitleView = Utils.findRequiredViewAsType(source, R.id.cv_cart_display_product_subtitle, "field 'subtitleView'", TextView.class);
    target.priceView = Utils.findRequiredViewAsType(source, R.id.cv_cart_display_product_price, "field 'priceView'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.cv_cart_display_product_image, "field 'imageView'", ImageView.class);
    target.quantityView = Utils.findRequiredViewAsType(source, R.id.cv_cart_display_product_quantity_result, "field 'quantityView'", TextView.class);
    // Optional lookups match the @Nullable fields, so layouts without a status section still bind.
    target.statusView = Utils.findOptionalViewAsType(source, R.id.cv_cart_display_product_status, "field 'statusView'", TextView.class);
    target.statusIcon = Utils.findOptionalViewAsType(source, R.id.cv_cart_display_product_status_image, "field 'statusIcon'", ImageView.class);
    target.mReference = Utils.findOptionalViewAsType(source, R.id.cv_cart_display__label__reference, "field 'mReference'", TextView.class);
    target.mSize = Utils.findOptionalViewAsType(source, R.id.cv_cart_display__label__size, "field 'mSize'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartDisplayView target = this.target;
    // A second unbind is rejected, because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleView = null;
    target.subtitleView = null;
    target.priceView = null;
    target.imageView = null;
    target.quantityView = null;
    target.statusView = null;
    target.statusIcon = null;
    target.mReference = null;
    target.mSize = null;

    // Cleared last, after the fields, so the guard above catches any later call.
    this.target = null;
  }
}
