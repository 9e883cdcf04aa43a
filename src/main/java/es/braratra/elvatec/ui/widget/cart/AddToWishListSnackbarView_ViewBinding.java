/*
 * Connects an AddToWishListSnackbarView to its top container. A tap on its button calls the
 * target's onGoToShopCartClick. unbind clears the field and the listener.
 */
package es.braratra.elvatec.ui.widget.cart;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public final class AddToWishListSnackbarView_ViewBinding implements Unbinder {
  private AddToWishListSnackbarView target;

  private View view7f0b180b;

  public AddToWishListSnackbarView_ViewBinding(AddToWishListSnackbarView target) {
    this(target, target);
  }

  public AddToWishListSnackbarView_ViewBinding(final AddToWishListSnackbarView target,
      View source) {
    this.target = target;

    View view;
    target.topContainer = Utils.findRequiredView(source, R.id.wishlist_snackbar__container_top, "field 'topContainer'");
    // Only the click is bound here. view7f0b180b keeps the view so that unbind can detach its
    // listener, and the tap is debounced against rapid repeats.
    view = Utils.findRequiredView(source, R.id.wishlist_snackbar__btn__go_to_wishlist, "method 'onGoToShopCartClick'");
    view7f0b180b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoToShopCartClick();
      }
    });
  }

  @Override
  public void unbind() {
    AddToWishListSnackbarView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topContainer = null;

    view7f0b180b.setOnClickListener(null);
    view7f0b180b = null;
  }
}
