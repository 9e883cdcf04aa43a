/*
 * Binds the group filter row's title, arrow icon and two divider views onto the holder's fields
 * using ButterKnife, and nulls all four on unbind. The title lookup is optional, so a layout
 * without it leaves titleView null. The other three lookups are required and fail at bind time if
 * their id is absent.
 */
package es.braratra.elvatec.ui.filter.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class FilterRecyclerAdapter$FilterGroupViewHolder_ViewBinding implements Unbinder {
  private FilterRecyclerAdapter.FilterGroupViewHolder target;

  public FilterRecyclerAdapter$FilterGroupViewHolder_ViewBinding(
      FilterRecyclerAdapter.FilterGroupViewHolder target, View source) {
    this.target = target;

    target.titleView = Utils.findOptionalViewAsType(source, R.id.product_filter_title, "field 'titleView'", TextView.class);
    target.arrowView = Utils.findRequiredViewAsType(source, R.id.product_filter_group_arrow, "field 'arrowView'", ImageView.class);
    target.dividerBottomView = Utils.findRequiredView(source, R.id.product_filter_divider_bottom, "field 'dividerBottomView'");
    target.dividerUpView = Utils.findRequiredView(source, R.id.product_filter_divider_up, "field 'dividerUpView'");
  }

  @Override
  public void unbind() {
    FilterRecyclerAdapter.FilterGroupViewHolder target = this.target;
    // Once the target has been cleared, any further unbind call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.arrowView = null;
    target.dividerBottomView = null;
    target.dividerUpView = null;
  }
}
