/*
 * Handles a gift card form during checkout. onCreate stores the card number, the analytics origin
 * and the payment method. When the user confirms, the card is either sent as an order adjustment
 * or added to the wallet, chosen by the payment mode that PaymentMethodManager reports. Results
 * come back on the UI callbacks and reach the view (loading state, errors, card added), or the
 * activity view for a received adjustment. Every callback checks isFinished before touching a
 * view. Each tracking method reports to both AnalyticsManager and AnalyticsHelper.
 */
package es.braratra.elvatec.ui.gift.presenter;

import es.braratra.elvatec.data.bo.AdjustmentBO;
import es.braratra.elvatec.data.bo.CheckoutRequestBO;
import es.braratra.elvatec.data.bo.PaymentDataBO;
import es.braratra.elvatec.data.bo.PaymentGiftCardBO;
import es.braratra.elvatec.data.bo.PaymentMethodBO;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper;
import es.braratra.elvatec.inditexanalytics.enums.ErrorField;
import es.braratra.elvatec.inditexanalytics.enums.PaymentAnalyticsType;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPayment;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.manager.PaymentMethodManager;
import es.braratra.elvatec.task.usecases.AddWsOrderAdjustmentUC;
import es.braratra.elvatec.task.usecases.AddWsWalletCardUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;
import es.braratra.elvatec.ui.base.BasePresenter;
import es.braratra.elvatec.ui.gift.contract.GiftCardFormContract;
import es.braratra.elvatec.ui.order.presenter.PaymentListPresenter;
import es.braratra.elvatec.util.AnalyticsUtil;
import es.braratra.elvatec.util.FormatManager;

import javax.inject.Inject;

public class GiftCardFormPresenter extends BasePresenter<GiftCardFormContract.View> implements GiftCardFormContract.Presenter {

    /**
     * Null until onCreate runs; it is only read back through getCardNumber.
     */
    private String cardNumber;
    /**
     * Set through initializeActivityView. It is used only on the order adjustment success path, so
     * it must be set before a confirmation in BOTH mode completes.
     */
    private GiftCardFormContract.ActivityView activityView;
    /**
     * Null until onCreate runs. It is passed unchanged to the form-error and server-error
     * trackers. A value of WALLET switches the server-error type to GIFT_CARD_WALLET.
     */
    private ProcedenceAnalyticsPayment procedenceAnalyticsPayment = null;
    /**
     * Supplies the payment kind reported with server errors; while it is null, that kind is
     * reported as null.
     */
    private PaymentMethodBO paymentMethod = null;
    /**
     * Injected fields are package-visible so that GiftCardFormPresenter_MembersInjector, in the
     * same package, can assign them.
     */
    @Inject
    AnalyticsManager analyticsManager;
    @Inject
    CartManager cartManager;
    @Inject
    UseCaseHandler useCaseHandler;
    @Inject
    AddWsOrderAdjustmentUC addWsOrderAdjustmentUC;
    @Inject
    AddWsWalletCardUC addWsWalletCardUC;
    @Inject
    PaymentMethodManager paymentMethodManager;

    public GiftCardFormPresenter() {
        super();
    }

    @Override
    public void initializeActivityView(GiftCardFormContract.ActivityView activityView) {
        this.activityView = activityView;
    }

    @Override
    public void onCreate(String cardNumber, ProcedenceAnalyticsPayment procedenceAnalyticsPayment, PaymentMethodBO paymentMethod) {
        this.cardNumber = cardNumber;
        this.procedenceAnalyticsPayment = procedenceAnalyticsPayment;
        this.paymentMethod = paymentMethod;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public String getCardNumber() {
        return cardNumber;
    }

    /**
     * Tracking happens first, whatever the outcome. The comparisons call equals on the constants,
     * so a null or any other payment mode skips both requests without throwing.
     */
    @Override
    public void onOkButtonClick(PaymentGiftCardBO paymentGiftCardBO) {

        trackPaymentMethod(paymentGiftCardBO);

        if (PaymentListPresenter.PaymentMode.BOTH.equals(paymentMethodManager.getPaymentMode())) {
            requestOrderAdjustment(paymentGiftCardBO);
        } else if (PaymentListPresenter.PaymentMode.PAYMENT_METHODS.equals(paymentMethodManager.getPaymentMode())) {
            requestAddWalletCardUC(paymentGiftCardBO);
        }
    }

    /**
     * The card object passed in is also the one updated on success and removed from the cart on
     * failure, which is why it is final.
     */
    private void requestOrderAdjustment(final PaymentGiftCardBO paymentGiftCardBO) {
        if (!isFinished()) {
            view.setLoading(true);
        }
        useCaseHandler.execute(addWsOrderAdjustmentUC, new AddWsOrderAdjustmentUC.RequestValues(paymentGiftCardBO),
                new UseCaseUiCallback<AddWsOrderAdjustmentUC.ResponseValue>() {
            @Override
            protected void onUiSuccess(AddWsOrderAdjustmentUC.ResponseValue value) {
                if (!isFinished()) {
                    view.setLoading(false);
                    AdjustmentBO adjustmentBO = value.getAdjustments().get(0); //Al enviar 1 sola tarjeta, solo habrá 1 adjustment...
                    // The adjustment's balance, the adjustment itself and the formatted card
                    // amount are written onto the caller's object before it is passed to the
                    // activity view.
                    paymentGiftCardBO.setBalance(adjustmentBO.getCardBalance());
                    paymentGiftCardBO.setAdjustment(adjustmentBO);
                    String price = FormatManager.getInstance().getFormattedPrice(adjustmentBO.getCardAmount());
                    paymentGiftCardBO.setDescription(price);
                    activityView.onOrderAdjustmentReceived(paymentGiftCardBO);
                }
            }

            @Override
            protected void onUiError(UseCaseErrorBO errorBO) {
                if (!isFinished()) {
                    view.setLoading(false);
                    // On failure the card is taken back out of the cart's payment data, then the
                    // server's error text is shown and reported.
                    cartManager.removePaymentData(paymentGiftCardBO);
                    view.showErrorMessage(errorBO.getDescription());
                    trackServerError(errorBO);
                }
            }
        });
    }

    /**
     * Wallet path: unlike the adjustment path, it neither touches the cart nor calls the activity
     * view. Success only tells the view that the card was added.
     */
    private void requestAddWalletCardUC(PaymentGiftCardBO paymentGiftCardBO) {
        if (!isFinished()) {
            view.setLoading(true);
        }

        useCaseHandler.execute(addWsWalletCardUC, new AddWsWalletCardUC.RequestValues(paymentGiftCardBO), new UseCaseUiCallback<AddWsWalletCardUC.ResponseValue>() {
            @Override
            protected void onUiSuccess(AddWsWalletCardUC.ResponseValue value) {
                if (!isFinished()) {
                    view.setLoading(false);
                    view.onCardAddedToWallet();
                }
            }
            @Override
            protected void onUiError(UseCaseErrorBO errorBO) {
                if (!isFinished()) {
                    view.setLoading(false);
                    view.showErrorMessage(errorBO.getDescription());
                    trackServerError(errorBO);
                }
            }
        });
    }


    /**
     * A null card skips all tracking. The origin is derived from the current payment mode rather
     * than from the stored procedenceAnalyticsPayment. The method name is null when no payment
     * method is selected.
     */
    @Override
    public void trackPaymentMethod(PaymentDataBO paymentGiftCardBO) {
        if (paymentGiftCardBO != null) {
            analyticsManager.trackEvent("checkout", "pago", "tarjeta_anadida_ok", paymentGiftCardBO.getPaymentMethodKind());
            ProcedenceAnalyticsPayment procedenceAnalyticsPayment = AnalyticsUtil.getProcedencePayment(paymentMethodManager.getPaymentMode());
            AnalyticsHelper.INSTANCE.onPaymentAddSuccess(PaymentAnalyticsType.GIFT_CARD, procedenceAnalyticsPayment, paymentMethodManager.getPaymentMethod() != null ? paymentMethodManager.getPaymentMethod().getName() : null, false);
        }
    }

    /**
     * Nothing is reported when the description is null. The stored origin from onCreate is used,
     * together with the repay flag from AnalyticsUtil.
     */
    @Override
    public void trackFormError(String errorDescription, ErrorField field) {
        if (errorDescription != null) {
            analyticsManager.trackEvent("checkout", "pago",
                    "error_tarjeta_regalo", errorDescription);
            AnalyticsHelper.INSTANCE.onPaymentErrorField(PaymentAnalyticsType.GIFT_CARD, procedenceAnalyticsPayment, field, AnalyticsUtil.isRepay());
        }
    }

    /**
     * The event label joins code and description. For example, code 400 with description "Invalid"
     * gives "cod_400-desc_Invalid".
     */
    public void trackServerError(UseCaseErrorBO errorBO) {
        if (errorBO != null) {
            analyticsManager.trackEvent("checkout", "pago",
                    "error_servidor_tarjeta_regalo", "cod_" + errorBO.getCode() + "-desc_" + errorBO.getDescription());
            String paymentKind = paymentMethod != null ? paymentMethod.getKind() : null;
            CheckoutRequestBO checkoutRequest = AnalyticsUtil.getCheckoutRequest();
            // Shipping kind is null when there is no checkout request or it has no shipping
            // bundle.
            String shipKind = checkoutRequest != null && checkoutRequest.getShippingBundle() != null ? checkoutRequest.getShippingBundle().getKind() : null;

            PaymentAnalyticsType paymentType =  procedenceAnalyticsPayment == ProcedenceAnalyticsPayment.WALLET ?
                    PaymentAnalyticsType.GIFT_CARD_WALLET : PaymentAnalyticsType.GIFT_CARD;
            AnalyticsHelper.INSTANCE.onPaymentMethodServerError(paymentType, procedenceAnalyticsPayment,
                    AnalyticsUtil.getServerError(errorBO), paymentKind, shipKind, AnalyticsUtil.isRepay());
        }
    }

    /**
     * Reports a successful scan. As in trackPaymentMethod, a null card sends nothing, and the
     * origin comes from the current payment mode.
     */
    @Override
    public void onScanOkEvent(PaymentGiftCardBO paymentGiftCardBO) {
        if (paymentGiftCardBO != null) {
            analyticsManager.trackEvent("checkout", "pago",
                    "scan_tarjeta_ok", paymentGiftCardBO.getPaymentMethodKind());
            AnalyticsHelper.INSTANCE.onScanPaymentSuccess(PaymentAnalyticsType.GIFT_CARD, AnalyticsUtil.getProcedencePayment(paymentMethodManager.getPaymentMode()), paymentMethodManager.getPaymentMethod() != null ? paymentMethodManager.getPaymentMethod().getName() : null);
        }
    }

}
