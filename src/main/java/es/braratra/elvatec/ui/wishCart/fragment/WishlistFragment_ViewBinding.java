/*
 * Wires click handling for a WishlistFragment on top of the bindings made by
 * BaseFragment_ViewBinding, which the constructor runs first. The share view is required and calls
 * onShareWishlist; the start-shopping and add-all views are optional and call onStartShopping and
 * addAllToCart when present. No fragment field is set here, so unbind only removes these listeners
 * before handing over to the superclass.
 */
package es.braratra.elvatec.ui.wishCart.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.BaseFragment_ViewBinding;

public final class WishlistFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Kept separately from the superclass's own target reference; clearing it here does not clear
   * the base binding.
   */
  private WishlistFragment target;

  private View view2131362410;

  private View view2131371188;

  private View view2131362414;

  public WishlistFragment_ViewBinding(final WishlistFragment target, View source) {
    super(target, source);
    this.target = target;

    View view;
    // Required: a layout without the share id throws here, which is why unbind detaches this
    // listener without a null check.
    view = Utils.findRequiredView(source, R.id.wish_cart_share, "method 'onShareWishlist'");
    view2131362410 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareWishlist();
      }
    });
    view = source.findViewById(R.id.cart_start_shopping);
    if (view != null) {
      view2131371188 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onStartShopping();
        }
      });
    }
    // This id comes from the R class of another package, not the imported one.
    view = source.findViewById(com.quaravo.lefties.R.id.wishlistButtonAddAll);
    if (view != null) {
      view2131362414 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.addAllToCart();
        }
      });
    }
  }

  @Override
  public void unbind() {
    // The null check on target is what stops a second unbind, since the share view field is set
    // unconditionally.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131362410.setOnClickListener(null);
    view2131362410 = null;
    if (view2131371188 != null) {
      view2131371188.setOnClickListener(null);
      view2131371188 = null;
    }
    if (view2131362414 != null) {
      view2131362414.setOnClickListener(null);
      view2131362414 = null;
    }

    // Called last so the base bindings are released after this class's listeners.
    super.unbind();
  }
}
