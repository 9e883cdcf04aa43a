/*
 * Attaches a ProductSizeHolder's views. The size text and the back-soon marker are required by id,
 * while the low-stock view is looked up with plain findViewById, so it stays null when a row
 * layout lacks it. Unbind nulls all three fields and may run only once.
 */
package es.braratra.elvatec.ui.product.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class PullProductSizeAdapter$ProductSizeHolder_ViewBinding implements Unbinder {
  private PullProductSizeAdapter.ProductSizeHolder target;

  public PullProductSizeAdapter$ProductSizeHolder_ViewBinding(
      PullProductSizeAdapter.ProductSizeHolder target, View source) {
    this.target = target;

    target.size = Utils.findRequiredViewAsType(source, R.id.product_detail_size_row, "field 'size'", TextView.class);
    target.backsoon = Utils.findRequiredView(source, R.id.product_detail_size_backsoon, "field 'backsoon'");
    target.lowStock = source.findViewById(R.id.product_detail_size_low_stock);
  }

  @Override
  public void unbind() {
    PullProductSizeAdapter.ProductSizeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.size = null;
    target.backsoon = null;
    target.lowStock = null;
  }
}
