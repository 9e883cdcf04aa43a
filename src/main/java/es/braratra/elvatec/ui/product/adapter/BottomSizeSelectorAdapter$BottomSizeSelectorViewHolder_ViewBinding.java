package es.braratra.elvatec.ui.product.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

/**
 * Binds the views of BottomSizeSelectorViewHolder; unbind clears them again, and a second unbind
 * throws.
 */
public final class BottomSizeSelectorAdapter$BottomSizeSelectorViewHolder_ViewBinding implements Unbinder {
  private BottomSizeSelectorAdapter.BottomSizeSelectorViewHolder target;

  public BottomSizeSelectorAdapter$BottomSizeSelectorViewHolder_ViewBinding(
      BottomSizeSelectorAdapter.BottomSizeSelectorViewHolder target, View source) {
    this.target = target;

    target.label = Utils.findRequiredViewAsType(source, R.id.row_size_selector__label__size, "field 'label'", TextView.class);
    target.sizeTypelabel = Utils.findRequiredViewAsType(source, R.id.row_size_selector__label__size_type, "field 'sizeTypelabel'", TextView.class);
  }

  @Override
  public void unbind() {
    BottomSizeSelectorAdapter.BottomSizeSelectorViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.label = null;
    target.sizeTypelabel = null;
  }
}
