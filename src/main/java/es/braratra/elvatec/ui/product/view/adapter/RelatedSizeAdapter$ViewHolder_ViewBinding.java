/*
 * Connects a RelatedSizeAdapter.ViewHolder to its row views with ButterKnife, looking them up by
 * id in the row and writing them into the holder's fields.
 */
package es.braratra.elvatec.ui.product.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class RelatedSizeAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; set to null by unbind, so a second unbind call throws.
   */
  private RelatedSizeAdapter.ViewHolder target;

  public RelatedSizeAdapter$ViewHolder_ViewBinding(RelatedSizeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // If the id is not found in the row, the lookup throws; the quoted text names the field in
    // that error.
    target.sizeName = Utils.findRequiredViewAsType(source, R.id.cv_related_popup_row_size_name, "field 'sizeName'", TextView.class);
    target.notifyIconView = Utils.findRequiredView(source, R.id.cv_related_popup_row_size_notify_icon, "field 'notifyIconView'");
  }

  @Override
  public void unbind() {
    RelatedSizeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the holder's fields drops its references to the row views.
    target.sizeName = null;
    target.notifyIconView = null;
  }
}
