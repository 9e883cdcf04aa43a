/*
 * Looks up the toolbar title TextView for an ActivateCardActivity and clears it again on unbind.
 * The one-argument constructor searches the window's decor view, and findRequiredViewAsType fails
 * when the id is missing or the view is of another type.
 */
package es.braratra.elvatec.ui.wallet.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaravo.lefties.R;

public class ActivateCardActivity_ViewBinding implements Unbinder {
  private ActivateCardActivity target;

  public ActivateCardActivity_ViewBinding(ActivateCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivateCardActivity_ViewBinding(ActivateCardActivity target, View source) {
    this.target = target;

    target.toolbarTitleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitleView'", TextView.class);
  }

  @Override
  public void unbind() {
    ActivateCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind call hit the exception above.
    this.target = null;

    target.toolbarTitleView = null;
  }
}
