/*
 * Binds the info row's child views: the constructor finds the top text, bottom text and divider by
 * id under source and stores them in the row's fields. unbind clears those fields and can run only
 * once.
 */
package es.braratra.elvatec.ui.widget.info;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class InfoRowView_ViewBinding implements Unbinder {
  private InfoRowView target;

  public InfoRowView_ViewBinding(InfoRowView target) {
    // With one argument, the row itself is the root searched for the ids.
    this(target, target);
  }

  public InfoRowView_ViewBinding(InfoRowView target, View source) {
    this.target = target;

    // A required lookup throws if the id is missing or the view has a different type, so a layout
    // without these ids fails at bind time.
    target.topView = Utils.findRequiredViewAsType(source, R.id.info_row_top, "field 'topView'", TextView.class);
    target.bottomView = Utils.findRequiredViewAsType(source, R.id.info_row_bottom, "field 'bottomView'", TextView.class);
    target.dividerView = Utils.findRequiredView(source, R.id.info_row_divider, "field 'dividerView'");
  }

  @Override
  public void unbind() {
    InfoRowView target = this.target;
    // A second unbind throws here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.bottomView = null;
    target.dividerView = null;
  }
}
