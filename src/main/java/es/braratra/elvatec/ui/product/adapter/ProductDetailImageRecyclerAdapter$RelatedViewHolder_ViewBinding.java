/*
 * Binds a RelatedViewHolder's container field to the required container view found in the item
 * view, and unbind nulls it again. The binding keeps the holder only until the first unbind.
 */
package es.braratra.elvatec.ui.product.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class ProductDetailImageRecyclerAdapter$RelatedViewHolder_ViewBinding implements Unbinder {
  private ProductDetailImageRecyclerAdapter.RelatedViewHolder target;

  public ProductDetailImageRecyclerAdapter$RelatedViewHolder_ViewBinding(
      ProductDetailImageRecyclerAdapter.RelatedViewHolder target, View source) {
    this.target = target;

    target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
  }

  @Override
  public void unbind() {
    ProductDetailImageRecyclerAdapter.RelatedViewHolder target = this.target;
    // Calling unbind twice throws, because the first call already dropped target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
  }
}
