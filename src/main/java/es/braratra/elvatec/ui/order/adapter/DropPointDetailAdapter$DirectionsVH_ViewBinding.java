/*
 * Binds and clears the single directions label of a DropPointDetailAdapter.DirectionsVH holder
 * using ButterKnife's Unbinder pattern. The constructor copies the view found in the inflated row
 * into the holder's field, and unbind() nulls it again.
 */
package es.braratra.elvatec.ui.order.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class DropPointDetailAdapter$DirectionsVH_ViewBinding implements Unbinder {
  private DropPointDetailAdapter.DirectionsVH target;

  public DropPointDetailAdapter$DirectionsVH_ViewBinding(DropPointDetailAdapter.DirectionsVH target,
      View source) {
    this.target = target;

    target.physicalDetailDirectionsText = Utils.findRequiredViewAsType(source, R.id.physical_detail_directions_text, "field 'physicalDetailDirectionsText'", TextView.class);
  }

  @Override
  public void unbind() {
    DropPointDetailAdapter.DirectionsVH target = this.target;
    // A second unbind() fails fast here because target was nulled by the first call, so each
    // binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.physicalDetailDirectionsText = null;
  }
}
