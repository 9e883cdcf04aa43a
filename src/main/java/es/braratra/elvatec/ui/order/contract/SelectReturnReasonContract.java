/*
 * Declares a presenter that advances and selects a reason for an order id, with an empty loading
 * view.
 */
package es.braratra.elvatec.ui.order.contract;

import es.braratra.elvatec.ui.base.BaseContract;

public interface SelectReturnReasonContract {

    interface Presenter extends BaseContract.Presenter<View>{

        void onNext();

        void selectReason(Long orderId);
    }

    interface View extends BaseContract.LoadingView{
    }

}
