/*
 * Declares a presenter with two navigation calls, plus view and activity-view interfaces that add
 * no methods.
 */
package es.braratra.elvatec.ui.order.contract;

import es.braratra.elvatec.ui.base.BaseContract;

public interface ReturnWireTransferContract {

    interface Presenter extends BaseContract.Presenter<View> {
       void navigateToForm();
       void navigateBack(String from);
    }

    interface View extends BaseContract.LoadingView {
    }

    interface ActivityView {

    }

}
