/*
 * Presents the list of recently scanned products and lets the user clear it or open one of them.
 * Attaching the view through initializeView loads the ordered list from ScanManager straight away
 * and records a screen view. Cleaning wipes the stored scans and gives the view an empty list.
 * Opening a product fetches it by part number through ProductManager, records the scan again and
 * then launches the single-product detail screen. Every view call sits behind an isFinished check
 * because the product result arrives in a later callback, while the ScanManager and analytics
 * calls run either way.
 */
package es.braratra.elvatec.ui.scan.presenter;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.ScanBO;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.task.usecases.GetWsProductByPartNumberUC;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;
import es.braratra.elvatec.ui.activitystarter.AndroidArguments;
import es.braratra.elvatec.ui.base.BasePresenter;
import es.braratra.elvatec.ui.category.controller.CategoryManager;
import es.braratra.elvatec.ui.product.activity.ProductDetailActivity;
import es.braratra.elvatec.ui.product.controller.ProductManager;
import es.braratra.elvatec.ui.scan.contract.RecentlyScannedContract;
import es.braratra.elvatec.ui.scan.controller.ScanManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RecentlyScannedPresenter extends BasePresenter<RecentlyScannedContract.View> implements RecentlyScannedContract.Presenter {

    /**
     * The injected fields are package-private because RecentlyScannedPresenter_MembersInjector
     * assigns them directly.
     */
    @Inject
    SessionData sessionData;

    /**
     * Owns the stored scans: it supplies the ordered list and records or removes scans by part
     * number.
     */
    @Inject
    ScanManager scanManager;

    @Inject
    ProductManager productManager;

    @Inject
    CategoryManager categoryManager;

    @Inject
    AnalyticsManager analyticsManager;

    //---------------------------------------------------//
    // ------------------- CONSTRUCTOR ----------------- //
    //--------------------------------------------------//

    public RecentlyScannedPresenter() {
        super();
    }

    //---------------------------------------------------//
    // -------------------- METHODS -------------------- //
    //--------------------------------------------------//

    @Override
    public void initializeView(RecentlyScannedContract.View view) {
        // Runs the base initialisation first, since requestScanList hands the list to view
        // straight away.
        super.initializeView(view);
        requestScanList();
    }

    @Override
    public void requestScanList() {
        // The list is read from ScanManager in the same call, so the view receives it without
        // waiting on a callback.
        List<ScanBO> list = scanManager.requestOrderedScanList();
        view.onScanListReceived(list);

        // Every refresh, including the first one from initializeView, is tracked as a screen view
        // with the current list.
        trackScreen(list);
    }

    @Override
    public void cleanScans() {
        // Removes every stored scan; the view then gets a new empty list instead of a second
        // ScanManager query.
        scanManager.clear();
        view.onScanListReceived(new ArrayList<ScanBO>());
        onCleanEventClick();
    }

    @Override
    public void cleanScannedProduct(String partnumber) {
        // Only the stored scan for this part number is removed; the view's list is not refreshed
        // here.
        scanManager.clear(partnumber);
    }

    @Override
    public void requestProductDetail(final ScanBO scanBO) {
        // While loading starts, the list is read again and resent, so the view shows the scans
        // currently stored while the request is in flight.
        if (!isFinished()) {
            view.setLoading(true);
            view.onScanListReceived(scanManager.requestOrderedScanList());
        }

        productManager.requestProductDetailByPartnumber(scanBO.getPartnumber(), new UseCaseUiCallback<GetWsProductByPartNumberUC.ResponseValue>() {
            @Override
            protected void onUiSuccess(GetWsProductByPartNumberUC.ResponseValue responseValue) {
                // The category reset and the new scan record come before the view check, so they
                // still happen if the screen closed while waiting.
                categoryManager.reset();
                scanManager.createScan(responseValue.getProduct(), scanBO.getPartnumber());

                if(!isFinished()) {
                    view.setLoading(false);
                    view.onProductDetailReceived();
                    // Opens the detail screen for this single product, passing its id, its default
                    // colour id and SCANNER as the origin.
                    ProductDetailActivity.startInSingleProductMode(
                            new ProductDetailActivity.ProductDetailActivityStarter<>(
                                    new AndroidArguments.StartActivity(view.getActivity()),
                                    new ProductDetailActivity.ProductDetailBundleArguments.InSingleProductMode(
                                            responseValue.getProduct().getId(),
                                            responseValue.getProduct().getDefaultColorId(),
                                            ProcedenceAnalyticList.SCANNER
                                    )
                            )
                    );
                }

                // Both analytics events are sent even when the view has finished.
                onProductScanClick(responseValue.getProduct());
                AnalyticsHelper.INSTANCE.onShowRecentScansClicked(responseValue.getProduct());
            }

            @Override
            protected void onUiError(UseCaseErrorBO useCaseErrorBO) {
                // On failure only the loading indicator is cleared; no message is shown.
                if(!isFinished()) {
                    view.setLoading(false);
                }
            }
        });
    }

    @Override
    public SessionData getSessionData() {
        return this.sessionData;
    }

    /**
     * Track this screen on analytics
     */
    private void trackScreen(List<ScanBO> list) {
        // Section and page type are pushed to both analytics helpers, but only AnalyticsManager
        // receives the list, under the "etiquetas_recientes" screen name.
        analyticsManager.pushSection("catalogo");
        analyticsManager.pushPageType("scan");
        analyticsManager.trackScreenProductListScan("etiquetas_recientes", list);

        AnalyticsHelper.INSTANCE.pushSection("catalogo");
        AnalyticsHelper.INSTANCE.pushPageType("scan");
    }

    // --------------------------------------------------//
    // ---------------- ACTIONS ON CLICK  -------------- //
    // --------------------------------------------------//

    private void onProductScanClick(ProductBundleBO product) {
        AnalyticsHelper.INSTANCE.onProductScanClicked(product);
    }

    private void onCleanEventClick() {
        // Records the clean action as a catalogo / scan / limpiar event with a null value, and
        // also sends the matching AnalyticsHelper event.
        analyticsManager.trackEvent("catalogo", "scan", "limpiar", null);
        AnalyticsHelper.INSTANCE.onCleanRecentScansClicked();
    }
}
