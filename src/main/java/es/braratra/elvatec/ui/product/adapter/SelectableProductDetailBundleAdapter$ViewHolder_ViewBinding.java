/*
 * Binds the bundle row's product image and its selection check icon to the view holder, and clears
 * both on unbind. Each view must exist with the given id and be an ImageView, or the constructor
 * fails. A second unbind call throws because target is already null.
 */
package es.braratra.elvatec.ui.product.adapter;

import android.view.View;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import es.braratra.elvatec.R;

public final class SelectableProductDetailBundleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectableProductDetailBundleAdapter.ViewHolder target;

  public SelectableProductDetailBundleAdapter$ViewHolder_ViewBinding(SelectableProductDetailBundleAdapter.ViewHolder target, View view) {
    this.target = target;

    target.productImage = Utils.findRequiredViewAsType(view, R.id.selectable_product_bundle__image__product, "field 'productImage'", ImageView.class);
    target.selectedIcon = Utils.findRequiredViewAsType(view, R.id.selectable_product_bundle__check__selection, "field 'selectedIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    SelectableProductDetailBundleAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.productImage = null;
    target.selectedIcon = null;
  }
}
