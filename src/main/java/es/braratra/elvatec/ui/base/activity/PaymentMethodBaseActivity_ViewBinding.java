/*
 * Looks up the optional toolbar title view of a PaymentMethodBaseActivity and releases that
 * reference again when unbind is called.
 */
package es.braratra.elvatec.ui.base.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaravo.lefties.R;

public class PaymentMethodBaseActivity_ViewBinding implements Unbinder {
  private PaymentMethodBaseActivity target;

  public PaymentMethodBaseActivity_ViewBinding(PaymentMethodBaseActivity target) {
    // Without an explicit source the views are searched in the window's decor view, so the content
    // view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public PaymentMethodBaseActivity_ViewBinding(PaymentMethodBaseActivity target, View source) {
    this.target = target;

    // The optional lookup leaves titleView null when the layout has no toolbar_title, instead of
    // throwing.
    target.titleView = Utils.findOptionalViewAsType(source, R.id.toolbar_title, "field 'titleView'", TextView.class);
  }

  @Override
  public void unbind() {
    PaymentMethodBaseActivity target = this.target;
    // target is nulled right after this check, so a second unbind call always throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
  }
}
