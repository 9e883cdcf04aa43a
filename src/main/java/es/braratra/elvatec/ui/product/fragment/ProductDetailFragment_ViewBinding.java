/*
 * Binds the product detail fragment's carrousel views into its fields once the base bindings are
 * in place, and clears them again in unbind. The vertical pager, its indicator and the
 * scroll-blocking view must exist in the layout. The toolbar space and slider hook may be missing.
 */
package es.braratra.elvatec.ui.product.fragment;

import android.view.View;

import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.BaseFragment_ViewBinding;
import es.braratra.elvatec.ui.widget.viewpagervertical.VerticalViewPager;

import me.relex.circleindicator.VerticalCircleIndicator;

public class ProductDetailFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ProductDetailFragment target;

  public ProductDetailFragment_ViewBinding(ProductDetailFragment target, View source) {
    // The base binding runs first, so the inherited fields are set before this class's own fields.
    super(target, source);

    this.target = target;

    // These required lookups throw if the id is absent, so a layout without them fails at bind
    // time.
    target.mVerticalCarrousel = Utils.findRequiredViewAsType(source, R.id.product_detail_vertical_viewpager, "field 'mVerticalCarrousel'", VerticalViewPager.class);
    target.mVerticalCarrouselIndicator = Utils.findRequiredViewAsType(source, R.id.product_detail_vertical_indicator, "field 'mVerticalCarrouselIndicator'", VerticalCircleIndicator.class);
    target.mDisableScroll = Utils.findRequiredView(source, R.id.product_detail_vertical_viewpager_disabled, "field 'mDisableScroll'");
    // Plain findViewById leaves these two fields null when the layout has no such view, so users
    // must null-check them.
    target.mBundleToolbarSpace = source.findViewById(R.id.product_detail_toolbar_space);
    target.sliderHook = source.findViewById(R.id.product_detail_vertical_slider);
  }

  @Override
  public void unbind() {
    ProductDetailFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVerticalCarrousel = null;
    target.mVerticalCarrouselIndicator = null;
    target.mDisableScroll = null;
    target.mBundleToolbarSpace = null;
    target.sliderHook = null;

    // This class's fields are cleared before the base class clears its own.
    super.unbind();
  }
}
