/*
 * Binds the fragment's loader to the required R.id.loading view after the parent binding runs,
 * throwing if the layout lacks that view. unbind throws on a second call; otherwise it nulls
 * loader and then calls the parent unbind.
 */
package es.braratra.elvatec.ui.order.fragment;

import android.view.View;

import butterknife.internal.Utils;

import com.quaravo.lefties.R;

import es.braratra.elvatec.ui.user.fragment.EditAddressFragment_ViewBinding;

public class OrderEditVatinAddressFragment_ViewBinding extends EditAddressFragment_ViewBinding {
  private OrderEditVatinAddressFragment target;

  public OrderEditVatinAddressFragment_ViewBinding(OrderEditVatinAddressFragment target,
      View source) {
    super(target, source);
    this.target = target;

    target.loader = Utils.findRequiredView(source, R.id.loading, "field 'loader'");
  }

  @Override
  public void unbind() {
    OrderEditVatinAddressFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loader = null;

    super.unbind();
  }
}
