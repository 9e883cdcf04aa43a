/*
 * Copies a chosen return date and time slot into the shared ReturnManager when the user confirms.
 */
package es.braratra.elvatec.ui.order.presenter;

import es.braratra.elvatec.data.dto.object.InputSelectorItem;
import es.braratra.elvatec.manager.ReturnManager;
import es.braratra.elvatec.ui.base.BasePresenter;
import es.braratra.elvatec.ui.order.contract.SelectShippingDateContract;

import javax.inject.Inject;

public class SelectReturnDatePresenter extends BasePresenter<SelectShippingDateContract.View> {

    @Inject
    ReturnManager returnManager;

    /**
     * Empty constructor marked for injection. returnManager is set afterwards, so it is still null
     * inside the constructor.
     */
    @Inject
    public SelectReturnDatePresenter() {
    }

    public void onOkClick(InputSelectorItem dateInputSelectorItem, InputSelectorItem timeInputSelectorItem) {
        // Both items must be present. If either is null, nothing is stored, so one value is never
        // updated without the other.
        if (dateInputSelectorItem != null && timeInputSelectorItem != null) {
            // The date item's send code is stored as a Long date-time, and the time item's send
            // code as an Integer time range.
            returnManager.setDateTime(Long.valueOf(dateInputSelectorItem.getSendCode()));
            returnManager.setTimeRange(Integer.valueOf(timeInputSelectorItem.getSendCode()));
        }
    }
}
