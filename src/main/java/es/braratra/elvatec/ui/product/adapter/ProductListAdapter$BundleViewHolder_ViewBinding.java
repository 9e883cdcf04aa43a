/*
 * Fills a bundle holder's image and title fields from the row view and nulls them again on unbind.
 * Both lookups are required, so the layout must contain both ids. These are the same ids the
 * product row binding reads for its title and image.
 */
package es.braratra.elvatec.ui.product.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class ProductListAdapter$BundleViewHolder_ViewBinding implements Unbinder {
  private ProductListAdapter.BundleViewHolder target;

  public ProductListAdapter$BundleViewHolder_ViewBinding(ProductListAdapter.BundleViewHolder target,
      View source) {
    this.target = target;

    target.productImage = Utils.findRequiredViewAsType(source, R.id.product_list_row_image, "field 'productImage'", ImageView.class);
    target.productTitle = Utils.findRequiredViewAsType(source, R.id.product_list_row_title, "field 'productTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductListAdapter.BundleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productImage = null;
    target.productTitle = null;
  }
}
