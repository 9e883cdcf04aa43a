/*
 * Fills SelectReturnProductsActivity's title field with the TextView whose id is toolbar_title;
 * the single-argument constructor looks it up in the window's decor view, so call it after the
 * content view exists.
 */
package es.braratra.elvatec.ui.order.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaravo.lefties.R;

/**
 * Binds the views of SelectReturnProductsActivity; unbind clears them again, and a second unbind
 * throws.
 */
public class SelectReturnProductsActivity_ViewBinding implements Unbinder {
  private SelectReturnProductsActivity target;

  public SelectReturnProductsActivity_ViewBinding(SelectReturnProductsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectReturnProductsActivity_ViewBinding(SelectReturnProductsActivity target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectReturnProductsActivity target = this.target;
    // target doubles as the bound flag: it is nulled before the field is cleared, so only the
    // first unbind succeeds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
