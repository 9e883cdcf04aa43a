/*
 * Fills and later clears the view fields of AlternativeOrderCartItemsViewHolder. The constructor
 * looks up each id in the row view and stores the result on the holder. unbind drops the holder
 * and nulls those fields. One instance serves one holder and can be unbound once.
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

public class AlternativeOrderCartItemsViewHolder_ViewBinding implements Unbinder {
  private AlternativeOrderCartItemsViewHolder target;

  @UiThread
  public AlternativeOrderCartItemsViewHolder_ViewBinding(AlternativeOrderCartItemsViewHolder target,
      View source) {
    this.target = target;

    // These are optional lookups: an id absent from the layout yields null instead of failing,
    // which is why the adapter null-checks every view.
    target.titleView = Utils.findOptionalViewAsType(source, R.id.cv_cart_expanded_display_product_title, "field 'titleView'", TextView.class);
    target.refCodeView = Utils.findOptionalViewAsType(source, R.id.cv_cart_expanded_display_ref_code, "field 'refCodeView'", TextView.class);
    target.colorView = Utils.findOptionalViewAsType(source, R.id.cv_cart_expanded_display_color, "field 'colorView'", TextView.class);
    target.sizeView = Utils.findOptionalViewAsType(source, R.id.cv_cart_expanded_display_size, "field 'sizeView'", TextView.class);
    target.quantityPriceView = Utils.findOptionalViewAsType(source, R.id.cv_cart_expanded_display_quantity_and_price, "field 'quantityPriceView'", TextView.class);
    target.imageView = Utils.findOptionalViewAsType(source, R.id.cv_cart_expanded_display_product_image, "field 'imageView'", ImageView.class);
    target.arrowIcon = Utils.findOptionalViewAsType(source, R.id.cv_cart_expanded_display_row_arrow, "field 'arrowIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlternativeOrderCartItemsViewHolder target = this.target;
    // A second unbind fails here, since the first one has already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so this binding no longer holds on to
    // the holder.
    this.target = null;

    target.titleView = null;
    target.refCodeView = null;
    target.colorView = null;
    target.sizeView = null;
    target.quantityPriceView = null;
    target.imageView = null;
    target.arrowIcon = null;
  }
}
