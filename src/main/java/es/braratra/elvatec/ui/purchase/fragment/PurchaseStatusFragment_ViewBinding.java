/*
 * Binds the views of a PurchaseStatusFragment's layout to its fields when built with the fragment
 * and its root view, and clears those fields again in unbind. The two calls pair up: unbind works
 * once per binding, because it drops the stored target and throws IllegalStateException on a
 * second call. Most lookups are required and fail when the id is missing or the view has another
 * type. The status icon and the loading view may be absent and then leave their fields null.
 */
package es.braratra.elvatec.ui.purchase.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.order.PurchaseStatusView;

public class PurchaseStatusFragment_ViewBinding implements Unbinder {
  private PurchaseStatusFragment target;

  public PurchaseStatusFragment_ViewBinding(PurchaseStatusFragment target, View source) {
    this.target = target;

    // Required lookups fail at bind time if the id is missing or the view cannot be cast to the
    // requested class.
    target.productImage = Utils.findRequiredViewAsType(source, R.id.purchase_status_product_image, "field 'productImage'", SimpleDraweeView.class);
    target.purchaseNumberTextView = Utils.findRequiredViewAsType(source, R.id.purchase_status_purchase_number, "field 'purchaseNumberTextView'", TextView.class);
    target.purchaseDate = Utils.findRequiredViewAsType(source, R.id.purchase_status_purchase_date, "field 'purchaseDate'", TextView.class);
    target.purchaseStatus = Utils.findRequiredViewAsType(source, R.id.purchase_status_purchase_status, "field 'purchaseStatus'", TextView.class);
    target.purchaseAmount = Utils.findRequiredViewAsType(source, R.id.purchase_status_purchase_amount, "field 'purchaseAmount'", TextView.class);
    target.articleCount = Utils.findRequiredViewAsType(source, R.id.purchase_status_purchase_article_count, "field 'articleCount'", TextView.class);
    target.navigateDoDetail = Utils.findRequiredViewAsType(source, R.id.purchase_status_navigate_to_detail, "field 'navigateDoDetail'", TextView.class);
    // Optional lookup: a layout without this id leaves purchaseStatusIcon null instead of failing,
    // so code using it must check for null.
    target.purchaseStatusIcon = Utils.findOptionalViewAsType(source, R.id.purchase_status_purchase_status_icon, "field 'purchaseStatusIcon'", ImageView.class);
    target.purchaseStatusView = Utils.findRequiredViewAsType(source, R.id.purchase_status_view, "field 'purchaseStatusView'", PurchaseStatusView.class);
    // Kept as a plain View with no cast, so any view class may carry this id.
    target.trackingShipmentView = Utils.findRequiredView(source, R.id.purchase_status_tracking_shipment, "field 'trackingShipmentView'");
    target.trackingNumberView = Utils.findRequiredViewAsType(source, R.id.purchase_status_tracking_number, "field 'trackingNumberView'", TextView.class);
    target.companyNameView = Utils.findRequiredViewAsType(source, R.id.purchase_status_company_name, "field 'companyNameView'", TextView.class);
    // Uses the loading id from com.quaravo.lefties.R rather than the package's own R, and plain
    // findViewById, so a missing view gives null with no error.
    target.loading = source.findViewById(com.quaravo.lefties.R.id.loading);
  }

  @Override
  public void unbind() {
    PurchaseStatusFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target before clearing fields makes a repeated unbind hit the check above.
    this.target = null;

    // Every bound field is nulled, so the fragment keeps no references into the released view
    // hierarchy.
    target.productImage = null;
    target.purchaseNumberTextView = null;
    target.purchaseDate = null;
    target.purchaseStatus = null;
    target.purchaseAmount = null;
    target.articleCount = null;
    target.navigateDoDetail = null;
    target.purchaseStatusIcon = null;
    target.purchaseStatusView = null;
    target.trackingShipmentView = null;
    target.trackingNumberView = null;
    target.companyNameView = null;
    target.loading = null;
  }
}
