/*
 * Looks up the toolbar title view and assigns it to PurchaseStatusActivity.title. unbind clears it
 * and throws if called a second time.
 */
package es.braratra.elvatec.ui.purchase.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaravo.lefties.R;

public class PurchaseStatusActivity_ViewBinding implements Unbinder {
  private PurchaseStatusActivity target;

  public PurchaseStatusActivity_ViewBinding(PurchaseStatusActivity target) {
    // Uses the window's decor view as the root for the lookup.
    this(target, target.getWindow().getDecorView());
  }

  public PurchaseStatusActivity_ViewBinding(PurchaseStatusActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    PurchaseStatusActivity target = this.target;
    // Guard so that only the first unbind clears the field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
