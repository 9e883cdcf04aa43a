/*
 * Fills a ProductLabelView's name label and icon fields from its layout by id, and clears both in
 * unbind, which may run once.
 */
package es.braratra.elvatec.ui.product.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public final class ProductLabelView_ViewBinding implements Unbinder {
  private ProductLabelView target;

  /**
   * Passes the label view as its own search root for the lookups below.
   */
  public ProductLabelView_ViewBinding(ProductLabelView target) {
    this(target, target);
  }

  public ProductLabelView_ViewBinding(ProductLabelView target, View source) {
    this.target = target;

    target.nameLabel = Utils.findRequiredViewAsType(source, R.id.product_label__label__name, "field 'nameLabel'", TextView.class);
    target.iconImg = Utils.findRequiredViewAsType(source, R.id.product_label__img__icon, "field 'iconImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProductLabelView target = this.target;
    // Clearing target first makes any later unbind throw here instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameLabel = null;
    target.iconImg = null;
  }
}
