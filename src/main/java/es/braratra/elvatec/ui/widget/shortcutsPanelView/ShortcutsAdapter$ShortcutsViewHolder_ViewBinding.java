/*
 * Links the label field of a ShortcutsAdapter.ShortcutsViewHolder to the shortcut label inside its
 * row view. There is only a two-argument constructor, so the caller always passes the row view to
 * search.
 */
package es.braratra.elvatec.ui.widget.shortcutsPanelView;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

/**
 * Binds the views of ShortcutsViewHolder; unbind clears them again, and a second unbind throws.
 */
public final class ShortcutsAdapter$ShortcutsViewHolder_ViewBinding implements Unbinder {
  private ShortcutsAdapter.ShortcutsViewHolder target;

  public ShortcutsAdapter$ShortcutsViewHolder_ViewBinding(
      ShortcutsAdapter.ShortcutsViewHolder target, View source) {
    this.target = target;

    // Throws when the row layout lacks this id or the view found there is not a TextView.
    target.label = Utils.findRequiredViewAsType(source, R.id.row_shortcuts__label__shortcut, "field 'label'", TextView.class);
  }

  @Override
  public void unbind() {
    ShortcutsAdapter.ShortcutsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.label = null;
  }
}
