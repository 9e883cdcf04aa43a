/*
 * Drives the return reason list screen. Once the view is attached it loads reasons through a web
 * service use case and shows them with a loading indicator. It then turns the user's pick into a
 * return line for a product, seeding the quantity from the returnManager. View updates from the
 * callbacks are dropped once the view has finished.
 */
package es.braratra.elvatec.ui.order.presenter;

import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.dto.object.ReturnReasonDTO;
import es.braratra.elvatec.data.dto.request.ReturnLineDTO;
import es.braratra.elvatec.manager.ReturnManager;
import es.braratra.elvatec.task.usecases.GetWsReturnReasonsListUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;
import es.braratra.elvatec.ui.base.BasePresenter;
import es.braratra.elvatec.ui.order.contract.ReturnReasonListContract;

import javax.inject.Inject;

public class ReturnReasonListPresenter extends BasePresenter<ReturnReasonListContract.View> implements ReturnReasonListContract.Presenter {

    @Inject
    ReturnManager returnManager;

    @Inject
    GetWsReturnReasonsListUC getWsReturnReasonsListUC;

    @Inject
    UseCaseHandler useCaseHandler;

    /****** BasePresenter Methods ******/

    @Override
    public void initializeView(ReturnReasonListContract.View view) {
        super.initializeView(view);

        // The request runs only after super.initializeView, because the loading flag and the
        // callbacks write to the view stored there.
        requestData();
    }

    /****** RequestData Methods ******/

    private void requestData() {
        // Loading is shown only while the view is still active, and both callbacks hide it again.
        if (!isFinished()) view.setLoading(true);
        useCaseHandler.execute(getWsReturnReasonsListUC, new GetWsReturnReasonsListUC.RequestValues(), new UseCaseUiCallback<GetWsReturnReasonsListUC.ResponseValue>() {
            @Override
            protected void onUiSuccess(GetWsReturnReasonsListUC.ResponseValue value) {
                // The callback can arrive after the view has finished, so updates are skipped
                // then.
                if (!isFinished()) {
                    view.setReasons(value.getReturnReasons());
                    view.setLoading(false);
                }
            }

            @Override
            protected void onUiError(UseCaseErrorBO errorBO) {
                // Errors hide the loading indicator before showing the description, so the screen
                // is not left loading.
                if (!isFinished()) {
                    view.setLoading(false);
                    view.showErrorMessage(errorBO.getDescription());
                }
            }
        });
    }

    /****** ReturnReasonListContract.Presenter Methods ******/

    @Override
    public void selectReason(ReturnReasonDTO reason, Long sku) {

        // An existing line for the sku is reused so its other data is kept; otherwise a new line
        // is made. A sku whose stored line has quantity 3 keeps 3, while a sku with no stored line
        // gets quantity 1.
        ReturnLineDTO returnLine = returnManager.getReturnLine(sku);
        if(returnLine == null){
            returnLine = new ReturnLineDTO();
        }

        returnLine.setSku(sku)
                .setReasonID(reason.getId())
                .setReasonDescription(reason.getDescription())
                .setQuantity(returnManager.getReturnLine(sku) != null ? returnManager.getReturnLine(sku).getQuantity() : 1);

        view.setResult(sku, returnLine);
    }
}
