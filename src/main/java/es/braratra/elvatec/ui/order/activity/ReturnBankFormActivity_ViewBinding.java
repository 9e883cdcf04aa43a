/*
 * Finds the required toolbar title under a root view, which is the window's decor view by default,
 * and assigns it to ReturnBankFormActivity.titleView. The lookup fails if the view is missing.
 * unbind nulls the field and clears the target, so a second call throws IllegalStateException.
 */
package es.braratra.elvatec.ui.order.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaravo.lefties.R;

public class ReturnBankFormActivity_ViewBinding implements Unbinder {
  private ReturnBankFormActivity target;

  public ReturnBankFormActivity_ViewBinding(ReturnBankFormActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReturnBankFormActivity_ViewBinding(ReturnBankFormActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'titleView'", TextView.class);
  }

  @Override
  public void unbind() {
    ReturnBankFormActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
  }
}
