/*
 * Connects the search icon of DiscoverActivity to onSearchIconClick. The root is either the
 * activity's window or a given view. unbind detaches the listener.
 */
package es.braratra.elvatec.ui.discover;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import es.braratra.elvatec.R;

/**
 * Binds the click handlers of DiscoverActivity; unbind clears them again, and a second unbind
 * throws.
 */
public final class DiscoverActivity_ViewBinding implements Unbinder {
  private DiscoverActivity target;

  private View searchView;

  /**
   * Uses the window's decor view as root, so ids anywhere in the activity's window can be found.
   */
  public DiscoverActivity_ViewBinding(DiscoverActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DiscoverActivity_ViewBinding(final DiscoverActivity target, View source) {
    this.target = target;

    View view;
    // Optional lookup. If the search icon is absent, nothing is bound, and unbind skips it.
    view = source.findViewById(R.id.toolbar_menu__search);
    if (view != null) {
      searchView = view;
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
    // No fields on the activity are set, so the guard needs only the target reference and no local
    // copy.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    if (searchView != null) {
      searchView.setOnClickListener(null);
      searchView = null;
    }
  }
}
