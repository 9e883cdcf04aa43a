package es.braratra.elvatec.ui.product.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

/**
 * Binds the views of ColorSelectorViewHolder; unbind clears them again, and a second unbind throws.
 */
public final class ColorSelectorAdapter$ColorSelectorViewHolder_ViewBinding implements Unbinder {
  private ColorSelectorAdapter.ColorSelectorViewHolder target;

  public ColorSelectorAdapter$ColorSelectorViewHolder_ViewBinding(
      ColorSelectorAdapter.ColorSelectorViewHolder target, View source) {
    this.target = target;

    target.colorImage = Utils.findRequiredViewAsType(source, R.id.row_selector_color__img__color, "field 'colorImage'", ImageView.class);
    target.colorLabel = Utils.findRequiredViewAsType(source, R.id.row_selector_color__label__color, "field 'colorLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    ColorSelectorAdapter.ColorSelectorViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.colorImage = null;
    target.colorLabel = null;
  }
}
