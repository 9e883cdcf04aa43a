/*
 * Connects BundleBuySetActivity's toolbar fields to their views and wires a tap on the toolbar
 * icon to onCartIconClick, then undoes all of it on unbind. Lookups run in the root passed in, or
 * in the window's decor view for the one-argument constructor.
 */
package es.braratra.elvatec.ui.product.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaravo.lefties.R;

import es.braratra.elvatec.ui.widget.cart.CartCheckoutTopSlidePanelView;

public class BundleBuySetActivity_ViewBinding implements Unbinder {
  private BundleBuySetActivity target;

  private View toolbarIconView;

  public BundleBuySetActivity_ViewBinding(BundleBuySetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BundleBuySetActivity_ViewBinding(final BundleBuySetActivity target, View source) {
    this.target = target;

    // The title and toolbar lookups are required and fail when the view is absent. The subtitle
    // and checkout panel are optional and left null instead, so the activity must cope with those
    // being null.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbarSubtitle = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.toolbar_subtitle, "field 'mToolbarSubtitle'", TextView.class);
    target.topCheckoutPanelView = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.vTopCheckoutPanelView, "field 'topCheckoutPanelView'", CartCheckoutTopSlidePanelView.class);
    target.currentToolbar = Utils.findRequiredViewAsType(source, es.braratra.elvatec.R.id.toolbar, "field 'currentToolbar'", Toolbar.class);
    // The icon is optional: without it no listener is set and toolbarIconView stays null, which
    // unbind checks. The debouncing listener ignores taps until the main thread has re-enabled it,
    // so a fast double tap fires once.
    View view = source.findViewById(es.braratra.elvatec.R.id.toolbar_icon);
    if (view != null) {
      toolbarIconView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onCartIconClick();
        }
      });
    }
  }

  @Override
  public void unbind() {
    BundleBuySetActivity target = this.target;
    // A second unbind throws because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;
    target.mToolbarSubtitle = null;
    target.topCheckoutPanelView = null;
    target.currentToolbar = null;

    // Removing the listener also drops the anonymous listener's reference to the activity.
    if (toolbarIconView != null) {
      toolbarIconView.setOnClickListener(null);
      toolbarIconView = null;
    }
  }
}
