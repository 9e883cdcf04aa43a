/*
 * ButterKnife binding for ProductListActivity. The constructor looks up the toolbar and search
 * views under the given root, stores them in the activity's fields and attaches click handlers
 * that call the activity's methods. unbind undoes both. Only the toolbar is required: every other
 * lookup accepts a missing view, which leaves the field null and attaches no listener. Views that
 * received a listener are also kept in private fields here, so unbind can detach them after the
 * activity's fields are cleared. unbind may run once: it drops the target and throws on a second
 * call.
 */
package es.braratra.elvatec.ui.product.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.util.common.CartView;

/**
 * Binds the views and click handlers of ProductListActivity; unbind clears them again, and a second
 * unbind throws.
 */
public class ProductListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that as its already-cleared check.
   */
  private ProductListActivity target;

  /**
   * This and the fields below each hold a view that got a click listener. They exist only so
   * unbind can remove those listeners, and stay null when the view was absent from the layout.
   */
  private View viewToolbarWishIconView;

  private View viewToolbarSearchIconView;

  private View toolbarFilterView;

  private View seachCleanIconView;

  private View toolbarBackView;

  private View toolbarCartView;

  private View toolbarFilterContainerView;

  private View searchView;

  private View searchIconView;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole activity
   * window.
   */
  public ProductListActivity_ViewBinding(ProductListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProductListActivity_ViewBinding(final ProductListActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no R.id.toolbar; it is the only view this binding cannot do
    // without.
    target.toolbar = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.mainContent = source.findViewById(R.id.main_content);
    // This id is taken from com.quaravo.lefties.R rather than this module's R class; a missing
    // view just leaves the field null.
    target.toolbarTitleView = Utils.findOptionalViewAsType(source, com.quaravo.lefties.R.id.toolbar_title, "field 'toolbarTitleView'", TextView.class);
    target.toolbarWishItemCountContainer = source.findViewById(R.id.toolbar_wishlist_item_count_container);
    target.toolbarWishIconContainerView = source.findViewById(R.id.toolbar_icon_wish_container);
    // The same steps repeat for each clickable field: look the view up, cast it to the field's
    // type (a view of another type throws, a missing one yields null), then attach a listener only
    // if the view exists.
    view = source.findViewById(R.id.toolbar_icon_wish);
    target.toolbarWishIconView = Utils.castView(view, R.id.toolbar_icon_wish, "field 'toolbarWishIconView'", ImageView.class);
    if (view != null) {
      viewToolbarWishIconView = view;
      // The debouncing listener drops further taps until the current click has been handled, so a
      // quick double tap calls onWishIconClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onWishIconClick();
        }
      });
    }
    target.toolbarWishIconTextView = Utils.findOptionalViewAsType(source, R.id.toolbar_icon_wish_text, "field 'toolbarWishIconTextView'", TextView.class);
    view = source.findViewById(R.id.toolbar_search_icon);
    target.toolbarSearchIconView = Utils.castView(view, R.id.toolbar_search_icon, "field 'toolbarSearchIconView'", ImageView.class);
    if (view != null) {
      viewToolbarSearchIconView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onSearchIconClick();
        }
      });
    }
    view = source.findViewById(R.id.toolbar_filter);
    target.toolbarFilter = Utils.castView(view, R.id.toolbar_filter, "field 'toolbarFilter'", ImageView.class);
    if (view != null) {
      toolbarFilterView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onFilterClick();
        }
      });
    }
    target.cartContainer = source.findViewById(R.id.toolbar_cart_container);
    target.cartView = Utils.findOptionalViewAsType(source, R.id.toolbar__view__cart, "field 'cartView'", CartView.class);
    target.subcategoriesBtn = Utils.findOptionalViewAsType(source, R.id.product_list__btn__open_subacategories, "field 'subcategoriesBtn'", ImageView.class);
    target.toolbarTitleSaleLabel = source.findViewById(R.id.toolbar_title_sales);
    target.toolbarFilterCountContainer = source.findViewById(R.id.toolbar_filter__container__icon_text);
    target.toolbarFilterLabel = Utils.findOptionalViewAsType(source, R.id.toolbar_filter__label__icon_text, "field 'toolbarFilterLabel'", TextView.class);
    target.searchInput = Utils.findOptionalViewAsType(source, R.id.toolbar_filter__input__search, "field 'searchInput'", EditText.class);
    view = source.findViewById(R.id.toolbar_filter__btn__search_clean);
    // The field is a plain View, so no cast is needed; the same view also receives the
    // clean-search listener below.
    target.seachCleanIcon = view;
    if (view != null) {
      seachCleanIconView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onSeachCleanIconClick();
        }
      });
    }
    // The views from here on get a click handler but no activity field, so only the private fields
    // of this binding refer to them.
    view = source.findViewById(R.id.toolbar_back);
    if (view != null) {
      toolbarBackView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onBackClick();
        }
      });
    }
    view = source.findViewById(R.id.toolbar_cart);
    if (view != null) {
      toolbarCartView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onCartIconClick();
        }
      });
    }
    // Shares onFilterClick with toolbar_filter, so a tap on either the icon or its container opens
    // the same filter action.
    view = source.findViewById(R.id.toolbar_filter_container);
    if (view != null) {
      toolbarFilterContainerView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onFilterClick();
        }
      });
    }
    // This button and toolbar__btn__search_icon below both call onToolbarSearchClicked.
    view = source.findViewById(R.id.toolbar__btn__search);
    if (view != null) {
      searchView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onToolbarSearchClicked();
        }
      });
    }
    view = source.findViewById(R.id.toolbar__btn__search_icon);
    if (view != null) {
      searchIconView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onToolbarSearchClicked();
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the field into a local first, so the check and all the clearing below work on the same
    // reference.
    ProductListActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor filled, so the activity holds no views from this binding
    // once it is unbound.
    target.toolbar = null;
    target.mainContent = null;
    target.toolbarTitleView = null;
    target.toolbarWishItemCountContainer = null;
    target.toolbarWishIconContainerView = null;
    target.toolbarWishIconView = null;
    target.toolbarWishIconTextView = null;
    target.toolbarSearchIconView = null;
    target.toolbarFilter = null;
    target.cartContainer = null;
    target.cartView = null;
    target.subcategoriesBtn = null;
    target.toolbarTitleSaleLabel = null;
    target.toolbarFilterCountContainer = null;
    target.toolbarFilterLabel = null;
    target.searchInput = null;
    target.seachCleanIcon = null;

    // Each stored view has its listener removed, so it can no longer call back into the activity.
    // Views that were missing at bind time got no listener and are skipped.
    if (viewToolbarWishIconView != null) {
      viewToolbarWishIconView.setOnClickListener(null);
      viewToolbarWishIconView = null;
    }
    if (viewToolbarSearchIconView != null) {
      viewToolbarSearchIconView.setOnClickListener(null);
      viewToolbarSearchIconView = null;
    }
    if (toolbarFilterView != null) {
      toolbarFilterView.setOnClickListener(null);
      toolbarFilterView = null;
    }
    if (seachCleanIconView != null) {
      seachCleanIconView.setOnClickListener(null);
      seachCleanIconView = null;
    }
    if (toolbarBackView != null) {
      toolbarBackView.setOnClickListener(null);
      toolbarBackView = null;
    }
    if (toolbarCartView != null) {
      toolbarCartView.setOnClickListener(null);
      toolbarCartView = null;
    }
    if (toolbarFilterContainerView != null) {
      toolbarFilterContainerView.setOnClickListener(null);
      toolbarFilterContainerView = null;
    }
    if (searchView != null) {
      searchView.setOnClickListener(null);
      searchView = null;
    }
    if (searchIconView != null) {
      searchIconView.setOnClickListener(null);
      searchIconView = null;
    }
  }
}
