/*
 * ButterKnife binding that fills RoundCheckboxView's compoundButton and textView by id and clears
 * them on unbind; findRequiredViewAsType throws if either view is missing or has another type.
 */
package es.braratra.elvatec.ui.widget.input.buttons;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class RoundCheckboxView_ViewBinding implements Unbinder {
  private RoundCheckboxView target;

  public RoundCheckboxView_ViewBinding(RoundCheckboxView target) {
    this(target, target);
  }

  public RoundCheckboxView_ViewBinding(RoundCheckboxView target, View source) {
    this.target = target;

    target.compoundButton = Utils.findRequiredViewAsType(source, R.id.widget_round_checkbox_cb, "field 'compoundButton'", CompoundButton.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.widget_round_checkbox_text, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    RoundCheckboxView target = this.target;
    // Because the first unbind nulls target, a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.compoundButton = null;
    target.textView = null;
  }
}
