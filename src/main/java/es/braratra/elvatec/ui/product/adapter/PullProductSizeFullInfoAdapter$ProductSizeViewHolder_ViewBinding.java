package es.braratra.elvatec.ui.product.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

/**
 * Binds the views of ProductSizeViewHolder; unbind clears them again, and a second unbind throws.
 */
public final class PullProductSizeFullInfoAdapter$ProductSizeViewHolder_ViewBinding implements Unbinder {
  private PullProductSizeFullInfoAdapter.ProductSizeViewHolder target;

  public PullProductSizeFullInfoAdapter$ProductSizeViewHolder_ViewBinding(
      PullProductSizeFullInfoAdapter.ProductSizeViewHolder target, View source) {
    this.target = target;

    target.size = Utils.findRequiredViewAsType(source, R.id.product_detail_size_row, "field 'size'", TextView.class);
    target.backsoon = Utils.findRequiredViewAsType(source, R.id.product_detail_size_backsoon, "field 'backsoon'", ImageView.class);
    target.lastSizes = Utils.findRequiredViewAsType(source, R.id.row_detail_size__label__last_sizes, "field 'lastSizes'", TextView.class);
  }

  @Override
  public void unbind() {
    PullProductSizeFullInfoAdapter.ProductSizeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.size = null;
    target.backsoon = null;
    target.lastSizes = null;
  }
}
