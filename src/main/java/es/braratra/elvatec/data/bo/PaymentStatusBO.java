/*
 * Describes the result of a payment: its PaymentStatus, an error key and message, the order id, a
 * redirect context, and whether authentication must happen again. Every field is plain settable
 * state with no validation.
 */
package es.braratra.elvatec.data.bo;

import es.braratra.elvatec.constants.enums.PaymentStatus;

public class PaymentStatusBO {

    private PaymentStatus paymentStatus;
    private String errorKey;
    private String errorMessage;
    /**
     * A primitive, so it reads 0 until setOrderId is called.
     */
    private long orderId;
    private RedirectContextBO redirectContextBO;
    private boolean authAgain;

    public PaymentStatus getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(PaymentStatus paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public String getErrorKey() {
        return errorKey;
    }

    public void setErrorKey(String errorKey) {
        this.errorKey = errorKey;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public RedirectContextBO getRedirectContextBO() {
        return redirectContextBO;
    }

    public void setRedirectContextBO(RedirectContextBO redirectContextBO) {
        this.redirectContextBO = redirectContextBO;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public long getOrderId() {
        return orderId;
    }

    public void setAuthAgain(boolean authAgain) {
        this.authAgain = authAgain;
    }

    /**
     * Returns the authAgain flag, which is false unless setAuthAgain(true) was called.
     */
    public boolean needAuthAgain() {
        return authAgain;
    }
}
