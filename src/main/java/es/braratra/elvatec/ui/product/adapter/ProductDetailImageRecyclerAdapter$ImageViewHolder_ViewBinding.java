/*
 * Wires an ImageViewHolder to its layout. The constructor looks up the required image view in the
 * holder's item view and fails if it is absent. unbind clears that field.
 */
package es.braratra.elvatec.ui.product.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class ProductDetailImageRecyclerAdapter$ImageViewHolder_ViewBinding implements Unbinder {
  private ProductDetailImageRecyclerAdapter.ImageViewHolder target;

  public ProductDetailImageRecyclerAdapter$ImageViewHolder_ViewBinding(
      ProductDetailImageRecyclerAdapter.ImageViewHolder target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.product_detail_image_no_zoom, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProductDetailImageRecyclerAdapter.ImageViewHolder target = this.target;
    // A second unbind call finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
  }
}
