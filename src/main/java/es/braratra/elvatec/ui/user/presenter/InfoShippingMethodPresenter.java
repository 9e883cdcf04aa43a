/*
 * Loads shipping method information when a view is attached and hands the list to the view.
 * initializeView runs the base setup and then getInfoShippingMethods, which executes
 * GetWsInfoShippingMethodsUC through UseCaseHandler with fresh request values. On success, the
 * response's shipping methods go to view.setData.
 */
package es.braratra.elvatec.ui.user.presenter;

import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.task.usecases.GetWsInfoShippingMethodsUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;
import es.braratra.elvatec.ui.base.BasePresenter;
import es.braratra.elvatec.ui.user.contract.InfoShippingMethodContract;

import javax.inject.Inject;

/**
 * Presenter for 'info shipping method' view.
 *
 */
public class InfoShippingMethodPresenter extends BasePresenter<InfoShippingMethodContract.View> implements InfoShippingMethodContract.Presenter {

    /**
     * Use case that fetches the shipping method information.
     */
    @Inject
    GetWsInfoShippingMethodsUC getWsInfoShippingMethodsUC;

    @Inject
    UseCaseHandler useCaseHandler;

    /***
     * {@inheritDoc}
     */
    @Override
    public void initializeView(InfoShippingMethodContract.View view) {
        // The request starts on every initializeView call, so attaching a view again fetches the
        // data again.
        super.initializeView(view);
        getInfoShippingMethods();
    }

    /***
     * Method that calls the GetWsInfoShippingMethodsUC use case to get Info Shipping Methods
     */
    private void getInfoShippingMethods() {
        // The request values are built with no arguments, so every call asks for the same data.
        useCaseHandler.execute(getWsInfoShippingMethodsUC, new GetWsInfoShippingMethodsUC.RequestValues(), new UseCaseUiCallback<GetWsInfoShippingMethodsUC.ResponseValue>() {
            @Override
            protected void onUiSuccess(GetWsInfoShippingMethodsUC.ResponseValue value) {
                // The list from the response is passed to the view unchanged.
                view.setData(value.getShippingMethods());
            }

            @Override
            protected void onUiError(UseCaseErrorBO errorBO) {

            }
        });

    }
}
