/*
 * Binds the view holder's three view fields to views found in an inflated row, and nulls them
 * again on unbind. The image lookup fails if that view is missing. The name label and the border
 * may be absent, in which case they stay null, so code that uses them must check for null.
 */
package es.braratra.elvatec.ui.product.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class ProductDetailColorAdapter$ProductDetailColorViewHolder_ViewBinding implements Unbinder {
  private ProductDetailColorAdapter.ProductDetailColorViewHolder target;

  public ProductDetailColorAdapter$ProductDetailColorViewHolder_ViewBinding(
      ProductDetailColorAdapter.ProductDetailColorViewHolder target, View source) {
    this.target = target;

    target.colorImageView = Utils.findRequiredViewAsType(source, R.id.product_detail_color_image, "field 'colorImageView'", ImageView.class);
    target.colorNameTextView = Utils.findOptionalViewAsType(source, R.id.product_color__label__name, "field 'colorNameTextView'", TextView.class);
    target.borderColorView = source.findViewById(R.id.product_color__view__border);
  }

  @Override
  public void unbind() {
    ProductDetailColorAdapter.ProductDetailColorViewHolder target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.colorImageView = null;
    target.colorNameTextView = null;
    target.borderColorView = null;
  }
}
