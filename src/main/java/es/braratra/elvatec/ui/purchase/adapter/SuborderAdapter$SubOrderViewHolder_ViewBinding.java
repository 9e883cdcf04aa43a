/*
 * Connects the views of one suborder row to a SubOrderViewHolder and detaches them again. The
 * constructor looks up each holder field by resource id in the row view and accepts a missing view
 * as null, so one holder class serves both row layouts. Two tracking labels, when present, send
 * their clicks to the holder's onTracking. unbind must follow construction and may run only once:
 * it nulls the holder's fields and removes the listeners this binding set.
 */
package es.braratra.elvatec.ui.purchase.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class SuborderAdapter$SubOrderViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, which is how a second unbind call is detected.
   */
  private SuborderAdapter.SubOrderViewHolder target;

  /**
   * Kept only so unbind can remove the click listener; stays null when the inflated layout has no
   * such view.
   */
  private View viewTrackingStatus;

  private View viewTrackingInfo;

  public SuborderAdapter$SubOrderViewHolder_ViewBinding(SuborderAdapter.SubOrderViewHolder target,
      View source) {
    this.target = target;

    target.mPurchaseNumber = Utils.findOptionalViewAsType(source, R.id.suborder__label__purchase_number, "field 'mPurchaseNumber'", TextView.class);
    target.mPurchaseTraking = Utils.findOptionalViewAsType(source, R.id.suborder__label__tracking, "field 'mPurchaseTraking'", TextView.class);
    target.mStatusImage = Utils.findOptionalViewAsType(source, R.id.suborder__image__status, "field 'mStatusImage'", ImageView.class);
    // The field is a plain View, so no cast is needed; it is null when the layout lacks the
    // divider.
    target.divider = source.findViewById(R.id.suborder__container__divider);
    target.products = Utils.findOptionalViewAsType(source, R.id.suborder__list__product, "field 'products'", RecyclerView.class);
    // The view may be null here, so the listener below is attached only when the label exists in
    // this layout.
    View view = source.findViewById(R.id.suborder__label__tracking_status);
    target.trackingStatus = Utils.castView(view, R.id.suborder__label__tracking_status, "field 'trackingStatus'", TextView.class);
    if (view != null) {
      viewTrackingStatus = view;
      // DebouncingOnClickListener filters rapid repeated taps before calling doClick.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onTracking(clicked);
        }
      });
    }
    target.numberShipping = Utils.findOptionalViewAsType(source, R.id.cart_row__label__number_shipping, "field 'numberShipping'", TextView.class);
    target.dateShipping = Utils.findOptionalViewAsType(source, R.id.cart_row__label__date_shipping, "field 'dateShipping'", TextView.class);
    target.cancelButton = Utils.findOptionalViewAsType(source, R.id.cart_row__button__cancel_order, "field 'cancelButton'", Button.class);
    target.itemList = Utils.findOptionalViewAsType(source, R.id.confirmation_order__recycler__detail_products, "field 'itemList'", RecyclerView.class);
    // The tracking info label has no holder field; only its click is wired, to the same onTracking
    // as the status label.
    view = source.findViewById(R.id.suborder__label__tracking_info);
    if (view != null) {
      viewTrackingInfo = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onTracking(clicked);
        }
      });
    }
  }

  @Override
  public void unbind() {
    SuborderAdapter.SubOrderViewHolder target = this.target;
    // A second unbind, or one after the target was cleared, fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPurchaseNumber = null;
    target.mPurchaseTraking = null;
    target.mStatusImage = null;
    target.divider = null;
    target.products = null;
    target.trackingStatus = null;
    target.numberShipping = null;
    target.dateShipping = null;
    target.cancelButton = null;
    target.itemList = null;

    // Listeners are removed so the views no longer reach the released holder.
    if (viewTrackingStatus != null) {
      viewTrackingStatus.setOnClickListener(null);
      viewTrackingStatus = null;
    }
    if (viewTrackingInfo != null) {
      viewTrackingInfo.setOnClickListener(null);
      viewTrackingInfo = null;
    }
  }
}
