/*
 * Connects a DefaultDropDownViewHolder's fields to the views of its row layout and wires the
 * optional sort header so that its clicks reach onHeaderClick. unbind reverses both steps and is
 * allowed only once. Required lookups fail when the layout lacks the id, while optional ones and
 * plain findViewById results may leave a field null.
 */
package es.braratra.elvatec.ui.widget.filter.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.filter.base.BaseDropdownFilterWidgetViewHolder_ViewBinding;

public class DropDownColorCircleFilterView$DefaultDropDownViewHolder_ViewBinding extends BaseDropdownFilterWidgetViewHolder_ViewBinding {
  /**
   * Holds the bound holder until unbind; setting it to null is what marks the bindings as cleared.
   */
  private DropDownColorCircleFilterView.DefaultDropDownViewHolder target;

  /**
   * Kept only so unbind can detach the listener; it stays null when the layout has no sort header.
   */
  private View headerSortView;

  public DropDownColorCircleFilterView$DefaultDropDownViewHolder_ViewBinding(
      final DropDownColorCircleFilterView.DefaultDropDownViewHolder target, View source) {
    // The parent binding fills the base holder's fields before this subclass binds its own.
    super(target, source);

    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.product_filter_title, "field 'titleView'", TextView.class);
    // Optional lookup, so this is null in layouts without the summary list, which the holder
    // checks before using it.
    target.productFilterSelected = Utils.findOptionalViewAsType(source, R.id.product_filter_selected, "field 'productFilterSelected'", RecyclerView.class);
    target.arrowView = Utils.findRequiredViewAsType(source, R.id.product_filter_group_arrow, "field 'arrowView'", ImageView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.product_filter_recycler, "field 'recycler'", RecyclerView.class);
    // Plain findViewById, so either divider may be null when its id is absent from the layout.
    target.productFilterDividerRecycler = source.findViewById(R.id.product_filter_divider_recycler);
    target.bottomDivider = source.findViewById(R.id.product_filter_divider_bottom);
    View view;
    view = source.findViewById(R.id.product_filter__header__sort);
    // The listener is attached only when the header exists, which matches the @Optional click
    // handler on the holder.
    if (view != null) {
      headerSortView = view;
      // The debouncing listener drops rapid repeated taps, so the layout toggle behind
      // onHeaderClick is not run twice in a burst.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onHeaderClick(clickedView);
        }
      });
    }
  }

  @Override
  public void unbind() {
    DropDownColorCircleFilterView.DefaultDropDownViewHolder target = this.target;
    // A second unbind call throws here instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.productFilterSelected = null;
    target.arrowView = null;
    target.recycler = null;
    target.productFilterDividerRecycler = null;
    target.bottomDivider = null;

    if (headerSortView != null) {
      // Removing the listener stops the header view from keeping a reference to the old holder.
      headerSortView.setOnClickListener(null);
      headerSortView = null;
    }

    // The parent unbinds last, after this subclass's own fields are cleared.
    super.unbind();
  }
}
