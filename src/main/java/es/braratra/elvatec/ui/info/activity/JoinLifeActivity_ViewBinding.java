/*
 * Binds JoinLifeActivity's title field to its toolbar title TextView and clears it on unbind. A
 * second unbind throws because target is already null.
 */
package es.braratra.elvatec.ui.info.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaravo.lefties.R;

/**
 * Binds the views of JoinLifeActivity; unbind clears them again, and a second unbind throws.
 */
public final class JoinLifeActivity_ViewBinding implements Unbinder {
  private JoinLifeActivity target;

  /**
   * For an activity target, the window's decor view is the root under which the title is looked
   * up.
   */
  public JoinLifeActivity_ViewBinding(JoinLifeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JoinLifeActivity_ViewBinding(JoinLifeActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    JoinLifeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
