/*
 * Finds the expand icon of an InternationalSizeLabelViewHolder in the row view and stores it on
 * the holder, and clears it again on unbind.
 */
package es.braratra.elvatec.ui.product.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class AdvanceProductSizeAdapter$InternationalSizeLabelViewHolder_ViewBinding implements Unbinder {
  private AdvanceProductSizeAdapter.InternationalSizeLabelViewHolder target;

  public AdvanceProductSizeAdapter$InternationalSizeLabelViewHolder_ViewBinding(
      AdvanceProductSizeAdapter.InternationalSizeLabelViewHolder target, View source) {
    this.target = target;

    // The lookup throws if the layout has no ImageView with this id.
    target.expandIconImage = Utils.findRequiredViewAsType(source, R.id.product_size__image__international_expand, "field 'expandIconImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    AdvanceProductSizeAdapter.InternationalSizeLabelViewHolder target = this.target;
    // Unbinding twice throws, because the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expandIconImage = null;
  }
}
