/*
 * Connects a UserGalleryActivity to its views. It looks up the title, the cart container and the
 * optional cart icon under a root view and wires the icon to onCartIconClick. unbind releases all
 * of it.
 */
package es.braratra.elvatec.ui.social.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaravo.lefties.R;

public class UserGalleryActivity_ViewBinding implements Unbinder {
  private UserGalleryActivity target;

  private View toolbarIconView;

  public UserGalleryActivity_ViewBinding(UserGalleryActivity target) {
    // The decor view is the search root, so the toolbar must already be in the window.
    this(target, target.getWindow().getDecorView());
  }

  public UserGalleryActivity_ViewBinding(final UserGalleryActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the title view is missing; the lookups below allow null.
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
    UserGalleryActivity target = this.target;
    // A second unbind fails because the first clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.cartContainer = null;

    if (toolbarIconView != null) {
      // Removing the listener drops its hold on the activity.
      toolbarIconView.setOnClickListener(null);
      toolbarIconView = null;
    }
  }
}
