/*
 * Wires a DropPointDetailAdapter.PhoneVH holder's phone label to the row view, which must contain
 * it, and clears it in unbind(), which throws on a second call.
 */
package es.braratra.elvatec.ui.order.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class DropPointDetailAdapter$PhoneVH_ViewBinding implements Unbinder {
  private DropPointDetailAdapter.PhoneVH target;

  public DropPointDetailAdapter$PhoneVH_ViewBinding(DropPointDetailAdapter.PhoneVH target,
      View source) {
    this.target = target;

    target.physicalDetailPhoneText = Utils.findRequiredViewAsType(source, R.id.physical_detail_phone_text, "field 'physicalDetailPhoneText'", TextView.class);
  }

  @Override
  public void unbind() {
    DropPointDetailAdapter.PhoneVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.physicalDetailPhoneText = null;
  }
}
