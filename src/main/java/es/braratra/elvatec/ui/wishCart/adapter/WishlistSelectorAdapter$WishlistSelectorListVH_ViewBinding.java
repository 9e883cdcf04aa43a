package es.braratra.elvatec.ui.wishCart.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.WishlistCollageComponent;

/**
 * Binds the views of WishlistSelectorListVH; unbind clears them again, and a second unbind throws.
 */
public final class WishlistSelectorAdapter$WishlistSelectorListVH_ViewBinding implements Unbinder {
  private WishlistSelectorAdapter.WishlistSelectorListVH target;

  public WishlistSelectorAdapter$WishlistSelectorListVH_ViewBinding(
      WishlistSelectorAdapter.WishlistSelectorListVH target, View source) {
    this.target = target;

    target.collageView = Utils.findRequiredViewAsType(source, R.id.wishlistRowSelectorComponentCollage, "field 'collageView'", WishlistCollageComponent.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.wishlistRowSelectorLabelName, "field 'name'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.wishlistRowSelectorLabelDescription, "field 'desc'", TextView.class);
  }

  @Override
  public void unbind() {
    WishlistSelectorAdapter.WishlistSelectorListVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.collageView = null;
    target.name = null;
    target.desc = null;
  }
}
