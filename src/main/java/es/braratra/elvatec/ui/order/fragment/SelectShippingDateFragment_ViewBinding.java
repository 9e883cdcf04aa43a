/*
 * Binds the shipping-date fragment's two picker views and its loading view from the inflated
 * layout, then clears those fields again on unbind.
 */
package es.braratra.elvatec.ui.order.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.shippingselector.date.view.ShippingDateSelectorView;
import es.braratra.elvatec.ui.widget.shippingselector.range.view.ShippingRangeSelectorView;

public class SelectShippingDateFragment_ViewBinding implements Unbinder {
  private SelectShippingDateFragment target;

  public SelectShippingDateFragment_ViewBinding(SelectShippingDateFragment target, View source) {
    this.target = target;

    // All three lookups are required, so a layout missing any of these ids makes the constructor
    // throw instead of leaving a field null.
    target.dateSelector = Utils.findRequiredViewAsType(source, R.id.date_selector_input, "field 'dateSelector'", ShippingDateSelectorView.class);
    target.rangeSelector = Utils.findRequiredViewAsType(source, R.id.range_selector_input, "field 'rangeSelector'", ShippingRangeSelectorView.class);
    target.loader = Utils.findRequiredView(source, com.quaravo.lefties.R.id.loading, "field 'loader'");
  }

  @Override
  public void unbind() {
    SelectShippingDateFragment target = this.target;
    // A second call throws because target was already cleared; none of these views received
    // listeners, so resetting the fields is all that unbind does.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateSelector = null;
    target.rangeSelector = null;
    target.loader = null;
  }
}
