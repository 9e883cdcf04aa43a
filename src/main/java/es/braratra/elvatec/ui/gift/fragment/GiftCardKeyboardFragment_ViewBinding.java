/*
 * Binds the bullet input of GiftCardKeyboardFragment on top of the base keyboard binding. The
 * constructor lets the base class bind its fields before this one. unbind clears this class's
 * field before the base class's.
 */
package es.braratra.elvatec.ui.gift.fragment;

import android.view.View;

import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.fragment.KeyboardBaseFragment_ViewBinding;
import es.braratra.elvatec.ui.widget.input.BulletInput;

public class GiftCardKeyboardFragment_ViewBinding extends KeyboardBaseFragment_ViewBinding {
  private GiftCardKeyboardFragment target;

  public GiftCardKeyboardFragment_ViewBinding(GiftCardKeyboardFragment target, View source) {
    super(target, source);
    this.target = target;

    // Optional lookup, so a layout without the input leaves the field null, and initializeView
    // checks for that.
    target.inputView = Utils.findOptionalViewAsType(source, R.id.scan_bullet_input, "field 'inputView'", BulletInput.class);
  }

  @Override
  public void unbind() {
    GiftCardKeyboardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputView = null;

    // Lets the base binding clear its own fields and run its own check against a repeated unbind.
    super.unbind();
  }
}
