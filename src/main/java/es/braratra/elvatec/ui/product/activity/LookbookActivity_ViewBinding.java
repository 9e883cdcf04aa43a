/*
 * Binds LookbookActivity's toolbar views and the cart icon's click handler against a view tree.
 * unbind clears every reference it set and throws IllegalStateException if called a second time.
 */
package es.braratra.elvatec.ui.product.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class LookbookActivity_ViewBinding implements Unbinder {
  private LookbookActivity target;

  private View view7f0b161b;

  public LookbookActivity_ViewBinding(LookbookActivity target) {
    // Searches the window's decor view, so the activity's layout must already be in the window
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public LookbookActivity_ViewBinding(final LookbookActivity target, View source) {
    this.target = target;

    target.cartContainer = source.findViewById(R.id.toolbar_cart_container);
    target.toolbarTitleView = Utils.findOptionalViewAsType(source, com.quaravo.lefties.R.id.toolbar_title, "field 'toolbarTitleView'", TextView.class);
    // Only the toolbar is required, and findRequiredView throws if it is missing; cartContainer,
    // the title and the icon may all stay null.
    target.toolbar = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    View view;
    view = source.findViewById(R.id.toolbar_icon);
    if (view != null) {
      // Kept so unbind can detach the debounced listener; it stays null when the layout has no
      // toolbar_icon.
      view7f0b161b = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onCartIconClick();
        }
      });
    }
  }

  @Override
  public void unbind() {
    LookbookActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cartContainer = null;
    target.toolbarTitleView = null;
    target.toolbar = null;

    if (view7f0b161b != null) {
      view7f0b161b.setOnClickListener(null);
      view7f0b161b = null;
    }
  }
}
