/*
 * Looks up the cancellation screen's two toolbar text views, stores them on the activity, and
 * clears them again on unbind. The one-argument constructor searches the window's decor view; the
 * two-argument form takes any root view. Both lookups are required, so a missing view or a view of
 * the wrong type raises an error at bind time.
 */
package es.braratra.elvatec.ui.purchase.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaravo.lefties.R;

public class CancelPurchaseConfirmationActivity_ViewBinding implements Unbinder {
  private CancelPurchaseConfirmationActivity target;

  public CancelPurchaseConfirmationActivity_ViewBinding(
      CancelPurchaseConfirmationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CancelPurchaseConfirmationActivity_ViewBinding(CancelPurchaseConfirmationActivity target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'title'", TextView.class);
    target.toolbarSubtitle = Utils.findRequiredViewAsType(source, es.braratra.elvatec.R.id.toolbar_subtitle, "field 'toolbarSubtitle'", TextView.class);
  }

  @Override
  public void unbind() {
    CancelPurchaseConfirmationActivity target = this.target;
    // Each binding can be unbound only once; a second call throws because target was already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbarSubtitle = null;
  }
}
