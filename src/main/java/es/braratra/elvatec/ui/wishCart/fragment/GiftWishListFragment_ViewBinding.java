package es.braratra.elvatec.ui.wishCart.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.BaseFragment_ViewBinding;
import es.braratra.elvatec.ui.widget.CustomTabLayout;
import es.braratra.elvatec.ui.widget.bottombar.BottomBarView;

/**
 * Binds the views of GiftWishListFragment; unbind clears them again, and a second unbind throws.
 */
public final class GiftWishListFragment_ViewBinding extends BaseFragment_ViewBinding {
  private GiftWishListFragment target;

  public GiftWishListFragment_ViewBinding(GiftWishListFragment target, View source) {
    super(target, source);

    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.gift_wishlist__tab_layout__selector, "field 'tabLayout'", CustomTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.gift_wishlist__viewpager__selector, "field 'viewPager'", ViewPager.class);
    target.bottomBarView = Utils.findRequiredViewAsType(source, R.id.fragment_multiple_wishlist__bottom_bar, "field 'bottomBarView'", BottomBarView.class);
  }

  @Override
  public void unbind() {
    GiftWishListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.bottomBarView = null;

    super.unbind();
  }
}
