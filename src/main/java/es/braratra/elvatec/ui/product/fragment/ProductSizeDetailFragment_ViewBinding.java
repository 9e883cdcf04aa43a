/*
 * Binds the size-detail fragment's two size lists and its values-guide link on top of the views
 * handled by the base fragment binding. The base constructor runs first and super.unbind runs
 * last, so the base bindings outlive these for the whole binding lifetime.
 */
package es.braratra.elvatec.ui.product.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.BaseFragment_ViewBinding;

public final class ProductSizeDetailFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ProductSizeDetailFragment target;

  private View goToSizeGuideView;

  public ProductSizeDetailFragment_ViewBinding(final ProductSizeDetailFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.sizesTitleRecycler = Utils.findRequiredViewAsType(source, R.id.product_sizes__list__sizes_title, "field 'sizesTitleRecycler'", RecyclerView.class);
    target.sizesRecycler = Utils.findRequiredViewAsType(source, R.id.product_sizes__list__sizes, "field 'sizesRecycler'", RecyclerView.class);
    // The values guide link is required and only gets a click handler; no field on the fragment
    // holds it.
    view = Utils.findRequiredView(source, R.id.product_sizes__link__values_guide, "method 'goToSizeGuide'");
    goToSizeGuideView = view;
    // The debouncing listener drops repeat clicks until the current one has been handled, so a
    // double tap calls goToSizeGuide only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToSizeGuide();
      }
    });
  }

  @Override
  public void unbind() {
    ProductSizeDetailFragment target = this.target;
    // A second unbind throws here because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sizesTitleRecycler = null;
    target.sizesRecycler = null;

    // The link's listener is removed before the base unbind, because this binding is the only
    // holder of that view.
    goToSizeGuideView.setOnClickListener(null);
    goToSizeGuideView = null;

    super.unbind();
  }
}
