/*
 * Binds BulletInputGift's own hintView and inputView after BulletInput_ViewBinding has bound the
 * parent's fields of the same names, and on unbind clears them before the parent's.
 */
package es.braratra.elvatec.ui.widget.input;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class BulletInputGift_ViewBinding extends BulletInput_ViewBinding {
  private BulletInputGift target;

  public BulletInputGift_ViewBinding(BulletInputGift target) {
    // The view itself is the source in which its children are looked up.
    this(target, target);
  }

  public BulletInputGift_ViewBinding(BulletInputGift target, View source) {
    super(target, source);

    this.target = target;

    target.hintView = Utils.findRequiredViewAsType(source, R.id.bullet_hint, "field 'hintView'", TextView.class);
    target.inputView = Utils.findRequiredViewAsType(source, R.id.bullet_input, "field 'inputView'", EditText.class);
  }

  @Override
  public void unbind() {
    BulletInputGift target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hintView = null;
    target.inputView = null;

    super.unbind();
  }
}
