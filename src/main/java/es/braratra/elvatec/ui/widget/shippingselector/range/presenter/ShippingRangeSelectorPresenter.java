/*
 * Loads shipping ranges for an action and an order. The view registers through onViewInflated,
 * then onActionByOrder or requestShippingRangeList runs GetShippingRangeUC through the
 * UseCaseHandler. The callback hands the range list or the error description to the registered
 * view, and drops the result if no view has registered.
 */
package es.braratra.elvatec.ui.widget.shippingselector.range.presenter;

import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;
import es.braratra.elvatec.ui.base.BasePresenter;
import es.braratra.elvatec.ui.widget.shippingselector.constant.ActionType;
import es.braratra.elvatec.ui.widget.shippingselector.range.data.contract.ShippingRangeSelectorContract;
import es.braratra.elvatec.ui.widget.shippingselector.range.usecase.GetShippingRangeUC;

import javax.inject.Inject;

public class ShippingRangeSelectorPresenter extends BasePresenter<ShippingRangeSelectorContract.View> {

    @Inject
    UseCaseHandler useCaseHandler;

    @Inject
    GetShippingRangeUC shippingRangeUC;

    private ActionType actionType;
    private Long orderId;

    /**
     * Set only by onViewInflated; both callbacks read it when the result arrives, not when the
     * request starts.
     */
    private ShippingRangeSelectorContract.View view;

    @Inject
    public ShippingRangeSelectorPresenter(){}

    public void onViewInflated(ShippingRangeSelectorContract.View view){
        this.view = view;
    }

    /**
     * Remembers the action and order, then requests with the action's code; actionType must be
     * non-null.
     */
    public void onActionByOrder(ActionType actionType, Long orderId){
        this.actionType = actionType;
        this.orderId = orderId;

        requestShippingRangeList(actionType.getCode(), orderId);
    }

    public void requestShippingRangeList(Integer actionCode, Long orderId){

        useCaseHandler.execute(shippingRangeUC, new GetShippingRangeUC.RequestValues(actionCode, orderId),
                new UseCaseUiCallback<GetShippingRangeUC.ResponseValue>(){
                    @Override
                    protected void onUiSuccess(GetShippingRangeUC.ResponseValue responseValue) {
                        if(view != null){
                            view.onRangeListReceived(responseValue.getShippingRangeList());
                        }
                    }

                    @Override
                    protected void onUiError(UseCaseErrorBO useCaseErrorBO) {
                        if(view != null){
                            // Forwards only the description of the error.
                            view.onErrorReceived(useCaseErrorBO.getDescription());
                        }
                    }
                });
    }
}
