/*
 * Bundles the payment method, payment data and analytics origin of a clicked payment row, all set
 * once in the constructor. The shared-element transition is optional and attached afterwards
 * through setSharedElements.
 */
package es.braratra.elvatec.task.events;

import es.braratra.android.project.common.android.util.SharedElementsTransition;
import es.braratra.elvatec.data.bo.PaymentDataBO;
import es.braratra.elvatec.data.bo.PaymentMethodBO;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPayment;

public class OnPaymentRowClickEvent {

    private PaymentMethodBO paymentMethodBO;

    private PaymentDataBO paymentDataBO;

    /**
     * Origin value passed through for analytics; it has no setter.
     */
    private ProcedenceAnalyticsPayment procedence;

    /**
     * Not set by the constructor, so getSharedElements returns null until setSharedElements is
     * called.
     */
    private SharedElementsTransition sharedElements;

    public OnPaymentRowClickEvent(PaymentMethodBO paymentMethodBO, PaymentDataBO paymentDataBO, ProcedenceAnalyticsPayment procedence){
        this.paymentMethodBO= paymentMethodBO;
        this.paymentDataBO = paymentDataBO;
        this.procedence = procedence;
    }

    public PaymentMethodBO getPaymentMethodBO() {
        return paymentMethodBO;
    }

    public PaymentDataBO getPaymentDataBO() {
        return paymentDataBO;
    }

    public ProcedenceAnalyticsPayment getProcedence() {
        return procedence;
    }

    public SharedElementsTransition getSharedElements() {
        return sharedElements;
    }

    public void setSharedElements(SharedElementsTransition sharedElements) {
        this.sharedElements = sharedElements;
    }
}
