/*
 * Declares the contract for the purchase detail screen. The presenter is given the purchase type
 * and number, plus optional origin and teen data. It then drives the View through header, footer,
 * barcode, address, payment and store setters, and the View reports taps such as invoice, repay,
 * return and cancel back to it. A separate ActivityView carries only a subtitle and a state
 * resource index, so the hosting screen's title can be updated alongside the fragment content.
 */
package es.braratra.elvatec.ui.purchase.contract;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import es.braratra.elvatec.data.bo.AddressBO;
import es.braratra.elvatec.data.bo.InvoiceBO;
import es.braratra.elvatec.data.bo.WalletOrderBO;
import es.braratra.elvatec.data.bo.teenpay.TeenPayTeenagerBO;
import es.braratra.elvatec.data.vo.PaymentActionVO;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPurchase;
import es.braratra.elvatec.ui.base.BaseContract;

import java.util.List;

public interface PurchaseDetailContract {

    interface View extends BaseContract.LoadingView {
        void getOrder360(Long orderId);
        void getInvoices(Long orderId);
        /**
         * Receives header texts, colours and flags already worked out, so the view only applies
         * them; hasOrderStatusImg travels with the nullable orderStatusImg.
         */
        void setOrderHeader(String orderNumetText, String orderDateText, String orderStatusLabel, int orderStatusLabelColor,
                            Integer orderStatusImg, boolean hasOrderStatusImg,
                            int headerButtonColor, String headerButtonLabel,
                            boolean headerDateVisible, boolean cancelEnabled);
        /**
         * Prices are boxed Long values, so any of them can be null by type; the cancellation
         * screen's setFooter in this package shows a null total as zero.
         */
        void setFooter(int unitsCount, Long productsPrice, Long shippingPrice, Long serviceChargePrice, Long discountPrice, Long totalPrice);
        void setMovementVisibility();
        void onShowInvoiceClicked();
        void showInvoiceRequestSuccessDialog();
        void setMultibancoHeader(String entity, String reference, String totalPrice, String dueDate);
        void showOxxoRedirect(String urlSite);
        void onOxxoDataReceived();
        void updateOrderDetails(WalletOrderBO order);
        void setEmptyDetailPanelVisibility(int visibility);
        void setDetailRecyclerVisibility(int visibility);
        void updateOrderBarcode(Bitmap data, boolean custom);
        void updateMovementBarcode(String data, Uri uri);
        void setShippingtAndPaymentData(String shippingAddress, String paymentMethod);
        void setBillingAddress(AddressBO billingAddress);
        void setPaymentMethodImage(String url);
        void onRepaySelected();
        void onCancelOrderSuccess(WalletOrderBO order);
        void onOrderHeaderButtonClick();
        void setTeenPayPendingViews(String teenName, boolean visibility);
        void setUpPaymentActions(List<PaymentActionVO> paymentActions);
        void setupPaperlessButton();
        void setupRepayViews(boolean visibility);
        void showTeenpayInfo(long teenMounts, boolean increase);
        void onBack();
        void showBankDataButton(boolean visible);
        void showTeenpayButtons(boolean visible);
        void showDownloadReturnCertificateButton();
        void onShowStatusClicked();
        void setStoreInfo(String name, String address, String phone);
        void onReturnOrderClicked();
        void onReturnOrderCompletedInformation();
        void goToCancelPurchaseConfirmation();
        void requestDNI();
    }

    /**
     * Kept apart from View so the subtitle is owned by the hosting activity; the presenter
     * receives it through setActivityView.
     */
    interface ActivityView {
        void setSubtitle(String subtitle, int orderStateResourceIndex);
    }

    interface Presenter extends BaseContract.Presenter<PurchaseDetailContract.View> {
        void setProcedence(ProcedenceAnalyticsPurchase procedence);
        void setTeenData(TeenPayTeenagerBO teenData);
        /**
         * Unlike the cancellation contract, this takes no suborder id, so the detail screen is
         * keyed by type and number alone.
         */
        void setPurchaseId(int purchaseType, String purchaseNumber);
        int getStatus();
        void requestInvoice();
        void onInvoicesObtained(List<InvoiceBO> list);
        Bitmap getBarCode();
        Bitmap getQRCode();
        void clearBitmaps();
        void onQRCodeClick();
        void onBankDataUpdateClick();
        /**
         * The boxed Boolean admits null, unlike the primitive getDataChanged of the cancellation
         * contract.
         */
        Boolean getDataChanged();
        void orderHeaderButtonPressed();
        void ticketButtonPressed();
        void onShowCurrentInvoiceClicked();
        void paymentActionSelected(PaymentActionVO paymentVO);
        void setActivityView(ActivityView activityView);
        void showTrackingInfo();
        void checkRmaStatus();
        boolean onActivityResult(int requestCode, int resultCode, Intent data);
        void showInfoDialogToCancelPurchase();
    }
}
