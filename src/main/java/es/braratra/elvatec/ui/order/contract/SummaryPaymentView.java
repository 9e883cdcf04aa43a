/*
 * Declares two view callbacks: a from-summary flag and a payment-method warning toggle.
 */
package es.braratra.elvatec.ui.order.contract;

public interface SummaryPaymentView {
    void setIsComingFromSummary(boolean isComingFromSummary);

    void showPaymentMethodWarning(boolean showWarning);
}
