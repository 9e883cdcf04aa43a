/*
 * Binds MyPurchasesActivity's title text view from the window's decor view or a given root, and
 * clears it on unbind. The lookup is optional, so a layout without toolbar_title leaves title null
 * instead of failing, which is why the activity tests title before using it.
 */
package es.braratra.elvatec.ui.purchase.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaravo.lefties.R;

public class MyPurchasesActivity_ViewBinding implements Unbinder {
  private MyPurchasesActivity target;

  public MyPurchasesActivity_ViewBinding(MyPurchasesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyPurchasesActivity_ViewBinding(MyPurchasesActivity target, View source) {
    this.target = target;

    target.title = Utils.findOptionalViewAsType(source, R.id.toolbar_title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    MyPurchasesActivity target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
