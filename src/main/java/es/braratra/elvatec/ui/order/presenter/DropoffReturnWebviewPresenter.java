/*
 * Loads the return policy HTML for the drop-off return web view. onPostCreate turns loading on,
 * runs the return policy spot use case, and on success passes the spot text to onHtmlReceived; on
 * error it shows the error description. Both outcomes are skipped once the presenter has finished,
 * which also leaves the loading flag untouched.
 */
package es.braratra.elvatec.ui.order.presenter;

import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.task.usecases.GetReturnPolicySpotUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;
import es.braratra.elvatec.ui.base.BasePresenter;
import es.braratra.elvatec.ui.order.contract.DropoffReturnWebviewContract;

import javax.inject.Inject;

public class DropoffReturnWebviewPresenter extends BasePresenter<DropoffReturnWebviewContract.View> {

    @Inject UseCaseHandler useCaseHandler;
    @Inject GetReturnPolicySpotUC getReturnPolicySpotUC;

    @Inject
    public DropoffReturnWebviewPresenter() {
        super();
    }

    /**
     * Must run after a view is initialized and both fields are injected, since it calls
     * view.setLoading and useCaseHandler directly. The success path forwards the spot text even
     * when it is empty.
     */
    public void onPostCreate() {
        view.setLoading(true);
        useCaseHandler.execute(getReturnPolicySpotUC, new GetReturnPolicySpotUC.RequestValues(), new UseCaseUiCallback<GetReturnPolicySpotUC.ResponseValue>() {
            @Override
            protected void onUiSuccess(GetReturnPolicySpotUC.ResponseValue response) {
                if (!isFinished()) {
                    view.setLoading(false);
                    view.onHtmlReceived(response.getSpot());
                }
            }

            @Override
            protected void onUiError(UseCaseErrorBO error) {
                if (!isFinished()) {
                    view.setLoading(false);
                    view.showErrorMessage(error.getDescription());

                }

            }
        });
    }
}
