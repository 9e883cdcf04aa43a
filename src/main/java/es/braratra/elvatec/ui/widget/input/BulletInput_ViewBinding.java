/*
 * Fills BulletInput's hintView and inputView by id from a source view and sets them back to null
 * on unbind. BulletInputGift_ViewBinding extends it to bind the subclass's fields as well.
 */
package es.braratra.elvatec.ui.widget.input;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class BulletInput_ViewBinding implements Unbinder {
  private BulletInput target;

  public BulletInput_ViewBinding(BulletInput target) {
    this(target, target);
  }

  public BulletInput_ViewBinding(BulletInput target, View source) {
    this.target = target;

    // Both lookups are required, so a layout lacking either id fails here with an exception naming
    // the field.
    target.hintView = Utils.findRequiredViewAsType(source, R.id.bullet_hint, "field 'hintView'", TextView.class);
    target.inputView = Utils.findRequiredViewAsType(source, R.id.bullet_input, "field 'inputView'", EditText.class);
  }

  @Override
  public void unbind() {
    BulletInput target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw.
    this.target = null;

    target.hintView = null;
    target.inputView = null;
  }
}
