/*
 * Butter Knife binding that assigns a WishlistButtonView's wishlist icon, counter label and count
 * container from a source view, and nulls them on unbind.
 */
package es.braratra.elvatec.util.common;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public final class WishlistButtonView_ViewBinding implements Unbinder {
  private WishlistButtonView target;

  public WishlistButtonView_ViewBinding(WishlistButtonView target) {
    // Uses the view itself as the lookup root.
    this(target, target);
  }

  public WishlistButtonView_ViewBinding(WishlistButtonView target, View source) {
    this.target = target;

    // All three lookups are optional, so any field stays null when its id is not in the layout.
    target.wishListIconView = Utils.findOptionalViewAsType(source, R.id.toolbar_icon_wish, "field 'wishListIconView'", ImageView.class);
    target.wishlistItemCounterLabel = Utils.findOptionalViewAsType(source, R.id.toolbar_icon_wish_text, "field 'wishlistItemCounterLabel'", TextView.class);
    target.wishlistItemCountContainer = Utils.findOptionalViewAsType(source, R.id.toolbar_wishlist_item_count_container, "field 'wishlistItemCountContainer'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    WishlistButtonView target = this.target;
    // Unbinding twice throws because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wishListIconView = null;
    target.wishlistItemCounterLabel = null;
    target.wishlistItemCountContainer = null;
  }
}
