package es.braratra.elvatec.ui.widget.colorSizeSelectorView;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

/**
 * Binds the views of ColorViewHolder; unbind clears them again, and a second unbind throws.
 */
public final class ColorSelectorViewAdapter$ColorViewHolder_ViewBinding implements Unbinder {
  private ColorSelectorViewAdapter.ColorViewHolder target;

  public ColorSelectorViewAdapter$ColorViewHolder_ViewBinding(
      ColorSelectorViewAdapter.ColorViewHolder target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.row_selector__image__color, "field 'imageView'", ImageView.class);
    target.selectorView = Utils.findRequiredView(source, R.id.row_selector__view__selector, "field 'selectorView'");
  }

  @Override
  public void unbind() {
    ColorSelectorViewAdapter.ColorViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.selectorView = null;
  }
}
