/*
 * Shows the detail of one purchase: product list and count, product and order totals, shipping,
 * payment, discount, tracking history, a barcode panel, Multibanco payment data and buttons for
 * return, cancel, repay and invoice request. newInstance stores the purchase type and number as
 * arguments, initializeView reads them back and passes them to the injected presenter, and the
 * presenter then drives the screen through the contract's update methods. Button clicks travel
 * back to the presenter as PaymentActionVO objects carrying the chosen action type. Many contract
 * callbacks have empty bodies here, so calls to them leave the screen unchanged.
 */
package es.braratra.elvatec.ui.purchase.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;

import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.enums.PaymentActionType;
import es.braratra.elvatec.data.bo.AddressBO;
import es.braratra.elvatec.data.bo.CartItemBO;
import es.braratra.elvatec.data.bo.OrderTrackingBO;
import es.braratra.elvatec.data.bo.StatusTrackingBO;
import es.braratra.elvatec.data.bo.WalletOrderBO;
import es.braratra.elvatec.data.vo.PaymentActionVO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.modelbinder.cart_item_bo.CartItemBOItemReturnedAdapter;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoFragment;
import es.braratra.elvatec.ui.order.activity.SelectReturnTypeActivity;
import es.braratra.elvatec.ui.purchase.contract.PurchaseDetailContract;
import es.braratra.elvatec.ui.user.activity.personal_data.PersonalDataNifActivity;
import es.braratra.elvatec.util.AppUtils;
import es.braratra.elvatec.util.DialogUtils;
import es.braratra.elvatec.util.FormatManager;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ScreenUtils;
import es.braratra.elvatec.util.wallet.WalletUtils;

import java.util.List;

import javax.inject.Inject;

public class PurchaseDetailAlternativeFragment extends QuaravoFragment implements PurchaseDetailContract.View {

    /**
     * Request code for the NIF data activity launched by requestDNI, used to tell its result apart
     * from other activity results.
     */
    private static final int DNI_REQUEST = 247;
    /**
     * Argument keys shared by newInstance, which writes them, and initializeView, which reads
     * them.
     */
    public static final String PURCHASE_TYPE_KEY = "PURCHASE_TYPE_KEY";
    public static final String PURCHASE_NUMBER_KEY = "PURCHASE_NUMBER_KEY";

    /**
     * Filled by the members injector when injection() runs; every click handler and initializeView
     * depend on it being set.
     */
    @Inject
    PurchaseDetailContract.Presenter presenter;

    @BindView(R.id.purchase_detail__btn__request_invoice)
    View purchaseDetailRequestInvoice;
    @BindView(R.id.purchase_detail_product_container)
    View productContainer;
    @BindView(R.id.purchase_detail_product_recycler)
    RecyclerView productRecycler;
    @BindView(R.id.purchase_detail_product_number)
    TextView productNumber;
    @BindView(R.id.purchase_detail_your_purchase_price)
    TextView purchasePrice;

    @BindView(R.id.purchase_detail_tracking_container)
    View trackingContainer;
    @BindView(R.id.purchase_detail_tracking_text)
    TextView trackingText;

    @BindView(R.id.purchase_detail_shipping_container)
    View shippingContainer;
    @BindView(R.id.purchase_detail_shipping_method)
    TextView shippingMethod;

    @BindView(R.id.purchase_detail_payment_container)
    View paymentContainer;
    @BindView(R.id.purchase_detail_payment)
    TextView payment;

    @BindView(R.id.purchase_detail_discount_container)
    View discountContainer;
    @BindView(R.id.purchase_detail_discount_amount)
    TextView discountAmount;

    @BindView(R.id.purchase_detail_promo_code_container)
    View promoCodeContainer;
    @BindView(R.id.purchase_detail_promo_code_amount)
    TextView promoCodeAmount;

    @BindView(R.id.purchase_detail_total)
    TextView total;
    @BindView(R.id.purchase_detail_total_amount)
    TextView totalAmount;

    @BindView(R.id.purchase_detail_footer_total)
    TextView footerTotal;
    @BindView(R.id.purchase_detail_footer_total_ammount)
    TextView footerTotalAmount;
    @BindView(R.id.purchase_detail_return_action)
    View returnAction;
    @BindView(R.id.purchase_detail_cancel_action)
    View cancelAction;
    @BindView(R.id.purchase_detail_repay_action)
    View repayAction;

    @BindView(R.id.purchase_detail_payment_multibanco_entity)
    TextView paymentMultibancoEntity;
    @BindView(R.id.purchase_detail_payment_multibanco_entity_container)
    ViewGroup paymentMultibancoEntityContainer;
    @BindView(R.id.purchase_detail_payment_multibanco_reference)
    TextView paymentMultibancoReference;
    @BindView(R.id.purchase_detail_payment_multibanco_reference_container)
    ViewGroup paymentMultibancoReferenceContainer;
    @BindView(R.id.purchase_detail_payment_multibanco_amount)
    TextView paymentMultibancoAmount;
    @BindView(R.id.purchase_detail_payment_multibanco_amount_container)
    ViewGroup paymentMultibancoAmountContainer;

    @BindView(R.id.purchase_detail_order_barcode_panel)
    View barcodePanel;
    @BindView(R.id.purchase_detail_order_barcode_image)
    ImageView barcodeImage;
    @BindView(R.id.purchase_detail_order_barcode_text)
    TextView barcodeText;

    /**
     * This id comes from a different R class than the other bindings, so the loading view must
     * exist under that resource package.
     */
    @BindView(com.quaravo.lefties.R.id.loading)
    View loading;

    /**
     * Both values are copied from the arguments in initializeView and only passed on to the
     * presenter.
     */
    private int purchaseType;
    private String purchaseNumber;

    /**
     * Values go into the arguments bundle rather than fields, so Android restores them when it
     * recreates the fragment.
     */
    public static PurchaseDetailAlternativeFragment newInstance(int purchaseType, String purchaseNumber) {
        Bundle bundle = new Bundle();
        bundle.putInt(PURCHASE_TYPE_KEY, purchaseType);
        bundle.putString(PURCHASE_NUMBER_KEY, purchaseNumber);

        PurchaseDetailAlternativeFragment purchaseDetailFragment = new PurchaseDetailAlternativeFragment();
        purchaseDetailFragment.setArguments(bundle);

        return purchaseDetailFragment;
    }
    //################################################################################
    //# PUBLIC, PROTECTED AND PRIVATE METHODS
    //################################################################################

    @Override
    protected void injection(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected BaseContract.Presenter getPresenter() {
        return presenter;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_purchase_detail_alternative;
    }

    @Override
    protected void initializeView() {
        // Assumes the fragment was built through newInstance; without arguments getArguments() is
        // null and this line throws. A missing number key yields a null purchase number.
        purchaseType = getArguments().getInt(PURCHASE_TYPE_KEY);
        purchaseNumber = getArguments().getString(PURCHASE_NUMBER_KEY);
        presenter.setPurchaseId(purchaseType, purchaseNumber);

        // Products are laid out in a vertical list, and nested scrolling is turned off so the list
        // scrolls with the surrounding page instead of on its own.
        productRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        productRecycler.setNestedScrollingEnabled(false);

        // The total label switches between the tax-included and tax-not-included texts according
        // to the current store's setting.
        Boolean taxIncluded = DIManager.getAppComponent().getSessionData().getStore().getTaxIncluded();
        total.setText(taxIncluded ? R.string.order_summary_total_tax : R.string.order_summary_tax_not_included);
    }

    @Override
    public void setLoading(boolean loading) {
        this.loading.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showErrorMessage(String error) {
        if (getActivity() != null) {
            DialogUtils.createOkDialog(getActivity(), error, false, null).show();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds every @BindView field and @OnClick handler to the view built by the base class
        // before it is returned.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void setUpPaymentActions(List<PaymentActionVO> paymentActions) {
        // Hidden first, so the button appears only when the list holds an INVOICE_REQUEST action;
        // an empty list leaves it hidden, and the loop stops at the first match.
        purchaseDetailRequestInvoice.setVisibility(View.GONE);
        for (PaymentActionVO paymentAction : paymentActions) {
            if (PaymentActionType.INVOICE_REQUEST.equals(paymentAction.getType())) {
                purchaseDetailRequestInvoice.setVisibility(View.VISIBLE);
                break;
            }
        }
    }

    @Override
    public void updateOrderDetails(WalletOrderBO order) {

        // A null order changes nothing, so views keep whatever state they had.
        if (order != null) {

            productContainer.setVisibility(View.VISIBLE);
            productRecycler.setAdapter(new CartItemBOItemReturnedAdapter(order.getItems()));

            // Counts units, not lines: items with quantities 2 and 1 give 3.
            int numProducts = 0;
            for (CartItemBO cartItemBO : order.getItems()) {
                numProducts += cartItemBO.getQuantity();
            }
            productNumber.setText(ResourceUtil.getString(R.string.my_purchases_products_number, numProducts));

            // A null product total is shown as a formatted zero; non-null values are cut to int by
            // intValue() before formatting.
            int totalproduct = order.getTotalProduct() != null ? order.getTotalProduct().intValue() : 0;
            purchasePrice.setText(FormatManager.getInstance().getFormattedPrice(totalproduct));

            shippingContainer.setVisibility(View.VISIBLE);
            shippingMethod.setText(order.getShippingMethod());

            paymentContainer.setVisibility(View.VISIBLE);
            payment.setText(order.getPaymentName());

            // The discount row appears only for a non-null, non-zero adjustment; zero or null
            // hides it.
            if (order.getTotalAdjustment() != null && order.getTotalAdjustment() != 0) {
                discountContainer.setVisibility(View.VISIBLE);
                discountAmount.setText(FormatManager.getInstance().getFormattedPrice(order.getTotalAdjustment().intValue()));
            } else {
                discountContainer.setVisibility(View.GONE);
            }

            int totalOrder = order.getTotalOrder() != null ? order.getTotalOrder().intValue() : 0;
            String formattedPrice = FormatManager.getInstance().getFormattedPrice(totalOrder);
            totalAmount.setText(formattedPrice);
            // The body total and the footer total always show the same formatted string.
            footerTotalAmount.setText(formattedPrice);

            returnAction.setVisibility(WalletUtils.isReturnable(order) ? View.VISIBLE : View.GONE);

            // Cancel is offered only when the store's allowed-cancel status list contains this
            // order's status.
            cancelAction.setVisibility(DIManager.getAppComponent().getSessionData().getStore().getAllowedCancelStatus().contains(order.getStatus()) ? View.VISIBLE : View.GONE);

            // Repay shows when either repay flag is set.
            repayAction.setVisibility((order.getRepay() || order.getRepayable()) ? View.VISIBLE : View.GONE);

            // Tracking is filled only when tracking data exists with at least one status;
            // otherwise the container's visibility is left untouched.
            if (order.getOrderTrackingBO() != null && CollectionExtensions.isNotEmpty(order.getOrderTrackingBO().getStatusTracking())) {

                trackingContainer.setVisibility(View.VISIBLE);

                OrderTrackingBO trackingBO = order.getOrderTrackingBO();

                // Builds one block of text, for example "<estimated label>: D\n\nShipped:
                // d1\nDelivered: d2\n\nURL". The date line and URL line are added only when
                // non-empty, and each status adds one line.
                String trackingTextMessage = "";
                if (!TextUtils.isEmpty(trackingBO.getFechaEstimada())) {
                    trackingTextMessage += ResourceUtil.getString(R.string.my_purchases_tracking_estimated_date) + ": "
                        + trackingBO.getFechaEstimada() + "\n\n";
                }

                for (StatusTrackingBO trackingStatus : trackingBO.getStatusTracking()) {
                    trackingTextMessage += trackingStatus.getDescripcion() + ": " + trackingStatus.getFechaActualizacion() + "\n";
                }

                if (!TextUtils.isEmpty(trackingBO.getUrlTracking())) {
                    trackingTextMessage += "\n" + trackingBO.getUrlTracking();
                }

                trackingText.setText(trackingTextMessage);
            }

            // An order barcode is drawn only when the barcode is non-empty and the payment name is
            // exactly "OXXO"; otherwise the barcode panel is left as it was.
            if (!TextUtils.isEmpty(order.getBarcode()) && "OXXO".equals(order.getPaymentName())) {
                generateBarCode(order.getBarcode());
            }
        }
    }

    @Override
    public void updateMovementBarcode(String barcode, Uri uri) {
        // The panel shows when the barcode is empty or a URI exists. It hides only when there is
        // barcode text but no image: "123" with a null URI hides it, while an empty barcode with a
        // null URI shows the placeholder with no text.
        if (TextUtils.isEmpty(barcode) || uri != null) {
            // Set barcode text
            if (!TextUtils.isEmpty(barcode)) {
                barcodeText.setText(barcode);
                barcodeText.setVisibility(View.VISIBLE);
            } else {
                barcodeText.setText("");
                barcodeText.setVisibility(View.GONE);
            }

            // Set barcode image
            if (uri != null) {
                barcodeImage.setImageURI(uri);
            } else {
                barcodeImage.setImageResource(R.drawable.movement_barcode_placeholder);
            }

            barcodePanel.setVisibility(View.VISIBLE);
        } else { // Hide barcode
            barcodePanel.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateOrderBarcode(Bitmap bitmap, boolean showText) {
        // A null bitmap hides the whole panel; otherwise the image is shown and the text line is
        // always hidden.
        if (bitmap == null) {
            barcodePanel.setVisibility(View.GONE);
        } else {
            barcodeImage.setImageBitmap(bitmap);
            barcodeText.setVisibility(View.GONE);

            barcodePanel.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setMultibancoHeader(String title, String entity, String reference, String amount) {
        // Entity, reference and amount rows each hide independently when their value is empty.
        if (TextUtils.isEmpty(entity)) {
            paymentMultibancoEntityContainer.setVisibility(View.GONE);
        } else {
            paymentMultibancoEntity.setText(entity);
            paymentMultibancoEntityContainer.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(reference)) {
            paymentMultibancoReferenceContainer.setVisibility(View.GONE);
        } else {
            paymentMultibancoReference.setText(reference);
            paymentMultibancoReferenceContainer.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(amount)) {
            paymentMultibancoAmountContainer.setVisibility(View.GONE);
        } else {
            // A numeric amount such as "12.5" is reformatted as a price; anything that fails to
            // parse, such as "abc", is shown unchanged.
            try {
                float priceVal = Float.parseFloat(amount);
                amount = FormatManager.getInstance().getFormattedPrice(priceVal);
            } catch (Exception e) {
                // Use original text
            }

            paymentMultibancoAmount.setText(amount);
            paymentMultibancoAmountContainer.setVisibility(View.VISIBLE);
        }
    }

    //################################################################################
    //# EVENTS (ON CLICK)
    //################################################################################

    @OnClick(R.id.purchase_detail_return_action)
    public void onReturn() {
        // Each action button only reports its action type to the presenter, which decides what
        // follows; the first argument is always 0.
        presenter.paymentActionSelected(new PaymentActionVO(0, PaymentActionType.RETURN));
    }

    @OnClick(R.id.purchase_detail__btn__request_invoice)
    public void onRequestInvoice() {
        presenter.paymentActionSelected(new PaymentActionVO(0, PaymentActionType.INVOICE_REQUEST));
    }

    @OnClick(R.id.purchase_detail_cancel_action)
    public void onCancel() {
        presenter.paymentActionSelected(new PaymentActionVO(0, PaymentActionType.CANCEL));
    }

    @OnClick(R.id.purchase_detail_repay_action)
    public void onRepay() {
        presenter.paymentActionSelected(new PaymentActionVO(0, PaymentActionType.REPAY));
    }

    @Override
    public void onReturnOrderCompletedInformation() {
        // Called by the presenter once the return can proceed; opens the return-type selection
        // screen.
        SelectReturnTypeActivity.startActivity(getActivity());
    }

    @Override
    public void showInvoiceRequestSuccessDialog() {
        // The close button's listener calls presenter.onResume(), so the presenter's resume logic
        // runs again after a successful invoice request.
        DialogUtils.createDialog(getActivity(), ResourceUtil.getString(R.string.create_invoice__loading),
                ResourceUtil.getString(R.string.create_invoice__dialog_text),
                ResourceUtil.getString(R.string.close),
                false, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.onResume();
                    }
                }).show();
    }

    @Override
    public void requestDNI() {
        // Launched for a result tagged with DNI_REQUEST.
        Intent intent = new Intent(getContext(), PersonalDataNifActivity.class);
        startActivityForResult(intent, DNI_REQUEST);
    }

    //################################################################################
    //# EMPTY METHODS (override as needed)
    //################################################################################

    @Override
    public void setPaymentMethodImage(String imgUrl) {
    }

    /**
     * This and the other empty callbacks accept the presenter's calls with no effect on this
     * layout.
     */
    @Override
    public void setFooter(int totalProducts, Long amount, Long shippingCost, Long opCode, Long discount, Long total) {
    }

    @Override
    public void goToCancelPurchaseConfirmation() {
    }

    @Override
    public void setBillingAddress(AddressBO billingAddress) {
    }

    @Override
    public void setStoreInfo(String name, String address, String phone) {
    }

    @Override
    public void setMovementVisibility() {
    }

    @Override
    public void showOxxoRedirect(String orderId) {
    }

    @Override
    public void onOxxoDataReceived() {
    }

    @Override
    public void setTeenPayPendingViews(String amount, boolean allowCancellation) {
    }

    @Override
    public void showDownloadReturnCertificateButton() {
    }

    @Override
    public void getInvoices(Long purchaseNumber) {
    }

    @Override
    public void setupPaperlessButton() {
    }

    @Override
    public void setupRepayViews(boolean isRepaying) {
    }

    @Override
    public void onCancelOrderSuccess(WalletOrderBO order) {
    }

    @Override
    public void getOrder360(Long purchaseNumber) {
    }

    @Override
    public void setShippingtAndPaymentData(String shippingData, String paymentMethod) {
    }

    @Override
    public void setOrderHeader(String titleText, String descriptionText, String subtitleText, int numProducts,
                               Integer orderId, boolean isOnline, int orderStatus, String orderStatusName, boolean isReturnable,
                               boolean isCancelable) {
    }

    @Override
    public void setDetailRecyclerVisibility(int visibility) {
    }

    @Override
    public void setEmptyDetailPanelVisibility(int visibility) {
    }

    @Override
    public void onBack() {
    }

    @Override
    public void showTeenpayInfo(long resultData, boolean isCancellation) {
    }

    @Override
    public void showBankDataButton(boolean showData) {
    }

    @Override
    public void showTeenpayButtons(boolean allowCancellations) {
    }

    @Override
    public void onOrderHeaderButtonClick() {
    }

    @Override
    public void onShowInvoiceClicked() {
    }

    @Override
    public void onReturnOrderClicked() {
    }

    @Override
    public void onRepaySelected() {
    }

    @Override
    public void onShowStatusClicked() {
    }

    public void generateBarCode(String codigo) {

        // The barcode spans the usable screen width minus 10 px and is 100 px tall; a 1080 px wide
        // screen gives a 1070×100 bitmap.
        int widthIn = ScreenUtils.getAppUsableScreenSize(getActivity()).x - 10;
        int height = 100;

        Writer codeWriter = new Code128Writer();

        Bitmap bitmap = null;
        try {
            // Code 128 encoding into a matrix of the requested size; each cell is then copied one
            // pixel at a time, black where the bit is set and white elsewhere, which takes width ×
            // height setPixel calls.
            BitMatrix bm = codeWriter.encode(codigo, BarcodeFormat.CODE_128, widthIn, height);
            bitmap = Bitmap.createBitmap(widthIn, height, Bitmap.Config.ARGB_8888);
            for (int i = 0; i < widthIn; i++) {
                for (int j = 0; j < height; j++) {
                    bitmap.setPixel(i, j, bm.get(i, j) ? Color.BLACK : Color.WHITE);
                }
            }
        } catch (WriterException e) {
            // On an encoding failure the bitmap stays null, so the panel below is left untouched.
            AppUtils.log(e);
        }

        // Unlike updateOrderBarcode, this path also shows the code as text under the image.
        if (bitmap != null) {
            barcodeImage.setImageBitmap(bitmap);
            barcodeText.setText(codigo);
            barcodeText.setVisibility(View.VISIBLE);
            barcodePanel.setVisibility(View.VISIBLE);
        }
    }

}
