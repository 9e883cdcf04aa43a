/*
 * Binds the toolbar_title TextView into SelectReturnDateActivity.toolbarTitle and clears it on
 * unbind.
 */
package es.braratra.elvatec.ui.order.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaravo.lefties.R;

public class SelectReturnDateActivity_ViewBinding implements Unbinder {

  private SelectReturnDateActivity target;

  public SelectReturnDateActivity_ViewBinding(SelectReturnDateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectReturnDateActivity_ViewBinding(SelectReturnDateActivity target, View source) {
    this.target = target;

    // Throws if toolbar_title is missing or is not a TextView.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectReturnDateActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
  }
}
