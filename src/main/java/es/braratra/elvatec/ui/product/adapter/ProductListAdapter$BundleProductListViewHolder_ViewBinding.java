/*
 * Extends the product row binding with one extra carousel view for bundle rows. The constructor
 * runs all the parent's lookups first, then its own. Unbind clears its own field before
 * delegating, so both layers release their views, and each layer keeps its own target to reject
 * repeated unbinds.
 */
package es.braratra.elvatec.ui.product.adapter;

import android.view.View;

import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.product.view.BundleCarouselView;

public class ProductListAdapter$BundleProductListViewHolder_ViewBinding extends ProductListAdapter$ProductListViewHolder_ViewBinding {
  private ProductListAdapter.BundleProductListViewHolder target;

  public ProductListAdapter$BundleProductListViewHolder_ViewBinding(
      ProductListAdapter.BundleProductListViewHolder target, View source) {
    super(target, source);
    this.target = target;

    // Optional lookup: a layout without this id leaves bundleCarouselView null instead of
    // throwing.
    target.bundleCarouselView = Utils.findOptionalViewAsType(source, R.id.bundle_carrousel__widget__view, "field 'bundleCarouselView'", BundleCarouselView.class);
  }

  @Override
  public void unbind() {
    ProductListAdapter.BundleProductListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bundleCarouselView = null;

    super.unbind();
  }
}
