/*
 * Butter Knife binding for the feature carousel view: it finds the filter RecyclerView inside the
 * view and clears that field on unbind.
 */
package es.braratra.elvatec.ui.widget.filter.customview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public final class ProductFeatureCarouselFilterView_ViewBinding implements Unbinder {
  private ProductFeatureCarouselFilterView target;

  public ProductFeatureCarouselFilterView_ViewBinding(ProductFeatureCarouselFilterView target) {
    // The view itself is used as the source, so the lookup runs over its own children.
    this(target, target);
  }

  public ProductFeatureCarouselFilterView_ViewBinding(ProductFeatureCarouselFilterView target,
      View source) {
    this.target = target;

    // Required lookup: a layout without this id makes binding throw instead of leaving the field
    // null.
    target.productFeatureFilterRecycler = Utils.findRequiredViewAsType(source, R.id.widget_product_feature_carousel_filter__recycler__filter, "field 'productFeatureFilterRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProductFeatureCarouselFilterView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the exception above.
    this.target = null;

    target.productFeatureFilterRecycler = null;
  }
}
