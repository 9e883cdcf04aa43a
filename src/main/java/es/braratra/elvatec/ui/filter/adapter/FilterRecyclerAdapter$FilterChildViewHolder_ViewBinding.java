/*
 * Binds the child filter row's title text and checkbox, found by id in the inflated row, onto the
 * holder's fields using ButterKnife, and sets them back to null on unbind.
 */
package es.braratra.elvatec.ui.filter.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class FilterRecyclerAdapter$FilterChildViewHolder_ViewBinding implements Unbinder {
  private FilterRecyclerAdapter.FilterChildViewHolder target;

  public FilterRecyclerAdapter$FilterChildViewHolder_ViewBinding(
      FilterRecyclerAdapter.FilterChildViewHolder target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.product_filter_title, "field 'titleView'", TextView.class);
    target.tickView = Utils.findRequiredViewAsType(source, R.id.product_filter_check, "field 'tickView'", CheckBox.class);
  }

  @Override
  public void unbind() {
    FilterRecyclerAdapter.FilterChildViewHolder target = this.target;
    // Unbinding works once: the first call clears the target, so a second call reaches this check
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.tickView = null;
  }
}
