/*
 * Handles text read by the scanner. That text is either a product label or a purchase-ticket QR
 * code, depending on the mode that the launching intent passes under KEY_TYPE. processScanText
 * sends plain URLs to the view as deep links; everything else goes to requestProductDetail, with
 * any prefix up to QR_URL_SEPARATOR stripped. In wallet mode the code is posted together with the
 * stored purchase token, and the user is sent to their purchases or to a success page. In product
 * mode the product is fetched by part number, recorded as a scan and opened in the detail screen.
 * initializeView must run first because it sets currentType and scanView, and onDestroy clears
 * scanView.
 */
package es.braratra.elvatec.ui.scan.presenter;

import android.webkit.URLUtil;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.data.dao.KeyDAO;
import es.braratra.elvatec.data.dto.request.WalletQRTicketDTO;
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.task.usecases.CallWsAddTicketQrHashCodeUC;
import es.braratra.elvatec.task.usecases.GetWsProductByPartNumberUC;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;
import es.braratra.elvatec.ui.activitystarter.AndroidArguments;
import es.braratra.elvatec.ui.base.contract.ScanBaseContract;
import es.braratra.elvatec.ui.base.presenter.ScanBasePresenter;
import es.braratra.elvatec.ui.product.activity.ProductDetailActivity;
import es.braratra.elvatec.ui.scan.contract.ScanProductContract;
import es.braratra.elvatec.util.ProductUtils;
import es.braratra.elvatec.util.ResourceUtil;

import javax.inject.Inject;

public class ScanProductPresenter extends ScanBasePresenter {

    /**
     * The intent extra key whose value selects the mode; TYPE_WALLET_TICKET and
     * TYPE_PRODUCT_TICKET are the values acted on.
     */
    public static final String KEY_TYPE = "TICKET_WALLET";
    // Types
    public static final String TYPE_WALLET_TICKET = "WALLET";
    public static final String TYPE_PRODUCT_TICKET = "PRODUCT";
    /**
     * A marker inside scanned text: any text containing it is treated as a code, and only the part
     * after its first occurrence is kept.
     */
    public static final String QR_URL_SEPARATOR = "#qr";

    @Inject
    CallWsAddTicketQrHashCodeUC callWsAddTicketQrHashCodeUC;

    @Inject
    NavigationManager mNavigationManager;

    /**
     * The same object as the view passed to initializeView, kept with its narrower type; it is set
     * to null in onDestroy.
     */
    private ScanProductContract.ScanView scanView;
    private String currentType;

    private boolean hasStock;

    @Override
    public void initializeView(final ScanBaseContract.BaseView baseView) {
        super.initializeView(baseView);

        // The extra must be present, because equalsIgnoreCase is called on it below. The switch in
        // requestProductDetail compares it exactly and case-sensitively.
        this.currentType = baseView.getActivity().getIntent().getStringExtra(KEY_TYPE);
        // Any other view type is rejected, because the wallet and product callbacks call methods
        // that only ScanView declares.
        if (baseView instanceof ScanProductContract.ScanView) {
            scanView = ((ScanProductContract.ScanView) baseView);
        } else {
            throw new IllegalArgumentException("ScanView parameter must be a ScanProductContract.ScanView instance.");
        }

        // Wallet mode has no product actions, so they are hidden, and the ticket-scan screen event
        // is sent once per initialisation.
        if(currentType.equalsIgnoreCase(TYPE_WALLET_TICKET)) {
            scanView.hideProductOptions();
            AnalyticsHelper.INSTANCE.onScreenScanTicketShown();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown; every scanView call in this class sits behind an
        // isFinished check.
        scanView = null;
    }

    /**
     * Check if we have to process it as a URL or as a product or ticket code.
     * A valid URL that does not contain QR_URL_SEPARATOR is handled as a deep link.
     * Anything else is processed as a code, keeping only the part after
     * QR_URL_SEPARATOR when it is present.*/
    @Override
    public void processScanText(String scanProduct) {
        // Example: a valid URL without "#qr" opens as a deep link, while "<url>#qr123" and a bare
        // "123" both reach requestProductDetail as "123".
        if (URLUtil.isValidUrl(scanProduct) && !scanProduct.contains(QR_URL_SEPARATOR)) {
            if (!isFinished()) {
                scanView.onDeepLinkFound(scanProduct);
            }
        } else {
            //Means the scanProduct is a code, not a plain url, so we request by partnumber
            requestProductDetail(filterUrlParts(scanProduct));
        }
    }

    @Override
    public void requestProductDetail(final String scanProduct) {

        if (!isFinished()) {
            // The loading indicator is turned on before the mode switch; each callback below turns
            // it off.
            scanView.setLoading(true);
        }


        // Check if QR is one product barcode or wallet ticket barcode
        switch (currentType){
            case TYPE_WALLET_TICKET:
                // The purchase token read from KeyDAO is paired with the scanned code in the
                // request body.
                String purchaseToken = KeyDAO.getKey("purchaseToken");
                WalletQRTicketDTO walletQRTicketDTO = new WalletQRTicketDTO(purchaseToken, scanProduct);

                // Unlike the product branch, this runs the use case directly through the inherited
                // useCaseHandler.
                useCaseHandler.execute(callWsAddTicketQrHashCodeUC, new CallWsAddTicketQrHashCodeUC.RequestValues(walletQRTicketDTO), new UseCaseUiCallback<CallWsAddTicketQrHashCodeUC.ResponseValue>() {
                    @Override
                    protected void onUiSuccess(CallWsAddTicketQrHashCodeUC.ResponseValue responseValue) {
                        if(!isFinished()) {
                            scanView.setLoading(false);
                            //Depending on configuration,
                            // we open My Purchases or a success page
                            if (ResourceUtil.getBoolean(R.bool.when_scan_receipt_go_to_my_purchases)) {
                                mNavigationManager.goToMyPurchases(scanView.getActivity(), 1);
                            } else {
                                // The success page gets a title, a message made of two strings
                                // joined by a newline, and the literal "goToMyPurchase".
                                mNavigationManager.goToSuccessActivity(scanView.getActivity(),
                                        ResourceUtil.getString(R.string.perfect),
                                        ResourceUtil.getString(R.string.ticket_scan_success)
                                            + "\n" + ResourceUtil.getString(R.string.access_purchase_in_profile),
                                        "goToMyPurchase");
                            }
                            AnalyticsHelper.INSTANCE.onScanTicketSuccess();
                        }
                    }

                    @Override
                    protected void onUiError(UseCaseErrorBO useCaseErrorBO) {
                        if(!isFinished()) {
                            scanView.setLoading(false);
                            // A failure shows the wallet warning and the server's description,
                            // then restarts the scanner so another code can be read.
                            scanView.showWarningLabelWallet();
                            scanView.showErrorMessage(useCaseErrorBO.getDescription());
                            scanView.restartScanner();
                            AnalyticsHelper.INSTANCE.onScanTicketError();
                        }
                    }
                });
                break;

            case TYPE_PRODUCT_TICKET:
                // The part number is the filtered scan text, and the same value is stored with the
                // scan on success.
                productManager.requestProductDetailByPartnumber(scanProduct,
                        new UseCaseUiCallback<GetWsProductByPartNumberUC.ResponseValue>() {
                            @Override
                            protected void onUiSuccess(GetWsProductByPartNumberUC.ResponseValue responseValue) {
                                if (!isFinished()) {
                                    ProductBundleBO product = responseValue.getProduct();

                                    // The success event is sent before the image check, so a
                                    // product rejected for having no image records both a success
                                    // and an error event.
                                    AnalyticsHelper.INSTANCE.onScanLabelSuccess(product, true, ProcedenceAnalyticList.SCANNER);

                                    // Only products with an image are opened; the category reset
                                    // and the scan record happen only in this case.
                                    if (ProductUtils.hasImage(product)) {
                                        categoryManager.reset();
                                        scanManager.createScan(responseValue.getProduct(), scanProduct);

                                        if (!isFinished()) {
                                            scanView.onProductDetailReceived();
                                            scanView.setLoading(false);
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
                                    } else {
                                        if(!isFinished()) {
                                            scanView.showWarningLabel();
                                            scanView.setLoading(false);
                                        }
                                        // Passing an empty error to onUiError adds the error
                                        // analytics event and restarts the scanner; it also
                                        // repeats the warning and loading calls made just above.
                                        onUiError(new UseCaseErrorBO());
                                    }
                                }
                            }

                            @Override
                            protected void onUiError(UseCaseErrorBO useCaseErrorBO) {
                                if (!isFinished()) {
                                    scanView.setLoading(false);
                                    AnalyticsHelper.INSTANCE.onScanError(true, scanProduct, true);
                                    scanView.showWarningLabel();
                                    scanView.restartScanner();
                                }
                            }
                        });
                break;
        }

    }

    /**
     * Keep only the part after the first QR_URL_SEPARATOR.
     * @param scannedUrl
     * @return the text after the first QR_URL_SEPARATOR, or the input unchanged when it has none
     */
    private String filterUrlParts(String scannedUrl) {
        // Example: for "abc#qr123#qr9" the index is 3, so the substring starts at 6 and returns
        // "123#qr9". Text without the marker comes back unchanged, and a marker at the very end
        // leaves an empty string.
        if(scannedUrl.contains(QR_URL_SEPARATOR)) {
            int index = scannedUrl.indexOf(QR_URL_SEPARATOR);
            scannedUrl = scannedUrl.substring((index + QR_URL_SEPARATOR.length()));
        }
        return scannedUrl;
    }

}
