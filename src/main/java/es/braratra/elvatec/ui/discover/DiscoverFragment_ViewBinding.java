/*
 * Binds DiscoverFragment on top of the tab paginator bindings. The superclass constructor runs
 * first, then the bottom bar, tab layout and loading view are stored on the fragment. unbind
 * clears these three fields before passing control to the superclass.
 */
package es.braratra.elvatec.ui.discover;

import android.view.View;

import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.menu.fragment.TabPaginatorFragment_ViewBinding;
import es.braratra.elvatec.ui.widget.CustomTabLayout;
import es.braratra.elvatec.ui.widget.bottombar.BottomBarView;

/**
 * Binds the views of DiscoverFragment; unbind clears them again, and a second unbind throws.
 */
public final class DiscoverFragment_ViewBinding extends TabPaginatorFragment_ViewBinding {
  /**
   * This level's own reference, used only for the fields this class sets and for its guard in
   * unbind.
   */
  private DiscoverFragment target;

  public DiscoverFragment_ViewBinding(DiscoverFragment target, View source) {
    super(target, source);

    this.target = target;

    target.bottomBarView = Utils.findRequiredViewAsType(source, R.id.fragment_menu__bottom_bar, "field 'bottomBarView'", BottomBarView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.fragment_menu__tabs, "field 'tabLayout'", CustomTabLayout.class);
    target.loading = Utils.findRequiredView(source, com.quaravo.lefties.R.id.loading, "field 'loading'");
  }

  @Override
  public void unbind() {
    DiscoverFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomBarView = null;
    target.tabLayout = null;
    target.loading = null;

    // Runs after this level's fields are nulled, the reverse of the order in the constructor.
    super.unbind();
  }
}
