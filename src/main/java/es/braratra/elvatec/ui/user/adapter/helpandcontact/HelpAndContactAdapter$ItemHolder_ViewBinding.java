/*
 * Fills an ItemHolder's fields with the help-row views found by id and nulls them again on unbind.
 * Only the description text is looked up as required. The icon, second line, divider and
 * online-status views may be missing from the layout; their fields then stay null, and
 * ItemHolder's setters skip or hide them.
 */
package es.braratra.elvatec.ui.user.adapter.helpandcontact;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class HelpAndContactAdapter$ItemHolder_ViewBinding implements Unbinder {
  private HelpAndContactAdapter.ItemHolder target;

  public HelpAndContactAdapter$ItemHolder_ViewBinding(HelpAndContactAdapter.ItemHolder target,
      View source) {
    this.target = target;

    target.mIcon = Utils.findOptionalViewAsType(source, R.id.row_help_item_icon, "field 'mIcon'", ImageView.class);
    target.mDesc = Utils.findRequiredViewAsType(source, R.id.row_help_item_desc, "field 'mDesc'", TextView.class);
    target.mDescLine2 = Utils.findOptionalViewAsType(source, R.id.row_help_item_desc_line2, "field 'mDescLine2'", TextView.class);
    // The divider and status container are plain Views, so they are read with findViewById without
    // a type check and are null when the layout lacks them.
    target.mTopDivider = source.findViewById(R.id.row_help_item_top_divider);
    target.mStatusContainer = source.findViewById(R.id.widget_online_indicator__container);
    target.mStatusDotImg = Utils.findOptionalViewAsType(source, R.id.widget_online_indicator__status__dot_img, "field 'mStatusDotImg'", ImageView.class);
    target.mStatusText = Utils.findOptionalViewAsType(source, R.id.widget_online_indicator__status__text, "field 'mStatusText'", TextView.class);
  }

  @Override
  public void unbind() {
    HelpAndContactAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIcon = null;
    target.mDesc = null;
    target.mDescLine2 = null;
    target.mTopDivider = null;
    target.mStatusContainer = null;
    target.mStatusDotImg = null;
    target.mStatusText = null;
  }
}
