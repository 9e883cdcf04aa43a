/*
 * Declares one analytics call for server errors on the cash-on-delivery step.
 */
package es.braratra.elvatec.ui.order.contract;

public interface OrderCODPreConfirmationNavigatorContract {

    void trackErrorServerEvent(String eventCategory, String errorCode);
}
