/*
 * Declares one analytics call for the payment mode chosen in the payment list.
 */
package es.braratra.elvatec.ui.order.contract;

public interface PaymentListNavigatorContract {

    void trackEventPaymentSelected(String paymentModeName, String actionName, boolean isPinned);
}
