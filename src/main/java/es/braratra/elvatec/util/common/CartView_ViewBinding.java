/*
 * Butter Knife binding that looks up toolbar views under a source view, assigns them to CartView
 * fields, and clears them on unbind.
 */
package es.braratra.elvatec.util.common;

import android.view.View;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class CartView_ViewBinding implements Unbinder {
  private CartView target;

  public CartView_ViewBinding(CartView target) {
    // Searches the CartView's own hierarchy, which requires CartView to be a View.
    this(target, target);
  }

  public CartView_ViewBinding(CartView target, View source) {
    this.target = target;

    // Optional lookups leave the field null when the id is absent from the layout.
    target.toolbarIconView = Utils.findOptionalViewAsType(source, R.id.toolbar_icon, "field 'toolbarIconView'", ImageView.class);
    target.animatedIconView = Utils.findOptionalViewAsType(source, R.id.toolbar__view__animated_icon, "field 'animatedIconView'", ImageSwitcher.class);
    target.wishlistIndicator = Utils.findOptionalViewAsType(source, R.id.toolbar__image__wishlist_indicator, "field 'wishlistIndicator'", ImageView.class);
    // Required lookups throw if the view is missing, naming the field in the message.
    target.toolbarIconTextView = Utils.findRequiredViewAsType(source, R.id.toolbar_icon_text, "field 'toolbarIconTextView'", TextView.class);
    target.toolbarCartItemCountContainer = Utils.findRequiredView(source, R.id.toolbar_cart_item_count_container, "field 'toolbarCartItemCountContainer'");
  }

  @Override
  public void unbind() {
    CartView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail with the exception above.
    this.target = null;

    target.toolbarIconView = null;
    target.animatedIconView = null;
    target.wishlistIndicator = null;
    target.toolbarIconTextView = null;
    target.toolbarCartItemCountContainer = null;
  }
}
