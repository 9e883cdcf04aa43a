/*
 * Moves the return flow on from the reason step. onNext opens the return summary, and selectReason
 * opens the reasons list for the given type.
 */
package es.braratra.elvatec.ui.order.presenter;

import es.braratra.elvatec.ui.base.BasePresenter;
import es.braratra.elvatec.ui.order.activity.ReturnReasonsListActivity;
import es.braratra.elvatec.ui.order.activity.ReturnSumaryActivity;
import es.braratra.elvatec.ui.order.contract.SelectReturnReasonContract;

public class SelectReturnReasonPresenter extends BasePresenter<SelectReturnReasonContract.View> implements SelectReturnReasonContract.Presenter {
    @Override
    public void onNext(){
        ReturnSumaryActivity.startActivity(view.getActivity());
    }

    @Override
    public void selectReason(Long resonsTypePostSale){
        ReturnReasonsListActivity.startActivity(view.getActivity(), resonsTypePostSale);
    }

}
