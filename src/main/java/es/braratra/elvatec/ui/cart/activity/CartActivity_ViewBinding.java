/*
 * Binds the cart screen's toolbar buttons, labels, wishlist selector, loading view and snackbar to
 * CartActivity fields, and wires the four toolbar buttons to the activity's click handlers. unbind
 * reverses all of it, clearing every field and listener, and may run only once per binding.
 */
package es.braratra.elvatec.ui.cart.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.SnackbarTopMessageComponent;
import es.braratra.elvatec.ui.widget.WishlistSelectorComponentView;

public class CartActivity_ViewBinding implements Unbinder {
  private CartActivity target;

  /**
   * Views that received a click listener, kept so unbind can detach exactly those listeners.
   */
  private View view7f0b1612;

  private View view7f0b1621;

  private View view7f0b160e;

  private View view7f0b1613;

  public CartActivity_ViewBinding(CartActivity target) {
    // Uses the window decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public CartActivity_ViewBinding(final CartActivity target, View source) {
    this.target = target;

    View view;
    // The toolbar buttons are optional: when a layout lacks one, its field becomes null and no
    // listener is attached; ok, cancel and edit below follow the same rule.
    view = source.findViewById(R.id.toolbar_close);
    target.closeView = view;
    if (view != null) {
      view7f0b1612 = view;
      // The debouncing listener suppresses taps repeated in quick succession before forwarding to
      // the activity.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onCloseButtonClick();
        }
      });
    }
    // The title and loading ids come from a second R class rather than the imported one.
    target.titleView = Utils.findOptionalViewAsType(source, com.quaravo.lefties.R.id.toolbar_title, "field 'titleView'", TextView.class);
    target.subtitleView = Utils.findOptionalViewAsType(source, R.id.toolbar__label__subtitle, "field 'subtitleView'", TextView.class);
    view = source.findViewById(R.id.toolbar_ok);
    target.okView = view;
    if (view != null) {
      view7f0b1621 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onOkButtonClick();
        }
      });
    }
    view = source.findViewById(R.id.toolbar_cancel);
    target.cancelView = view;
    if (view != null) {
      view7f0b160e = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onCancelButtonClick();
        }
      });
    }
    view = source.findViewById(R.id.toolbar_edit);
    target.editView = view;
    if (view != null) {
      view7f0b1613 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onEditButtonClick();
        }
      });
    }
    target.wishlistSelectorComponentView = Utils.findOptionalViewAsType(source, R.id.cart__component__wishlist_selector, "field 'wishlistSelectorComponentView'", WishlistSelectorComponentView.class);
    // Loading is the only required view here; findRequiredView throws if the layout does not
    // contain it.
    target.loadingView = Utils.findRequiredView(source, com.quaravo.lefties.R.id.loading, "field 'loadingView'");
    target.numProductsLabel = Utils.findOptionalViewAsType(source, R.id.cart_activity_label_num_products, "field 'numProductsLabel'", TextView.class);
    target.snackbarComponentView = Utils.findOptionalViewAsType(source, R.id.cart__component__snackbar, "field 'snackbarComponentView'", SnackbarTopMessageComponent.class);
  }

  @Override
  public void unbind() {
    CartActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeView = null;
    target.titleView = null;
    target.subtitleView = null;
    target.okView = null;
    target.cancelView = null;
    target.editView = null;
    target.wishlistSelectorComponentView = null;
    target.loadingView = null;
    target.numProductsLabel = null;
    target.snackbarComponentView = null;

    // Removing listeners matters because each anonymous listener captures the activity, so a view
    // outliving it would otherwise keep it reachable.
    if (view7f0b1612 != null) {
      view7f0b1612.setOnClickListener(null);
      view7f0b1612 = null;
    }
    if (view7f0b1621 != null) {
      view7f0b1621.setOnClickListener(null);
      view7f0b1621 = null;
    }
    if (view7f0b160e != null) {
      view7f0b160e.setOnClickListener(null);
      view7f0b160e = null;
    }
    if (view7f0b1613 != null) {
      view7f0b1613.setOnClickListener(null);
      view7f0b1613 = null;
    }
  }
}
