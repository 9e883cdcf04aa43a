/*
 * Connects a ProductDetailRelatedViewHolder to its row layout. The image, title and both price
 * views are required, and the lookup fails if any is missing. The more-colours indicator is looked
 * up plainly and may stay null. unbind clears every field and throws on a second call.
 */
package es.braratra.elvatec.ui.product.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class ProductDetailRelatedAdapter$ProductDetailRelatedViewHolder_ViewBinding implements Unbinder {
  private ProductDetailRelatedAdapter.ProductDetailRelatedViewHolder target;

  public ProductDetailRelatedAdapter$ProductDetailRelatedViewHolder_ViewBinding(
      ProductDetailRelatedAdapter.ProductDetailRelatedViewHolder target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.row_image, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.row_title, "field 'title'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.row_price, "field 'price'", TextView.class);
    target.priceNew = Utils.findRequiredViewAsType(source, R.id.row_price_new, "field 'priceNew'", TextView.class);
    // A plain findViewById yields null when the layout lacks this view, which matches the field's
    // Nullable mark and the null check in bindViewHolder.
    target.moreColorsIndicator = source.findViewById(R.id.product_list_more_colors);
  }

  @Override
  public void unbind() {
    ProductDetailRelatedAdapter.ProductDetailRelatedViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.title = null;
    target.price = null;
    target.priceNew = null;
    target.moreColorsIndicator = null;
  }
}
