/*
 * Handles a part number typed on the keyboard screen. It shows loading, asks the inherited product
 * manager for the product and, when the response has an image, records a scan and opens the
 * product detail screen in single-product mode. A response without an image goes down the same
 * error path as a failed request, which shows a warning label. initializeView must run first to
 * bind the keyboard view, and onDestroy clears it; every callback checks it for null, so a late
 * response leaves a destroyed view alone.
 */
package es.braratra.elvatec.ui.scan.presenter;

import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList;
import es.braratra.elvatec.task.usecases.GetWsProductByPartNumberUC;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;
import es.braratra.elvatec.ui.activitystarter.AndroidArguments;
import es.braratra.elvatec.ui.base.contract.ScanBaseContract;
import es.braratra.elvatec.ui.base.presenter.ScanBasePresenter;
import es.braratra.elvatec.ui.product.activity.ProductDetailActivity;
import es.braratra.elvatec.ui.scan.contract.ScanProductContract;
import es.braratra.elvatec.util.ProductUtils;

public class KeyboardProductPresenter extends ScanBasePresenter {
    private ScanProductContract.KeyboardView keyboardView;

    @Override
    public void initializeView(ScanBaseContract.BaseView view) {
        // Any other view type is rejected with IllegalArgumentException, so the cast below cannot
        // fail.
        if (!(view instanceof ScanProductContract.KeyboardView)) {
            throw new IllegalArgumentException("ScanView parameter must be a ScanProductContract.KeyboardView instance.");
        }
        this.keyboardView = (ScanProductContract.KeyboardView) view;

        AnalyticsHelper.INSTANCE.onScanScreenShown(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the reference is how the callbacks below detect that the screen is gone.
        keyboardView = null;
    }

    @Override
    public void requestProductDetail(final String partNumber) {
        if (keyboardView != null) {
            keyboardView.setLoading(true);
        }

        UseCaseUiCallback<GetWsProductByPartNumberUC.ResponseValue> productDetailCallback = new UseCaseUiCallback<GetWsProductByPartNumberUC.ResponseValue>() {

            @Override
            protected void onUiSuccess(GetWsProductByPartNumberUC.ResponseValue responseValue) {
                ProductBundleBO product = responseValue.getProduct();
                // The success event is sent before the image check, so it is also sent for a
                // product that then ends in the error path.
                AnalyticsHelper.INSTANCE.onScanLabelSuccess(product, false, ProcedenceAnalyticList.SCANNER);
                if (ProductUtils.hasImage(product)) {
                    categoryManager.reset();
                    // The scan is recorded even when the view is already null; only the loading
                    // and navigation steps need the view.
                    scanManager.createScan(product, partNumber);

                    if (keyboardView != null) {
                        keyboardView.setLoading(false);

                        // Open Product Detail Activity from keyboard
						ProductDetailActivity.startInSingleProductMode(new ProductDetailActivity.ProductDetailActivityStarter<>(
								new AndroidArguments.StartActivity(keyboardView.getActivity()),
								new ProductDetailActivity.ProductDetailBundleArguments.InSingleProductMode(product.getId(), product.getDefaultColorId(), ProcedenceAnalyticList.SCANNER)));
                    }
                } else {
                    // An imageless product is treated like a failed lookup: the empty error object
                    // leads to the warning label and an error event.
                    onUiError(new UseCaseErrorBO());
                }
            }

            @Override
            protected void onUiError(UseCaseErrorBO useCaseErrorBO) {
                if (keyboardView != null) {
                    keyboardView.setLoading(false);

                    keyboardView.showWarningLabel();
                    AnalyticsHelper.INSTANCE.onScanError(false, partNumber, true);
                }
            }
        };

        // The result arrives later through the callback, so loading stays on until one of its
        // branches turns it off.
        productManager.requestProductDetailByPartnumber(partNumber, productDetailCallback);
    }

    @Override
    public void processScanText(String scanText) {
        requestProductDetail(scanText);
    }
}
