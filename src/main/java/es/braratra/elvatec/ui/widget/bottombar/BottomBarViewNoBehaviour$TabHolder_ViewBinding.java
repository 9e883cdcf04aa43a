/*
 * Copies the views of one inflated tab into a TabHolder's fields, and clears them again on unbind.
 * Title, icon and badge are looked up as optional typed views, so a custom tab layout without them
 * leaves the field null instead of failing. Indicator and alert use plain findViewById.
 */
package es.braratra.elvatec.ui.widget.bottombar;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class BottomBarViewNoBehaviour$TabHolder_ViewBinding implements Unbinder {
  private BottomBarViewNoBehaviour.TabHolder target;

  public BottomBarViewNoBehaviour$TabHolder_ViewBinding(BottomBarViewNoBehaviour.TabHolder target,
      View source) {
    this.target = target;

    target.bottomBarTitle = Utils.findOptionalViewAsType(source, R.id.bottom_bar_title, "field 'bottomBarTitle'", TextView.class);
    target.bottomBarIcon = Utils.findOptionalViewAsType(source, R.id.bottom_bar_icon, "field 'bottomBarIcon'", ImageView.class);
    target.bottomBarBadget = Utils.findOptionalViewAsType(source, R.id.bottom_bar_badget, "field 'bottomBarBadget'", TextView.class);
    target.bottomBarSelectedIndicator = source.findViewById(R.id.bottom_bar_selected_indicator);
    target.alertIcon = source.findViewById(R.id.account__image__alert);
  }

  @Override
  public void unbind() {
    BottomBarViewNoBehaviour.TabHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first marks the binding as used, so any later unbind call throws.
    this.target = null;

    target.bottomBarTitle = null;
    target.bottomBarIcon = null;
    target.bottomBarBadget = null;
    target.bottomBarSelectedIndicator = null;
    target.alertIcon = null;
  }
}
