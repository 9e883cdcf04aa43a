/*
 * Binds a ReceiptDetailFragment's receipt header and footer labels, QR image and item list to its
 * fields, and wires two click handlers, on top of BaseFragment_ViewBinding. The base binding runs
 * first in the constructor and last in unbind. Only loading, the QR image and the recycler view
 * are required; every label and the show-ticket button may be missing and leave null. The
 * clickable views are kept in their own fields so unbind can detach their listeners; the QR view
 * is always set after construction, while the show-ticket button is detached only if it was found.
 */
package es.braratra.elvatec.ui.purchase.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaravo.lefties.R;

import es.braratra.elvatec.ui.base.BaseFragment_ViewBinding;
import es.braratra.elvatec.ui.widget.rgpd.RgpdPolicyComponentView;

public final class ReceiptDetailFragment_ViewBinding extends BaseFragment_ViewBinding  {
  private ReceiptDetailFragment target;

  /**
   * Holds the required QR view, so unbind can remove its listener without a null check.
   */
  private View qrImageView;

  /**
   * Null when the layout has no show-ticket button; unbind tests for that before detaching.
   */
  private View showTicketButton;

  public ReceiptDetailFragment_ViewBinding(final ReceiptDetailFragment target, View source) {
    // The base binding sets its fields before any lookup below.
    super(target, source);

    this.target = target;

    // The loading id comes from the imported com.quaravo.lefties.R; every other id names
    // es.braratra.elvatec.R in full.
    target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
    target.storeInfoHeaderLabel = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.receipt_detail__label__header_store, "field 'storeInfoHeaderLabel'", TextView.class);
    target.ticketNumberHeaderLabel = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.receipt_detail__label__header_ticket_number, "field 'ticketNumberHeaderLabel'", TextView.class);
    target.totalArticleQuantityLabel = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.purchase_detail__label__total_articles, "field 'totalArticleQuantityLabel'", TextView.class);
    target.storeInfoLabel = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.receipt_detail__label__store, "field 'storeInfoLabel'", TextView.class);
    target.ticketNumberLabel = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.receipt_detail__label__ticket_number, "field 'ticketNumberLabel'", TextView.class);
    target.dateLabel = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.receipt_detail__label__date, "field 'dateLabel'", TextView.class);
    target.footerTotalQuantity = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.receipt_footer_detail__label__total_quantity, "field 'footerTotalQuantity'", TextView.class);
    target.footerTotalProduct = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.receipt_footer_detail__label__total_product, "field 'footerTotalProduct'", TextView.class);
    target.shippingView = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.cart_summary_shipping_label, "field 'shippingView'", TextView.class);
    target.totalPriceLabel = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.receipt_footer_detail__label__total_order, "field 'totalPriceLabel'", TextView.class);
    target.notIncludedTaxLabel = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.receipt_footer_detail__label__not_included_tax_info, "field 'notIncludedTaxLabel'", TextView.class);
    target.includedTaxLabel = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.purchase_detail__label__taxes_title, "field 'includedTaxLabel'", TextView.class);
    target.totalTitleLabel = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.cart_summary_total_label, "field 'totalTitleLabel'", TextView.class);
    target.receiptHeaderAmount = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.receipt_detail__label__header_amount, "field 'receiptHeaderAmount'", TextView.class);
    target.dateHeaderLabel = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.receipt_detail__label__header_date, "field 'dateHeaderLabel'", TextView.class);
    // Looked up as an RgpdPolicyComponentView, not a TextView, so a view of another class under
    // this id fails the cast.
    target.receiptTicketExtraInfoLabel = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.purchase_detail__label__ticket_electronic_extra_info, "field 'receiptTicketExtraInfoLabel'", RgpdPolicyComponentView.class);
    View view;
    // Found and cast in two steps so the uncast view can be kept in qrImageView for the listener.
    view = Utils.findRequiredView(source, es.braratra.elvatec.R.id.receipt_detail__image__qr, "field 'qrImage'");
    target.qrImage = Utils.castView(view, es.braratra.elvatec.R.id.receipt_detail__image__qr, "field 'qrImage'", ImageView.class);
    qrImageView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // so a fast double tap calls onQrClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the final constructor parameter, not this.target, so the handler reaches the
        // fragment until unbind removes the listener.
        target.onQrClick();
      }
    });
    target.receiptItemRecyclerView = Utils.findRequiredViewAsType(source, es.braratra.elvatec.R.id.receipt_detail__list__receipts, "field 'receiptItemRecyclerView'", RecyclerView.class);
    // Plain findViewById because the button is optional; the listener is attached only when the
    // view exists.
    view = source.findViewById(es.braratra.elvatec.R.id.receipt_detail__button__show_ticket);
    if (view != null) {
      showTicketButton = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onMovementHeaderButtonClick();
        }
      });
    }
  }

  @Override
  public void unbind() {
    ReceiptDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading = null;
    target.storeInfoHeaderLabel = null;
    target.ticketNumberHeaderLabel = null;
    target.totalArticleQuantityLabel = null;
    target.storeInfoLabel = null;
    target.ticketNumberLabel = null;
    target.dateLabel = null;
    target.footerTotalQuantity = null;
    target.footerTotalProduct = null;
    target.shippingView = null;
    target.totalPriceLabel = null;
    target.notIncludedTaxLabel = null;
    target.includedTaxLabel = null;
    target.totalTitleLabel = null;
    target.receiptHeaderAmount = null;
    target.dateHeaderLabel = null;
    target.receiptTicketExtraInfoLabel = null;
    target.qrImage = null;
    target.receiptItemRecyclerView = null;

    // Removing the listener drops the anonymous handler's reference to the fragment.
    qrImageView.setOnClickListener(null);
    qrImageView = null;
    if (showTicketButton != null) {
      showTicketButton.setOnClickListener(null);
      showTicketButton = null;
    }

    // Base fields are cleared last, the reverse of the constructor order.
    super.unbind();
  }
}
