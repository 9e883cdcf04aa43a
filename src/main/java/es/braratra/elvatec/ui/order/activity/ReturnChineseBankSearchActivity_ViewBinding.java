/*
 * Finds the required toolbar title under a root view, which is the window's decor view by default,
 * and assigns it to ReturnChineseBankSearchActivity.titleView. The lookup fails if no such view
 * exists. unbind nulls the field and clears the target first, so calling it twice throws
 * IllegalStateException.
 */
package es.braratra.elvatec.ui.order.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaravo.lefties.R;

public class ReturnChineseBankSearchActivity_ViewBinding implements Unbinder {
  private ReturnChineseBankSearchActivity target;

  public ReturnChineseBankSearchActivity_ViewBinding(ReturnChineseBankSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReturnChineseBankSearchActivity_ViewBinding(ReturnChineseBankSearchActivity target,
      View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'titleView'", TextView.class);
  }

  @Override
  public void unbind() {
    ReturnChineseBankSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
  }
}
