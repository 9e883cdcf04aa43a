/*
 * Binds the size bubble holder's row views into its fields, with no base binding underneath. Four
 * views are required and are resolved by id with a type check; two dividers are optional. unbind
 * clears every field and refuses a second call.
 */
package es.braratra.elvatec.ui.widget.filter.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class SizeBubbleFilterView$DefaultDropDownViewHolder_ViewBinding implements Unbinder {
  private SizeBubbleFilterView.DefaultDropDownViewHolder target;

  public SizeBubbleFilterView$DefaultDropDownViewHolder_ViewBinding(
      SizeBubbleFilterView.DefaultDropDownViewHolder target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.product_filter_title, "field 'titleView'", TextView.class);
    // The selected-values slot is a RecyclerView here, so the selections appear as a row of
    // bubbles rather than as text.
    target.productFilterSelected = Utils.findRequiredViewAsType(source, R.id.product_filter_selected, "field 'productFilterSelected'", RecyclerView.class);
    target.arrowView = Utils.findRequiredViewAsType(source, R.id.product_filter_group_arrow, "field 'arrowView'", ImageView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.product_filter_recycler, "field 'recycler'", RecyclerView.class);
    // Plain findViewById, so both dividers stay null if the layout has no view with these ids.
    target.productFilterDividerRecycler = source.findViewById(R.id.product_filter_divider_recycler);
    target.bottomDivider = source.findViewById(R.id.product_filter_divider_bottom);
  }

  @Override
  public void unbind() {
    SizeBubbleFilterView.DefaultDropDownViewHolder target = this.target;
    // The target is cleared on the first unbind, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.productFilterSelected = null;
    target.arrowView = null;
    target.recycler = null;
    target.productFilterDividerRecycler = null;
    target.bottomDivider = null;
  }
}
