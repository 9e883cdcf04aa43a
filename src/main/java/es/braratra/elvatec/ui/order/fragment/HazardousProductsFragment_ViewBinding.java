/*
 * Binds HazardousProductsFragment's product list, loading view and two action buttons, on top of
 * the base fragment bindings. Both buttons are required, so the constructor fails if either id is
 * missing. Each debounced click calls deleteProducts or changeShippingAddress on the fragment.
 * unbind clears the two fields, detaches both listeners and then calls super.unbind; a second call
 * throws before it reaches the superclass.
 */
package es.braratra.elvatec.ui.order.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.BaseFragment_ViewBinding;

public final class HazardousProductsFragment_ViewBinding extends BaseFragment_ViewBinding {
  private HazardousProductsFragment target;

  private View removeProductsButton;

  private View changeShippingButton;

  public HazardousProductsFragment_ViewBinding(final HazardousProductsFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.productsRecycler = Utils.findRequiredViewAsType(source, R.id.hazardous__recycler__products, "field 'productsRecycler'", RecyclerView.class);
    // The loading id comes from a second resource class rather than this package's R.
    target.loadingView = Utils.findRequiredView(source, com.quaravo.lefties.R.id.loading, "field 'loadingView'");
    view = Utils.findRequiredView(source, R.id.hazardous__btn__delete_all, "method 'deleteProducts'");
    removeProductsButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.deleteProducts();
      }
    });
    view = Utils.findRequiredView(source, R.id.hazardous__btn__change_address, "method 'changeShippingAddress'");
    changeShippingButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.changeShippingAddress();
      }
    });
  }

  @Override
  public void unbind() {
    HazardousProductsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productsRecycler = null;
    target.loadingView = null;

    // No null checks are needed, because the required lookups guarantee that both buttons were
    // set.
    removeProductsButton.setOnClickListener(null);
    removeProductsButton = null;
    changeShippingButton.setOnClickListener(null);
    changeShippingButton = null;

    super.unbind();
  }
}
