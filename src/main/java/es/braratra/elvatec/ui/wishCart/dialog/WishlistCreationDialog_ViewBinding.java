package es.braratra.elvatec.ui.wishCart.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

/**
 * Binds the views of WishlistCreationDialog; unbind clears them again, and a second unbind throws.
 */
public final class WishlistCreationDialog_ViewBinding implements Unbinder {
  private WishlistCreationDialog target;

  public WishlistCreationDialog_ViewBinding(WishlistCreationDialog target, View source) {
    this.target = target;

    target.actionBtn = Utils.findRequiredViewAsType(source, R.id.wishlist_creation_dialog__btn__action, "field 'actionBtn'", TextView.class);
    target.collageImg = Utils.findRequiredViewAsType(source, R.id.wishlist_creation_dialog__img__collage, "field 'collageImg'", ImageView.class);
    target.emptyImg = Utils.findRequiredViewAsType(source, R.id.wishlist_creation_dialog__img__empty, "field 'emptyImg'", ImageView.class);
    target.nameInput = Utils.findRequiredViewAsType(source, R.id.wishlist_creation_dialog__input__name, "field 'nameInput'", EditText.class);
    target.wishlistLoading = Utils.findRequiredView(source, R.id.wishlist_creation_dialog__view__loading, "field 'wishlistLoading'");
    target.publicWishlistCheck = Utils.findRequiredViewAsType(source, R.id.wishlist_creation_dialog__check__public_wishlist, "field 'publicWishlistCheck'", CheckBox.class);
  }

  @Override
  public void unbind() {
    WishlistCreationDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBtn = null;
    target.collageImg = null;
    target.emptyImg = null;
    target.nameInput = null;
    target.wishlistLoading = null;
    target.publicWishlistCheck = null;
  }
}
