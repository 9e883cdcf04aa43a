/*
 * Binds ListInvoiceActivity's toolbar title and subtitle text views from a root view, which is the
 * window's decor view by default, and nulls them in unbind. Both lookups are required, so a layout
 * without either id fails during binding.
 */
package es.braratra.elvatec.ui.purchase.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaravo.lefties.R;

public final class ListInvoiceActivity_ViewBinding implements Unbinder {
  private ListInvoiceActivity target;

  public ListInvoiceActivity_ViewBinding(ListInvoiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ListInvoiceActivity_ViewBinding(ListInvoiceActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'title'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, es.braratra.elvatec.R.id.toolbar_subtitle, "field 'subtitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ListInvoiceActivity target = this.target;
    // target is cleared before the fields, so calling unbind twice throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.subtitle = null;
  }
}
