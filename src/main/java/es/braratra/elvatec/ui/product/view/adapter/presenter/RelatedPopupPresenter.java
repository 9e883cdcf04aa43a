/*
 * Loads stock for a product bundle through a use case run by the injected handler. On success, it
 * passes the stock list and the bundle to ProductStockFilter, then gives the same bundle to the
 * view, unless the presenter has finished. Errors are only logged, and the view is not updated.
 * Both injected fields must be set before getStock is called.
 */
package es.braratra.elvatec.ui.product.view.adapter.presenter;

import android.util.Log;

import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.task.usecases.GetWsProductStockListUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;
import es.braratra.elvatec.ui.base.BasePresenter;
import es.braratra.elvatec.ui.product.controller.ProductStockFilter;
import es.braratra.elvatec.ui.product.view.adapter.contract.RelatedPopupContract;

import javax.inject.Inject;

public class RelatedPopupPresenter extends BasePresenter<RelatedPopupContract.View> implements RelatedPopupContract.Presenter {

    private static final String TAG = "RelatedPopupPresenter";

    @Inject
    GetWsProductStockListUC getWsProductStockListUC;

    @Inject
    UseCaseHandler useCaseHandler;

    @Override
    public void getStock(final ProductBundleBO productBundleBO) {
        GetWsProductStockListUC.RequestValues requestValues = new GetWsProductStockListUC.RequestValues(productBundleBO);

        UseCaseUiCallback<GetWsProductStockListUC.ResponseValue> uiCallback = new UseCaseUiCallback<GetWsProductStockListUC.ResponseValue>() {
            @Override
            public void onUiSuccess(GetWsProductStockListUC.ResponseValue responseValues) {
                // The bundle captured from the call is the one handed to the view next, not a new
                // object.
                ProductStockFilter.filterByStock(responseValues.getStocks(), productBundleBO, false);
                // The result can arrive after the presenter has finished, so the view is only
                // touched while it is still active.
                if (!RelatedPopupPresenter.this.isFinished()) {
                    RelatedPopupPresenter.this.view.setData(productBundleBO);
                }
            }

            @Override
            public void onUiError(UseCaseErrorBO useCaseError) {
                Log.w(TAG, "onUiError: error getting stock " + useCaseError.getDescription());
            }
        };

        useCaseHandler.execute(getWsProductStockListUC, requestValues, uiCallback);
    }
}
