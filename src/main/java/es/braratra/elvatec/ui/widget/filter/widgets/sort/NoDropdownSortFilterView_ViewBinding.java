/*
 * Binds a NoDropdownSortFilterView's title TextView and sort-types RecyclerView to
 * product_filter_title and product_filter_recycler, and nulls both fields on unbind.
 */
package es.braratra.elvatec.ui.widget.filter.widgets.sort;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public final class NoDropdownSortFilterView_ViewBinding implements Unbinder {
  private NoDropdownSortFilterView target;

  /**
   * Uses the target itself as the root to search, for a view whose child views hold both IDs.
   */
  public NoDropdownSortFilterView_ViewBinding(NoDropdownSortFilterView target) {
    this(target, target);
  }

  public NoDropdownSortFilterView_ViewBinding(NoDropdownSortFilterView target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.product_filter_title, "field 'titleView'", TextView.class);
    target.sortTypesRecyclerView = Utils.findRequiredViewAsType(source, R.id.product_filter_recycler, "field 'sortTypesRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NoDropdownSortFilterView target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.sortTypesRecyclerView = null;
  }
}
