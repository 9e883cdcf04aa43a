/*
 * Connects a StockSizeVH to its row layout. The constructor looks up the name text and the check
 * image by id into the holder's fields, and routes clicks on the row view to onRowClick; unbind
 * undoes all of it. The row view is kept in a field so its listener can be removed later.
 */
package es.braratra.elvatec.ui.product.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class ProductStockSizeAdapter$StockSizeVH_ViewBinding implements Unbinder {
  private ProductStockSizeAdapter.StockSizeVH target;

  private View rowStockSizeView;

  public ProductStockSizeAdapter$StockSizeVH_ViewBinding(ProductStockSizeAdapter.StockSizeVH target,
      View source) {
    this.target = target;

    View view;
    target.sizeName = Utils.findRequiredViewAsType(source, R.id.row_stock_size_name, "field 'sizeName'", TextView.class);
    target.checkImage = Utils.findRequiredViewAsType(source, R.id.row_stock_size_check, "field 'checkImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.row_stock_size, "method 'onRowClick'");
    rowStockSizeView = view;
    // The debouncing listener drops a click that follows another too closely, so a double tap does
    // not run onRowClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRowClick();
      }
    });
  }

  @Override
  public void unbind() {
    ProductStockSizeAdapter.StockSizeVH target = this.target;
    // Unbind works once; a second call fails here instead of touching fields that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sizeName = null;
    target.checkImage = null;

    rowStockSizeView.setOnClickListener(null);
    rowStockSizeView = null;
  }
}
