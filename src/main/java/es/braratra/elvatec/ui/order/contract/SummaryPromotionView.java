/*
 * Declares one callback that shows or hides a payment-method warning.
 */
package es.braratra.elvatec.ui.order.contract;

public interface SummaryPromotionView {
    void showPaymentMethodWarning(boolean showWarning);
}
