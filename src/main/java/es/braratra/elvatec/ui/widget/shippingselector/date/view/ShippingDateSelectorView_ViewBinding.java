/*
 * Binds the date_input child to the view's dateInput field and clears that field again on unbind.
 */
package es.braratra.elvatec.ui.widget.shippingselector.date.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.input.TextInputView;

public class ShippingDateSelectorView_ViewBinding implements Unbinder {
  private ShippingDateSelectorView target;

  public ShippingDateSelectorView_ViewBinding(ShippingDateSelectorView target) {
    // The view is its own source, since the widget finds the input among its own children.
    this(target, target);
  }

  public ShippingDateSelectorView_ViewBinding(ShippingDateSelectorView target, View source) {
    this.target = target;

    // Throws if date_input is missing or is not a TextInputView.
    target.dateInput = Utils.findRequiredViewAsType(source, R.id.date_input, "field 'dateInput'", TextInputView.class);
  }

  @Override
  public void unbind() {
    ShippingDateSelectorView target = this.target;
    // A second unbind fails because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateInput = null;
  }
}
