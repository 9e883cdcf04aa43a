/*
 * Connects an adjustment row holder's description and value TextViews to the views found by id in
 * the row. It also clears both references again on unbind.
 */
package es.braratra.elvatec.ui.order.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class AdjustmentAdapter$AdjustmentViewholder_ViewBinding implements Unbinder {
  private AdjustmentAdapter.AdjustmentViewholder target;

  public AdjustmentAdapter$AdjustmentViewholder_ViewBinding(AdjustmentAdapter.AdjustmentViewholder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view is not a TextView. The quoted
    // string names the field in that error.
    target.descriptionView = Utils.findRequiredViewAsType(source, R.id.adjustment_description, "field 'descriptionView'", TextView.class);
    target.valueView = Utils.findRequiredViewAsType(source, R.id.adjustment_value, "field 'valueView'", TextView.class);
  }

  @Override
  public void unbind() {
    AdjustmentAdapter.AdjustmentViewholder target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.descriptionView = null;
    target.valueView = null;
  }
}
