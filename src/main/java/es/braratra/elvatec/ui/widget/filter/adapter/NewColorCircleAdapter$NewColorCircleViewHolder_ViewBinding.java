/*
 * Binds the holder's tickView field to the CheckBox with id product_filter_check inside the row
 * view. unbind() clears both the holder reference and that field.
 */
package es.braratra.elvatec.ui.widget.filter.adapter;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public final class NewColorCircleAdapter$NewColorCircleViewHolder_ViewBinding implements Unbinder {
  private NewColorCircleAdapter.NewColorCircleViewHolder target;

  public NewColorCircleAdapter$NewColorCircleViewHolder_ViewBinding(NewColorCircleAdapter.NewColorCircleViewHolder target, View object) {
    this.target = target;
    target.tickView = Utils.findRequiredViewAsType(object, R.id.product_filter_check, "field 'tickView'", CheckBox.class);
  }

  @Override
  public void unbind() {
    NewColorCircleAdapter.NewColorCircleViewHolder target = this.target;
    // Since target is nulled on the first unbind, a second call throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.tickView = null;
  }
}
