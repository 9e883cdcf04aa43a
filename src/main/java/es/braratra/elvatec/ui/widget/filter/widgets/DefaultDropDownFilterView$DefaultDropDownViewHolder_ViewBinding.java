/*
 * Binds the views of a DefaultDropDownViewHolder from its root view and clears them again on
 * unbind. The constructor lets the parent binding run first. It then looks up the title, arrow and
 * recycler, which must exist, and the counter, which may be absent. The two dividers come from
 * plain findViewById, which gives null when missing. unbind drops the stored target first, so a
 * second call throws IllegalStateException. It then nulls each field before the parent clears its
 * own bindings.
 */
package es.braratra.elvatec.ui.widget.filter.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.filter.base.BaseDropdownFilterWidgetViewHolder_ViewBinding;

public class DefaultDropDownFilterView$DefaultDropDownViewHolder_ViewBinding extends BaseDropdownFilterWidgetViewHolder_ViewBinding {
  /**
   * Non-null only while bindings are live; unbind uses it as that marker.
   */
  private DefaultDropDownFilterView.DefaultDropDownViewHolder target;

  public DefaultDropDownFilterView$DefaultDropDownViewHolder_ViewBinding(DefaultDropDownFilterView.DefaultDropDownViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.product_filter_title, "field 'titleView'", TextView.class);
    target.arrowView = Utils.findRequiredViewAsType(source, R.id.product_filter_group_arrow, "field 'arrowView'", ImageView.class);
    target.dividerBottomView = source.findViewById(R.id.product_filter_divider_bottom);
    target.dividerUpView = source.findViewById(R.id.product_filter_divider_up);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.product_filter_recycler, "field 'recycler'", RecyclerView.class);
    target.counterTextView = Utils.findOptionalViewAsType(source, R.id.product_filter__label__counter, "field 'counterTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    DefaultDropDownFilterView.DefaultDropDownViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.arrowView = null;
    target.dividerBottomView = null;
    target.dividerUpView = null;
    target.recycler = null;
    target.counterTextView = null;

    super.unbind();
  }
}
