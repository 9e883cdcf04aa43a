/*
 * Fills the fragment's pager field from the view with the matching id, after the base class has
 * done its own binding. findRequiredViewAsType throws if the view is missing or has another type.
 * unbind clears the field and throws if it is called a second time.
 */
package es.braratra.elvatec.ui.product.fragment;

import android.view.View;

import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.BaseFragment_ViewBinding;
import es.braratra.elvatec.ui.widget.viewpagervertical.HViewPager;

public class ProductDetailCarrouselFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ProductDetailCarrouselFragment target;

  public ProductDetailCarrouselFragment_ViewBinding(ProductDetailCarrouselFragment target,
      View source) {
    super(target, source);
    this.target = target;

    target.horizontalCarrouselViewPager = Utils.findRequiredViewAsType(source, R.id.product_detail_horizontal_viewpager, "field 'horizontalCarrouselViewPager'", HViewPager.class);
  }

  @Override
  public void unbind() {
    ProductDetailCarrouselFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.horizontalCarrouselViewPager = null;

    super.unbind();
  }
}
