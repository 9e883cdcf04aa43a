/*
 * Binds the dropdown price holder's own fields to the views of the price row, after the parent
 * binding has handled the fields inherited from PriceViewHolder. unbind clears these fields,
 * refuses a second call, and then lets the parent clear its own.
 */
package es.braratra.elvatec.ui.widget.filter.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class DropDownPriceRangeFilterView$DropDownPriceViewHolder_ViewBinding extends PriceRangeSliderFilterView$PriceViewHolder_ViewBinding {
  private DropDownPriceRangeFilterView.DropDownPriceViewHolder target;

  public DropDownPriceRangeFilterView$DropDownPriceViewHolder_ViewBinding(
      DropDownPriceRangeFilterView.DropDownPriceViewHolder target, View source) {
    super(target, source);

    this.target = target;

    // Required lookups fail when the id is missing from the layout; the summary label and arrow
    // icon are optional and may stay null.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.product_filter_title, "field 'mTitleView'", TextView.class);
    target.mProductFilterSelected = Utils.findOptionalViewAsType(source, R.id.product_filter_selected, "field 'mProductFilterSelected'", TextView.class);
    target.mPriceContainer = Utils.findRequiredView(source, R.id.product_filter__container__price, "field 'mPriceContainer'");
    target.mDropDownIcon = Utils.findOptionalViewAsType(source, R.id.product_filter_group_arrow, "field 'mDropDownIcon'", ImageView.class);
    // These dividers use plain findViewById, so either can be null.
    target.mDividerRecycler = source.findViewById(R.id.product_filter_divider_recycler);
    target.mDividerAux = source.findViewById(R.id.product_filter__divider__aux);
    // The header is required because the holder and closeDropdown call it directly, without a null
    // check.
    target.containerDropdownHeader = Utils.findRequiredView(source, R.id.product_filter__container__dropdown_header, "field 'containerDropdownHeader'");
  }

  @Override
  public void unbind() {
    DropDownPriceRangeFilterView.DropDownPriceViewHolder target = this.target;
    // Unbinding twice throws rather than nulling fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mProductFilterSelected = null;
    target.mPriceContainer = null;
    target.mDropDownIcon = null;
    target.mDividerRecycler = null;
    target.mDividerAux = null;
    target.containerDropdownHeader = null;

    super.unbind();
  }
}
