/*
 * Wires the timeline's eleven child views (four check images, three connecting lines and four
 * status rows) into the status view's fields by id, and nulls them all on unbind. The status
 * view's initView creates it through ButterKnife.bind right after inflating. Each required lookup
 * stops binding with the quoted field name if its id is missing from the layout or the view there
 * has an incompatible type.
 */
package es.braratra.elvatec.ui.widget.order;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class PurchaseStatusView_ViewBinding implements Unbinder {
  private PurchaseStatusView target;

  public PurchaseStatusView_ViewBinding(PurchaseStatusView target) {
    this(target, target);
  }

  public PurchaseStatusView_ViewBinding(PurchaseStatusView target, View source) {
    this.target = target;

    target.confirmedCheckImage = Utils.findRequiredViewAsType(source, R.id.purchase_status_image_confirmed, "field 'confirmedCheckImage'", ImageView.class);
    target.inTransitCheckImage = Utils.findRequiredViewAsType(source, R.id.purchase_status_image_in_transit, "field 'inTransitCheckImage'", ImageView.class);
    target.arrivedCheckImage = Utils.findRequiredViewAsType(source, R.id.purchase_status_image_arrived, "field 'arrivedCheckImage'", ImageView.class);
    target.deliveredCheckImage = Utils.findRequiredViewAsType(source, R.id.purchase_status_image_delivered, "field 'deliveredCheckImage'", ImageView.class);
    // The lines are only recolored through setBackgroundResource, so they are bound as plain Views
    // with no type check.
    target.lineConfirmed = Utils.findRequiredView(source, R.id.purchase_status_line_confirmed, "field 'lineConfirmed'");
    target.lineInTransit = Utils.findRequiredView(source, R.id.purchase_status_line_in_transit, "field 'lineInTransit'");
    target.lineArrived = Utils.findRequiredView(source, R.id.purchase_status_line_arrived, "field 'lineArrived'");
    // When inflation creates these rows, each row's constructor has already bound its own
    // children, so the status view can call setTitle, setDesc and enable on them straight away.
    target.confirmedRowView = Utils.findRequiredViewAsType(source, R.id.purchase_status_view_confirmed, "field 'confirmedRowView'", PurchaseStatusRowView.class);
    target.inTransitRowView = Utils.findRequiredViewAsType(source, R.id.purchase_status_view_in_transit, "field 'inTransitRowView'", PurchaseStatusRowView.class);
    target.arrivedRowView = Utils.findRequiredViewAsType(source, R.id.purchase_status_view_arrived, "field 'arrivedRowView'", PurchaseStatusRowView.class);
    target.deliveredRowView = Utils.findRequiredViewAsType(source, R.id.purchase_status_view_delivered, "field 'deliveredRowView'", PurchaseStatusRowView.class);
  }

  @Override
  public void unbind() {
    PurchaseStatusView target = this.target;
    // A second unbind throws instead of being ignored; after unbinding, any status-view method
    // that touches these fields would meet null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.confirmedCheckImage = null;
    target.inTransitCheckImage = null;
    target.arrivedCheckImage = null;
    target.deliveredCheckImage = null;
    target.lineConfirmed = null;
    target.lineInTransit = null;
    target.lineArrived = null;
    target.confirmedRowView = null;
    target.inTransitRowView = null;
    target.arrivedRowView = null;
    target.deliveredRowView = null;
  }
}
