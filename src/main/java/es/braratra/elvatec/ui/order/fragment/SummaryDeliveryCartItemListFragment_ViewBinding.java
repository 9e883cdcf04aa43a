/*
 * Binds the delivery cart summary's product list to the fragment's recyclerView field after the
 * base binding has run. Unbind clears the field again before the base class unbinds. The lookup is
 * required, so a layout without that list makes the constructor fail.
 */
package es.braratra.elvatec.ui.order.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.BaseFragment_ViewBinding;

public final class SummaryDeliveryCartItemListFragment_ViewBinding extends BaseFragment_ViewBinding {
  private SummaryDeliveryCartItemListFragment target;

  @UiThread
  public SummaryDeliveryCartItemListFragment_ViewBinding(SummaryDeliveryCartItemListFragment target,
      View source) {
    super(target, source);
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.summary_delivery_cart__list__products, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SummaryDeliveryCartItemListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    super.unbind();
  }
}
