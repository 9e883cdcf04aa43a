/*
 * Looks up the row's four text views by id into its fields and nulls them again on unbind;
 * ButterKnife.bind in the row's initView creates it, and each lookup fails with the quoted field
 * name if the id is missing or is not a TextView.
 */
package es.braratra.elvatec.ui.widget.order;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class PurchaseStatusRowView_ViewBinding implements Unbinder {
  private PurchaseStatusRowView target;

  /**
   * With a single argument the row itself is the view searched for the ids.
   */
  public PurchaseStatusRowView_ViewBinding(PurchaseStatusRowView target) {
    this(target, target);
  }

  public PurchaseStatusRowView_ViewBinding(PurchaseStatusRowView target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.purchase_status_row_title, "field 'title'", TextView.class);
    target.desc1 = Utils.findRequiredViewAsType(source, R.id.purchase_status_row_desc1, "field 'desc1'", TextView.class);
    target.desc2 = Utils.findRequiredViewAsType(source, R.id.purchase_status_row_desc2, "field 'desc2'", TextView.class);
    target.desc3 = Utils.findRequiredViewAsType(source, R.id.purchase_status_row_desc3, "field 'desc3'", TextView.class);
  }

  @Override
  public void unbind() {
    PurchaseStatusRowView target = this.target;
    // Each binding can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.desc1 = null;
    target.desc2 = null;
    target.desc3 = null;
  }
}
