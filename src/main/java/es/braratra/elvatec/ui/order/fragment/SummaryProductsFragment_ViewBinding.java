/*
 * Binds a SummaryProductsFragment to its layout. The constructor writes the product-count text,
 * the product container and the cart-price text into the fragment and routes container clicks to
 * onProductContainerClick; unbind clears the fields again.
 */
package es.braratra.elvatec.ui.order.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class SummaryProductsFragment_ViewBinding implements Unbinder {
  private SummaryProductsFragment target;

  private View view7f0b0bc5;

  public SummaryProductsFragment_ViewBinding(final SummaryProductsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a TextView, and the
    // quoted text names the field in that error.
    target.productNumberView = Utils.findRequiredViewAsType(source, R.id.order_summary_product_number, "field 'productNumberView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.order_summary_product_container, "field 'productContainerView' and method 'onProductContainerClick'");
    target.productContainerView = view;
    // The container is also kept here so unbind can detach its click listener after the fragment's
    // field has been nulled.
    view7f0b0bc5 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap reaches the fragment
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProductContainerClick();
      }
    });
    target.cartPriceView = Utils.findRequiredViewAsType(source, R.id.order_summary_cart_price, "field 'cartPriceView'", TextView.class);
  }

  @Override
  public void unbind() {
    SummaryProductsFragment target = this.target;
    // target is nulled on the first call, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productNumberView = null;
    target.productContainerView = null;
    target.cartPriceView = null;

    view7f0b0bc5.setOnClickListener(null);
    view7f0b0bc5 = null;
  }
}
