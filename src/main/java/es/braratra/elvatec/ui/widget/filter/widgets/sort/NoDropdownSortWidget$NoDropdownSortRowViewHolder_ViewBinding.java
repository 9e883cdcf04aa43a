package es.braratra.elvatec.ui.widget.filter.widgets.sort;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

/**
 * Binds the views of NoDropdownSortRowViewHolder; unbind clears them again, and a second unbind
 * throws.
 */
public final class NoDropdownSortWidget$NoDropdownSortRowViewHolder_ViewBinding implements Unbinder {
  private NoDropdownSortWidget.NoDropdownSortRowViewHolder target;

  public NoDropdownSortWidget$NoDropdownSortRowViewHolder_ViewBinding(
      NoDropdownSortWidget.NoDropdownSortRowViewHolder target, View source) {
    this.target = target;

    target.sortFilterView = Utils.findRequiredViewAsType(source, R.id.row_sort_group__view__sort_no_dropdown, "field 'sortFilterView'", NoDropdownSortFilterView.class);
  }

  @Override
  public void unbind() {
    NoDropdownSortWidget.NoDropdownSortRowViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sortFilterView = null;
  }
}
