/*
 * Looks up the order confirmation screen's views in an inflated layout, stores them in fields of
 * an OrderConfirmationFragment, and wires five clickable views to the fragment's handler methods.
 * The constructor does all binding in one pass and unbind reverses it, so they run in that order
 * and unbind runs once per instance. Required lookups fail at once when the layout lacks a view.
 * Optional lookups and plain findViewById calls leave the field null, so the fragment must
 * null-check those. Five view fields keep the clickable views so their listeners can be removed
 * during unbind.
 */
package es.braratra.elvatec.ui.order.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.TotalTaxView;
import es.braratra.elvatec.ui.widget.barcode.view.BarcodeView;

/**
 * Implements ButterKnife's Unbinder so the fragment can hold this object and release every binding
 * through one unbind call.
 */
public class OrderConfirmationFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value is how unbind detects that it has
     * already run.
     */
    private OrderConfirmationFragment target;

    /**
     * Holds the my-purchases label only when it was found, so unbind knows whether there is a
     * listener to remove.
     */
    private View view7f0b0b54;

    /**
     * Show-invoices view, kept for the same reason as the field above.
     */
    private View view7f0b0b48;

    /**
     * Cancel-action button, kept only when present in the layout.
     */
    private View view7f0b0b45;

    /**
     * The only reference to the save view in this class; the fragment gets no field for it, just
     * the onSave callback.
     */
    private View view7f0b0b47;

    /**
     * Go-to-home view, likewise held here alone and reached by the fragment only through
     * onGoToHomeClick.
     */
    private View view7f0b0b46;

    /**
     * Expects source to be the root of the already inflated layout. target is final so the
     * anonymous click listeners below can capture it.
     */
    public OrderConfirmationFragment_ViewBinding(final OrderConfirmationFragment target, View source) {
        this.target = target;

        // Reused for each clickable view so one lookup serves both the fragment field and the
        // reference unbind needs.
        View view;
        // findRequiredViewAsType throws IllegalStateException naming the field when the id is
        // missing or the view has another type. The layout must therefore contain every view bound
        // this way, from here through textBottom.
        target.orderTitle = Utils.findRequiredViewAsType(source, R.id.order_summary_title, "field 'orderTitle'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.summary_order_recycler, "field 'recyclerView'", RecyclerView.class);
        target.orderTotalPrice = Utils.findRequiredViewAsType(source, R.id.order_total_price, "field 'orderTotalPrice'", TextView.class);
        target.orderSummayReceiver = Utils.findRequiredViewAsType(source, R.id.order_summary_receiver, "field 'orderSummayReceiver'", TextView.class);
        target.orderSummaryCard = Utils.findRequiredViewAsType(source, R.id.order_summary_card, "field 'orderSummaryCard'", TextView.class);
        target.orderSummaryShippingMethod = Utils.findRequiredViewAsType(source, R.id.order_summary_shipping_method, "field 'orderSummaryShippingMethod'", TextView.class);
        target.orderSummaryShop = Utils.findRequiredViewAsType(source, R.id.order_summary_shop, "field 'orderSummaryShop'", TextView.class);
        target.orderSummaryItemPrice = Utils.findRequiredViewAsType(source, R.id.order_summary_item_price, "field 'orderSummaryItemPrice'", TextView.class);
        target.orderSummaryShippingPrice = Utils.findRequiredViewAsType(source, R.id.order_summary_shipping_price, "field 'orderSummaryShippingPrice'", TextView.class);
        target.orderItems = Utils.findRequiredViewAsType(source, R.id.order_summary_items, "field 'orderItems'", TextView.class);
        target.entity = Utils.findRequiredViewAsType(source, R.id.order_summary_entity, "field 'entity'", TextView.class);
        target.entityLabel = Utils.findRequiredViewAsType(source, R.id.order_summary_entity_label, "field 'entityLabel'", TextView.class);
        target.reference = Utils.findRequiredViewAsType(source, R.id.order_summary_reference, "field 'reference'", TextView.class);
        target.referenceLabel = Utils.findRequiredViewAsType(source, R.id.order_summary_reference_label, "field 'referenceLabel'", TextView.class);
        target.extraTitle = Utils.findRequiredViewAsType(source, R.id.order_summary_extra_title, "field 'extraTitle'", TextView.class);
        target.textTop = Utils.findRequiredViewAsType(source, R.id.order_summary_extra_text_top, "field 'textTop'", TextView.class);
        target.extraAmmountLabel = Utils.findRequiredViewAsType(source, R.id.order_summary_amount_label, "field 'extraAmmountLabel'", TextView.class);
        target.extraAmmount = Utils.findRequiredViewAsType(source, R.id.order_summary_extra_text_ammount, "field 'extraAmmount'", TextView.class);
        target.textBottom = Utils.findRequiredViewAsType(source, R.id.order_summary_extra_text_bottom, "field 'textBottom'", TextView.class);
        // From here on, optional lookups return null instead of throwing, so the same binding
        // works with layouts that omit these views.
        target.orderSummaryDiscount = Utils.findOptionalViewAsType(source, R.id.order_summary_shipping_discount_total, "field 'orderSummaryDiscount'", TextView.class);
        target.orderSummaryDiscountTitle = Utils.findOptionalViewAsType(source, R.id.order_summary_shipping_discount, "field 'orderSummaryDiscountTitle'", TextView.class);
        // Plain findViewById with an id from another package's R class. The result goes into the
        // field without the descriptive type error the Utils helpers give.
        target.loader = source.findViewById(com.quaravo.lefties.R.id.loading);
        target.mspotPaperless = source.findViewById(R.id.order_summary_mspot_paperless);
        target.textDiscount = Utils.findOptionalViewAsType(source, R.id.order_summary_discount_card, "field 'textDiscount'", TextView.class);
        target.barcodeView = Utils.findOptionalViewAsType(source, R.id.barcode_view, "field 'barcodeView'", BarcodeView.class);
        target.multibankDataContainer = source.findViewById(R.id.multibank_data_container);
        target.mAdjusmentList = Utils.findOptionalViewAsType(source, R.id.cart_summary__list__adjustments, "field 'mAdjusmentList'", RecyclerView.class);
        target.mPaymentList = Utils.findOptionalViewAsType(source, R.id.cart_summary__list__payments, "field 'mPaymentList'", RecyclerView.class);
        target.mOrderSummaryLabelOrderNo = Utils.findOptionalViewAsType(source, R.id.order_summary__label__order_no, "field 'mOrderSummaryLabelOrderNo'", TextView.class);
        target.mOrderSummaryLabelOrderDate = Utils.findOptionalViewAsType(source, R.id.order_summary__label__order_date, "field 'mOrderSummaryLabelOrderDate'", TextView.class);
        target.mOrderSummaryLabelProducts = Utils.findOptionalViewAsType(source, R.id.order_summary__label__products, "field 'mOrderSummaryLabelProducts'", TextView.class);
        target.notIncludedTaxLabel = Utils.findOptionalViewAsType(source, R.id.cart_summary__label__not_included_tax_info, "field 'notIncludedTaxLabel'", TextView.class);
        target.totalTaxView = Utils.findOptionalViewAsType(source, R.id.order_summary__container__taxes, "field 'totalTaxView'", TotalTaxView.class);
        target.deliveryInfoLabel = Utils.findOptionalViewAsType(source, R.id.order_summary__label__delivery_info, "field 'deliveryInfoLabel'", TextView.class);
        target.taxesContainer = Utils.findOptionalViewAsType(source, R.id.purchase_detail__container__taxes, "field 'taxesContainer'", ViewGroup.class);
        target.taxAmountLabel = Utils.findOptionalViewAsType(source, R.id.purchase_detail__label__taxes_amount, "field 'taxAmountLabel'", TextView.class);
        target.summaryItemContainer = Utils.findOptionalViewAsType(source, R.id.order_confirmation__container__item, "field 'summaryItemContainer'", ViewGroup.class);
        target.summaryPriceContainer = Utils.findOptionalViewAsType(source, R.id.order_confirmation__container__shipping_price, "field 'summaryPriceContainer'", ViewGroup.class);
        target.summaryShippingContainer = Utils.findOptionalViewAsType(source, R.id.order_confirmation__container__shipping_discount, "field 'summaryShippingContainer'", ViewGroup.class);
        target.summaryTotalContainer = Utils.findOptionalViewAsType(source, R.id.order_confirmation__container__total, "field 'summaryTotalContainer'", ViewGroup.class);
        target.suborderList = Utils.findOptionalViewAsType(source, R.id.order_confirmation__list__suborders, "field 'suborderList'", RecyclerView.class);
        target.subordersDescAdviseDivisionLabel = Utils.findOptionalViewAsType(source, R.id.order_summary__label__desc_advise_division_suborders, "field 'subordersDescAdviseDivisionLabel'", TextView.class);
        target.paymentImage = Utils.findOptionalViewAsType(source, R.id.order_confirmation__img__payment_method, "field 'paymentImage'", ImageView.class);
        target.shippingMethodNameLabel = Utils.findOptionalViewAsType(source, R.id.order_confirmation__label__shipping_method_name, "field 'shippingMethodNameLabel'", TextView.class);
        target.shippingMethodPriceLabel = Utils.findOptionalViewAsType(source, R.id.order_confirmation__label__shipping_method_price, "field 'shippingMethodPriceLabel'", TextView.class);
        target.headerDeliveryInfoLabel = Utils.findOptionalViewAsType(source, R.id.order_confirmation__label__header_delivery_info, "field 'headerDeliveryInfoLabel'", TextView.class);
        target.eTicketImage = Utils.findOptionalViewAsType(source, R.id.order_confirmation__img__eticket, "field 'eTicketImage'", ImageView.class);
        target.eTicketBottomImage = Utils.findOptionalViewAsType(source, R.id.order_confirmation__img__bottom_qr, "field 'eTicketBottomImage'", ImageView.class);
        target.eTicketContainer = source.findViewById(R.id.order_confirmation__container__eticket);
        // castView only checks the type of whatever findViewById returned. A missing label leaves
        // the field null and skips the listener.
        view = source.findViewById(R.id.order_confirmation__label__my_purchases);
        target.myPurchasesLabel = Utils.castView(view, R.id.order_confirmation__label__my_purchases, "field 'myPurchasesLabel'", TextView.class);
        // The listener is attached and the view remembered only when the view exists; unbind
        // relies on this to clear exactly the listeners that were set.
        if (view != null) {
            view7f0b0b54 = view;
            // DebouncingOnClickListener drops a click that arrives while an earlier debounced
            // click is still pending, so one tap calls the handler once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onGoToMyPurchasesClick();
                }
            });
        }
        // Stored straight into the field without castView, so no type check is made here.
        view = source.findViewById(R.id.order_confirmation__btn__show_invoices);
        target.showInvoiceBtn = view;
        if (view != null) {
            view7f0b0b48 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onShowInvoices();
                }
            });
        }
        target.mainContainer = source.findViewById(R.id.order_confirmation__container__main);
        target.definedDeliveryDateContainer = source.findViewById(R.id.order_summary__container__ddd);
        target.definedDeliveryDateLabel = Utils.findOptionalViewAsType(source, R.id.order_summary_ship_ddd__label__date, "field 'definedDeliveryDateLabel'", TextView.class);
        target.orderThanksLabel = Utils.findOptionalViewAsType(source, R.id.order_summary_thanks, "field 'orderThanksLabel'", TextView.class);
        target.ecoticketContainerView = source.findViewById(R.id.paperless__container__ecoticket);
        // Same pattern as the my-purchases label, but the view must be a Button when present.
        view = source.findViewById(R.id.order_confirmation__btn__cancel_action);
        target.cancelOrderButton = Utils.castView(view, R.id.order_confirmation__btn__cancel_action, "field 'cancelOrderButton'", Button.class);
        if (view != null) {
            view7f0b0b45 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onCancel();
                }
            });
        }
        // The save and go-to-home views only get listeners; no field of target is set for them.
        view = source.findViewById(R.id.order_confirmation__btn__save);
        if (view != null) {
            view7f0b0b47 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onSave();
                }
            });
        }
        view = source.findViewById(R.id.order_confirmation__btn__go_to_home);
        if (view != null) {
            view7f0b0b46 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onGoToHomeClick();
                }
            });
        }
    }

    @Override
    public void unbind() {
        // The field is copied to a local and cleared before anything else. A second call then
        // throws IllegalStateException instead of running the clean-up twice.
        OrderConfirmationFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every field the constructor assigned, so the fragment stops holding the old view
        // hierarchy. The save and go-to-home views have no field and are not listed.
        target.orderTitle = null;
        target.recyclerView = null;
        target.orderTotalPrice = null;
        target.orderSummayReceiver = null;
        target.orderSummaryCard = null;
        target.orderSummaryShippingMethod = null;
        target.orderSummaryShop = null;
        target.orderSummaryItemPrice = null;
        target.orderSummaryShippingPrice = null;
        target.orderItems = null;
        target.entity = null;
        target.entityLabel = null;
        target.reference = null;
        target.referenceLabel = null;
        target.extraTitle = null;
        target.textTop = null;
        target.extraAmmountLabel = null;
        target.extraAmmount = null;
        target.textBottom = null;
        target.orderSummaryDiscount = null;
        target.orderSummaryDiscountTitle = null;
        target.loader = null;
        target.mspotPaperless = null;
        target.textDiscount = null;
        target.barcodeView = null;
        target.multibankDataContainer = null;
        target.mAdjusmentList = null;
        target.mPaymentList = null;
        target.mOrderSummaryLabelOrderNo = null;
        target.mOrderSummaryLabelOrderDate = null;
        target.mOrderSummaryLabelProducts = null;
        target.notIncludedTaxLabel = null;
        target.totalTaxView = null;
        target.deliveryInfoLabel = null;
        target.taxesContainer = null;
        target.taxAmountLabel = null;
        target.summaryItemContainer = null;
        target.summaryPriceContainer = null;
        target.summaryShippingContainer = null;
        target.summaryTotalContainer = null;
        target.suborderList = null;
        target.subordersDescAdviseDivisionLabel = null;
        target.paymentImage = null;
        target.shippingMethodNameLabel = null;
        target.shippingMethodPriceLabel = null;
        target.headerDeliveryInfoLabel = null;
        target.eTicketImage = null;
        target.eTicketBottomImage = null;
        target.eTicketContainer = null;
        target.myPurchasesLabel = null;
        target.showInvoiceBtn = null;
        target.mainContainer = null;
        target.definedDeliveryDateContainer = null;
        target.definedDeliveryDateLabel = null;
        target.orderThanksLabel = null;
        target.ecoticketContainerView = null;
        target.cancelOrderButton = null;

        // Each listener captures target, so removing it breaks the link from the view back to the
        // fragment. The null checks skip views the layout did not contain.
        if (view7f0b0b54 != null) {
            view7f0b0b54.setOnClickListener(null);
            view7f0b0b54 = null;
        }
        if (view7f0b0b48 != null) {
            view7f0b0b48.setOnClickListener(null);
            view7f0b0b48 = null;
        }
        if (view7f0b0b45 != null) {
            view7f0b0b45.setOnClickListener(null);
            view7f0b0b45 = null;
        }
        if (view7f0b0b47 != null) {
            view7f0b0b47.setOnClickListener(null);
            view7f0b0b47 = null;
        }
        if (view7f0b0b46 != null) {
            view7f0b0b46.setOnClickListener(null);
            view7f0b0b46 = null;
        }
    }
}
