/*
 * Presents the detail screen for one purchase. It takes the order from the local WalletOrderDAO,
 * or from the order-summary web call when that misses, then fills the view's header, footer,
 * store, barcode/QR, payment, billing and teen-pay panels and builds the list of payment actions
 * the user can pick. The fields order, invoiceBOList, actionsNeededList and redirectURL are shared
 * state that several async use-case callbacks overwrite, so each reader sees whatever the last
 * reply stored. setPurchaseId must run before onResume, and every resume triggers a fresh load.
 * paymentActionSelected sends each picked action to its repay, cancel, nullify, return, invoice or
 * navigation flow.
 */
package es.braratra.elvatec.ui.purchase.presenter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.zxing.BarcodeFormat;

import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.enums.PaymentActionType;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.TeenUserTypeEnum;
import es.braratra.elvatec.data.bo.AddressBO;
import es.braratra.elvatec.data.bo.InvoiceBO;
import es.braratra.elvatec.data.bo.OrderRmaBO;
import es.braratra.elvatec.data.bo.PhysicalStoreBO;
import es.braratra.elvatec.data.bo.ShippingDeliveryBO;
import es.braratra.elvatec.data.bo.ShopCartBO;
import es.braratra.elvatec.data.bo.StoreBO;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.bo.WalletOrderBO;
import es.braratra.elvatec.data.bo.teenpay.TeenPayTeenagerBO;
import es.braratra.elvatec.data.bo.wishlist.OrderRmaItemBO;
import es.braratra.elvatec.data.dao.WalletOrderDAO;
import es.braratra.elvatec.data.dto.PaymentMethodDTO;
import es.braratra.elvatec.data.formatter.DateFormatter;
import es.braratra.elvatec.data.mapper.AddressMapper;
import es.braratra.elvatec.data.mapper.ShopCartMapper;
import es.braratra.elvatec.data.mapper.WalletOrderMapper;
import es.braratra.elvatec.data.repository.CartRepository;
import es.braratra.elvatec.data.repository.RepositoryCallback;
import es.braratra.elvatec.data.repository.Resource;
import es.braratra.elvatec.data.repository.Status;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.data.vo.PaymentActionVO;
import es.braratra.elvatec.dataobject.rma.bo.RmaBO;
import es.braratra.elvatec.dataobject.rmareq.bo.ReturnStatus;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPurchase;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.inditexextensions.view.KotlinCompat;
import es.braratra.elvatec.inditexextensions.view.StringExtensions;
import es.braratra.elvatec.manager.Managers;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.manager.PdfManager;
import es.braratra.elvatec.manager.ReturnManager;
import es.braratra.elvatec.manager.WalletManager;
import es.braratra.elvatec.task.usecases.CallWsCreateInvoiceUC;
import es.braratra.elvatec.task.usecases.GenerateBarCodeUC;
import es.braratra.elvatec.task.usecases.GetPhysicalStoreDetailUC;
import es.braratra.elvatec.task.usecases.GetWsCompleteOrderUC;
import es.braratra.elvatec.task.usecases.GetWsInvocesListUC;
import es.braratra.elvatec.task.usecases.GetWsInvoicePdfUC;
import es.braratra.elvatec.task.usecases.GetWsOrderSummaryUC;
import es.braratra.elvatec.task.usecases.GetWsUserAddressUC;
import es.braratra.elvatec.task.usecases.GetWsUserRmasUC;
import es.braratra.elvatec.task.usecases.GetWsValueMSpotUC;
import es.braratra.elvatec.task.usecases.GetWsWalletOrderBarcodeImageUC;
import es.braratra.elvatec.task.usecases.GetWsWalletOrderQrImageUC;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;
import es.braratra.elvatec.task.usecases.teenpay.PostTeenPayRejectPaymentUC;
import es.braratra.elvatec.ui.base.BasePresenter;
import es.braratra.elvatec.ui.base.ImageZoomActivity;
import es.braratra.elvatec.ui.cart.activity.CartActivity;
import es.braratra.elvatec.ui.order.activity.ReturnBankFormActivity;
import es.braratra.elvatec.ui.purchase.activity.ListInvoiceActivity;
import es.braratra.elvatec.ui.purchase.activity.TrackingActivity;
import es.braratra.elvatec.ui.purchase.contract.PurchaseDetailContract;
import es.braratra.elvatec.ui.purchase.repository.MyPurchaseRepository;
import es.braratra.elvatec.ui.teenpay.repository.TeenPayRepository;
import es.braratra.elvatec.ui.wallet.activity.PaperlessActivity;
import es.braratra.elvatec.ui.widget.InfoDialog;
import es.braratra.elvatec.ui.widget.webview.view.WebViewWidgetActivity;
import es.braratra.elvatec.util.AppUtils;
import es.braratra.elvatec.util.BrandsUtils;
import es.braratra.elvatec.util.CartUtils;
import es.braratra.elvatec.util.CollectionUtils;
import es.braratra.elvatec.util.CountryUtils;
import es.braratra.elvatec.util.DateUtils;
import es.braratra.elvatec.util.DialogUtils;
import es.braratra.elvatec.util.ImageUtils;
import es.braratra.elvatec.util.LooperUtils;
import es.braratra.elvatec.util.NotificationsUtilsKt;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;
import es.braratra.elvatec.util.common.Callback;
import es.braratra.elvatec.util.kotlin.ProductUtilsKt;
import es.braratra.elvatec.util.purchase.PurchaseUtils;
import es.braratra.elvatec.util.wallet.WalletUtils;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * Bound to PurchaseDetailContract.View through BasePresenter, which supplies the view field and
 * the isFinished/isActive checks. Almost every view call in the callbacks below is guarded by
 * isFinished(), because use-case replies can arrive after the screen has gone.
 */
public class PurchaseDetailPresenter extends BasePresenter<PurchaseDetailContract.View> implements PurchaseDetailContract.Presenter {

    /**
     * Pixel size that setBarcode requests for linear CODE_128 codes: 500 wide by 75 high.
     */
    public static final int MOVEMENT_BARCODE_WIDTH = 500;
    public static final int MOVEMENT_BARCODE_HEIGHT = 75;
    /**
     * Sizes for QR images. getQrWidth/getQrHeight return 250x250 when
     * force_square_qr_in_purchase_detail is on, otherwise 500x250.
     */
    public static final int MOVEMENT_QR_SQUARE_DIMENSION = 250;
    public static final int MOVEMENT_QR_WIDTH = 500;
    public static final int MOVEMENT_QR_HEIGHT = 250;

    // request code used to reload the detail
    public static final int REFRESH = 200;

    // e-invoice status
    public static final String PENDING = "pending";
    /**
     * Lowercase e-invoice statuses, compared case-insensitively with order.geteInvoiceStatus() in
     * getActionsByStatusCode. request adds INVOICE_REQUEST, pending adds a label-only NONE entry,
     * and created adds SHOW_INVOICE.
     */
    private static final String CREATED = "created";
    private static final String REQUEST = "request";
    /**
     * Computed once, when the class is first loaded, from the application's files directory, so
     * QuaravoApplication.get() must already return the app by then. The PDF methods pass this
     * folder with PURCHASE_TICKET_PDF_FILE_NAME to PdfManager.downloadToShowPdf.
     */
    public static final String PURCHASE_TICKET_PDF_FOLDER_PATH = QuaravoApplication.get().getFilesDir() + "/tmp_purchase_ticket";
    public static final String PURCHASE_TICKET_PDF_FOLDER_NAME = "/tmp_purchase_ticket";
    public static final String PURCHASE_TICKET_PDF_FILE_NAME = "ticket.pdf";

    private static final String DATE_PATTERN = "dd MMM yyyy";
    /**
     * Fixed file name passed to ImageUtils.saveBitmapToCacheDir when the QR image is opened in the
     * zoom screen.
     */
    private static final String QR_CODE_TMP_FILE_NAME = "tmp_qr_code";
    /**
     * Error key from the cancel and nullify calls. When it matches, onErrorGeneric replaces the
     * server description with a CMS translation and falls back to a local string resource.
     */
    private static final String ERR_CANCELLATION_CUSTOMIZABLE_ORDER = "_ERR_CANCELLATION_CUSTOMIZABLE_ORDER";
    /**
     * Suffix inserted before ".png" in the payment method image path when isIsraelGiftImageCard
     * holds.
     */
    private static final String ISRAEL_IMAGE_CODE = "_IL";

    /**
     * Injected fields are never assigned in this class, so every method that uses one relies on
     * injection having run before initializeView and onResume.
     */
    @Inject GetWsWalletOrderQrImageUC getWsWalletOrderQrImageUC;
    @Inject GetWsWalletOrderBarcodeImageUC getWsWalletOrderBarcodeImageUC;
    @Inject GetWsOrderSummaryUC mGetWsOrderSummaryUC;
    @Inject GenerateBarCodeUC generateBarCodeUC;
    @Inject GetPhysicalStoreDetailUC mGetPhysicalStoreDetailUC;
    @Inject CallWsCreateInvoiceUC callWsCreateInvoiceUC;
    @Inject GetWsInvoicePdfUC getWsInvoicePdfUC;
    @Inject NavigationManager mNavigationManager;
    @Inject ReturnManager mReturnManager;
    @Inject GetWsCompleteOrderUC getWsCompleteOrderUC;
    @Inject GetWsUserAddressUC getWsUserAddressUC;
    @Inject CartRepository cartRepository;
    @Inject GetWsInvocesListUC getWsInvocesListUC;
    @Inject SessionData mSessionData;
    @Inject TeenPayRepository mTeenPayRepository;
    @Inject GetWsValueMSpotUC getWsValueMSpotUC;
    @Inject PostTeenPayRejectPaymentUC mTeenPayRejectPaymentUC;
    @Inject GetWsUserRmasUC mGetWsUserRmasUC;
    @Inject PdfManager mPdfManager;
    @Inject WalletManager mWalletManager;
    /**
     * Runs every web use case here and delivers onUiSuccess/onUiError through UseCaseUiCallback.
     * setBarcode is the exception: it calls generateBarCodeUC.executeUseCase directly.
     */
    @Inject UseCaseHandler mUseCaseHandler;


    @Inject
    MyPurchaseRepository myPurchaseRepository;

    /**
     * Set by the barcode and QR image replies and read by getBarCode, getQRCode and onQRCodeClick.
     * clearBitmaps recycles both and sets them back to null.
     */
    private Bitmap orderBBarcodeBitmap;
    private Bitmap orderQrBitmap;

    /**
     * Set by setPurchaseId. loadCachedData, getOrderDetails and the RMA requests parse it as a
     * long, so for type 0 it must be a numeric string.
     */
    private String purchaseNumber;
    /**
     * The current order. The cache read, the summary call, getOrderDetail and a successful cancel
     * or nullify each replace it, and most methods dereference it without a null check because
     * they expect it to be loaded already.
     */
    private WalletOrderBO order;
    private ProcedenceAnalyticsPurchase procedence;
    /**
     * Set only by a successful loadBillingAddressIfIsNeeded. checkInvoiceCondition prefers it over
     * the session address.
     */
    private AddressBO billingAddress;
    /**
     * Cache for setBarcode: the generated image URI for the code held in movementBarcode. It is
     * cleared when a different code arrives, which forces regeneration.
     */
    private Uri movementBarcodeUri;
    private String movementBarcode;
    /**
     * Optional second view that only receives the subtitle. onDestroy clears it.
     */
    private PurchaseDetailContract.ActivityView activityView;
    private TeenPayTeenagerBO mTeen;
    /**
     * Null until updateDetailStatus first runs loadActionList; after that it holds the
     * deduplicated actions given to the view. onInvoicesObtained appends an invoice entry to it.
     */
    private List<PaymentActionVO> actionsNeededList;
    /**
     * Boxed flag returned by getDataChanged. initializeView sets it to false; it becomes true
     * after a successful cancel or nullify, or after a RESULT_OK with request code 100.
     */
    private Boolean dataChanged;
    /**
     * Invoices for the order. updateView resets it to empty before asking the view for invoices,
     * and onInvoicesObtained fills it.
     */
    private List<InvoiceBO> invoiceBOList = new ArrayList<>();
    /**
     * Written by setupRepayWebView with the repay web URL and by getOrderDetail with the first
     * payment's redirect for the payment name setupOXXO handles. The REPAY_WEBVIEW action opens
     * whichever value was stored last.
     */
    private String redirectURL = "";
    /**
     * Payment fields kept by getOrderDetail so that the nested spot-value callback can redraw the
     * isMultibanco header with the same values. They start empty.
     */
    private String entity = "";
    private String reference = "";
    private String amount = "";

    /**
     * String resource id of the status chosen in updateDetailStatus, saved before any
     * return-status override; getStatus returns it and it is 0 before the first render.
     */
    private int purchaseStatus;
    /**
     * Type 0 loads through the local DAO or the summary call, and type 2 asks the view for
     * getOrder360. Any other value loads nothing.
     */
    private int purchaseType;

    /**
     * Resets dataChanged each time a view is bound, so getDataChanged starts out false.
     */
    @Override
    public void initializeView(@NonNull PurchaseDetailContract.View view) {
        super.initializeView(view);
        dataChanged = false;
    }

    /**
     * Clears ReturnManager, which getReturnOrderData and the RMA callbacks fill, before reloading
     * the order. Both a normal resume and a REFRESH result take this path.
     */
    @Override
    public void onResume() {
        super.onResume();
        mReturnManager.clear();
        loadData();
    }

    /**
     * Drops activityView so that later updateDetailStatus runs stop writing the subtitle once the
     * screen is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        activityView = null;
    }

    private void loadData() {
        boolean syncLoaded = true;
        loadCachedData(syncLoaded);
    }

    /**
     * Turns the spinner off first. For type 0 it then reads the order synchronously from
     * WalletOrderDAO: on a hit it renders, or sends pending teen orders seen by a sponsor straight
     * to repay; on a miss it falls back to getOrderDetails. Long.valueOf throws
     * NumberFormatException for a null or non-numeric purchaseNumber.
     */
    private void loadCachedData(boolean syncDetailLater) {
        if (!isFinished()) {
            view.setLoading(false);

            if (purchaseType == 0) {

                order = WalletOrderDAO.getOrder(Long.valueOf(purchaseNumber));
                // Called even on a cache miss. With order null, both checks in checkRmaStatus are
                // skipped, and getOrderDetails calls it again once the order arrives.
                checkRmaStatus();
                if (order != null) {
                    if (goToProcessTeenOrder()) {
                        processTeenOrder();
                    } else {
                        updateView(syncDetailLater);
                    }
                } else {
                    getOrderDetails(syncDetailLater);
                }
            } else if (purchaseType == 2) {

                // Type 2 only needs a non-empty number because the view does the loading;
                // parseLong still throws on non-digits.
                if (!TextUtils.isEmpty(purchaseNumber)) {
                    view.getOrder360(Long.parseLong(purchaseNumber));
                }
            }
        }
    }

    /**
     * True only when three things hold together: the order is teen-pay pending, a logged-in user
     * is of the sponsor type, and go_to_edit_order_teenpay_from_order_list is on. When true, the
     * detail render is skipped in favour of repay.
     */
    private boolean goToProcessTeenOrder() {
        return PurchaseUtils.isTeenPayPendingStatus(order) && mSessionData.getUser() != null &&
                TeenUserTypeEnum.TEEN_SPONSOR_USER.equals(mSessionData.getUser().getTeenUserTypeEnum())
                && ResourceUtil.getBoolean(R.bool.go_to_edit_order_teenpay_from_order_list);
    }

    /**
     * Fetches the teen by the order's teen user id and stores it through setTeenData, because
     * repayOrder's teen path passes mTeen to getCompleteOrder. It then starts a direct teen repay.
     * On a non-success status or null data nothing further runs, and the spinner set here stays
     * on.
     */
    private void processTeenOrder() {
        if (ViewUtils.canUseActivity(view)) {
            view.setLoading(true);
        }
        mTeenPayRepository.getTeenById(order.getTeenUserId(), resource -> {
            if (resource.data != null && resource.status == Status.SUCCESS) {
                setTeenData(resource.data);
                boolean directRepay = true;
                boolean teenOrder = true;
                repayOrder(directRepay, teenOrder);
            }
        });
    }

    /**
     * Cache-miss path. It fetches the summary, maps it to a BO, copies it into the local store so
     * the next resume hits the cache, then renders. A null or negative id sends the user to My
     * Purchases (argument 1) and closes this screen, and an error backs out of the screen.
     */
    private void getOrderDetails(boolean syncDetailLater) {
        Long idOrder = Long.valueOf(purchaseNumber);

        mUseCaseHandler.execute(mGetWsOrderSummaryUC, new GetWsOrderSummaryUC.RequestValues(idOrder),
                new UseCaseUiCallback<GetWsOrderSummaryUC.ResponseValue>() {

                    @Override
                    protected void onUiSuccess(GetWsOrderSummaryUC.ResponseValue response) {
                        if (!isFinished()) {
                            if (response != null && response.getOrderDTO() != null) {
                                order = WalletOrderMapper.dtoToBO(response.getOrderDTO());
                                checkRmaStatus();
                                WalletOrderDAO.copyOrderToRealm(WalletOrderMapper.boToRealm(order));
                                if (order.getId() != null && order.getId() >= 0) {
                                    if (goToProcessTeenOrder()) {
                                        processTeenOrder();
                                    } else {
                                        updateView(syncDetailLater);
                                    }
                                } else {
                                    if (ViewUtils.canUseActivity(view)) {
                                        mNavigationManager.goToMyPurchases(view.getActivity(), 1);
                                        view.getActivity().finish();
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    protected void onUiError(UseCaseErrorBO useCaseErrorBO) {
                        Log.e(this.getClass().toString(), useCaseErrorBO.getDescription());
                        if (!isFinished()) {
                            view.getActivity().onBackPressed();
                        }
                    }
                });
    }

    /**
     * Starts the parallel loads (invoices through the view, the full order detail, the pickup
     * store, and the QR or barcode images), then renders synchronously from the order already
     * held. The async replies later overwrite parts of the view or replace order itself. Only runs
     * for type 0; a null order backs out of the screen.
     */
    private void updateView(boolean syncDetailLater) {
        if (!isFinished() && purchaseType == 0) {
            if (order != null) {
                // Reset before the invoice request so that getActionsByStatusCode, which runs
                // synchronously below, sees an empty list and adds no invoice action.
                // onInvoicesObtained adds that action when the invoices arrive.
                invoiceBOList = new ArrayList<>();
                view.getInvoices(order.getId());
                getOrderDetail(order.getId());
                // Pickup orders carry the store id in shippingMethodId. A non-numeric value makes
                // Long.valueOf throw; the exception is only logged and the store panel is left
                // unfilled.
                if ("pickup".equals(order.getShippingKind()) && order.getShippingMethodId() != null) {
                    try {
                        requestPhysicalStoreDetail(Long.valueOf(order.getShippingMethodId()));
                    } catch (Exception e) {
                        AppUtils.log(e);
                    }
                }
                // Without a QR, the view is told there is no order code: a null bitmap with false.
                if (canShowQrCode()) {
                    requestOrderQrImage(order.getId());
                } else {
                    view.updateOrderBarcode(null, false);
                }

                setupOXXO();

                // Also set after the QR reply in requestOrderQrImage. Here it is skipped for the
                // payment name that setupOXXO handles.
                if (order != null && order.getPaperless() && !"OXXO".equalsIgnoreCase(order.getPaymentName())) {
                    view.setupPaperlessButton();
                }

                updateDetailStatus();

                setDetailPanelVisible(DetailPanel.DETAIL);

                if (order.isTeenpayOrder()) {
                    // The second argument is true when the session user's teen type name equals
                    // the sponsor type's name.
                    view.setTeenPayPendingViews(WalletUtils.getPurchaseStatus(order), TeenUserTypeEnum.TEEN_SPONSOR_USER.getName().equals(mSessionData.getUser().getTeenUserType()));
                }
            } else if (view.getActivity() != null) {
                view.getActivity().onBackPressed();
            }
        }
    }

    /**
     * The QR shows only when the store has paperless enabled and the order is paperless. For the
     * two brand builds checked through BrandsUtils, a cancelled or rejected order never shows it.
     * Example: paperless store, paperless order, status cancelled and the brand check true gives
     * false.
     */
    private boolean canShowQrCode() {
        boolean showQrCode = false;
        Boolean isPaperLessEnabled = mSessionData.getStore().getPaperLessEnabled();
        boolean hasPaperLessOrder = order != null && order.getPaperless();

        if (isPaperLessEnabled && hasPaperLessOrder)
            showQrCode = true;

        if (BrandsUtils.isZaraHome() || BrandsUtils.isStradivarius()) {
            if (order != null) {
                if (PurchaseUtils.isCancelled(WalletUtils.getPurchaseStatus(order)) || PurchaseUtils.isRejected(WalletUtils.getPurchaseStatus(order))) {
                    return false;
                }
            }
        }

        return showQrCode;
    }

    /**
     * Appends REPAY_WEBVIEW only when PurchaseUtils yields a non-empty URL. The URL is kept in
     * redirectURL, where the action handler reads it.
     */
    private void setupRepayWebView(List<PaymentActionVO> actionNeededList) {
        redirectURL = PurchaseUtils.getRepayWebViewUrl(order);
        if (!TextUtils.isEmpty(redirectURL)) {
            actionNeededList.add(new PaymentActionVO(R.string.my_purchases_status_pay_order, PaymentActionType.REPAY_WEBVIEW));
        }
    }

    /**
     * Applies only when the payment name equals the string tested here, case-insensitively. If the
     * order already has a barcode and no separate view is configured, it draws it as type "ltf",
     * which is not "QR", so CODE_128 at 500x75. Without a barcode it requests the complete order
     * detail again.
     */
    private void setupOXXO() {
        if ("OXXO".equalsIgnoreCase(order.getPaymentName())) {
            if (!TextUtils.isEmpty(order.getBarcode())) {
                if (!shouldShowOXXOInOtherView()) {
                    setBarcode(order.getBarcode(), "ltf");
                    view.onOxxoDataReceived();
                }
            } else {
                getOrderDetail(order.getId());
            }
        }
    }

    /**
     * When show_oxxo_in_other_view is on, the code is not drawn on this screen;
     * getActionsByStatusCode adds a SHOW_OXXO action that opens the barcode detail screen instead.
     */
    private boolean shouldShowOXXOInOtherView() {
        return ResourceUtil.getBoolean(R.bool.show_oxxo_in_other_view);
    }

    /**
     * Fetches the QR image, shows it, then chains to the linear barcode request. On error it still
     * chains to the barcode request, so a failed QR falls back to it. The chain makes the QR reply
     * land first, which is what requestOrderBarcodeImage relies on when it checks orderQrBitmap.
     */
    private void requestOrderQrImage(Long orderID) {
        if (!isFinished()) {
            view.setLoading(true);
        }
        mUseCaseHandler.execute(getWsWalletOrderQrImageUC,
                new GetWsWalletOrderQrImageUC.RequestValues(orderID),
                new UseCaseUiCallback<GetWsWalletOrderQrImageUC.ResponseValue>() {

                    @Override
                    protected void onUiSuccess(GetWsWalletOrderQrImageUC.ResponseValue response) {
                        if (!isFinished()) {

                            // When the presenter is not active, the returned bitmap is not stored
                            // and only the spinner is cleared.
                            if (isActive()) {
                                orderQrBitmap = response.getBitmap();
                                if (!isFinished()) {
                                    view.updateOrderBarcode(orderQrBitmap, true);

                                    if (order != null) {
                                        if (order.getPaperless()) {
                                            view.setupPaperlessButton();
                                        }
                                        requestOrderBarcodeImage();
                                    }
                                }
                            } else if (!isFinished()) {
                                view.setLoading(false);
                            }
                        }
                    }

                    @Override
                    protected void onUiError(UseCaseErrorBO useCaseErrorBO) {
                        if (!isFinished() && isActive()) {
                            requestOrderBarcodeImage();
                            if (!isFinished()) {
                                view.setLoading(false);
                            }
                        }
                    }
                });
    }

    /**
     * Fetches the pickup store and shows its address and first phone number. "-" fills the missing
     * third field and any phone gap. Failures only clear the spinner.
     */
    private void requestPhysicalStoreDetail(Long storeShippingId) {
        if (!isFinished()) {
            view.setLoading(true);
        }

        mUseCaseHandler.execute(mGetPhysicalStoreDetailUC, new GetPhysicalStoreDetailUC.RequestValues(storeShippingId),
                new UseCaseUiCallback<GetPhysicalStoreDetailUC.ResponseValue>() {

                    @Override
                    protected void onUiSuccess(GetPhysicalStoreDetailUC.ResponseValue response) {
                        if (!isFinished() && response.getPhysicalStore() != null) {
                            PhysicalStoreBO physicalStoreBO = response.getPhysicalStore();

                            // Uses the first phone number, or "-" when the list is empty or null.
                            String telephone = CollectionExtensions.isNotEmpty(physicalStoreBO.getPhones()) ? physicalStoreBO.getPhones().get(0) : "-";
                            String address = physicalStoreBO.getName() + " ";
                            if (CollectionExtensions.isNotEmpty(physicalStoreBO.getAddressLines())) {
                                for (String addressName : physicalStoreBO.getAddressLines()) {
                                    // Address lines equal to the store name are skipped so the
                                    // name is not printed twice; the remaining lines are joined
                                    // with no separator. Example: name "Mall", lines ["Mall","Main
                                    // St 5"], zip "12345", city "Springfield" gives "Mall Main St
                                    // 5 12345, Springfield".
                                    if (!physicalStoreBO.getName().equals(addressName)) {
                                        address += addressName;
                                    }
                                }
                            }
                            address += " " + physicalStoreBO.getZipCode();
                            address += ", " + physicalStoreBO.getCity();

                            view.setStoreInfo(address, telephone, "-");
                            view.setLoading(false);
                        }
                    }

                    @Override
                    protected void onUiError(UseCaseErrorBO useCaseErrorBO) {
                        if (!isFinished()) {
                            view.setLoading(false);
                        }
                    }
                });
    }

    /**
     * Always stores the barcode bitmap but shows it only when no QR bitmap exists, so a loaded QR
     * keeps priority. The request uses order.getId() as it is at call time.
     */
    private void requestOrderBarcodeImage() {
        mUseCaseHandler.execute(getWsWalletOrderBarcodeImageUC,
                new GetWsWalletOrderBarcodeImageUC.RequestValues(order.getId()),
                new UseCaseUiCallback<GetWsWalletOrderBarcodeImageUC.ResponseValue>() {

                    @Override
                    protected void onUiSuccess(GetWsWalletOrderBarcodeImageUC.ResponseValue response) {
                        if (!isFinished()) {
                            orderBBarcodeBitmap = response.getBitmap();
                            if (orderBBarcodeBitmap != null && orderQrBitmap == null) {
                                view.updateOrderBarcode(orderBBarcodeBitmap, false);
                            }
                            view.setLoading(false);
                        }
                    }

                    @Override
                    protected void onUiError(UseCaseErrorBO useCaseErrorBO) {
                        if (!isFinished()) {
                            view.setLoading(false);
                        }
                    }
                });
    }

    /**
     * Turns a movement code string into an image through GenerateBarCodeUC and reuses
     * movementBarcodeUri when called again with the same code. Type "QR" (any case) selects
     * QR_CODE at getQrWidth x getQrHeight; any other type gives CODE_128 at 500x75. An empty code
     * skips generation, and the view gets the code with the current URI, which is null if the code
     * changed.
     */
    public void setBarcode(final String movementBarcode, String type) {

        // This comparison must happen before this.movementBarcode is overwritten below; in the
        // other order the old URI would look valid for the new code.
        if (!TextUtils.equals(this.movementBarcode, movementBarcode)) {
            this.movementBarcodeUri = null;
        }

        int width = MOVEMENT_BARCODE_WIDTH;
        int height = MOVEMENT_BARCODE_HEIGHT;

        this.movementBarcode = movementBarcode;

        BarcodeFormat qrCodeFormat = BarcodeFormat.CODE_128;

        if ("QR".equalsIgnoreCase(type)) {
            qrCodeFormat = BarcodeFormat.QR_CODE;
            width = getQrWidth();
            height = getQrHeight();
        }
        if (movementBarcodeUri == null && !TextUtils.isEmpty(movementBarcode)) {

            GenerateBarCodeUC.RequestValues values = new GenerateBarCodeUC.RequestValues(movementBarcode, qrCodeFormat, width, height);
            try {
                generateBarCodeUC.executeUseCase(values, new UseCase.UseCaseCallback<GenerateBarCodeUC.ResponseValue>() {

                    @Override
                    public void onSuccess(GenerateBarCodeUC.ResponseValue response) {
                        movementBarcodeUri = response.getImageUri();
                        // QR results pass no text, so the view gets only the image; linear codes
                        // pass the code text as well.
                        if ("QR".equalsIgnoreCase(type)) {
                            view.updateMovementBarcode(null, movementBarcodeUri);
                        } else {
                            view.updateMovementBarcode(movementBarcode, movementBarcodeUri);
                        }
                    }

                    @Override
                    public void onError(UseCaseErrorBO useCaseErrorBO) {

                    }
                });
            } catch (IOException e) {
                // executeUseCase declares IOException. Here it is only logged, and the view is not
                // updated.
                Log.e(PurchaseDetailPresenter.class.getSimpleName(), "GenerateBarCodeUC Error", e);
            }
        } else {
            view.updateMovementBarcode(movementBarcode, movementBarcodeUri);
        }
    }

    private int getQrHeight() {
        return ResourceUtil.getBoolean(R.bool.force_square_qr_in_purchase_detail) ? MOVEMENT_QR_SQUARE_DIMENSION : MOVEMENT_QR_HEIGHT;
    }

    private int getQrWidth() {
        return ResourceUtil.getBoolean(R.bool.force_square_qr_in_purchase_detail) ? MOVEMENT_QR_SQUARE_DIMENSION : MOVEMENT_QR_WIDTH;
    }

    /**
     * Builds the actions from order flags, store rules and resource flags, appending them in this
     * order: repay, cancel, nullify, return, follow order, barcode screen, invoice, repay web
     * view. filterRepeatedActions removes duplicates later. order must be non-null, because
     * getRepay() is read first.
     */
    @NonNull
    private List<PaymentActionVO> getActionsByStatusCode() {
        List<PaymentActionVO> actions = new ArrayList<>();

        StoreBO store = mSessionData.getStore();

        if (order.getRepay() || order.getRepayable()) {
            // For that brand and country pair, two entries are offered: change payment method
            // (REPAY) and pay (DIRECT_REPAY). Elsewhere there is a single REPAY entry.
            if (BrandsUtils.isZaraHome() && CountryUtils.isChina()) {
                actions.add(new PaymentActionVO(R.string.repay_change_payment_method, PaymentActionType.REPAY));
                actions.add(new PaymentActionVO(R.string.repay_pay, PaymentActionType.DIRECT_REPAY));
            } else {
                actions.add(new PaymentActionVO(R.string.my_purchases_status_repay, PaymentActionType.REPAY));
            }
        }

        if (shouldShowCancelAction(store, order)) {
            // Teen-pay orders offer cancel only to a logged-in user whose teen type name is not
            // the plain teen type. With no user, no cancel action is added.
            if (order.isTeenpayOrder()) {
                if(mSessionData.getUser()!=null &&
                        !TeenUserTypeEnum.TEEN_USER.getName().equals(mSessionData.getUser().getTeenUserType())){
                    actions.add(new PaymentActionVO(R.string.my_purchases_status_cancel, PaymentActionType.CANCEL));
                }
            }else{
                actions.add(new PaymentActionVO(R.string.my_purchases_status_cancel, PaymentActionType.CANCEL));
            }
        }

        if (order.isNullifyable()) {
            actions.add(new PaymentActionVO(R.string.nullify_action_button, PaymentActionType.NULLIFY));
        }

        if (shouldShowReturnAction(store)) {
            actions.add(new PaymentActionVO(R.string.my_purchases_status_return, PaymentActionType.RETURN));
        }

        // Follow order needs purchase_status_activity_enabled, a status that is not cancelled, and
        // no suborders.
        if (ResourceUtil.getBoolean(R.bool.purchase_status_activity_enabled)) {
            if (order != null && !PurchaseUtils.isCancelled(WalletUtils.getPurchaseStatus(order)) && !order.hasSuborders()) {
                actions.add(new PaymentActionVO(R.string.track_your_order_status, PaymentActionType.FOLLOW_ORDER));
            }
        }
        if ("OXXO".equalsIgnoreCase(order.getPaymentName())) {
            if (shouldShowOXXOInOtherView()) {
                actions.add(new PaymentActionVO(R.string.oxxo_payment, PaymentActionType.SHOW_OXXO));
            }
        }

        // With ticket invoices enabled, the e-invoice status alone decides, and any other status
        // adds nothing. Otherwise SHOW_INVOICE is added only if invoices are already loaded and an
        // earlier action list exists, which is the case on a rebuild after onInvoicesObtained.
        if (AppConfiguration.isTicketInvoiceEnabled()) {
            if (REQUEST.equalsIgnoreCase(order.geteInvoiceStatus())) {
                actions.add(new PaymentActionVO(R.string.request_invoice, PaymentActionType.INVOICE_REQUEST));
            } else if (PENDING.equalsIgnoreCase(order.geteInvoiceStatus())) {
                // Pending adds a label-only entry of type NONE, which paymentActionSelected
                // ignores.
                actions.add(new PaymentActionVO(R.string.create_invoice__loading, PaymentActionType.NONE));
            } else if (CREATED.equalsIgnoreCase(order.geteInvoiceStatus())) {
                actions.add(new PaymentActionVO(R.string.invoice, PaymentActionType.SHOW_INVOICE));
            }
        } else if (!invoiceBOList.isEmpty() && actionsNeededList != null) {
            actions.add(new PaymentActionVO(R.string.invoice, PaymentActionType.SHOW_INVOICE));
        }
        setupRepayWebView(actions);
        return actions;

    }

    /**
     * Return is offered only for returnable orders in a store with returns enabled, when the order
     * is neither nullifiable nor nullified. An order made only of multisize set bundles also needs
     * bundle return verification to be enabled.
     */
    private boolean shouldShowReturnAction(StoreBO store) {
        boolean shouldShowAction = WalletUtils.isReturnable(order) &&
                store != null &&
                ProductUtilsKt.isReturnEnabled(store) &&
                !order.isNullifyable() &&
                !order.isNullified();

        if (shouldShowAction && es.braratra.elvatec.util.wallet.WalletUtils.containsOnlyMultisizeSetBundles(order) && !AppConfiguration.isBundleReturnRequestVerificationEnabled()) {
            shouldShowAction = false;
        }

        return shouldShowAction;
    }

    /**
     * Cancel needs a non-replacement order whose status is in the store's allowed cancel list.
     * Unless need_payment_actions_recycler_when_suborders is set, orders with suborders are
     * excluded. store must be non-null here.
     */
    private boolean shouldShowCancelAction(StoreBO store, WalletOrderBO order) {
        boolean shouldShowAction = !order.isReplacement() && store.getAllowedCancelStatus().contains(order.getStatus());

        if (!ResourceUtil.getBoolean(R.bool.need_payment_actions_recycler_when_suborders)) {
            shouldShowAction = shouldShowAction && !order.hasSuborders();
        }

        return shouldShowAction;
    }

    /**
     * Returns "" for null. Otherwise, depending on show_short_format_date_in_order_header_detail,
     * it returns either DateUtils' day-name/short form or the full formatter output.
     */
    protected String formatDate(Date date) {
        if (date != null) {
            final SimpleDateFormat dateFormat = DateUtils.getDateFormatter(this);
            return ResourceUtil.getBoolean(R.bool.show_short_format_date_in_order_header_detail) ? DateUtils.getDateDayNameOrFormattedDate(date, dateFormat) : dateFormat.format(date);
        }
        return "";
    }

    /**
     * A null number becomes "-" before it is inserted into the purchase_number string resource.
     */
    private String formatNumber(String number) {
        String orderNumber = number != null ? number : "-";
        return QuaravoApplication.get().getString(R.string.purchase_number, orderNumber);
    }

    @Override
    public void setActivityView(PurchaseDetailContract.ActivityView view) {
        this.activityView = view;
    }

    /**
     * Must be called before onResume; type selects the load path in loadCachedData.
     */
    @Override
    public void setPurchaseId(int type, String purchaseNumber) {
        this.purchaseType = type;
        this.purchaseNumber = purchaseNumber;
    }

    @Override
    public void setProcedence(ProcedenceAnalyticsPurchase procedence) {
        this.procedence = procedence;
    }

    @Override
    public void orderHeaderButtonPressed() {
        Log.d(PurchaseDetailPresenter.class.getSimpleName(), "orderHeaderButtonPressed");
    }

    /**
     * Opens the paperless screen only for a paperless order with a usable activity.
     * ELECTRONIC_RECEIPT also comes here.
     */
    @Override
    public void ticketButtonPressed() {
        if (ViewUtils.canUseActivity(view) && order != null && order.getPaperless()) {
            PaperlessActivity.startActivity(view.getActivity(), order.getId());
        }
    }

    /**
     * Notifies the view of the header click first, then dispatches on the action type. The repay,
     * web repay and return branches first invalidate and re-request the orders list so My
     * Purchases reloads. Every branch except NONE assumes the order is loaded.
     */
    @Override
    public void paymentActionSelected(PaymentActionVO actionVO) {
        if (ViewUtils.canUseActivity(view)) {

            view.onOrderHeaderButtonClick();

            PaymentActionType actionType = actionVO.getType();

            switch (actionType) {
                case FOLLOW_ORDER:
                    mNavigationManager.goToOrderStatus(view.getActivity(), order.getId(), order.getStatus(), null);
                    view.onShowStatusClicked();
                    break;
                case NONE:
                    break;
                case DIRECT_REPAY:
                    reloadMyPurchasesList();
                    // DIRECT_REPAY and REPAY differ only in the direct flag. The teen flag comes
                    // from isTeenpay, which also requires the order to be in a repay status.
                    repayOrder(true, isTeenpay(order));
                    break;
                case REPAY:
                    reloadMyPurchasesList();
                    repayOrder(false, isTeenpay(order));
                    view.onRepaySelected();
                    break;
                case REPAY_WEBVIEW:
                    reloadMyPurchasesList();
                    WebViewWidgetActivity.startUrl(view.getActivity(), redirectURL, "BancontactCard");
                    break;
                case CANCEL:
                    // Teen-pay orders, and builds without
                    // activity_purchase_detail_need_other_activity_to_cancel_purchase, confirm in
                    // a dialog here; otherwise the view opens its own confirmation screen.
                    if (isTeenpay(order) || !ResourceUtil.getBoolean(R.bool.activity_purchase_detail_need_other_activity_to_cancel_purchase)) {
                        showInfoDialogToCancelPurchase();
                    } else {
                        view.goToCancelPurchaseConfirmation();
                    }
                    break;
                case NULLIFY:
                    showInfoDialogToNullifyAnOrder();
                    break;
                case RETURN:
                    view.onReturnOrderClicked();
                    reloadMyPurchasesList();
                    // The view is told the return data is ready only after getReturnOrderData has
                    // filled ReturnManager, and only if the screen is still alive.
                    getReturnOrderData(() -> {
                        if (!isFinished()) {
                            view.onReturnOrderCompletedInformation();
                        }
                    });
                    break;
                case SHOW_INVOICE:
                    view.onShowInvoiceClicked();
                    showInvoice();
                    break;
                case SHOW_OXXO:
                    if (canShowBarcodeDetail()) {
                        mNavigationManager.goToBarcodeDetail(view.getActivity(), order.getPurchaseNumber());
                    }
                    break;
                case INVOICE_REQUEST:
                    checkInvoiceCondition();
                    break;
                case ELECTRONIC_RECEIPT:
                    ticketButtonPressed();
                    break;
                case EDIT_RETURN_BANK_DATA:
                    onBankDataUpdateClick();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * An invoice needs a tax id. It is taken from billingAddress if loaded, otherwise from the
     * session address, either on the address itself or on its company. With neither, the view is
     * asked for one through requestDNI.
     */
    private void checkInvoiceCondition() {
        AddressBO address;
        if (billingAddress != null) {
            address = billingAddress;
        } else {
            address = mSessionData.getAddress();
        }
        if (address != null && (!TextUtils.isEmpty(address.getVatin()) || (address.getCompany() != null && !TextUtils.isEmpty(address.getCompany().getVatin())))) {
            requestInvoice();
        } else {
            view.requestDNI();
        }
    }

    /**
     * Posts the create-invoice call for the current order. Success shows a confirmation dialog,
     * and errors show the server description. view must be non-null, because view.getActivity() is
     * read before the canUse check.
     */
    @Override
    public void requestInvoice() {
        if (ViewUtils.canUse(view.getActivity())) {
            view.setLoading(true);
        }
        mUseCaseHandler.execute(callWsCreateInvoiceUC,
                new CallWsCreateInvoiceUC.RequestValues(order.getId()),
                new UseCaseUiCallback<CallWsCreateInvoiceUC.ResponseValue>() {
                    @Override
                    protected void onUiSuccess(CallWsCreateInvoiceUC.ResponseValue response) {
                        if (ViewUtils.canUse(view.getActivity())) {
                            view.setLoading(false);
                            view.showInvoiceRequestSuccessDialog();
                        }
                    }

                    @Override
                    protected void onUiError(UseCaseErrorBO useCaseErrorBO) {
                        if (ViewUtils.canUse(view.getActivity())) {
                            view.setLoading(false);
                            view.showErrorMessage(useCaseErrorBO.getDescription());
                        }
                    }
                });
    }

    /**
     * Needs a loaded order; opens the tracking screen with the order id and -1L as the second id
     * argument.
     */
    @Override
    public void showTrackingInfo() {
        if (ViewUtils.canUse(view.getActivity()) && order != null) {
            TrackingActivity.Companion.startActivity(view.getActivity(), order.getId(), -1L);
        }
    }

    /**
     * Loads the complete order, marks returned items, stores it locally, and fills ReturnManager
     * with the order, id, formatted delivery date, SFI flag and launching intent before running
     * the callback. Unless return_inverted_flow is on, non-returnable items are filtered out of
     * the copy given to ReturnManager. The callback runs only when the activity is usable.
     */
    private void getReturnOrderData(Callback onRmaReturnReadyCallback) {
        if (!isFinished()) {
            view.setLoading(true);
        }
        if (order != null) {
            mUseCaseHandler.execute(getWsCompleteOrderUC, new GetWsCompleteOrderUC.RequestValues(order.getId(), false, false),
                    new UseCaseUiCallback<GetWsCompleteOrderUC.ResponseValue>() {

                        @Override
                        protected void onUiSuccess(GetWsCompleteOrderUC.ResponseValue response) {
                            if (response != null && response.getShopCartDTO() != null) {

                                WalletOrderBO orderBO = WalletOrderMapper.dtoToBO(response.getOrderDTO());
                                addReturnedItemsData(orderBO);
                                WalletOrderDAO.copyOrderToRealm(WalletOrderMapper.boToRealm(orderBO));

                                if (orderBO != null) {
                                    if (!ResourceUtil.getBoolean(R.bool.return_inverted_flow)) {
                                        orderBO.setItems(SeparatedOrderReturnableUtils.filterNonReturnableItems(orderBO));
                                    }
                                }
                                mReturnManager.setOrder(orderBO);

                                // The id comes from the presenter's order, not from the freshly
                                // mapped orderBO.
                                mReturnManager.setOrderId(order.getId());
                                if (orderBO != null) {
                                    mReturnManager.setOrderDate(orderBO.getDeliveryDate() != null ? DateFormatter.formatDeliveryDate(orderBO.getDeliveryDate()) : null);
                                    mReturnManager.setSfiOrder(orderBO.isSfiCreditEnabled());
                                }
                                if (ViewUtils.canUseActivity(view)) {
                                    mReturnManager.setIntent(view.getActivity().getIntent());
                                    onRmaReturnReadyCallback.call();
                                }
                            } else if (!isFinished()) {
                                view.setLoading(false);
                                view.showErrorMessage(Resource.defaultError().error.getDescription());
                            }
                        }

                        @Override
                        protected void onUiError(UseCaseErrorBO errorBO) {
                            if (!isFinished()) {
                                view.setLoading(false);
                                view.showErrorMessage(errorBO.getDescription());
                            }
                        }
                    });
        }
    }

    /**
     * The barcode detail screen needs a view, an activity and a loaded order.
     */
    private boolean canShowBarcodeDetail() {
        return view != null && view.getActivity() != null && order != null;
    }

    /**
     * Teen-pay orders load the complete order through TeenPayRepository with mTeen, which
     * setTeenData sets, and open either the repay screen or, when activity_summary_order_editable
     * is off, the cart screen. Other orders go through generalRepayCompleteOrder.
     */
    private void repayOrder(boolean isDirectRepay, boolean isTeenpayOrder) {

        if (!isFinished()) {
            view.setLoading(true);
        }

        //Complete order teen pay
        if (isTeenpayOrder) {
            mTeenPayRepository.getCompleteOrder(mTeen, order.getId(), new RepositoryCallback<ShopCartBO>() {
                @Override
                public void onChange(Resource<ShopCartBO> shopCartBOResource) {
                    if (Status.SUCCESS.equals(shopCartBOResource.status) && ViewUtils.canUseActivity(view)) {
                        Activity activity = view.getActivity();
                        boolean openedFromDeeplink = false;
                        Intent intent = activity.getIntent();
                        if (intent != null) {
                            // The PURCHASE_FROM_DEEPLINK extra defaults to false. When true, this
                            // screen finishes after the cart opens.
                            openedFromDeeplink = activity.getIntent().getBooleanExtra("PURCHASE_FROM_DEEPLINK", false);
                        }

                        if (ResourceUtil.getBoolean(R.bool.activity_summary_order_editable)) {
                            //flow new to edit summary order teen orders
                            mNavigationManager.goToRepay(activity, isDirectRepay);
                        } else {
                            CartActivity.startActivity(activity, true, mTeen, openedFromDeeplink);
                            if (openedFromDeeplink) {
                                view.getActivity().finish();
                            }
                        }
                    }
                }
            });
        } else {
            //Flow GENERAL to Repay , Pay to complete order
            generalRepayCompleteOrder(isDirectRepay);
        }
    }

    //Metodo para generar un ShopCartBO que ser necesario para la pantalla de pago.
    private void generalRepayCompleteOrder(final boolean isDirectRepay) {

        // Loads the complete order as a shop cart, puts it in CartRepository (overriding the safe
        // cart), then navigates to repay. Errors go through onErrorGeneric, which also clears the
        // spinner.
        GetWsCompleteOrderUC.RequestValues request = new GetWsCompleteOrderUC.RequestValues(order.getId(), false, false, false);

        mUseCaseHandler.execute(getWsCompleteOrderUC, request,
                new UseCaseUiCallback<GetWsCompleteOrderUC.ResponseValue>() {

                    @Override
                    protected void onUiSuccess(GetWsCompleteOrderUC.ResponseValue response) {
                        if (!isFinished() && response != null && response.getShopCartDTO() != null) {

                            ShopCartBO shopCartBO = ShopCartMapper.dtoToBO(response.getShopCartDTO());
                            // Set before goToRepay, so the cart is already in the repository when
                            // the repay navigation starts.
                            cartRepository.setShopCartBOAndOverrideSafeCart(shopCartBO);


                            mNavigationManager.goToRepay(view.getActivity(), isDirectRepay);

                            view.setLoading(false);
                        }
                    }

                    @Override
                    protected void onUiError(UseCaseErrorBO errorBO) {
                        onErrorGeneric(errorBO);
                    }
                });
    }

    /**
     * Non-cancelable dialog: accept runs onCancelConfirmed and cancel does nothing. The lambda
     * parameter named view shadows the presenter's view field.
     */
    @Override
    public void showInfoDialogToCancelPurchase() {
        if (!isFinished()) {
            new InfoDialog.Builder(view.getActivity())
                    .titleRes(R.string.purchase_cancel_title)
                    .textRes(R.string.purchase_cancel_message)
                    .cancelable(false)
                    .acceptButtonHighlighted(false)
                    .acceptButtonListener(view -> onCancelConfirmed())
                    .cancelButtonListener(view -> {
                    })
                    .build()
                    .showDialog();
        }
    }

    /**
     * Same dialog shape as the cancel confirmation, with nullify texts, and accept runs
     * onNullifyConfirmed.
     */
    private void showInfoDialogToNullifyAnOrder() {
        if (!isFinished()) {
            new InfoDialog.Builder(view.getActivity())
                    .titleRes(R.string.nullify_order_dialog_title)
                    .textRes(R.string.nullify_order_dialog_message)
                    .cancelable(false)
                    .acceptButtonHighlighted(false)
                    .acceptButtonListener(view -> onNullifyConfirmed())
                    .cancelButtonListener(view -> {
                    })
                    .build()
                    .showDialog();
        }
    }

    /**
     * Chooses the teen cancel endpoint when isTeenpay holds (a teen order in a repay status) and
     * the regular one otherwise; both end in processCancelOrder.
     */
    private void onCancelConfirmed() {
        view.setLoading(true);
        if (!isTeenpay(order)) {
            doRegularCancel();
        } else {
            doTeenPayCancel();
        }
    }

    private void onNullifyConfirmed() {
        view.setLoading(true);
        nullifyOrder();
    }

    /**
     * Repository callbacks are posted back through LooperUtils.runOnUi before processCancelOrder
     * touches the view.
     */
    private void doTeenPayCancel() {
        myPurchaseRepository.cancelTeenPayOrder(order.getId(), resource -> LooperUtils.runOnUi(
                () -> processCancelOrder(resource)));
    }

    private void doRegularCancel() {
        myPurchaseRepository.cancelOrder(order.getId(), null, resource -> LooperUtils.runOnUi(
                () -> processCancelOrder(resource)));
    }

    private void nullifyOrder() {
        myPurchaseRepository.nullifyOrder(order.getId(), resource -> LooperUtils.runOnUi(
                () -> processCancelOrder(resource)));
    }

    /**
     * Shared by cancel, teen cancel and nullify. Any status other than SUCCESS is reported through
     * onErrorGeneric.
     */
    private void processCancelOrder(Resource<WalletOrderBO> resource) {
        switch (resource.status) {
            case SUCCESS:
                if (!isFinished()) {
                    view.onCancelOrderSuccess(resource.data);
                }
                onCancelSuccess(resource.data);
                break;

            default:
                onErrorGeneric(resource.error);
                break;
        }
    }

    /**
     * Sets dataChanged, which getDataChanged reports, and replaces order with the returned one. It
     * then writes the new status to the local DAO and re-renders the header and actions. Resource
     * flags may also send an order-cancelled notification and navigate home.
     */
    private void onCancelSuccess(WalletOrderBO orderBO) {
        dataChanged = true;
        if (!isFinished()) {
            view.setLoading(false);
        }
        order = orderBO;
        WalletOrderDAO.updateOrderStatus(orderBO);
        updateDetailStatus();
        if (ResourceUtil.getBoolean(R.bool.cancel_order_should_send_notification)) {
            NotificationsUtilsKt.sendNotificationOrderCancelled(orderBO.getPurchaseNumber(), view.getActivity());
        }
        if (ResourceUtil.getBoolean(R.bool.cancel_order_should_go_home)) {
            Managers.navigation().goToHome(view.getActivity());
        }
    }

    /**
     * Uses the server description, unless the error key is the customizable-order cancellation
     * key, in which case a translated text is shown.
     */
    private void onErrorGeneric(UseCaseErrorBO errorBO) {
        String message = errorBO.getDescription();
        if (ERR_CANCELLATION_CUSTOMIZABLE_ORDER.equals(errorBO.getKey())) {
            message = DIManager.getAppComponent().getCMSTranslationsRepository().getTranslations("order.cancellation.errorCustomization", ResourceUtil.getString(R.string.order_with_customized_product_cannot_be_cancelled));
        }
        if (!isFinished()) {
            view.setLoading(false);
            view.showErrorMessage(message);
        }
    }

    /**
     * Does nothing without a QR bitmap or with a finishing activity. It saves the bitmap to the
     * cache directory under a fixed name and opens the zoom screen only when a URI comes back.
     */
    @Override
    public void onQRCodeClick() {
        Activity activity = view.getActivity();
        if (orderQrBitmap != null && activity != null && !activity.isFinishing()) {
            Uri imageUri = ImageUtils.saveBitmapToCacheDir(QuaravoApplication.get(), orderQrBitmap, QR_CODE_TMP_FILE_NAME);
            if (imageUri != null) {
                ImageZoomActivity.start(activity, imageUri);
            }
        }
    }

    /**
     * Chooses which of the two panels setDetailPanelVisible shows.
     */
    private enum DetailPanel {
        DETAIL,
        EMPTY
    }

    /**
     * Hides one panel before showing the other, so the two are never both visible after the call.
     */
    private void setDetailPanelVisible(PurchaseDetailPresenter.DetailPanel detailPanel) {
        if (detailPanel == PurchaseDetailPresenter.DetailPanel.EMPTY) {
            view.setDetailRecyclerVisibility(View.GONE);
            view.setEmptyDetailPanelVisibility(View.VISIBLE);
        } else if (detailPanel == PurchaseDetailPresenter.DetailPanel.DETAIL) {
            view.setEmptyDetailPanelVisibility(View.GONE);
            view.setDetailRecyclerVisibility(View.VISIBLE);
        }
    }

    /**
     * Renders the header, subtitle, footer, actions, payment image and the repay/teen views from
     * the current order, then starts the billing address load. The status text is chosen in
     * stages: the suborder aggregate or the order's own status, then teen-pay overrides, then,
     * after purchaseStatus is saved, an optional return status. getOrderDetail (flag-gated) and a
     * successful cancel call it again, so repeat runs must work.
     */
    @SuppressWarnings("deprecation")
    private void updateDetailStatus() {
        if (!isFinished()) {
            // Changes order in place: the order, and its items when the RMA has items, are marked
            // returned before anything is read.
            addReturnedItemsData(order);
            String orderDate = formatDate(order.getPurchaseDate());
            String orderDeliveryDate = order.getDeliveryDate();
            String orderAmount = WalletUtils.getFormattedPurchaseAmount(order);
            String orderNumber = formatNumber(order.getPurchaseNumber());
            int orderStatusId;
            boolean showPartiallyDelivered = false;
            if (WalletUtils.showSubOrders(order)) {
                orderStatusId = PurchaseUtils.getGeneralStatusOfSuborders(order.getSubOrders(), order.getShippingKind());
                // Partially delivered is flagged when suborders differ in status and the aggregate
                // is not already partially_delivered. Example: one suborder shipped and one
                // delivered gives true, unless the aggregate id is partially_delivered.
                showPartiallyDelivered = !PurchaseUtils.isSameStatus(order.getSubOrders()) && R.string.partially_delivered != orderStatusId;
            } else {
                orderStatusId = PurchaseUtils.getOrderStatusStringIdByCode(WalletUtils.getPurchaseStatus(order), order.getShippingKind());
            }
            Integer colorResId = null;

            // A teen-pay pending order always shows the pending text. In the brand build checked
            // here, a teen order that is not cancelled shows accepted.
            if (PurchaseUtils.isTeenPayPendingStatus(order)) {
                orderStatusId = R.string.teenpay_status_pending;
            } else if (BrandsUtils.isStradivarius() && order.isTeenpayOrder() && !PurchaseUtils.isCancelled(WalletUtils.getPurchaseStatus(order))) {
                orderStatusId = R.string.accepted;
            }

            // Saved before the return-status override below, so getStatus never returns the return
            // text.
            purchaseStatus = orderStatusId;

            // A custom palette per status is used when
            // activity_shipping_list_need_custom_icons_and_colors_to_purchase_status is set.
            // Otherwise the shared color id is used only when it is non-zero, and colorResId stays
            // null. ContextCompat.getColor turns the resource id into a color int.
            if (ResourceUtil.getBoolean(R.bool.activity_shipping_list_need_custom_icons_and_colors_to_purchase_status)) {
                colorResId = ContextCompat.getColor(QuaravoApplication.get(), PurchaseUtils.getOrderStatusColorIdByCodeToStradivarius(WalletUtils.getPurchaseStatus(order)));
            } else if (PurchaseUtils.getPurchaseStatusColorId(order) != 0) {

                colorResId = ContextCompat.getColor(QuaravoApplication.get(), PurchaseUtils.getPurchaseStatusColorId(order));
            }

            // Builds and publishes the action list as a side effect of loadActionList, and its
            // result feeds the setOrderHeader call below.
            boolean isVisibleHeaderButton = setUpHeaderButtonVisibility();

            if (ResourceUtil.getBoolean(R.bool.show_return_status_in_list_order)) {
                int recIdReturned = WalletUtils.getReturnStatusText(order);
                // -1 means there is no return-status text, so the status id is kept.
                if (recIdReturned != -1) {
                    orderStatusId = recIdReturned;
                }
            }

            final int totalItemsQuantity = CartUtils.calculeTotalQuantity(order.getItems());
            needShowRepayContainer();
            showTeenPayInfo(order);

            if (activityView != null) {
                activityView.setSubtitle(orderDate, orderStatusId);
            }

            // A negative deleted total is subtracted, which adds it back. Example: cart 5000 and
            // deleted -1200 give 6200; with deleted 300, the total stays 5000.
            long totalOrder = order.getTotalDeletedOrder() < 0 ? (order.getTotalPriceCart() - order.getTotalDeletedOrder()) : order.getTotalPriceCart();
            long totalPayment = order.getShippingPrice();
            // Starts from the order total. Any payment whose kind is, or whose type
            // case-insensitively matches, "affinity" and that has a net amount replaces it, and
            // the last such payment wins. A non-numeric net amount gives 0. Example: payments
            // [card, affinity "4500"] give 4500.
            Long totalOrderNetAmount = order.getTotalOrder();

            if (CollectionExtensions.isNotEmpty(order.getPayment())) {
                for (PaymentMethodDTO method : order.getPayment()) {
                    if (method.getNetAmount() != null) {
                        if ("affinity".equals(method.getKind()) || "affinity".equalsIgnoreCase(method.getType())) {
                            try {
                                totalOrderNetAmount = Long.valueOf(method.getNetAmount());
                            } catch (Exception e) {
                                totalOrderNetAmount = (long) 0;
                            }
                        }
                    }
                }
            }


            // Teen-pay orders in repay get a zero adjustment; others use the adjustment excluding
            // gift.
            long addjustment = !isTeenpay(order) ? order.getAdjustmentAmountExcludeGift() : 0;

            // The deleted amount goes to the footer only for orders with suborders; otherwise it
            // is null.
            Long deletedOrder = order.hasSuborders() ? order.getTotalDeletedOrder() : null;

            view.setFooter(totalItemsQuantity, totalOrder, totalPayment, totalOrderNetAmount, addjustment, deletedOrder);
            view.updateOrderDetails(order);
            view.setShippingtAndPaymentData(order.getShippingMethod(), order.getPaymentName());
            view.setOrderHeader(orderDate, orderAmount, orderNumber, orderStatusId, colorResId, isVisibleHeaderButton,
                    totalItemsQuantity, orderDeliveryDate, order.getRepayable(), showPartiallyDelivered);
            // The image path is the configured base, the first payment's code, "_IL" when
            // isIsraelGiftImageCard holds, and ".png", prefixed with the store's static URL.
            // Example: code "12" gives base + "12.png"; code "9" in Israel gives base +
            // "9_IL.png".
            if (mSessionData != null && mSessionData.getStore() != null && order.getPayment() != null && !order.getPayment().isEmpty()) {
                PaymentMethodDTO paymentMethodDTO = order.getPayment().get(0);
                String paymentMethodImagePath = ResourceUtil.getString(R.string.payment_method_image_path) + paymentMethodDTO.getCode();
                if (isIsraelGiftImageCard(paymentMethodDTO))
                    paymentMethodImagePath = paymentMethodImagePath + ISRAEL_IMAGE_CODE;
                paymentMethodImagePath = paymentMethodImagePath + ".png";

                if (!TextUtils.isEmpty(paymentMethodImagePath)) {
                    view.setPaymentMethodImage(mSessionData.getStore().getStaticUrl() + paymentMethodImagePath);
                } else {
                    view.setPaymentMethodImage(null);
                }

            } else {
                // Without payments or a session store, the view gets an empty string rather than
                // null.
                view.setPaymentMethodImage("");
            }

            loadBillingAddressIfIsNeeded(order);

        }
    }

    /**
     * The header button shows when actions exist and they are not already shown permanently, as
     * set by payment_actions_always_visible_into_purchase_detail. Example: two actions with the
     * flag off give true; with the flag on, the result is false.
     */
    private boolean setUpHeaderButtonVisibility() {
        loadActionList();
        return !ResourceUtil.getBoolean(R.bool.payment_actions_always_visible_into_purchase_detail) && !actionsNeededList.isEmpty();
    }

    private void loadActionList() {
        actionsNeededList = getActionsByStatusCode();
        setUpPaymentActions(actionsNeededList);
    }

    private void setUpPaymentActions(List<PaymentActionVO> actionsNeededList) {
        this.actionsNeededList = filterRepeatedActions(actionsNeededList);
        view.setUpPaymentActions(this.actionsNeededList);
    }

    /**
     * Removes entries with the same action type and label. Example: two SHOW_INVOICE entries with
     * R.string.invoice collapse to one, but SHOW_INVOICE with invoice and with show_ticket both
     * stay.
     */
    private List<PaymentActionVO> filterRepeatedActions(List<PaymentActionVO> actionsNeededList) {
        return KotlinCompat.distinctBy(actionsNeededList, vo -> new Pair<>(vo.getType().ordinal(), vo.getNameResId()));
    }

    /**
     * Asks the repository for the order's RMA. Any RMA marks the order returned, and an RMA with a
     * non-empty item list also flags the order's items as returned.
     */
    private void addReturnedItemsData(WalletOrderBO order) {
        OrderRmaBO orderRmaBO = myPurchaseRepository.getRmaFromOrder(order.getId());
        if (orderRmaBO != null && CollectionExtensions.isNotEmpty(orderRmaBO.getOrderRmaItemBOList())) {
            for (int i = 0; i < order.getItems().size(); i++) {
                for (OrderRmaItemBO itemRmaBO : orderRmaBO.getOrderRmaItemBOList()) {
                    order.getItems().get(i).setReturned(true);
                }
            }
        }

        order.setReturned(orderRmaBO != null);
    }

    /**
     * Null Boolean flags count as false; the repay container shows when either flag is true.
     */
    private void needShowRepayContainer() {
        boolean isToBePaid = order.getRepay() != null ? order.getRepay() : false;
        boolean isRepayable = order.getRepayable() != null ? order.getRepayable() : false;
        view.setupRepayViews(isToBePaid || isRepayable);
    }

    /**
     * Teen-pay orders in repay get the teen info with the teen id and a sponsor flag from the
     * session user. All other orders hide the teen buttons.
     */
    private void showTeenPayInfo(WalletOrderBO order) {
        if (isTeenpay(order)) {
            boolean isParentUser = TeenUserTypeEnum.TEEN_SPONSOR_USER.equals(mSessionData.getUser().getTeenUserTypeEnum());
            view.showTeenpayInfo(order.getTeenUserId(), isParentUser);
        } else {
            view.showTeenpayButtons(false);
        }
    }

    /**
     * Stricter than order.isTeenpayOrder(), because the status must also be an in-repay one. A
     * teen order outside repay follows the regular cancel, adjustment and repay rules.
     */
    private boolean isTeenpay(WalletOrderBO order) {
        return order != null && PurchaseUtils.isInRepay(order.getStatus()) && order.isTeenpayOrder();
    }

    /**
     * Runs only when the billing address id is non-empty. Errors are ignored and leave
     * billingAddress unchanged, so checkInvoiceCondition then falls back to the session address.
     */
    private void loadBillingAddressIfIsNeeded(WalletOrderBO order) {
        if (order != null && order.getBillingAddressId() != null && !TextUtils.isEmpty(order.getBillingAddressId())) {
            mUseCaseHandler.execute(getWsUserAddressUC, new GetWsUserAddressUC.RequestValues(order.getBillingAddressId()),
                    new UseCaseUiCallback<GetWsUserAddressUC.ResponseValue>() {

                        @Override
                        protected void onUiSuccess(GetWsUserAddressUC.ResponseValue response) {
                            if (!isFinished() && response != null && response.getAddressDTO() != null) {
                                PurchaseDetailPresenter.this.billingAddress = AddressMapper.dtoToBO(response.getAddressDTO());

                                // Update the billing address in the view
                                view.setBillingAddress(billingAddress);
                            }
                        }

                        @Override
                        protected void onUiError(UseCaseErrorBO errorBO) {
                        }
                    });
        }
    }

    @Override
    public Boolean getDataChanged() {
        return dataChanged;
    }

    /**
     * Loads the complete order and acts only if the shop cart has payments and the first one is
     * non-null; then it replaces order with the mapped copy. Next come a flag-gated re-render, the
     * billing address load, either the delivery address lookup or a plain detail refresh, the
     * redirect URL for setupOXXO's payment name, and the isMultibanco header. Responses without
     * payments change nothing.
     */
    private void getOrderDetail(Long orderId) {
        mUseCaseHandler.execute(getWsCompleteOrderUC, new GetWsCompleteOrderUC.RequestValues(orderId, false, false),
                new UseCaseUiCallback<GetWsCompleteOrderUC.ResponseValue>() {

                    @Override
                    protected void onUiSuccess(GetWsCompleteOrderUC.ResponseValue response) {
                        if (response != null && response.getShopCartDTO() != null && CollectionExtensions.isNotEmpty(response.getShopCartDTO().getPayment())) {
                            if (response.getShopCartDTO().getPayment().get(0) != null) {
                                order = WalletOrderMapper.dtoToBO(response.getOrderDTO());
                                // The header is rebuilt from the new copy only when return
                                // statuses or annullable shipping are enabled, since those depend
                                // on fields of the complete order.
                                if (ResourceUtil.getBoolean(R.bool.show_return_status_in_list_order) || AppConfiguration.isShippingAnnullableEnabled()) {
                                    updateDetailStatus();
                                }
                                loadBillingAddressIfIsNeeded(order);
                                // For delivery shipping, the detail refresh is left to
                                // onDeliveryShipping, which first attaches the fetched address.
                                if (order != null && order.getShipping() != null && order.getShipping().getShippingData() instanceof ShippingDeliveryBO) {
                                    onDeliveryShipping(((ShippingDeliveryBO) order.getShipping().getShippingData()).getAddressId());
                                } else {
                                    if (!isFinished()) {
                                        view.updateOrderDetails(order);
                                    }
                                }

                                if (order != null && "OXXO".equalsIgnoreCase(order.getPaymentName())) {
                                    // A null redirect URL is stored as "", so the view always
                                    // receives a string.
                                    redirectURL = response.getShopCartDTO().getPayment().get(0).getRedirectURL() != null ? response.getShopCartDTO().getPayment().get(0).getRedirectURL() : "";
                                    if (!isFinished()) {
                                        view.showOxxoRedirect(redirectURL);
                                    }
                                }

                                // The header is drawn first with null text and the stored entity,
                                // reference and amount, then again with the spot text once
                                // GetWsValueMSpotUC replies. The spot request runs even with a
                                // null entity, in which case those fields keep their earlier
                                // values, empty at first.
                                if (isMultibanco(response)) {
                                    PaymentMethodDTO paymentMethodDTO = response.getShopCartDTO().getPayment().get(0);
                                    if (paymentMethodDTO.getEntity() != null) {
                                        reference = response.getShopCartDTO().getPayment().get(0).getFormattedReference();
                                        entity = response.getShopCartDTO().getPayment().get(0).getEntity();
                                        amount = PurchaseUtils.getFormattedAmount(response.getShopCartDTO().getPayment().get(0), null);

                                        if (!isFinished()) {
                                            view.setMultibancoHeader(null, entity, reference, amount);
                                        }
                                    }
                                    mUseCaseHandler.execute(getWsValueMSpotUC, new GetWsValueMSpotUC.RequestValues("App_LF2_ESpot_infoMultibanco"),
                                            new UseCaseUiCallback<GetWsValueMSpotUC.ResponseValue>() {
                                                @Override
                                                protected void onUiSuccess(GetWsValueMSpotUC.ResponseValue response) {
                                                    if (!isFinished()) {
                                                        view.setMultibancoHeader(response.getSingleValue(), entity, reference, amount);
                                                        view.setLoading(false);
                                                    }
                                                }

                                                @Override
                                                protected void onUiError(UseCaseErrorBO errorBO) {
                                                    if (!isFinished()) {
                                                        view.setLoading(false);
                                                    }
                                                }
                                            });
                                }
                            }
                        }
                    }

                    @Override
                    protected void onUiError(UseCaseErrorBO useCaseErrorBO) {
                        if (!isFinished()) {
                            view.setLoading(false);
                            view.showErrorMessage(useCaseErrorBO.getDescription());
                        }
                    }
                });
    }

    /**
     * Fetches the delivery address and attaches it to the current order's shipping data before
     * refreshing the detail. It writes into whatever order is current when the reply lands. Errors
     * are only logged.
     */
    public void onDeliveryShipping(String addressId) {
        mUseCaseHandler.execute(getWsUserAddressUC, new GetWsUserAddressUC.RequestValues(addressId),
                new UseCaseUiCallback<GetWsUserAddressUC.ResponseValue>() {
                    @Override
                    protected void onUiSuccess(GetWsUserAddressUC.ResponseValue response) {
                        if (!isFinished() && order != null && order.getShipping() != null && order.getShipping().getShippingData() != null) {
                            AddressBO addressBO = AddressMapper.dtoToBO(response.getAddressDTO());
                            order.getShipping().getShippingData().setAddressBO(addressBO);
                            view.updateOrderDetails(order);
                        }
                    }

                    @Override
                    protected void onUiError(UseCaseErrorBO errorBO) {
                        Log.e(this.getClass().toString(), errorBO.getDescription());
                    }
                });
    }

    /**
     * Compares the first payment's kind case-insensitively. getPayment assumes a non-null shop
     * cart, which getOrderDetail checks first.
     */
    private boolean isMultibanco(GetWsCompleteOrderUC.ResponseValue response) {
        return CollectionExtensions.isNotEmpty(getPayment(response)) && "multibanco".equalsIgnoreCase(getPayment(response).get(0).getKind());
    }

    @NonNull
    private List<PaymentMethodDTO> getPayment(GetWsCompleteOrderUC.ResponseValue response) {
        return response.getShopCartDTO().getPayment();
    }

    /**
     * Null until the barcode reply arrives, and null again after clearBitmaps.
     */
    @Override
    public Bitmap getBarCode() {
        return orderBBarcodeBitmap;
    }

    @Override
    public Bitmap getQRCode() {
        return orderQrBitmap;
    }

    @Override
    public int getStatus() {
        return purchaseStatus;
    }

    /**
     * Handles only RESULT_OK: code 100 sets dataChanged and calls view.onBack, REFRESH reloads
     * through onResume, and code 247 calls requestInvoice. It returns true when the result was
     * handled and false otherwise.
     */
    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 100:
                    dataChanged = true;
                    view.onBack();
                    return true;
                case REFRESH:
                    onResume();
                    return true;

                case 247:
                    requestInvoice();
                    return true;
            }
        }
        return false;
    }

    /**
     * Copies the list. If the list is non-empty and an action list already exists, it appends one
     * SHOW_INVOICE entry and republishes the deduplicated list. If the invoices arrive before
     * actionsNeededList is built, only the list is stored; a later rebuild with ticket invoices
     * disabled then adds the plain invoice label.
     */
    @Override
    public void onInvoicesObtained(List<InvoiceBO> invoiceBOs) {
        invoiceBOList = new ArrayList<>(invoiceBOs);
        if (CollectionExtensions.isNotEmpty(invoiceBOList)) {
            if (actionsNeededList != null) {
                boolean showInvoices = false;
                // The first invoice-type number stops the loop with true, and a ticket-type number
                // sets false but the loop continues. Example: [ticket, invoice] gives true, and
                // [ticket, ticket] gives false.
                for (InvoiceBO invoiceBO : invoiceBOList) {
                    String invoiceNumber = invoiceBO.getInvoiceNumber();
                    if (PurchaseUtils.isInvoiceType(invoiceNumber)) {
                        showInvoices = true;
                        break;
                    } else if (PurchaseUtils.isTicketType(invoiceNumber)) {
                        showInvoices = false;
                    }
                }
                int textResId;
                if (ResourceUtil.getBoolean(R.bool.should_show_alternative_invoice_texts)) {
                    textResId = showInvoices ? R.string.download_invoice : R.string.download_ticket;
                } else {
                    textResId = showInvoices ? R.string.invoice : R.string.show_ticket;
                }
                actionsNeededList.add(new PaymentActionVO(textResId, PaymentActionType.SHOW_INVOICE));
                if (!isFinished()) {
                    setUpPaymentActions(actionsNeededList);
                }
            }
        }
    }

    private void requestPdf(Long orderId, Long invoiceId, String invoiceNamePDF) {
        if (!isFinished()) {
            view.setLoading(true);
        }

        mUseCaseHandler.execute(getWsInvoicePdfUC, new GetWsInvoicePdfUC.RequestValues(mSessionData.getStore().getId(), orderId, invoiceId, invoiceNamePDF),
                new UseCaseUiCallback<GetWsInvoicePdfUC.ResponseValue>() {

                    @Override
                    protected void onUiSuccess(GetWsInvoicePdfUC.ResponseValue response) {
                        if (!isFinished()) {
                            view.setLoading(false);
                            mPdfManager.downloadToShowPdf(PURCHASE_TICKET_PDF_FOLDER_PATH, PURCHASE_TICKET_PDF_FILE_NAME,
                                    response.getPdfData(),
                                    ResourceUtil.getString(R.string.purchase_detail_ticket_title),
                                    view.getActivity());
                        }
                    }

                    @Override
                    protected void onUiError(UseCaseErrorBO useCaseErrorBO) {
                        if (!isFinished()) {
                            view.setLoading(false);
                        }
                    }
                });
    }

    /**
     * Same path as the SHOW_INVOICE action, without the view's click notification.
     */
    @Override
    public void onShowCurrentInvoiceClicked() {
        showInvoice();
    }

    /**
     * Stores the teen used by repayOrder's teen-pay path; processTeenOrder calls this before
     * repaying.
     */
    @Override
    public void setTeenData(TeenPayTeenagerBO mTeen) {
        this.mTeen = mTeen;
    }

    /**
     * Runs two independent checks. First, an order that needs refund data shows the bank data
     * button outright; otherwise the button is hidden and, for SFI orders in an SFI-enabled store,
     * the RMAs are fetched so the button can come back for a qualifying RMA. Second, when
     * shouldGetRmas holds, the RMAs are fetched again for the SFI and return-certificate checks.
     */
    @Override
    public void checkRmaStatus() {
        if (order != null) {
            if (!order.isRefundDataNeeded()) {
                view.showBankDataButton(false);
                if (order.isSfiCreditEnabled() && enableSfi()) {
                    if (purchaseNumber != null && !isFinished()) {
                        view.setLoading(true);
                        mUseCaseHandler.execute(mGetWsUserRmasUC, new GetWsUserRmasUC.RequestValues(Long.valueOf(purchaseNumber)),
                                new UseCaseUiCallback<GetWsUserRmasUC.ResponseValue>() {
                                    @Override
                                    protected void onUiSuccess(GetWsUserRmasUC.ResponseValue response) {
                                        if (!isFinished()) {
                                            view.setLoading(false);
                                            // The qualifying RMA's items are stored in
                                            // ReturnManager before the bank data button is shown.
                                            CollectionUtils.runOnceIf(response.getRmas(), PurchaseDetailPresenter.this::needsBankDataUpdate, rmaBO -> {
                                                if (CollectionExtensions.isNotEmpty(rmaBO.getRmaItems())) {
                                                    mReturnManager.setRmaItems(rmaBO.getRmaItems());
                                                }
                                                PurchaseDetailPresenter.this.view.showBankDataButton(true);
                                            });
                                        }
                                    }

                                    @Override
                                    protected void onUiError(UseCaseErrorBO errorBO) {
                                        if (!isFinished()) {
                                            view.setLoading(false);
                                            view.showErrorMessage(errorBO.getDescription());
                                        }
                                    }
                                });
                    }
                }
            } else {
                view.showBankDataButton(true);
            }
        }

        // Runs whether or not the first block already fetched RMAs; the SFI check and the
        // certificate check both read the same response.
        if (shouldGetRmas()) {
            view.setLoading(true);
            mUseCaseHandler.execute(mGetWsUserRmasUC, new GetWsUserRmasUC.RequestValues(Long.valueOf(purchaseNumber)),
                    new UseCaseUiCallback<GetWsUserRmasUC.ResponseValue>() {
                        @Override
                        protected void onUiSuccess(GetWsUserRmasUC.ResponseValue response) {
                            if (!isFinished()) {
                                view.setLoading(false);
                                PurchaseDetailPresenter.this.processRmasForSfi(response);
                                PurchaseDetailPresenter.this.processRmasForUkraine(response);
                            }
                        }

                        @Override
                        protected void onUiError(UseCaseErrorBO errorBO) {
                            if (!isFinished()) {
                                view.setLoading(false);
                                view.showErrorMessage(errorBO.getDescription());
                            }
                        }
                    });
        }
    }

    /**
     * Same test and action as in checkRmaStatus, run on every response shouldGetRmas allowed. When
     * enable_sfi_dont_validate_status is on, needsBankDataUpdate accepts any RMA.
     */
    private void processRmasForSfi(GetWsUserRmasUC.ResponseValue response) {
        CollectionUtils.runOnceIf(response.getRmas(), PurchaseDetailPresenter.this::needsBankDataUpdate, rmaBO -> {
            if (CollectionExtensions.isNotEmpty(rmaBO.getRmaItems())) {
                mReturnManager.setRmaItems(rmaBO.getRmaItems());
            }
            view.showBankDataButton(true);
        });
    }

    /**
     * Shows the return certificate button when the list holds a non-null RMA with items.
     */
    private void processRmasForUkraine(GetWsUserRmasUC.ResponseValue response) {
        CollectionUtils.runOnceIf(response.getRmas(),
                rmaBO -> rmaBO != null && CollectionExtensions.isNotEmpty(rmaBO.getRmaItems()),
                rmaBO -> view.showDownloadReturnCertificateButton());
    }

    /**
     * Needs a loaded order, a purchase number that Long.valueOf can parse, a live screen, and
     * either SFI or Ukraine.
     */
    private boolean shouldGetRmas() {
        return order != null && needRmas() && purchaseNumber != null && !isFinished();
    }

    private boolean needRmas() {
        return isSfi() || CountryUtils.isUkraine();
    }

    private boolean isSfi() {
        return order.isSfiCreditEnabled() && enableSfi();
    }

    /**
     * Needs both the enable_sfi_new_integration flag and a store with SFI enabled; a missing store
     * gives false.
     */
    private boolean enableSfi() {
        return ResourceUtil.getBoolean(R.bool.enable_sfi_new_integration) && mSessionData.getStore() != null &&  mSessionData.getStore().isEnableSfi();
    }

    /**
     * Loads the return data first so ReturnManager holds the order, then marks an SFI retry and
     * opens the bank form with REFRESH. A RESULT_OK from the form reloads this screen through
     * onResume.
     */
    @Override
    public void onBankDataUpdateClick() {
        getReturnOrderData(() -> {
            mReturnManager.setSfiRetry(true);
            ReturnBankFormActivity.startActivityForResult(view.getActivity(), REFRESH);
        });
    }

    /**
     * Compares against the singleton status objects by identity. InProgress or Approved qualifies,
     * or any status when enable_sfi_dont_validate_status is on.
     */
    private boolean needsBankDataUpdate(RmaBO re) {
        return ReturnStatus.RmaStatus.InProgress.INSTANCE == re.getStatus() || ReturnStatus.RmaStatus.Approved.INSTANCE == re.getStatus() || ResourceUtil.getBoolean(R.bool.enable_sfi_dont_validate_status);
    }

    /**
     * Downloads one invoice PDF for the session store and hands it to PdfManager with the fixed
     * ticket folder and file name. Errors show a non-cancelable OK dialog with the server
     * description.
     */
    private void requestPurchasePdf(Long orderId, Long invoiceId, String invoiceNamePDF) {
        view.setLoading(true);
        mUseCaseHandler.execute(getWsInvoicePdfUC, new GetWsInvoicePdfUC.RequestValues(mSessionData.getStore().getId(), orderId, invoiceId, invoiceNamePDF),
                new UseCaseUiCallback<GetWsInvoicePdfUC.ResponseValue>() {

                    @Override
                    protected void onUiSuccess(GetWsInvoicePdfUC.ResponseValue response) {
                        if (!isFinished()) {
                            view.setLoading(false);
                            mPdfManager.downloadToShowPdf(PURCHASE_TICKET_PDF_FOLDER_PATH, PURCHASE_TICKET_PDF_FILE_NAME,
                                    response.getPdfData(),
                                    QuaravoApplication.get().getString(R.string.purchase_detail_ticket_title),
                                    view.getActivity());
                        }
                    }

                    @Override
                    protected void onUiError(UseCaseErrorBO useCaseErrorBO) {
                        if (!isFinished()) {
                            view.setLoading(false);
                            DialogUtils.createOkDialog(view.getActivity(), useCaseErrorBO.getDescription(), false, null).show();
                        }
                    }
                });
    }

    /**
     * Invalidates the cached orders, then re-requests them, including the RMA list when
     * should_load_order_rma_list is on.
     */
    private void reloadMyPurchasesList() {
        myPurchaseRepository.invalidateOrdersCache();
        boolean getRmaList = ResourceUtil.getBoolean(R.bool.should_load_order_rma_list);
        myPurchaseRepository.requestOrders(getRmaList, false);
    }

    /**
     * More than one invoice opens the invoice list screen, and exactly one downloads its PDF
     * directly. It does nothing without invoices or an order id.
     */
    private void showInvoice() {
        if (!isFinished() && CollectionExtensions.isNotEmpty(invoiceBOList) && order != null && order.getId() != null) {
            if (CollectionExtensions.isNotEmpty(invoiceBOList) && invoiceBOList.size() > 1) {
                ListInvoiceActivity.startActivity(view.getActivity(), order.getId());
            } else {
                showInvoicePdf();
            }
        }
    }

    /**
     * Uses the single invoice left after showInvoice's size check; a null invoice id skips the
     * download without any message.
     */
    private void showInvoicePdf() {
        InvoiceBO invoiceBO = invoiceBOList.get(0);

        if (invoiceBO.getInvoiceId() != null) {
            requestPurchasePdf(order.getId(), invoiceBO.getInvoiceId().longValue(), invoiceBO.getInvoiceNamePDF());
        }
    }

    /**
     * True only in Israel, for a numeric payment code equal to 9. isANumber runs first, so
     * parseInt does not see non-digits.
     */
    private boolean isIsraelGiftImageCard(PaymentMethodDTO paymentMethodDTO) {
        String paymentCode = paymentMethodDTO.getCode();
        return CountryUtils.isIsrael() && StringExtensions.isNotEmpty(paymentCode) && StringExtensions.isANumber(paymentCode) && 9 == Integer.parseInt(paymentCode);
    }

    /**
     * Recycles both bitmaps and sets them to null. Afterwards getBarCode/getQRCode return null and
     * onQRCodeClick does nothing until the images are fetched again. A recycled Bitmap must not be
     * drawn, so the view should drop its references first.
     */
    @Override
    public void clearBitmaps() {
        if (orderBBarcodeBitmap != null) {
            orderBBarcodeBitmap.recycle();
            orderBBarcodeBitmap = null;
        }
        if (orderQrBitmap != null) {
            orderQrBitmap.recycle();
            orderQrBitmap = null;
        }
    }

}
