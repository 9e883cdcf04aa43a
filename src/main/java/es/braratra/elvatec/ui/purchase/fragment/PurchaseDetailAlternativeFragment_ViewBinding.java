/*
 * Binds the views of a PurchaseDetailAlternativeFragment from an inflated layout and later
 * releases them. The constructor looks up each view by id with Butter Knife's Utils and stores it
 * in a field of the fragment. It also wires four views to the fragment's click handlers: return,
 * cancel, repay and request invoice. The binding keeps its own references to those four views so
 * that unbind can detach their listeners. unbind works only once: it clears the fragment's fields,
 * then removes the listeners, and any later call throws.
 */
package es.braratra.elvatec.ui.purchase.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaravo.lefties.R;

public class PurchaseDetailAlternativeFragment_ViewBinding implements Unbinder {

    /**
     * Set by the constructor and cleared at the start of unbind; a null value is how unbind
     * detects that the bindings were already cleared.
     */
    private PurchaseDetailAlternativeFragment target;

    /**
     * Kept here as well as in the fragment because unbind nulls the fragment's fields before it
     * needs these views to remove their click listeners.
     */
    private View returnActionView;
    private View cancelActionView;
    private View repayActionView;
    private View requestInvoiceView;

    /**
     * source is the view tree that is searched for every id. Each lookup throws if its id is
     * missing, and the quoted field description appears in the error message. Fields assigned
     * before a failing lookup stay set on the fragment.
     */
    public PurchaseDetailAlternativeFragment_ViewBinding(final PurchaseDetailAlternativeFragment target, View source) {
        this.target = target;
        // The loading id comes from the flavour's R class, while every other id here comes from
        // es.braratra.elvatec.R.
        target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
        // The AsType lookups also cast the view to the given class and fail if the view has
        // another type; plain findRequiredView returns an untyped View.
        target.productRecycler = Utils.findRequiredViewAsType(source, es.braratra.elvatec.R.id.purchase_detail_product_recycler, "field 'productRecycler'", RecyclerView.class);
        target.productContainer = Utils.findRequiredView(source, es.braratra.elvatec.R.id.purchase_detail_product_container, "field 'productContainer'");
        target.productNumber = Utils.findRequiredViewAsType(source, es.braratra.elvatec.R.id.purchase_detail_product_number, "field 'productNumber'", TextView.class);
        target.total = Utils.findRequiredViewAsType(source, es.braratra.elvatec.R.id.purchase_detail_total, "field 'total'", TextView.class);
        target.totalAmount = Utils.findRequiredViewAsType(source, es.braratra.elvatec.R.id.purchase_detail_total_amount, "field 'totalAmount'", TextView.class);
        target.promoCodeAmount = Utils.findRequiredViewAsType(source, es.braratra.elvatec.R.id.purchase_detail_promo_code_amount, "field 'promoCodeAmount'", TextView.class);
        target.promoCodeContainer = Utils.findRequiredView(source, es.braratra.elvatec.R.id.purchase_detail_promo_code_container, "field 'promoCodeContainer'");
        target.discountAmount = Utils.findRequiredViewAsType(source, es.braratra.elvatec.R.id.purchase_detail_discount_amount, "field 'discountAmount'", TextView.class);
        target.discountContainer = Utils.findRequiredView(source, es.braratra.elvatec.R.id.purchase_detail_discount_container, "field 'discountContainer'");
        target.shippingMethod = Utils.findRequiredViewAsType(source, es.braratra.elvatec.R.id.purchase_detail_shipping_method, "field 'shippingMethod'", TextView.class);
        target.shippingContainer = Utils.findRequiredView(source, es.braratra.elvatec.R.id.purchase_detail_shipping_container, "field 'shippingContainer'");
        target.purchasePrice = Utils.findRequiredViewAsType(source, es.braratra.elvatec.R.id.purchase_detail_your_purchase_price, "field 'purchasePrice'", TextView.class);
        target.barcodeImage = Utils.findRequiredViewAsType(source, es.braratra.elvatec.R.id.purchase_detail_order_barcode_image, "field 'barcodeImage'", ImageView.class);
        target.barcodePanel = Utils.findRequiredView(source, es.braratra.elvatec.R.id.purchase_detail_order_barcode_panel, "field 'barcodePanel'");
        target.barcodeText = Utils.findRequiredViewAsType(source, es.braratra.elvatec.R.id.purchase_detail_order_barcode_text, "field 'barcodeText'", TextView.class);
        target.footerTotal = Utils.findRequiredViewAsType(source, es.braratra.elvatec.R.id.purchase_detail_footer_total, "field 'footerTotal'", TextView.class);
        target.footerTotalAmount = Utils.findRequiredViewAsType(source, es.braratra.elvatec.R.id.purchase_detail_footer_total_ammount, "field 'footerTotalAmount'", TextView.class);
        target.payment = Utils.findRequiredViewAsType(source, es.braratra.elvatec.R.id.purchase_detail_payment, "field 'payment'", TextView.class);
        target.paymentContainer = Utils.findRequiredView(source, es.braratra.elvatec.R.id.purchase_detail_payment_container, "field 'paymentContainer'");
        // view is reused for each clickable view. Each one is stored in the fragment's field and
        // in this binding's own field, then given a listener.
        View view;
        view = Utils.findRequiredView(source, es.braratra.elvatec.R.id.purchase_detail_return_action, "field 'returnAction' and method 'onReturn'");
        target.returnAction = view;
        returnActionView = view;
        // DebouncingOnClickListener drops further clicks on any debounced view until the main
        // thread re-enables clicking, so a rapid double tap calls onReturn only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // This calls the fragment captured from the final constructor parameter, not
                // this.target, so the handler keeps working until unbind removes the listener.
                target.onReturn();
            }
        });
        view = Utils.findRequiredView(source, es.braratra.elvatec.R.id.purchase_detail_cancel_action, "field 'cancelAction' and method 'onCancel'");
        target.cancelAction = view;
        cancelActionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCancel();
            }
        });
        view = Utils.findRequiredView(source, es.braratra.elvatec.R.id.purchase_detail_repay_action, "field 'repayAction' and method 'onRepay'");
        target.repayAction = view;
        repayActionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRepay();
            }
        });
        target.trackingContainer = Utils.findRequiredView(source, es.braratra.elvatec.R.id.purchase_detail_tracking_container, "field 'trackingContainer'");
        target.trackingText = Utils.findRequiredViewAsType(source, es.braratra.elvatec.R.id.purchase_detail_tracking_text, "field 'trackingText'", TextView.class);
        // The multibanco containers are cast to ViewGroup rather than left as View, so the
        // matching fragment fields must accept a ViewGroup.
        target.paymentMultibancoReferenceContainer = Utils.findRequiredViewAsType(source, es.braratra.elvatec.R.id.purchase_detail_payment_multibanco_reference_container, "field 'paymentMultibancoReferenceContainer'", ViewGroup.class);
        target.paymentMultibancoReference = Utils.findRequiredViewAsType(source, es.braratra.elvatec.R.id.purchase_detail_payment_multibanco_reference, "field 'paymentMultibancoReference'", TextView.class);
        target.paymentMultibancoEntityContainer = Utils.findRequiredViewAsType(source, es.braratra.elvatec.R.id.purchase_detail_payment_multibanco_entity_container, "field 'paymentMultibancoEntityContainer'", ViewGroup.class);
        target.paymentMultibancoEntity = Utils.findRequiredViewAsType(source, es.braratra.elvatec.R.id.purchase_detail_payment_multibanco_entity, "field 'paymentMultibancoEntity'", TextView.class);
        target.paymentMultibancoAmountContainer = Utils.findRequiredViewAsType(source, es.braratra.elvatec.R.id.purchase_detail_payment_multibanco_amount_container, "field 'paymentMultibancoAmountContainer'", ViewGroup.class);
        target.paymentMultibancoAmount = Utils.findRequiredViewAsType(source, es.braratra.elvatec.R.id.purchase_detail_payment_multibanco_amount, "field 'paymentMultibancoAmount'", TextView.class);
        // The double underscore is part of the layout id; the description string is used only in
        // the error message if the view is missing.
        view = Utils.findRequiredView(source, es.braratra.elvatec.R.id.purchase_detail__btn__request_invoice, "field 'purchaseDetailRequestInvoice' and method 'onRequestInvoice'");
        target.purchaseDetailRequestInvoice = view;
        requestInvoiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRequestInvoice();
            }
        });
    }

    @Override
    public void unbind() {
        // Copies the target to a local so the field can be cleared first, which marks the binding
        // as spent before any views are released.
        PurchaseDetailAlternativeFragment target = this.target;
        // Calling unbind twice throws rather than doing nothing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point every bound field of the fragment reads null, so fragment code must not
        // use these views once unbind has run.
        target.loading = null;
        target.productRecycler = null;
        target.productContainer = null;
        target.productNumber = null;
        target.total = null;
        target.totalAmount = null;
        target.promoCodeAmount = null;
        target.promoCodeContainer = null;
        target.discountAmount = null;
        target.discountContainer = null;
        target.shippingMethod = null;
        target.shippingContainer = null;
        target.purchasePrice = null;
        target.barcodeImage = null;
        target.barcodePanel = null;
        target.barcodeText = null;
        target.footerTotal = null;
        target.footerTotalAmount = null;
        target.payment = null;
        target.paymentContainer = null;
        target.returnAction = null;
        target.cancelAction = null;
        target.repayAction = null;
        target.trackingContainer = null;
        target.trackingText = null;
        target.paymentMultibancoReferenceContainer = null;
        target.paymentMultibancoReference = null;
        target.paymentMultibancoEntityContainer = null;
        target.paymentMultibancoEntity = null;
        target.paymentMultibancoAmountContainer = null;
        target.paymentMultibancoAmount = null;
        target.purchaseDetailRequestInvoice = null;

        // The listeners are removed through the binding's own references because the fragment's
        // fields are already null here. Removing them also stops the handlers from calling into
        // the fragment.
        returnActionView.setOnClickListener(null);
        returnActionView = null;
        cancelActionView.setOnClickListener(null);
        cancelActionView = null;
        repayActionView.setOnClickListener(null);
        repayActionView = null;
        requestInvoiceView.setOnClickListener(null);
        requestInvoiceView = null;
    }
}
