/*
 * Drives the scan screen by looking up a scanned part number, retrying once with a different
 * leading digit for short codes. For a found product it checks stock, then opens the detail
 * screen, reports out of stock or reports an error. Lookup and stock requests run through use
 * cases whose callbacks check isFinished before touching the view, and each lookup that returns an
 * image updates the scan manager. The product field holds the latest lookup response. The
 * remaining methods push analytics for the automatic and manual scan modes and send the stored
 * scan count to the view on initialization and on resume.
 */
package es.braratra.elvatec.ui.scan.presenter;

import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.enums.StockStatus;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.StockBO;
import es.braratra.elvatec.data.bo.StockUnitBO;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.bo.product.ColorBO;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.task.usecases.GetWsProductByPartNumberUC;
import es.braratra.elvatec.task.usecases.GetWsProductStockListUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;
import es.braratra.elvatec.ui.activitystarter.AndroidArguments;
import es.braratra.elvatec.ui.base.BasePresenter;
import es.braratra.elvatec.ui.category.controller.CategoryManager;
import es.braratra.elvatec.ui.product.activity.ProductDetailActivity;
import es.braratra.elvatec.ui.product.controller.ProductManager;
import es.braratra.elvatec.ui.scan.contract.ProductScanContract;
import es.braratra.elvatec.ui.scan.controller.ScanManager;
import es.braratra.elvatec.ui.scan.fragment.ProductScanFragment;
import es.braratra.elvatec.ui.widget.barcode.KeyboardFragment;
import es.braratra.elvatec.util.ProductUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Presenter
 *
 * @see ProductScanContract
 */
@Singleton
public class ProductScanPresenter extends BasePresenter<ProductScanContract.View> {

    @Inject
    protected GetWsProductByPartNumberUC getWsProductByPartNumberUC;

    @Inject
    protected UseCaseHandler useCaseHandler;

    @Inject
    protected SessionData sessionData;

    @Inject
    protected CategoryManager categoryManager;

    @Inject
    protected ProductManager productManager;

    @Inject
    protected ScanManager scanManager;

    @Inject
    AnalyticsManager analyticsManager;

    @Inject
    GetWsProductStockListUC getWsProductStockListUC;

    /**
     * Holds the last product that was found.
     */
    ProductBundleBO product;

    @Inject
    public ProductScanPresenter() {
    }

    @Override
    public void initializeView(ProductScanContract.View productScanView) {
        super.initializeView(productScanView);

        // The size is read only after the view is attached, because getScannerSize returns early
        // without a usable activity.
        getScannerSize();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Repeated on every resume, so the count includes scans recorded since the last call.
        getScannerSize();
    }

    public void requestProductDetail(String partNumber) {
        if (!isFinished()) {
            view.setLoading(true);
        }
        // Codes of 13 or more characters get one attempt with no prefix, and so does every code
        // when type_product_in_url_scan is set. Shorter codes get two attempts: for 123456789012
        // (12 characters) the first request is 0123456789012 and, if it fails, the retry is
        // 1123456789012. partNumber must not be null, because length() is read.
        int maxTry = 1;
        String prefix = "";
        if (partNumber.length() < 13 && !ResourceUtil.getBoolean(R.bool.type_product_in_url_scan)) {
            maxTry = 2;
            prefix = "0";
        }
        callProductDetail(partNumber, maxTry, prefix);
    }

    private void callProductDetail(final String partNumber, final int currentMaxTry, String prefix) {

        // The prefix is always put in front of the original code, never in front of the previous
        // attempt's request.
        final String requestPartnumber = prefix + partNumber;

        productManager.requestProductDetailByPartnumber(requestPartnumber, new UseCaseUiCallback<GetWsProductByPartNumberUC.ResponseValue>() {
            @Override
            protected void onUiSuccess(GetWsProductByPartNumberUC.ResponseValue responseValue) {

                // product is stored before the image check, so it also holds responses that then
                // go down the error path.
                product = responseValue.getProduct();
                if (ProductUtils.hasImage(product)) {
                    // The colour is matched against the full requested code, prefix included; when
                    // nothing matches, the product keeps its current colour.
                    ColorBO scanColorBO = ProductUtils.getColorByPartNumber(product, requestPartnumber);
                    if (scanColorBO != null) {
                        product.setColorIdSelected(scanColorBO.getId());
                    }
                    scanManager.createScan(product, requestPartnumber);

                    //Ask availability for product.
                    //Request for stockUnit list.
                    hasStock(product);
                } else {
                    // An imageless product counts as a failed attempt, so it also triggers the
                    // retry with prefix 1 while an attempt remains.
                    onUiError(new UseCaseErrorBO());
                }
            }

            @Override
            protected void onUiError(UseCaseErrorBO useCaseErrorBO) {
                // Each failure spends one attempt. With 2 attempts, the first failure retries and
                // the second reaches the error branch, which reports the code of that last
                // attempt.
                int maxTry = currentMaxTry - 1;
                if (maxTry > 0) {
                    callProductDetail(partNumber, maxTry, "1");
                } else {
                    if (!isFinished()) {
                        view.setLoading(false);
                        view.onError();
                        onScanErrorType(useCaseErrorBO, requestPartnumber);
                    }
                }
            }
        });

    }

    /**
     * Asks stock for just this product by wrapping its id in a one-element list. Every branch
     * below ends by turning loading off, as long as the view is not finished.
     */
    private void hasStock(ProductBundleBO productBundleBO) {
        List<ProductBundleBO> productBundleBOList = new ArrayList<>();
        productBundleBOList.add(productBundleBO);

        List<Long> partNumbers = new ArrayList<>();

        partNumbers.add(productBundleBOList.get(0).getId());

        useCaseHandler.execute(getWsProductStockListUC, new GetWsProductStockListUC.RequestValues(partNumbers), new UseCaseUiCallback<GetWsProductStockListUC.ResponseValue>() {
            @Override
            protected void onUiSuccess(GetWsProductStockListUC.ResponseValue responseValue) {
                if (!isFinished()) {
                    if (responseValue.getStocks() != null) {

                        Map<Long, StockBO> stocks = responseValue.getStocks();

                        // On true, the detail screen opens with the current colour, which the
                        // lookup may have set from the scanned code, and the success is then
                        // reported.
                        boolean hasAvailability = getStockMap(stocks);
                        if (hasAvailability) {
                            view.setLoading(false);
                            //Start ProductDetailActivity and onSuccess!
                            ProductDetailActivity.startInSingleProductMode(new ProductDetailActivity.ProductDetailActivityStarter<>(
                                    new AndroidArguments.StartActivity(view.getActivity()),
                                    new ProductDetailActivity.ProductDetailBundleArguments.InSingleProductMode(productBundleBO.getId(), productBundleBO.getCurrentColorId(), ProcedenceAnalyticList.SCANNER)));

                            // onScanSuccess casts the view to ProductScanFragment, so the view
                            // must be one.
                            onScanSuccess(productBundleBO);
                        } else {
                            //onOutOfStock
                            view.setLoading(false);
                            view.onOutOfStock();
                        }
                    } else {
                        //onOutOfStock
                        view.setLoading(false);
                        // A null stock map is reported as out of stock, not as an error.
                        view.onOutOfStock();
                    }
                }

            }

            @Override
            protected void onUiError(UseCaseErrorBO useCaseErrorBO) {
                if (!isFinished()) {
                    view.setLoading(false);
                    view.onError();
                }
            }
        });
    }

    private void getScannerSize() {
        // The scan list is read only for a usable activity. An empty list leaves the view's
        // current value untouched.
        if (!ViewUtils.canUseActivity(view)) {
            return;
        }

        if (scanManager != null) {
            if (CollectionExtensions.isNotEmpty(scanManager.requestOrderedScanList())) {
                view.setScannerSize(scanManager.requestOrderedScanList().size());
            }
        }

    }

    /**
     * [ANALYTICS] Tracks the automatic scan screen
     */
    public void notifyTrackScreen() {
        // Marks the session as automatic before pushing the section and page type to both
        // analytics paths and tracking the screen.
        setAutoScan(true);
        String section = "catalogo";
        analyticsManager.pushSection(section);
        String pageType = "scan";
        analyticsManager.pushPageType(pageType);

        String pageName = "automatico";
        analyticsManager.trackScreen(pageName);

        AnalyticsHelper.INSTANCE.pushSection(section);
        AnalyticsHelper.INSTANCE.pushPageType(pageType);
    }

    /**
     * [ANALYTICS] Tracks the manual scan screen
     */
    public void notifyTrackScreenManual() {
        // Unlike the automatic variant, the manual one also tracks an event before pushing the
        // section and tracking the screen.
        setAutoScan(false);

        String section = "catalogo";
        analyticsManager.trackEvent(section, "scan", "hacer_scan_etiqueta_manual", null);
        analyticsManager.pushSection(section);
        String pageType = "scan";
        analyticsManager.pushPageType(pageType);

        String pageName = "manual";
        analyticsManager.trackScreen(pageName);

        AnalyticsHelper.INSTANCE.pushSection(section);
        AnalyticsHelper.INSTANCE.pushPageType(pageType);

    }

    /**
     * [ANALYTICS] Tracks an automatic scan event
     */
    public void onAutoEventClick() {
        // Sets the mode and tracks the event only; no screen or section is pushed here.
        analyticsManager.setAutoScan(true);
        analyticsManager.trackEvent("catalogo", "scan", "hacer_scan_etiqueta_automatico", null);
    }

    private void onScanErrorType(UseCaseErrorBO useCaseErrorBO, String sanText) {

        // isNoProduct stays true for a null error or for any code other than ProductNotFound; only
        // ProductNotFound makes it false.
        boolean isNoProduct = true;
        if (useCaseErrorBO != null) {
            isNoProduct = !UseCaseErrorBO.ProductNotFound.equals(useCaseErrorBO.getCode());
        }

        // Only this check guards against a null view, and the cast still requires a
        // ProductScanFragment. The first analytics argument is true when the current child is not
        // the keyboard.
        boolean isKeyboard = (view != null && ((ProductScanFragment) view).getCurrentFragment() instanceof KeyboardFragment);
        AnalyticsHelper.INSTANCE.onScanError(!isKeyboard, sanText, isNoProduct);
    }

    /**
     * Sets the autoScan value of the catalog.
     *
     * @param value If the scan is in manual or auto control mode. <br/>
     *              <li>Auto control mode: {@code true}. <br/>
     *              <li>Manual control mode: {@code false}.
     */
    public void setAutoScan(boolean value) {
        analyticsManager.setAutoScan(value);
    }

    public void onRecentlyScannedClick() {
        // Unlike onScanErrorType, this cast has no null check, so view must be set.
        boolean isKeyboard = (((ProductScanFragment) view).getCurrentFragment() instanceof KeyboardFragment);
        AnalyticsHelper.INSTANCE.onRecentScans(!isKeyboard);
    }

    private void onScanSuccess(ProductBundleBO productBundleBO) {
        boolean isKeyboard = (((ProductScanFragment) view).getCurrentFragment() instanceof KeyboardFragment);
        AnalyticsHelper.INSTANCE.onScanLabelSuccess(productBundleBO, !isKeyboard, ProcedenceAnalyticList.SCANNER);
    }

    public static boolean getStockMap(Map<Long, StockBO> stocks) {
        // The loop keeps only the value iterated last, so with several entries only that StockBO
        // is checked. With an empty map, the fresh StockBO created here is examined instead.
        StockBO stockId = new StockBO();

        for (Map.Entry<Long, StockBO> entry : stocks.entrySet()) {
            stockId = entry.getValue();
        }

        if (stockId.getStocks() != null) {
            return hasAvailability(stockId.getStocks());
        } else {
            return false;
        }
    }

    /**
     * Returns true at the first unit whose availability string equals the IN_STOCK name. For
     * example, units {a: other, b: IN_STOCK} return true at b, while an empty map or no match
     * returns false.
     */
    public static boolean hasAvailability(Map<?, StockUnitBO> stocks) {
        StockUnitBO stockUnitBO = new StockUnitBO();
        for (Map.Entry<?, StockUnitBO> entry : stocks.entrySet()) {
            stockUnitBO = entry.getValue();
            if (StockStatus.IN_STOCK.getName().equals(stockUnitBO.getAvailability())) {
                return true;
            }
        }
        return false;
    }
}
