/*
 * Connects WishlistActivity to its views under a root view, which is the window's decor view by
 * default. Four views are required and one is optional, and only toolbar_share gets a debounced
 * click listener that calls onShare. unbind clears every bound field and the listener, and a
 * second call fails.
 */
package es.braratra.elvatec.ui.wishCart.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaravo.lefties.R;

import es.braratra.elvatec.ui.widget.cart.CartCheckoutTopSlidePanelView;
import es.braratra.elvatec.ui.widget.cart.CartLoadingView;

public final class WishlistActivity_ViewBinding implements Unbinder {
  private WishlistActivity target;

  /**
   * Keeps the toolbar_share view only so unbind can remove its listener; the activity has no field
   * for it.
   */
  private View view7f0b1625;

  public WishlistActivity_ViewBinding(WishlistActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WishlistActivity_ViewBinding(final WishlistActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails when the view is missing or has the wrong type, so the layout must
    // contain toolbar_title, wishlistToolbar, wishlistViewLoadingFullScreen and
    // wishlistViewTopPanel.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'titleView'", TextView.class);
    target.toolbarView = Utils.findRequiredViewAsType(source, es.braratra.elvatec.R.id.wishlistToolbar, "field 'toolbarView'", Toolbar.class);
    // The subtitle is optional and stays null when absent.
    target.subtitleView = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.toolbar_subtitle, "field 'subtitleView'", TextView.class);
    target.fullScreenLoadingView = Utils.findRequiredViewAsType(source, es.braratra.elvatec.R.id.wishlistViewLoadingFullScreen, "field 'fullScreenLoadingView'", CartLoadingView.class);
    target.topPanelView = Utils.findRequiredViewAsType(source, es.braratra.elvatec.R.id.wishlistViewTopPanel, "field 'topPanelView'", CartCheckoutTopSlidePanelView.class);
    view = source.findViewById(es.braratra.elvatec.R.id.toolbar_share);
    // The share listener is attached only when the layout includes toolbar_share.
    if (view != null) {
      view7f0b1625 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onShare();
        }
      });
    }
  }

  @Override
  public void unbind() {
    WishlistActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.toolbarView = null;
    target.subtitleView = null;
    target.fullScreenLoadingView = null;
    target.topPanelView = null;

    if (view7f0b1625 != null) {
      view7f0b1625.setOnClickListener(null);
      view7f0b1625 = null;
    }
  }
}
