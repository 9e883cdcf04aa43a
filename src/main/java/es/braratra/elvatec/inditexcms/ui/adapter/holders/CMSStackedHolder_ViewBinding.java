/*
 * Looks up the stacked holder's single main container by id in the source view and assigns it.
 * unbind clears it and rejects a second call.
 */
package es.braratra.elvatec.inditexcms.ui.adapter.holders;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.inditexcms.R;

public final class CMSStackedHolder_ViewBinding implements Unbinder {
  private CMSStackedHolder target;

  public CMSStackedHolder_ViewBinding(CMSStackedHolder target, View source) {
    this.target = target;

    target.mainContainer = Utils.findRequiredViewAsType(source, R.id.widget_stacked_main_container, "field 'mainContainer'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    CMSStackedHolder target = this.target;
    // Throws on a second unbind, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainContainer = null;
  }
}
