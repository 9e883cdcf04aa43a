/*
 * Fills SortRowViewHolder.mSortFilterView from the row view and clears it in unbind. The lookup is
 * required, so a row layout without that id fails when the holder is bound, and a second unbind
 * throws IllegalStateException.
 */
package es.braratra.elvatec.ui.widget.filter.widgets.sort;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class SortWidget$SortRowViewHolder_ViewBinding implements Unbinder {
  private SortWidget.SortRowViewHolder target;

  public SortWidget$SortRowViewHolder_ViewBinding(SortWidget.SortRowViewHolder target, View source) {
    this.target = target;

    target.mSortFilterView = Utils.findRequiredViewAsType(source, R.id.row_sort_group__view__sort, "field 'mSortFilterView'", SortFilterView.class);
  }

  @Override
  public void unbind() {
    SortWidget.SortRowViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSortFilterView = null;
  }
}
