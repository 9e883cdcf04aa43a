/*
 * Finds MapDetailActivity's toolbar title and subtitle views when the binding is constructed and
 * clears those fields on unbind; unbind may run once per binding.
 */
package es.braratra.elvatec.ui.order.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaravo.lefties.R;

public class MapDetailActivity_ViewBinding implements Unbinder {
  private MapDetailActivity target;

  public MapDetailActivity_ViewBinding(MapDetailActivity target) {
    // With no explicit root, views are looked up from the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MapDetailActivity_ViewBinding(MapDetailActivity target, View source) {
    this.target = target;

    // The title may be missing and is then left null, while a missing subtitle makes binding
    // throw.
    target.title = Utils.findOptionalViewAsType(source, R.id.toolbar_title, "field 'title'", TextView.class);
    target.toolbarSubtitle = Utils.findRequiredViewAsType(source, es.braratra.elvatec.R.id.toolbar_subtitle, "field 'toolbarSubtitle'", TextView.class);
  }

  @Override
  public void unbind() {
    MapDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbarSubtitle = null;
  }
}
