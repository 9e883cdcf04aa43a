package es.braratra.elvatec.ui.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

/**
 * Binds the views of ProductTagsViewHolder; unbind clears them again, and a second unbind throws.
 */
public final class ProductTagsXLabelView$ProductTagsXLabelAdapter$ProductTagsViewHolder_ViewBinding implements Unbinder {
  private ProductTagsXLabelView.ProductTagsXLabelAdapter.ProductTagsViewHolder target;

  public ProductTagsXLabelView$ProductTagsXLabelAdapter$ProductTagsViewHolder_ViewBinding(
      ProductTagsXLabelView.ProductTagsXLabelAdapter.ProductTagsViewHolder target, View source) {
    this.target = target;

    target.setTagLabel(Utils.findRequiredViewAsType(source, R.id.row_product_list_x_tag__label__tag, "field 'tagLabel'", TextView.class));
  }

  @Override
  public void unbind() {
    ProductTagsXLabelView.ProductTagsXLabelAdapter.ProductTagsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.setTagLabel(null);
  }
}
