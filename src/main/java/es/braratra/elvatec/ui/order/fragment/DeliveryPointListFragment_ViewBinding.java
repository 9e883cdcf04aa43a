/*
 * Binds the fragment's required delivery point RecyclerView with ButterKnife, failing at
 * construction when the layout lacks it, and clears that reference on unbind, which may run only
 * once.
 */
package es.braratra.elvatec.ui.order.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.BaseFragment_ViewBinding;

public class DeliveryPointListFragment_ViewBinding extends BaseFragment_ViewBinding {
  private DeliveryPointListFragment target;

  public DeliveryPointListFragment_ViewBinding(DeliveryPointListFragment target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_delivery_point__list__dpl, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DeliveryPointListFragment target = this.target;
    // A second call throws, since the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    super.unbind();
  }
}
