/*
 * Runs the pre-confirmation step for a cash-on-delivery or "multibanco" payment. After the view is
 * bound, it fetches an info text whose spot name depends on the first payment entry's method kind.
 * If that text is empty, it confirms straight away. Confirming a "multibanco" payment hands
 * control back to the calling activity. Any other kind is submitted as a checkout or a repay, and
 * the payment status is then polled every 5000 ms while it stays PENDING_NOOK. A final status
 * leads to the success or confirmation screen, and the cart is cleared only when the success page
 * opens; cartManager's checkout request is the shared state read at each stage.
 */
package es.braratra.elvatec.ui.order.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.enums.PaymentStatus;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.PaymentDataBO;
import es.braratra.elvatec.data.bo.ShopCartBO;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPayment;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.task.usecases.CallWSAsyncCheckoutUC;
import es.braratra.elvatec.task.usecases.CallWSAsyncRepayUC;
import es.braratra.elvatec.task.usecases.CallWSPaymentStatusUC;
import es.braratra.elvatec.task.usecases.GetWsValueMSpotUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;
import es.braratra.elvatec.ui.base.BasePresenter;
import es.braratra.elvatec.ui.order.activity.OrderCODPreConfirmationActivity;
import es.braratra.elvatec.ui.order.contract.OrderCODPreConfirmationContract;
import es.braratra.elvatec.ui.order.contract.OrderCODPreConfirmationNavigatorContract;
import es.braratra.elvatec.ui.user.activity.chinese_login_sms.RequestPhoneSmsActivity;
import es.braratra.elvatec.ui.widget.searchengine.controller.SearchManager;
import es.braratra.elvatec.util.AnalyticsUtil;
import es.braratra.elvatec.util.FormatManager;
import es.braratra.elvatec.util.ViewUtils;

import java.util.List;

import javax.inject.Inject;

public class OrderCODPreConfirmationPresenter extends BasePresenter<OrderCODPreConfirmationContract.View> implements OrderCODPreConfirmationContract.Presenter, OrderCODPreConfirmationNavigatorContract {

    /**
     * Session keys read in goToSmsVerification; the stored values are passed to the SMS phone
     * request screen.
     */
    private static final String USER_PASSWORD = "USER_PASSWORD";
    private static final String USER_EMAIL = "USER_EMAIL";
    /**
     * These fields are set by the members injector, so they must be filled before initializeView
     * runs.
     */
    @Inject SessionData sessionData;
    @Inject CartManager cartManager;
    @Inject UseCaseHandler useCaseHandler;
    @Inject GetWsValueMSpotUC getWsValueMSpotUC;
    @Inject CallWSAsyncRepayUC mCallWSAsyncRepayUC;
    @Inject CallWSAsyncCheckoutUC callWSAsyncCheckoutUC;
    @Inject CallWSPaymentStatusUC callWSPaymentStatusUC;
    @Inject AnalyticsManager analyticsManager;
    @Inject FormatManager formatManager;
    @Inject SearchManager searchManager;
    @Inject NavigationManager navigationManager;

    @Override
    public void initializeView(OrderCODPreConfirmationContract.View view) {
        // The base call binds the view first, because getMsSpot uses this.view at once.
        super.initializeView(view);

        getMsSpot();

        this.view.setLoading(true);
    }

    @Override
    public ShopCartBO getShopCartBO() {
        return null;
    }

    @Override
    public void getMsSpot() {

        // Reads payment entry 0 directly, so the checkout request must hold at least one payment
        // entry here. Only the exact string "cod" picks the first spot; any other kind, including
        // "multibanco", gets the second.
        String spotName = cartManager.getCheckoutRequest().getPaymentBundle()
                .getPaymentData().get(0).getPaymentMethodKind().equals("cod") ?
                "App_LF2_ESpot_infoCOD" : "App_LF2_ESpot_infoMultibanco";

        this.view.setLoading(true);

        UseCaseUiCallback<GetWsValueMSpotUC.ResponseValue> callback = new UseCaseUiCallback<GetWsValueMSpotUC.ResponseValue>() {
            @Override
            protected void onUiSuccess(GetWsValueMSpotUC.ResponseValue value) {

                // TextUtils.isEmpty is true for both null and "", so a missing text skips the info
                // screen and confirms automatically.
                if (!TextUtils.isEmpty(value.getSingleValue())) {
                    view.setInfo(value.getSingleValue());
                    view.setLoading(false);
                } else {
                    view.setLoading(false);
                    onConfirmButtonClick();
                }

            }

            @Override
            protected void onUiError(UseCaseErrorBO useCaseErrorBO) {
                // On error, no confirmation is triggered and nothing is retried; the screen only
                // stops loading.
                trackErrorServerEvent(String.valueOf(useCaseErrorBO.getCode()), useCaseErrorBO.getDescription());
                view.setLoading(false);
            }
        };

        useCaseHandler.execute(getWsValueMSpotUC, new GetWsValueMSpotUC.RequestValues(spotName), callback);
    }

    /**
     * When validateCheckoutRequestData fails and the kind is not "multibanco", nothing happens and
     * the loading state is left as it was.
     */
    @Override
    public void onConfirmButtonClick() {
        if (isMultibanco()) {
            // Multibanco payments go back to the regular checkout to be processed
            view.setLoading(false);
            goToRegularCheckout();
            return;
        }

        if (cartManager.validateCheckoutRequestData()) {

            view.setLoading(true);

            // A null shop cart, or a repay flag of Boolean.TRUE, selects the repay use case; a
            // null flag counts as not repay.
            if (cartManager.getShopCart() != null && !Boolean.TRUE.equals(cartManager.getShopCart().getRepay())) {

                // The payment-started event needs AnalyticsUtil's request to have entry 0 and a
                // shop cart; a null entry sends an empty code.
                if (AnalyticsUtil.getCheckoutRequest() != null && AnalyticsUtil.getCheckoutRequest().getPaymentBundle() != null) {
                    List<PaymentDataBO> paymentDataBOS = AnalyticsUtil.getCheckoutRequest().getPaymentBundle().getPaymentData();
                    if (CollectionExtensions.checkIndex(paymentDataBOS,0) && AnalyticsUtil.getShopCart() != null) {
                        PaymentDataBO paymentDataBO = paymentDataBOS.get(0);

                        String currentPaymentCode = paymentDataBO != null ? paymentDataBO.getPaymentCode() : "";

                        AnalyticsHelper.INSTANCE.onPaymentStarted(currentPaymentCode);
                    }
                }

                // One-click is true only when getOneClickPayment returns exactly "1"; null or any
                // other value gives false.
                useCaseHandler.execute(callWSAsyncCheckoutUC, new CallWSAsyncCheckoutUC.RequestValues(
                                cartManager.getCheckoutRequest(), "1".equals(cartManager.getCheckoutRequest().getOneClickPayment())),
                        new UseCaseUiCallback<CallWSAsyncCheckoutUC.ResponseValue>() {
                            @Override
                            protected void onUiSuccess(CallWSAsyncCheckoutUC.ResponseValue value) {
                                requestOrderStatus();
                            }

                            @Override
                            protected void onUiError(UseCaseErrorBO errorBO) {
                                // A phone-not-validated error opens SMS verification and leaves
                                // loading on. Other errors clear loading, show the description and
                                // are tracked. Once the presenter is finished, nothing happens at
                                // all.
                                if (isPhoneNoValidatedError(errorBO) && !isFinished()) {
                                    goToSmsVerification(view.getActivity());
                                } else if (!isFinished()) {
                                    view.setLoading(false);
                                    view.showErrorMessage(errorBO.getDescription());
                                    trackErrorServerEvent(String.valueOf(errorBO.getCode()), errorBO.getDescription());
                                }
                            }
                        });
            } else {
                useCaseHandler.execute(mCallWSAsyncRepayUC, new CallWSAsyncRepayUC.RequestValues(
                                cartManager.getCheckoutRequest(), "1".equals(cartManager.getCheckoutRequest().getOneClickPayment())),
                        new UseCaseUiCallback<CallWSAsyncRepayUC.ResponseValue>() {
                            @Override
                            protected void onUiSuccess(CallWSAsyncRepayUC.ResponseValue value) {
                                requestOrderStatus();
                            }

                            @Override
                            protected void onUiError(UseCaseErrorBO errorBO) {
                                // Unlike the checkout branch, this error path neither checks
                                // isFinished nor tracks the error.
                                view.setLoading(false);
                                view.showErrorMessage(errorBO.getDescription());
                            }
                        });
            }
        }
    }

    private boolean isPhoneNoValidatedError(final UseCaseErrorBO errorBO) {
        // The key is compared case-insensitively, and a null error gives false.
        return errorBO != null && "_ERR_PHONE_NO_VALIDATE".equalsIgnoreCase(errorBO.getKey());
    }

    private void goToSmsVerification(final Activity activity) {
        // When the activity can't be used, nothing opens. The result comes back to the activity
        // under SMS_REQUEST_CODE.
        if (ViewUtils.canUse(activity)) {
            String password = sessionData.getString(USER_PASSWORD);
            String email = sessionData.getString(USER_EMAIL);
            navigationManager.goToRequestPhoneForGetSmsCode(
                    activity,
                    email,
                    password,
                    OrderCODPreConfirmationActivity.SMS_REQUEST_CODE,
                    RequestPhoneSmsActivity.Purpose.ATTEMPTING_TO_LOG_IN);
        }
    }

    /**
     * Asks for the payment status of the submitted order. PENDING_NOOK re-schedules this same
     * method, so it repeats until another status arrives or the presenter finishes; there is no
     * limit on attempts.
     */
    private void requestOrderStatus() {
        useCaseHandler.execute(callWSPaymentStatusUC, new CallWSPaymentStatusUC.RequestValues(), new UseCaseUiCallback<CallWSPaymentStatusUC.ResponseValue>() {
            @Override
            protected void onUiError(UseCaseErrorBO errorBO) {
                view.setLoading(false);
                view.showErrorMessage(errorBO.getDescription());
            }

            @Override
            protected void onUiSuccess(CallWSPaymentStatusUC.ResponseValue value) {
                PaymentStatus paymentStatus = value.getPaymentStatusBO().getPaymentStatus();

                if (PaymentStatus.PENDING_NOOK.equals(paymentStatus)) {
                    // Loading stays on between polls. The Runnable posts to the main looper, so
                    // the next request starts on the UI thread after 5000 ms.
                    view.setLoading(true);

                    // Poll the payment status
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!isFinished()) {
                                requestOrderStatus();
                            }
                        }
                    }, 5000L);
                } else if (PaymentStatus.NOOK.equals(paymentStatus)) {
                    // Show error from WS response
                    view.setLoading(false);
                    // The message shown comes from the status response itself, not from a use case
                    // error.
                    view.showErrorMessage(value.getPaymentStatusBO().getErrorMessage());
                } else {
                    PaymentDataBO paymentDataBO = cartManager.getCheckoutRequest().getPaymentBundle().getPaymentData().get(0);
                    view.setLoading(false);

                    // goToSuccess reports whether the success page was opened. If it was not, the
                    // confirmation screen opens with the cart id and the conversion is tracked. If
                    // it was, the payment-accepted event is sent and then the cart is cleared.
                    boolean successPageShown = navigationManager.goToSuccess(view.getActivity(), R.string.order_confirmation_title,
                            R.string.order_confirmation_text, R.string.order_confirmation_action, navigationManager.getHomeIntent(view.getActivity()));

                    if (!successPageShown) {
                        // Without a shop cart or its id, nothing opens and the cart is not
                        // cleared.
                        if (cartManager.getShopCart() != null && cartManager.getShopCart().getId() != null) {
                            navigationManager.goToConfirmation(view.getActivity(), cartManager.getShopCart().getId(),
                                    cartManager.getCheckoutRequest());
                            searchManager.trackColbensonConversion(cartManager.getShopCart());
                        }
                    } else {
                        // Track the payment accepted
                        trackEventPaymentAccepted();

                        // Tracking runs before clear(), so the event is sent before the cart state
                        // is reset.
                        cartManager.clear();
                    }
                }
            }
        });
    }

    /**
     * Finishes with RESULT_OK and PROCESS_PAYMENT set to true, so the caller knows to process the
     * payment itself. If the activity can't be used, no result is set and nothing finishes.
     */
    private void goToRegularCheckout() {
        Intent intent = new Intent();
        intent.putExtra("PROCESS_PAYMENT", true);
        if (ViewUtils.canUseActivity(view)) {
            view.getActivity().setResult(Activity.RESULT_OK, intent);
            view.getActivity().finish();
        }
    }

    private boolean isMultibanco() {
        String kindOfPayment = getPaymentMethodKind();
        // TextUtils.equals accepts null, so a null kind is simply not "multibanco".
        return TextUtils.equals("multibanco", kindOfPayment);
    }

    private String getPaymentMethodKind() {
        // An empty payment list yields "", so isMultibanco is false and the COD path is taken.
        return cartManager.getCheckoutRequest().getPaymentBundle().getPaymentData().size() != 0 ?
                cartManager.getCheckoutRequest().getPaymentBundle().getPaymentData().get(0).getPaymentMethodKind() : "";
    }

    @Override
    public void trackErrorServerEvent(String code, String message) {

    }

    /**
     * Sends payment-accepted with SUMMARY as the origin, but only when AnalyticsUtil's request has
     * a payment entry 0; otherwise it is a no-op.
     */
    public void trackEventPaymentAccepted() {
        if (AnalyticsUtil.getCheckoutRequest() != null && AnalyticsUtil.getCheckoutRequest().getPaymentBundle() != null) {
            List<PaymentDataBO> paymentDataBOS = AnalyticsUtil.getCheckoutRequest().getPaymentBundle().getPaymentData();
            if (CollectionExtensions.checkIndex(paymentDataBOS, 0)) {
                AnalyticsHelper.INSTANCE
                        .onPaymentAccepted(ProcedenceAnalyticsPayment.SUMMARY,
                                paymentDataBOS.get(0), AnalyticsUtil.getCheckoutRequest(),
                                AnalyticsUtil.isWalletSetUp(), AnalyticsUtil.getShopCart());
            }
        }
    }
}
