/*
 * Fills the ShortcutsPanelView field of a bottom bar from its view tree, and clears it on unbind.
 * The one-argument constructor searches the bar itself. The lookup is optional, so a layout
 * without the panel leaves the field null. A second unbind throws IllegalStateException.
 */
package es.braratra.elvatec.ui.widget.bottombar;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.shortcutsPanelView.ShortcutsPanelView;

public class BottomBarViewNoBehaviour_ViewBinding implements Unbinder {
  private BottomBarViewNoBehaviour target;

  public BottomBarViewNoBehaviour_ViewBinding(BottomBarViewNoBehaviour target) {
    this(target, target);
  }

  public BottomBarViewNoBehaviour_ViewBinding(BottomBarViewNoBehaviour target, View source) {
    this.target = target;

    target.shortcutsPanelView = Utils.findOptionalViewAsType(source, R.id.fragment_product_list__view__bottom_slider, "field 'shortcutsPanelView'", ShortcutsPanelView.class);
  }

  @Override
  public void unbind() {
    BottomBarViewNoBehaviour target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shortcutsPanelView = null;
  }
}
