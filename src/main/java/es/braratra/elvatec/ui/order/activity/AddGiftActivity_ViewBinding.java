/*
 * Binds and unbinds the toolbar title view of an AddGiftActivity. Construction finds the title in
 * the window's decor view, or in a given root view, and stores it on the activity. unbind clears
 * that field.
 */
package es.braratra.elvatec.ui.order.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaravo.lefties.R;

public class AddGiftActivity_ViewBinding implements Unbinder {
  private AddGiftActivity target;

  public AddGiftActivity_ViewBinding(AddGiftActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddGiftActivity_ViewBinding(AddGiftActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'titleView'", TextView.class);
  }

  @Override
  public void unbind() {
    AddGiftActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
  }
}
