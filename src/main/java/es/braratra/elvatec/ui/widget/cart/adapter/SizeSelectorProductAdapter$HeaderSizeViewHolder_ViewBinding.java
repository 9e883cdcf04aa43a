package es.braratra.elvatec.ui.widget.cart.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

/**
 * Binds the views of HeaderSizeViewHolder; unbind clears them again, and a second unbind throws.
 */
public final class SizeSelectorProductAdapter$HeaderSizeViewHolder_ViewBinding implements Unbinder {
  private SizeSelectorProductAdapter.HeaderSizeViewHolder target;

  public SizeSelectorProductAdapter$HeaderSizeViewHolder_ViewBinding(
      SizeSelectorProductAdapter.HeaderSizeViewHolder target, View source) {
    this.target = target;

    target.btnSizeGuide = Utils.findRequiredViewAsType(source, R.id.row_detail_size_selector_product_header__btn__size_guide, "field 'btnSizeGuide'", Button.class);
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.row_detail_size_selector_product_header__btn__close, "field 'btnClose'", ImageButton.class);
    target.labelAdditionalInfo = Utils.findRequiredViewAsType(source, R.id.row_detail_size_selector_product_header__label__additional_info, "field 'labelAdditionalInfo'", TextView.class);
    target.labelModelSizes = Utils.findRequiredViewAsType(source, R.id.row_detail_size_selector_product_header__label__model_sizes, "field 'labelModelSizes'", TextView.class);
  }

  @Override
  public void unbind() {
    SizeSelectorProductAdapter.HeaderSizeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSizeGuide = null;
    target.btnClose = null;
    target.labelAdditionalInfo = null;
    target.labelModelSizes = null;
  }
}
