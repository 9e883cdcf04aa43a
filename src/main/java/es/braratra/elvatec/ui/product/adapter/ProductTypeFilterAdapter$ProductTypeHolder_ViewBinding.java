package es.braratra.elvatec.ui.product.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the views of ProductTypeHolder; unbind clears them again, and a second unbind throws.
 */
public final class ProductTypeFilterAdapter$ProductTypeHolder_ViewBinding implements Unbinder {
  private ProductTypeFilterAdapter.ProductTypeHolder target;

  public ProductTypeFilterAdapter$ProductTypeHolder_ViewBinding(
      ProductTypeFilterAdapter.ProductTypeHolder target, View source) {
    this.target = target;

    target.titleLabel = Utils.findRequiredViewAsType(source, com.quaravo.lefties.R.id.row_subcategory_tag, "field 'titleLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductTypeFilterAdapter.ProductTypeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLabel = null;
  }
}
