/*
 * Butter Knife binding for TimeVH that finds the delivery time text view in the row and clears it
 * on unbind. The lookup fails if the view is absent, and a second unbind throws.
 */
package es.braratra.elvatec.ui.order.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class PhysicalStoreDetailAdapter$TimeVH_ViewBinding implements Unbinder {
  private PhysicalStoreDetailAdapter.TimeVH target;

  public PhysicalStoreDetailAdapter$TimeVH_ViewBinding(PhysicalStoreDetailAdapter.TimeVH target,
      View source) {
    this.target = target;

    // onBindViewHolder writes the delivery time message into this field.
    target.timeText = Utils.findRequiredViewAsType(source, R.id.physical_detail_time_text, "field 'timeText'", TextView.class);
  }

  @Override
  public void unbind() {
    PhysicalStoreDetailAdapter.TimeVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeText = null;
  }
}
