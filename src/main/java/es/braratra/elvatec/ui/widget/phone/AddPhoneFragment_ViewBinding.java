/*
 * Finds the PhoneInputView with the phone id inside the fragment's layout and stores it in
 * phone1Input; unbind clears it once and throws on a second call.
 */
package es.braratra.elvatec.ui.widget.phone;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.input.PhoneInputView;

public class AddPhoneFragment_ViewBinding implements Unbinder {
  private AddPhoneFragment target;

  /**
   * A fragment is not a view, so the layout root has to be passed in as the source that is
   * searched.
   */
  public AddPhoneFragment_ViewBinding(AddPhoneFragment target, View source) {
    this.target = target;

    target.phone1Input = Utils.findRequiredViewAsType(source, R.id.address_phone1, "field 'phone1Input'", PhoneInputView.class);
  }

  @Override
  public void unbind() {
    AddPhoneFragment target = this.target;
    // Guards against a repeated unbind after the target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phone1Input = null;
  }
}
