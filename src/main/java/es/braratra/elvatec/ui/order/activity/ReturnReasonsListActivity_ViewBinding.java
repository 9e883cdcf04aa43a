/*
 * Finds the required toolbar title under a root view, which is the window's decor view by default,
 * and assigns it to ReturnReasonsListActivity.title. The lookup fails if the view is missing.
 * unbind nulls the field and clears the target, so a second call throws IllegalStateException.
 */
package es.braratra.elvatec.ui.order.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaravo.lefties.R;

public class ReturnReasonsListActivity_ViewBinding implements Unbinder {
  private ReturnReasonsListActivity target;

  public ReturnReasonsListActivity_ViewBinding(ReturnReasonsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReturnReasonsListActivity_ViewBinding(ReturnReasonsListActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    ReturnReasonsListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
