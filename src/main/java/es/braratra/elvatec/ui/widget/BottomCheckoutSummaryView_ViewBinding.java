/*
 * Binds the labels, divider and adjustments list of a checkout summary view to its fields with
 * ButterKnife. Seven views are required and fail binding if absent; the taxes label is optional,
 * so layouts without it still bind. unbind may run once and resets every bound field to null.
 */
package es.braratra.elvatec.ui.widget;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public final class BottomCheckoutSummaryView_ViewBinding implements Unbinder {
  private BottomCheckoutSummaryView target;

  public BottomCheckoutSummaryView_ViewBinding(BottomCheckoutSummaryView target) {
    // The view acts as its own lookup root, so the ids are searched inside its inflated children.
    this(target, target);
  }

  public BottomCheckoutSummaryView_ViewBinding(BottomCheckoutSummaryView target, View source) {
    this.target = target;

    target.numItemsLabel = Utils.findRequiredViewAsType(source, R.id.bottom_checkout_summary__label__articles_quantity, "field 'numItemsLabel'", TextView.class);
    target.totalItemsLabel = Utils.findRequiredViewAsType(source, R.id.bottom_checkout_summary__label__articles_total, "field 'totalItemsLabel'", TextView.class);
    target.shippingPriceLabel = Utils.findRequiredViewAsType(source, R.id.bottom_checkout_summary__label__shipping_price, "field 'shippingPriceLabel'", TextView.class);
    target.shippingLabel = Utils.findRequiredViewAsType(source, R.id.bottom_checkout_summary__label__shipping, "field 'shippingLabel'", TextView.class);
    target.totalLabel = Utils.findRequiredViewAsType(source, R.id.bottom_checkout_summary__label__total_price, "field 'totalLabel'", TextView.class);
    target.topDivider = Utils.findRequiredView(source, R.id.bottom_checkout_summary__view__divider, "field 'topDivider'");
    target.adjustmentsList = Utils.findRequiredViewAsType(source, R.id.bottom_checkout_summary__list__adjustments, "field 'adjustmentsList'", RecyclerView.class);
    // findOptionalViewAsType leaves taxesLabel null when the layout lacks that id, so code using
    // taxesLabel must handle null.
    target.taxesLabel = Utils.findOptionalViewAsType(source, R.id.bottom_checkout_summary__label__taxes, "field 'taxesLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    BottomCheckoutSummaryView target = this.target;
    // Clearing this.target first marks the binding as used, so a repeated unbind throws rather
    // than running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.numItemsLabel = null;
    target.totalItemsLabel = null;
    target.shippingPriceLabel = null;
    target.shippingLabel = null;
    target.totalLabel = null;
    target.topDivider = null;
    target.adjustmentsList = null;
    target.taxesLabel = null;
  }
}
