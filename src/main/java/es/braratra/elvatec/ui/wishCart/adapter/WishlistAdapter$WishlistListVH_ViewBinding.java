package es.braratra.elvatec.ui.wishCart.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.WishlistCollageComponent;

/**
 * Binds the views and click handlers of WishlistListVH; unbind clears them again, and a second
 * unbind throws.
 */
public final class WishlistAdapter$WishlistListVH_ViewBinding implements Unbinder {
  private WishlistAdapter.WishlistListVH target;

  private View selectionCheckView;

  private View shareBtnView;

  public WishlistAdapter$WishlistListVH_ViewBinding(final WishlistAdapter.WishlistListVH target,
      View source) {
    this.target = target;

    View view;
    target.name = Utils.findRequiredViewAsType(source, R.id.row_wishlist__name, "field 'name'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.row_wishlist__desc, "field 'desc'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.row_wishlist__image, "field 'imageView'", SimpleDraweeView.class);
    target.emptyListView = Utils.findRequiredView(source, R.id.row_wishlist__empty_list_view, "field 'emptyListView'");
    target.collageView = Utils.findRequiredViewAsType(source, R.id.row_wishlist__component__collage, "field 'collageView'", WishlistCollageComponent.class);
    view = Utils.findRequiredView(source, R.id.row_wishlist__check__selection, "field 'selectionCheck'");
    target.selectionCheck = Utils.castView(view, R.id.row_wishlist__check__selection, "field 'selectionCheck'", ImageView.class);
    selectionCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckSelection();
      }
    });
    view = Utils.findRequiredView(source, R.id.row_wishlist__btn__share, "field 'shareBtn'");
    target.shareBtn = Utils.castView(view, R.id.row_wishlist__btn__share, "field 'shareBtn'", ImageView.class);
    shareBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShare(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WishlistAdapter.WishlistListVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.desc = null;
    target.imageView = null;
    target.emptyListView = null;
    target.collageView = null;
    target.selectionCheck = null;
    target.shareBtn = null;

    selectionCheckView.setOnClickListener(null);
    selectionCheckView = null;
    shareBtnView.setOnClickListener(null);
    shareBtnView = null;
  }
}
