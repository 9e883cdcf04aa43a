package es.braratra.elvatec.ui.widget.filter.widgets;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

/**
 * Binds the views of ColorCircleFilterViewHolder; unbind clears them again, and a second unbind
 * throws.
 */
public final class ColorCircleFilterView$ColorCircleFilterViewHolder_ViewBinding implements Unbinder {
  private ColorCircleFilterView.ColorCircleFilterViewHolder target;

  public ColorCircleFilterView$ColorCircleFilterViewHolder_ViewBinding(
      ColorCircleFilterView.ColorCircleFilterViewHolder target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.product_filter_title, "field 'titleView'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.product_filter_recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ColorCircleFilterView.ColorCircleFilterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.recycler = null;
  }
}
