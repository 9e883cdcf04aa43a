/*
 * Binds the recycler view and an optional promotional pager of a ShippingMethodGroupsFragment from
 * a root view, with no click handling. unbind clears both fields and then delegates to the
 * superclass, and throws if called twice.
 */
package es.braratra.elvatec.ui.order.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.BaseFragment_ViewBinding;
import es.braratra.elvatec.util.mspots.advanced_spot.MSpotPagerView;

public final class ShippingMethodGroupsFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ShippingMethodGroupsFragment target;

  public ShippingMethodGroupsFragment_ViewBinding(ShippingMethodGroupsFragment target,
      View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    // The optional lookup yields null when the layout has no view with this id, so fragment code
    // must check topSpot before using it.
    target.topSpot = Utils.findOptionalViewAsType(source, R.id.shipping_method__mspot__top, "field 'topSpot'", MSpotPagerView.class);
  }

  @Override
  public void unbind() {
    ShippingMethodGroupsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.topSpot = null;

    super.unbind();
  }
}
