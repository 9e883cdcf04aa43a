/*
 * ButterKnife-style binder for FloatingMessageView. It finds the container and text views as
 * required and the arrow as optional, assigns them to the target's fields, and clears those fields
 * again on unbind. FloatingMessageView calls ButterKnife.bind(this) after inflating, which leads
 * here with the view as both target and source.
 */
package es.braratra.elvatec.ui.widget.floatingmessage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class FloatingMessageView_ViewBinding implements Unbinder {
  private FloatingMessageView target;

  public FloatingMessageView_ViewBinding(FloatingMessageView target) {
    this(target, target);
  }

  /**
   * A required lookup throws when its id is missing from source. An optional lookup leaves the
   * field null instead.
   */
  public FloatingMessageView_ViewBinding(FloatingMessageView target, View source) {
    this.target = target;

    target.fContainerView = Utils.findRequiredView(source, R.id.floating_message_container, "field 'fContainerView'");
    target.fTextView = Utils.findRequiredViewAsType(source, R.id.floating_message_text, "field 'fTextView'", TextView.class);
    target.fArrowView = Utils.findOptionalViewAsType(source, R.id.floating_message_arrow, "field 'fArrowView'", ImageView.class);
  }

  @Override
  public void unbind() {
    FloatingMessageView target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fContainerView = null;
    target.fTextView = null;
    target.fArrowView = null;
  }
}
