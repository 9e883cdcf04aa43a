/*
 * Finds the activity's toolbar title TextView, puts it in the title field, and releases it in
 * unbind.
 */
package es.braratra.android.project.features.wishlist.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaravo.lefties.R;

public final class WishlistSharedTokenActivity_ViewBinding implements Unbinder {
  private WishlistSharedTokenActivity target;

  public WishlistSharedTokenActivity_ViewBinding(WishlistSharedTokenActivity target) {
    // Searching from the decor view means this must run after the activity's layout is set. If
    // toolbar_title is missing, the lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public WishlistSharedTokenActivity_ViewBinding(WishlistSharedTokenActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    WishlistSharedTokenActivity target = this.target;
    // The first unbind nulls target, so any later call sees null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
