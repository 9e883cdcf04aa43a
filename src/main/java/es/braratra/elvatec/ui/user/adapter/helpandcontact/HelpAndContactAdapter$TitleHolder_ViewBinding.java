/*
 * Binds the single description text of a help title row into a TitleHolder and clears it on
 * unbind; that view must exist in the layout.
 */
package es.braratra.elvatec.ui.user.adapter.helpandcontact;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class HelpAndContactAdapter$TitleHolder_ViewBinding implements Unbinder {
  private HelpAndContactAdapter.TitleHolder target;

  public HelpAndContactAdapter$TitleHolder_ViewBinding(HelpAndContactAdapter.TitleHolder target,
      View source) {
    this.target = target;

    target.mDesc = Utils.findRequiredViewAsType(source, R.id.row_help_title_desc, "field 'mDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    HelpAndContactAdapter.TitleHolder target = this.target;
    // Unbinding twice throws, since the first call already dropped target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDesc = null;
  }
}
