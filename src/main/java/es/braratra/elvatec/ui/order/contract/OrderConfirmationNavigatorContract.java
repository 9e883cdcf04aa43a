/*
 * Declares one analytics call for an accepted payment.
 */
package es.braratra.elvatec.ui.order.contract;

public interface OrderConfirmationNavigatorContract {
    void trackEventPaymentAccepted();
}
