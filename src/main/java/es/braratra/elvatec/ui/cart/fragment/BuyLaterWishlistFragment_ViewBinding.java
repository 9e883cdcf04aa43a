/*
 * Connects a BuyLaterWishlistFragment to the views of its inflated layout. The constructor looks
 * up four views by resource ID and writes them into the fragment's fields, and unbind later clears
 * those fields so the fragment holds no views. Three lookups are optional and one is required, so
 * only the empty label is sure to be non-null while bound.
 */
package es.braratra.elvatec.ui.cart.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.BaseFragment_ViewBinding;
import es.braratra.elvatec.ui.product.view.RecentProductView;

public final class BuyLaterWishlistFragment_ViewBinding extends BaseFragment_ViewBinding {
  private BuyLaterWishlistFragment target;

  public BuyLaterWishlistFragment_ViewBinding(BuyLaterWishlistFragment target, View source) {
    super(target, source);

    this.target = target;

    // An optional lookup yields null instead of failing when the layout has no such ID, so
    // fragment code reading buyLaterRecycler, recentProductView or containerRelated must allow for
    // null.
    target.buyLaterRecycler = Utils.findOptionalViewAsType(source, R.id.buy_later_wishlist__list__content, "field 'buyLaterRecycler'", RecyclerView.class);
    target.emptyLabel = Utils.findRequiredViewAsType(source, R.id.buy_later_wishlist__label__empty, "field 'emptyLabel'", TextView.class);
    target.recentProductView = Utils.findOptionalViewAsType(source, R.id.buy_later_wishlist__recentproductview__buy_later_empty, "field 'recentProductView'", RecentProductView.class);
    target.containerRelated = Utils.findOptionalViewAsType(source, R.id.buy_later_fragment__container__related, "field 'containerRelated'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    BuyLaterWishlistFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buyLaterRecycler = null;
    target.emptyLabel = null;
    target.recentProductView = null;
    target.containerRelated = null;

    super.unbind();
  }
}
