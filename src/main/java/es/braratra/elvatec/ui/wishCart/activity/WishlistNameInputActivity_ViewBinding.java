/*
 * Binds the required title view of WishlistNameInputActivity under a root view, which is the decor
 * view by default; unbind clears it and can run only once.
 */
package es.braratra.elvatec.ui.wishCart.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaravo.lefties.R;

public final class WishlistNameInputActivity_ViewBinding implements Unbinder {
  private WishlistNameInputActivity target;

  public WishlistNameInputActivity_ViewBinding(WishlistNameInputActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WishlistNameInputActivity_ViewBinding(WishlistNameInputActivity target, View source) {
    this.target = target;

    // Required, so the layout must contain toolbar_title as a TextView.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'titleView'", TextView.class);
  }

  @Override
  public void unbind() {
    WishlistNameInputActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
  }
}
