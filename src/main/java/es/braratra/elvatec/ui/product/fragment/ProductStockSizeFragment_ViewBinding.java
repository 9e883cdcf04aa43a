/*
 * Binds the stock-size fragment's required recycler view and its optional accept button, and
 * routes taps on the button to acceptBtnClick. unbind clears both fields and the listener, and a
 * second call throws IllegalStateException.
 */
package es.braratra.elvatec.ui.product.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class ProductStockSizeFragment_ViewBinding implements Unbinder {
  private ProductStockSizeFragment target;

  private View acceptBtnView;

  public ProductStockSizeFragment_ViewBinding(final ProductStockSizeFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.product_stock_size_recycler, "field 'recyclerView'", RecyclerView.class);
    // When the button is missing, acceptBtn stays null and no listener is set, which is why the
    // fragment null-checks it.
    view = source.findViewById(R.id.product_stock__btn__accept);
    target.acceptBtn = Utils.castView(view, R.id.product_stock__btn__accept, "field 'acceptBtn'", TextView.class);
    if (view != null) {
      acceptBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.acceptBtnClick();
        }
      });
    }
  }

  @Override
  public void unbind() {
    ProductStockSizeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.acceptBtn = null;

    // Skipped when the layout had no accept button, since no listener was attached.
    if (acceptBtnView != null) {
      acceptBtnView.setOnClickListener(null);
      acceptBtnView = null;
    }
  }
}
