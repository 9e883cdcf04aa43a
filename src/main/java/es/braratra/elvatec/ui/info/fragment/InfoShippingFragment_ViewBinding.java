/*
 * Binds the shipping fragment's single view, the shipping methods list, after the base class binds
 * its own views. unbind clears that field, then lets the base class clear its fields. A second
 * unbind throws IllegalStateException.
 */
package es.braratra.elvatec.ui.info.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.BaseFragment_ViewBinding;

public final class InfoShippingFragment_ViewBinding extends BaseFragment_ViewBinding {
  private InfoShippingFragment target;

  @UiThread
  public InfoShippingFragment_ViewBinding(InfoShippingFragment target, View source) {
    super(target, source);

    this.target = target;

    // Required lookup: a missing id or a view that is not a RecyclerView fails here, at bind time,
    // not later in the fragment.
    target.shippingMethodRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_info_shipping__list__shipping_methods, "field 'shippingMethodRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    InfoShippingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field reset, so a repeated call fails at the check above.
    this.target = null;

    target.shippingMethodRecyclerView = null;

    super.unbind();
  }
}
