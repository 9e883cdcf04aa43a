/*
 * Extends the address-form binding with the optional gender input that
 * OrderVatinAddressFormFragment declares, letting the base class bind its own fields first and
 * release them last.
 */
package es.braratra.elvatec.ui.order.fragment;

import android.view.View;

import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.user.fragment.AddressFormFragment_ViewBinding;
import es.braratra.elvatec.ui.widget.input.TextInputView;

public class OrderVatinAddressFormFragment_ViewBinding extends AddressFormFragment_ViewBinding {
  private OrderVatinAddressFormFragment target;

  public OrderVatinAddressFormFragment_ViewBinding(OrderVatinAddressFormFragment target,
      View source) {
    super(target, source);

    this.target = target;

    // Optional, so genderView stays null on layouts that have no register_gender view.
    target.genderView = Utils.findOptionalViewAsType(source, R.id.register_gender, "field 'genderView'", TextInputView.class);
  }

  @Override
  public void unbind() {
    OrderVatinAddressFormFragment target = this.target;
    // A second unbind fails here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.genderView = null;

    // The parent binding clears the inherited address-form fields after this subclass has released
    // its own.
    super.unbind();
  }
}
