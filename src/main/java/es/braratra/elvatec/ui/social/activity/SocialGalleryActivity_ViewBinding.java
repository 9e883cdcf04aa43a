/*
 * Connects a SocialGalleryActivity to its views. It finds the title, the cart container and the
 * optional cart icon under a root view, wires the icon's click to onCartIconClick, and unbind
 * undoes all of it.
 */
package es.braratra.elvatec.ui.social.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaravo.lefties.R;

public class SocialGalleryActivity_ViewBinding implements Unbinder {
  private SocialGalleryActivity target;

  private View toolbarIconView;

  public SocialGalleryActivity_ViewBinding(SocialGalleryActivity target) {
    // The decor view is the search root, so the toolbar must already be in the window.
    this(target, target.getWindow().getDecorView());
  }

  public SocialGalleryActivity_ViewBinding(final SocialGalleryActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the title view is missing; the two lookups below accept null instead.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.cartContainer = source.findViewById(es.braratra.elvatec.R.id.toolbar_cart_container);
    view = source.findViewById(es.braratra.elvatec.R.id.toolbar_icon);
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
    SocialGalleryActivity target = this.target;
    // A second unbind fails here because the first clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.cartContainer = null;

    if (toolbarIconView != null) {
      // Removing the listener drops its reference to the activity.
      toolbarIconView.setOnClickListener(null);
      toolbarIconView = null;
    }
  }
}
