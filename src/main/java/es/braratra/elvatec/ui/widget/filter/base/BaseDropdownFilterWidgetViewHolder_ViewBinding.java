/*
 * Butter Knife binding that looks up the arrow ImageView in the item view and clears that field
 * again on unbind.
 */
package es.braratra.elvatec.ui.widget.filter.base;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class BaseDropdownFilterWidgetViewHolder_ViewBinding implements Unbinder {
  private BaseDropdownFilterWidgetViewHolder target;

  public BaseDropdownFilterWidgetViewHolder_ViewBinding(BaseDropdownFilterWidgetViewHolder target,
      View source) {
    this.target = target;

    // Optional lookup: if the layout lacks this id, the field is set to null instead of failing.
    target.mArrowView = Utils.findOptionalViewAsType(source, R.id.product_filter_group_arrow, "field 'mArrowView'", ImageView.class);
  }

  @Override
  public void unbind() {
    BaseDropdownFilterWidgetViewHolder target = this.target;
    // A second unbind call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mArrowView = null;
  }
}
