/*
 * Binds HelpAndContactActivity's toolbar title as a required view and clears it on unbind.
 */
package es.braratra.elvatec.ui.user.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaravo.lefties.R;

public class HelpAndContactActivity_ViewBinding implements Unbinder {
  private HelpAndContactActivity target;

  public HelpAndContactActivity_ViewBinding(HelpAndContactActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HelpAndContactActivity_ViewBinding(HelpAndContactActivity target, View source) {
    this.target = target;

    // A required lookup throws if the layout lacks toolbar_title. That is why the activity can
    // call title.setText without a null check.
    target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    HelpAndContactActivity target = this.target;
    // Unbinding twice fails here, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
