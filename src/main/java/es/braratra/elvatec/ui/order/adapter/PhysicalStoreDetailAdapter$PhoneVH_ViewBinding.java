/*
 * Butter Knife binding for PhoneVH that sets the phone text field from the row view and nulls it
 * on unbind. A missing id fails the lookup, and unbinding twice throws because target is already
 * cleared.
 */
package es.braratra.elvatec.ui.order.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class PhysicalStoreDetailAdapter$PhoneVH_ViewBinding implements Unbinder {
  private PhysicalStoreDetailAdapter.PhoneVH target;

  public PhysicalStoreDetailAdapter$PhoneVH_ViewBinding(PhysicalStoreDetailAdapter.PhoneVH target,
      View source) {
    this.target = target;

    // PhoneVH's click handler reads this view's text to get the number it passes to onCall.
    target.physicalDetailPhoneText = Utils.findRequiredViewAsType(source, R.id.physical_detail_phone_text, "field 'physicalDetailPhoneText'", TextView.class);
  }

  @Override
  public void unbind() {
    PhysicalStoreDetailAdapter.PhoneVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.physicalDetailPhoneText = null;
  }
}
