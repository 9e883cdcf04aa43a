/*
 * Binds a SizeListFilterViewHolder's recyclerView to the product_filter_recycler view found under
 * the given source view, and clears that reference on unbind. Utils.findRequiredViewAsType fails
 * if that view is absent or is not a RecyclerView.
 */
package es.braratra.elvatec.ui.widget.filter.widgets;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class SizeListFilterView$SizeListFilterViewHolder_ViewBinding implements Unbinder {
  private SizeListFilterView.SizeListFilterViewHolder target;

  public SizeListFilterView$SizeListFilterViewHolder_ViewBinding(SizeListFilterView.SizeListFilterViewHolder target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.product_filter_recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SizeListFilterView.SizeListFilterViewHolder target = this.target;
    // A second unbind throws because the first one nulled target, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
