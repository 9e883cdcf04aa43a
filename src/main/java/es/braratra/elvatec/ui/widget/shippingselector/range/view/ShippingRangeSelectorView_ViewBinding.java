/*
 * Connects the rangeInput field of ShippingRangeSelectorView to its range_input child and drops
 * that link on unbind; the one-argument constructor searches inside the view itself.
 */
package es.braratra.elvatec.ui.widget.shippingselector.range.view;

import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.input.TextInputView;

/**
 * Binds the views of ShippingRangeSelectorView; unbind clears them again, and a second unbind
 * throws.
 */
public class ShippingRangeSelectorView_ViewBinding implements Unbinder {
  private ShippingRangeSelectorView target;

  public ShippingRangeSelectorView_ViewBinding(ShippingRangeSelectorView target) {
    this(target, target);
  }

  public ShippingRangeSelectorView_ViewBinding(ShippingRangeSelectorView target, View source) {
    this.target = target;

    // Throws if range_input is absent or is not a TextInputView, naming the field in the message.
    target.rangeInput = Utils.findRequiredViewAsType(source, R.id.range_input, "field 'rangeInput'", TextInputView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is kept because this.target is cleared first, and the view is still needed to
    // null rangeInput.
    ShippingRangeSelectorView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rangeInput = null;
  }
}
