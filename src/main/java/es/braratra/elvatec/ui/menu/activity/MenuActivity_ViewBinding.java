/*
 * Binds MenuActivity's toolbar cart views and three click targets, and undoes this in unbind.
 * Every lookup is optional, so a layout lacking a view leaves its field null or simply gets no
 * listener. The view7f0b fields keep the views that received listeners so unbind can detach
 * exactly those.
 */
package es.braratra.elvatec.ui.menu.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.util.common.CartView;

public class MenuActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private MenuActivity target;

  private View view7f0b161b;

  private View view7f0b1624;

  private View view7f0b1605;

  public MenuActivity_ViewBinding(MenuActivity target) {
    // Uses the window's decor view as the root, so views anywhere in the window, toolbar included,
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  public MenuActivity_ViewBinding(final MenuActivity target, View source) {
    this.target = target;

    View view;
    target.mCartContainer = source.findViewById(R.id.toolbar_cart_container);
    // Returns null instead of failing when the layout has no such view.
    target.cartView = Utils.findOptionalViewAsType(source, R.id.toolbar__view__cart, "field 'cartView'", CartView.class);
    view = source.findViewById(R.id.toolbar_icon);
    if (view != null) {
      view7f0b161b = view;
      // The debouncing listener drops rapid repeat clicks before they reach the activity.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onCartIconClick();
        }
      });
    }
    // The search icon and the search container share onSearchIconClick.
    view = source.findViewById(R.id.toolbar_search_icon);
    if (view != null) {
      view7f0b1624 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onSearchIconClick();
        }
      });
    }
    view = source.findViewById(R.id.toolbar__container__search_view);
    if (view != null) {
      view7f0b1605 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onSearchIconClick();
        }
      });
    }
  }

  @Override
  public void unbind() {
    MenuActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCartContainer = null;
    target.cartView = null;

    // Only views found during binding hold listeners; the null checks skip the rest.
    if (view7f0b161b != null) {
      view7f0b161b.setOnClickListener(null);
      view7f0b161b = null;
    }
    if (view7f0b1624 != null) {
      view7f0b1624.setOnClickListener(null);
      view7f0b1624 = null;
    }
    if (view7f0b1605 != null) {
      view7f0b1605.setOnClickListener(null);
      view7f0b1605 = null;
    }
  }
}
