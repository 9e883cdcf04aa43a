/*
 * Wires the bundle carousel holder to the horizontal RecyclerView found in its row and drops that
 * reference on unbind. Unbind clears the stored target first, so it works once; calling it again
 * throws because the target is already null.
 */
package es.braratra.elvatec.ui.product.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class ProductListAdapter$BundleCarouselViewHolder_ViewBinding implements Unbinder {
  private ProductListAdapter.BundleCarouselViewHolder target;

  public ProductListAdapter$BundleCarouselViewHolder_ViewBinding(
      ProductListAdapter.BundleCarouselViewHolder target, View source) {
    this.target = target;

    target.horizontalCarousel = Utils.findRequiredViewAsType(source, R.id.row_product_bundle_carousel__list__products, "field 'horizontalCarousel'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProductListAdapter.BundleCarouselViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.horizontalCarousel = null;
  }
}
