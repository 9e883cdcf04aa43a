/*
 * Declares a single callback that switches a summary in or out of edit mode.
 */
package es.braratra.elvatec.ui.order.contract;

public interface EditableSummaryContract {

    void onEditModeEnabled(boolean enableMode);
}
