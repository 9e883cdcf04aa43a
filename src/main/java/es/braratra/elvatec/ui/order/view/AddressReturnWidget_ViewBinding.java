/*
 * Connects AddressReturnWidget's addressLine field to the TextView with id
 * widget_address_return__label__msg found under a source view, and clears that reference again on
 * unbind.
 */
package es.braratra.elvatec.ui.order.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public final class AddressReturnWidget_ViewBinding implements Unbinder {
  private AddressReturnWidget target;

  public AddressReturnWidget_ViewBinding(AddressReturnWidget target) {
    // Uses the widget itself as the view to search.
    this(target, target);
  }

  public AddressReturnWidget_ViewBinding(AddressReturnWidget target, View source) {
    this.target = target;
    target.addressLine = Utils.findRequiredViewAsType(source, R.id.widget_address_return__label__msg, "field 'addressLine'", TextView.class);
  }

  @Override
  public void unbind() {
    AddressReturnWidget target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addressLine = null;
  }
}
