/*
 * Wires ShortcutsPanelView. The shortcuts RecyclerView is stored in shortcutsList, and taps on the
 * open-store button go to onOpenViewClick. The button itself is kept in openStoreView only so that
 * unbind can detach its listener.
 */
package es.braratra.elvatec.ui.widget.shortcutsPanelView;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

/**
 * Binds the views and click handlers of ShortcutsPanelView; unbind clears them again, and a second
 * unbind throws.
 */
public final class ShortcutsPanelView_ViewBinding implements Unbinder {
  private ShortcutsPanelView target;

  private View openStoreView;

  public ShortcutsPanelView_ViewBinding(ShortcutsPanelView target) {
    this(target, target);
  }

  /**
   * target is final because the anonymous click listener below captures it.
   */
  public ShortcutsPanelView_ViewBinding(final ShortcutsPanelView target, View source) {
    this.target = target;

    View view;
    target.shortcutsList = Utils.findRequiredViewAsType(source, R.id.shortcuts_view__list__shortcuts, "field 'shortcutsList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.shortcuts_view__btn__open_store, "method 'onOpenViewClick'");
    openStoreView = view;
    // DebouncingOnClickListener ignores a click that comes before an earlier one has finished its
    // frame, so a rapid double tap calls onOpenViewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenViewClick();
      }
    });
  }

  @Override
  public void unbind() {
    ShortcutsPanelView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shortcutsList = null;

    // Removing the listener stops later taps from reaching the unbound panel through the captured
    // target.
    openStoreView.setOnClickListener(null);
    openStoreView = null;
  }
}
