/*
 * Drives the shipping date selector. The view is registered first with onViewInflated.
 * onActionByOrder then stores the action and order id and asks the use case handler to run
 * GetShippingDateUC with the action's numeric code. Results come back through the UI callback and
 * go to the registered view as a date list or an error description. If no view has been
 * registered, results are dropped.
 */
package es.braratra.elvatec.ui.widget.shippingselector.date.presenter;

import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;
import es.braratra.elvatec.ui.base.BasePresenter;
import es.braratra.elvatec.ui.widget.shippingselector.constant.ActionType;
import es.braratra.elvatec.ui.widget.shippingselector.date.data.contract.ShippingDateSelectorContract;
import es.braratra.elvatec.ui.widget.shippingselector.date.usecase.GetShippingDateUC;

import javax.inject.Inject;

public class ShippingDateSelectorPresenter extends BasePresenter<ShippingDateSelectorContract.View> {

    @Inject
    UseCaseHandler useCaseHandler;

    @Inject
    GetShippingDateUC shippingDateUC;

    /**
     * Set only by onViewInflated; the result callbacks read it when the use case finishes, not
     * when the request is made.
     */
    private ShippingDateSelectorContract.View view;
    private Long orderId;
    private ActionType actionType;

    @Inject
    public ShippingDateSelectorPresenter() {
    }

    public void onViewInflated(ShippingDateSelectorContract.View view) {
        this.view = view;
    }

    public void onActionByOrder(ActionType actionType, Long orderId){
        this.actionType = actionType;
        this.orderId = orderId;
        // The action's code is what gets sent: DELIVERY sends 1 and RETURN sends 2. A null
        // actionType throws here before any request.
        requestShippingDateList(this.actionType.getCode(), this.orderId);
    }

    public  void requestShippingDateList(Integer type, Long orderId){
        useCaseHandler.execute(shippingDateUC, new GetShippingDateUC.RequestValues(type, orderId), new UseCaseUiCallback<GetShippingDateUC.ResponseValue>() {
            @Override
            protected void onUiSuccess(GetShippingDateUC.ResponseValue response) {
                // The view is checked at delivery time because it may still be unset when the
                // asynchronous result arrives.
                if (view != null) {
                    view.onDateListReceived(response.getShippingDateList());
                }
            }

            @Override
            protected void onUiError (UseCaseErrorBO useCaseErrorBO){
                if (view != null) {
                    // Only the error's description reaches the view; the rest of the error object
                    // is not passed on.
                    view.onErrorReceived(useCaseErrorBO.getDescription());
                }
            }
        });
    }
}
