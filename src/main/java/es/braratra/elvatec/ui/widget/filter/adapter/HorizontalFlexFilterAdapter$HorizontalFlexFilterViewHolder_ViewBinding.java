package es.braratra.elvatec.ui.widget.filter.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

/**
 * Binds the views of HorizontalFlexFilterViewHolder; unbind clears them again, and a second unbind
 * throws.
 */
public final class HorizontalFlexFilterAdapter$HorizontalFlexFilterViewHolder_ViewBinding implements Unbinder {
  private HorizontalFlexFilterAdapter.HorizontalFlexFilterViewHolder target;

  public HorizontalFlexFilterAdapter$HorizontalFlexFilterViewHolder_ViewBinding(
      HorizontalFlexFilterAdapter.HorizontalFlexFilterViewHolder target, View source) {
    this.target = target;

    target.titleLabel = Utils.findRequiredViewAsType(source, R.id.row_filter__label__title, "field 'titleLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    HorizontalFlexFilterAdapter.HorizontalFlexFilterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLabel = null;
  }
}
