/*
 * Fills the three price widgets of a SlideFilterAdapter.PriceViewHolder from its row view and
 * clears them again in unbind, which throws if the bindings were already cleared. The two price
 * labels are optional lookups, so a layout without them leaves those fields null. The range
 * seekbar is required, and a layout without it fails with an exception naming the field.
 */
package es.braratra.elvatec.ui.filter.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;

import es.braratra.elvatec.R;

public class SlideFilterAdapter$PriceViewHolder_ViewBinding implements Unbinder {
  private SlideFilterAdapter.PriceViewHolder target;

  public SlideFilterAdapter$PriceViewHolder_ViewBinding(SlideFilterAdapter.PriceViewHolder target,
      View source) {
    this.target = target;

    target.toPrice = Utils.findOptionalViewAsType(source, R.id.product_filter_price_to, "field 'toPrice'", TextView.class);
    target.forPrice = Utils.findOptionalViewAsType(source, R.id.product_filter_price_for, "field 'forPrice'", TextView.class);
    target.seekbarPrice = Utils.findRequiredViewAsType(source, R.id.product_filter_price_seekbar, "field 'seekbarPrice'", CrystalRangeSeekbar.class);
  }

  @Override
  public void unbind() {
    SlideFilterAdapter.PriceViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toPrice = null;
    target.forPrice = null;
    target.seekbarPrice = null;
  }
}
