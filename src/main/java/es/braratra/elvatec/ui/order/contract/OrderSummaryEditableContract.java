/*
 * Declares the three steps of summary editing: enter edit mode, then leave it either dropping or
 * keeping the changes.
 */
package es.braratra.elvatec.ui.order.contract;

public interface OrderSummaryEditableContract {

    void enableSummaryEditionMode();
    void disableSummaryEdtionModeCancellingChanges();
    void disableSummaryEdtionModeAcceptingChanges();
}
