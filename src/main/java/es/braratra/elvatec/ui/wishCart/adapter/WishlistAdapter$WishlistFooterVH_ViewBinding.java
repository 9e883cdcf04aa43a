package es.braratra.elvatec.ui.wishCart.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

/**
 * Binds the views of WishlistFooterVH; unbind clears them again, and a second unbind throws.
 */
public final class WishlistAdapter$WishlistFooterVH_ViewBinding implements Unbinder {
  private WishlistAdapter.WishlistFooterVH target;

  public WishlistAdapter$WishlistFooterVH_ViewBinding(WishlistAdapter.WishlistFooterVH target,
      View source) {
    this.target = target;

    target.createButton = Utils.findRequiredView(source, R.id.create_wishlist__button__create, "field 'createButton'");
  }

  @Override
  public void unbind() {
    WishlistAdapter.WishlistFooterVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.createButton = null;
  }
}
