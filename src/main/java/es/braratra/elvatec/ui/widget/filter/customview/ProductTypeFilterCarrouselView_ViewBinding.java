/*
 * Butter Knife binding for the product type carousel view, filling its filter RecyclerView field
 * and clearing it on unbind.
 */
package es.braratra.elvatec.ui.widget.filter.customview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaravo.lefties.R;

public final class ProductTypeFilterCarrouselView_ViewBinding implements Unbinder {
  private ProductTypeFilterCarrouselView target;

  public ProductTypeFilterCarrouselView_ViewBinding(ProductTypeFilterCarrouselView target) {
    // Same-object source: the view searches its own hierarchy.
    this(target, target);
  }

  public ProductTypeFilterCarrouselView_ViewBinding(ProductTypeFilterCarrouselView target,
      View source) {
    this.target = target;

    // Throws during binding if the id is missing, so filterList is never null while bound.
    target.filterList = Utils.findRequiredViewAsType(source, R.id.widget_quality_carrousel__list__filter, "field 'filterList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProductTypeFilterCarrouselView target = this.target;
    // Unbinding twice throws, because target is nulled after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filterList = null;
  }
}
