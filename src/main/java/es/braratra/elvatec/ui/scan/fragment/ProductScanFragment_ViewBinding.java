/*
 * Binds the fragment's loader and recent-products label from the inflated layout and clears both
 * in unbind. No base binding is involved.
 */
package es.braratra.elvatec.ui.scan.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaravo.lefties.R;

public class ProductScanFragment_ViewBinding implements Unbinder {
  private ProductScanFragment target;

  public ProductScanFragment_ViewBinding(ProductScanFragment target, View source) {
    this.target = target;

    // The loader is required and its lookup fails when the view is missing, while the label is
    // optional and may stay null.
    target.loader = Utils.findRequiredView(source, R.id.loading, "field 'loader'");
    target.recentlyProducts = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.recently_products, "field 'recentlyProducts'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductScanFragment target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loader = null;
    target.recentlyProducts = null;
  }
}
