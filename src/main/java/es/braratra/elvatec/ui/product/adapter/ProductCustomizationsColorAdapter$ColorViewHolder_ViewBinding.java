/*
 * Assigns the row's color view to a ColorViewHolder's colorView field, failing when the view is
 * missing from the layout. unbind nulls that field and can run only once.
 */
package es.braratra.elvatec.ui.product.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public final class ProductCustomizationsColorAdapter$ColorViewHolder_ViewBinding implements Unbinder {
  private ProductCustomizationsColorAdapter.ColorViewHolder target;

  public ProductCustomizationsColorAdapter$ColorViewHolder_ViewBinding(ProductCustomizationsColorAdapter.ColorViewHolder target, View source) {
    this.target = target;

    target.colorView = Utils.findRequiredView(source, R.id.row_color__view__color, "field 'colorView'");
  }

  @Override
  public void unbind() {
    ProductCustomizationsColorAdapter.ColorViewHolder target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.colorView = null;
  }
}
