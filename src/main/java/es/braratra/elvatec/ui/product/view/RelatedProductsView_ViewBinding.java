/*
 * Looks up a list, a title label and two image buttons by id in a source view and assigns them to
 * fields of RelatedProductsView, then routes taps on the wishlist and cart buttons to its click
 * methods. Each required lookup throws when the id is missing or the view has another type.
 */
package es.braratra.elvatec.ui.product.view;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

/**
 * Binds the views and click handlers of RelatedProductsView; unbind clears them again, and a second
 * unbind throws.
 */
public final class RelatedProductsView_ViewBinding implements Unbinder {
  private RelatedProductsView target;

  private View wishlistBtnView;

  private View cartBtnView;

  public RelatedProductsView_ViewBinding(RelatedProductsView target) {
    // The one-argument form uses the target as its own source, which fits a view that holds its
    // own inflated layout.
    this(target, target);
  }

  public RelatedProductsView_ViewBinding(final RelatedProductsView target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.related_products__recycler__products, "field 'recyclerView'", RecyclerView.class);
    target.titleSmall = Utils.findRequiredViewAsType(source, R.id.related_products__label__title, "field 'titleSmall'", TextView.class);
    view = Utils.findRequiredView(source, R.id.related_products__btn__add_wishlist, "field 'wishlistBtn'");
    target.wishlistBtn = Utils.castView(view, R.id.related_products__btn__add_wishlist, "field 'wishlistBtn'", ImageButton.class);
    // Kept apart from the target's field so unbind can still remove the listener after that field
    // is nulled.
    wishlistBtnView = view;
    // The debouncing listener ignores further clicks until the main thread runs its reset, so a
    // double tap within one frame calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWishlistBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.related_products__btn__add_cart, "field 'cartBtn'");
    target.cartBtn = Utils.castView(view, R.id.related_products__btn__add_cart, "field 'cartBtn'", ImageButton.class);
    cartBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCartBtnClick();
      }
    });
  }

  @Override
  public void unbind() {
    RelatedProductsView target = this.target;
    // The target reference serves as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.titleSmall = null;
    target.wishlistBtn = null;
    target.cartBtn = null;

    // Removing the listeners stops the buttons from holding the target after unbinding.
    wishlistBtnView.setOnClickListener(null);
    wishlistBtnView = null;
    cartBtnView.setOnClickListener(null);
    cartBtnView = null;
  }
}
