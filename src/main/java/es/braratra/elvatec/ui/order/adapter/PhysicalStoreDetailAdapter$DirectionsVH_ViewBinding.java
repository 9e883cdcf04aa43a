/*
 * Butter Knife binding for DirectionsVH. The constructor finds the directions text view in the row
 * view and stores it in the holder, and unbind nulls that field so the holder no longer references
 * the view.
 */
package es.braratra.elvatec.ui.order.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class PhysicalStoreDetailAdapter$DirectionsVH_ViewBinding implements Unbinder {
  private PhysicalStoreDetailAdapter.DirectionsVH target;

  public PhysicalStoreDetailAdapter$DirectionsVH_ViewBinding(
      PhysicalStoreDetailAdapter.DirectionsVH target, View source) {
    this.target = target;

    target.physicalDetailDirectionsText = Utils.findRequiredViewAsType(source, R.id.physical_detail_directions_text, "field 'physicalDetailDirectionsText'", TextView.class);
  }

  @Override
  public void unbind() {
    PhysicalStoreDetailAdapter.DirectionsVH target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.physicalDetailDirectionsText = null;
  }
}
