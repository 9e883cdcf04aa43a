/*
 * Finds the colours list by id in a holder's item view and stores it in
 * MoreColorViewHolder.recyclerView, failing at bind time when the id is missing or isn't a
 * RecyclerView; unbind nulls that field.
 */
package es.braratra.elvatec.ui.product.view.widgets;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

/**
 * Binds the views of MoreColorViewHolder; unbind clears them again, and a second unbind throws.
 */
public final class MoreColorsWidget$MoreColorViewHolder_ViewBinding implements Unbinder {
  private MoreColorsWidget.MoreColorViewHolder target;

  public MoreColorsWidget$MoreColorViewHolder_ViewBinding(
      MoreColorsWidget.MoreColorViewHolder target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.color_widget__recycler__colors, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MoreColorsWidget.MoreColorViewHolder target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
