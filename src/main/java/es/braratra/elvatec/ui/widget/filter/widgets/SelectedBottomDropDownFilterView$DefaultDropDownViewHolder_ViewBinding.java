/*
 * Binds the views of the selected-bottom dropdown holder's row layout into the holder's fields,
 * layered on top of the base dropdown holder binding. The constructor runs the base binding first.
 * It then resolves four required views by id, which throws if a view is missing or of the wrong
 * type, and three divider views through plain findViewById, which may return null. unbind works
 * only once: it clears this class's fields and then hands off to the base unbind.
 */
package es.braratra.elvatec.ui.widget.filter.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.filter.base.BaseDropdownFilterWidgetViewHolder_ViewBinding;

public class SelectedBottomDropDownFilterView$DefaultDropDownViewHolder_ViewBinding extends BaseDropdownFilterWidgetViewHolder_ViewBinding {
  private SelectedBottomDropDownFilterView.DefaultDropDownViewHolder target;

  public SelectedBottomDropDownFilterView$DefaultDropDownViewHolder_ViewBinding(
      SelectedBottomDropDownFilterView.DefaultDropDownViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.product_filter_title, "field 'titleView'", TextView.class);
    target.productFilterSelected = Utils.findRequiredViewAsType(source, R.id.product_filter_selected, "field 'productFilterSelected'", TextView.class);
    target.arrowView = Utils.findRequiredViewAsType(source, R.id.product_filter_group_arrow, "field 'arrowView'", ImageView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.product_filter_recycler, "field 'recycler'", RecyclerView.class);
    // The dividers skip the required check, so these fields stay null when the layout has no view
    // with these ids.
    target.productFilterDividerRecycler = source.findViewById(R.id.product_filter_divider_recycler);
    target.mDividerAux = source.findViewById(R.id.product_filter__divider__aux);
    target.bottomDivider = source.findViewById(R.id.product_filter_divider_bottom);
  }

  @Override
  public void unbind() {
    SelectedBottomDropDownFilterView.DefaultDropDownViewHolder target = this.target;
    // The target reference is cleared on the first call, so a second unbind on the same binding
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.productFilterSelected = null;
    target.arrowView = null;
    target.recycler = null;
    target.productFilterDividerRecycler = null;
    target.mDividerAux = null;
    target.bottomDivider = null;

    // The base unbind runs only after this subclass's own fields have been cleared.
    super.unbind();
  }
}
