/*
 * Connects the fragment's fields to views in its inflated layout and clears them again on unbind.
 * Only the related list is required, because ButterKnife's findRequiredViewAsType throws if it is
 * missing. The selector, the two tab titles and the recent-products view may be absent and then
 * stay null, which is why the fragment null-checks them.
 */
package es.braratra.elvatec.ui.product.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.BaseFragment_ViewBinding;
import es.braratra.elvatec.ui.widget.selector.DualSelectorView;

public class ProductDetailSelectRelatedFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ProductDetailSelectRelatedFragment target;

  public ProductDetailSelectRelatedFragment_ViewBinding(ProductDetailSelectRelatedFragment target,
      View source) {
    super(target, source);

    this.target = target;

    target.relatedRecycler = Utils.findRequiredViewAsType(source, R.id.related_recycler, "field 'relatedRecycler'", RecyclerView.class);
    target.dualSelectorView = Utils.findOptionalViewAsType(source, R.id.related_selector, "field 'dualSelectorView'", DualSelectorView.class);
    target.titleTabLeft = Utils.findOptionalViewAsType(source, R.id.register_left, "field 'titleTabLeft'", TextView.class);
    target.titleTabRight = Utils.findOptionalViewAsType(source, R.id.register_right, "field 'titleTabRight'", TextView.class);
    target.recentProductView = source.findViewById(R.id.recently_products);
  }

  @Override
  public void unbind() {
    ProductDetailSelectRelatedFragment target = this.target;
    // A second unbind throws because the first one clears target; the fields are nulled before the
    // base class releases its own bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relatedRecycler = null;
    target.dualSelectorView = null;
    target.titleTabLeft = null;
    target.titleTabRight = null;
    target.recentProductView = null;

    super.unbind();
  }
}
