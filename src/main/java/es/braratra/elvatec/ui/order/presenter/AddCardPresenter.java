/*
 * Drives the add-card payment form: it fills the form from the chosen payment data, adds a card to
 * the wallet through a use case, and reports screens, clicks and errors to analytics. The payment
 * method, payment data, analytics type and origin are held in fields set by init or
 * setPaymentMethodBO. onResume reads those fields to fill the view and track the screen; if the
 * payment data is still null then, the form is left untouched. Between onCreate and onDestroy the
 * presenter listens on the Otto bus, and a PaymentSelectedEvent starts the wallet request only in
 * PAYMENT_METHODS mode. Use-case callbacks touch the view only while the presenter is not
 * finished, but server errors are tracked in every case.
 */
package es.braratra.elvatec.ui.order.presenter;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.CheckoutRequestBO;
import es.braratra.elvatec.data.bo.PaymentAffinityBO;
import es.braratra.elvatec.data.bo.PaymentCardBO;
import es.braratra.elvatec.data.bo.PaymentDataBO;
import es.braratra.elvatec.data.bo.PaymentMethodBO;
import es.braratra.elvatec.data.bo.ShippingBundleBO;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper;
import es.braratra.elvatec.inditexanalytics.enums.ErrorField;
import es.braratra.elvatec.inditexanalytics.enums.PaymentAnalyticsType;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPayment;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.AppsFlyerManager;
import es.braratra.elvatec.manager.PaymentMethodManager;
import es.braratra.elvatec.task.events.PaymentSelectedEvent;
import es.braratra.elvatec.task.usecases.AddWsWalletCardUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;
import es.braratra.elvatec.ui.base.BasePresenter;
import es.braratra.elvatec.ui.order.contract.AddCardContract;
import es.braratra.elvatec.util.AnalyticsUtil;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Add card presenter
 */
public class AddCardPresenter extends BasePresenter<AddCardContract.View> implements AddCardContract.Presenter {

    @Inject
    SessionData sessionData;
    @Inject
    AnalyticsManager analyticsManager;
    @Inject
    UseCaseHandler useCaseHandler;
    @Inject
    AddWsWalletCardUC addWsWalletCardUC;
    @Inject
    Bus bus;
    @Inject
    PaymentMethodManager paymentMethodManager;

    @Inject
    AppsFlyerManager appsFlyerManager;

    /**
     * Card or affinity data shown in the form; its runtime subtype picks which fields
     * updatePaymentMethodView fills.
     */
    private PaymentDataBO paymentDataBO;
    private PaymentMethodBO paymentMethodBO;
    private AddCardContract.ActivityView activityView;

    private ProcedenceAnalyticsPayment procedenceAnalyticsPayment;
    private PaymentAnalyticsType paymentAnalyticsType;

    // region Lifecycle

    @Override
    public void onCreate() {
        super.onCreate();

        // Registration is what lets onPaymentSelected receive events; Otto's unregister throws for
        // an object that was never registered, so this call must stay paired with the one in
        // onDestroy.
        bus.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        bus.unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Both steps run on every resume, so returning to the screen refills the fields from the
        // stored data and tracks the screen again.
        updatePaymentMethodView();
        trackScreen();
    }

    // endregion

    // region Presenter

    @Override
    public void initializeActivityView(AddCardContract.ActivityView view) {
        this.activityView = view;
    }

    @Override
    public PaymentMethodBO getPaymentMethodBO() {
        // Hands out a new PaymentMethodBO built from the held one rather than the held instance;
        // returns null when none is set.
        return paymentMethodBO != null ? new PaymentMethodBO(paymentMethodBO) : null;
    }

    // endregion

    @Subscribe
    public void onPaymentSelected(PaymentSelectedEvent e) {
        trackEventPaymentSelected();

        // Only PAYMENT_METHODS mode sends the wallet request; in every other mode the selection is
        // tracked above but nothing is sent.
        if (PaymentListPresenter.PaymentMode.PAYMENT_METHODS.equals(paymentMethodManager.getPaymentMode())) {
            requestAddWalletCard(e.getPaymentData());
        }
    }

    @Override
    public void requestAddWalletCard(PaymentDataBO paymentDataBO) {

        // The view may already be gone when the request starts; the same isFinished guard protects
        // every view call in both callbacks.
        if (!isFinished()) {
            view.setLoading(true);
        }

        // On success the view gets three calls in this order: loading off, card added, then the
        // success notice with the current mode and method.
        useCaseHandler.execute(addWsWalletCardUC, new AddWsWalletCardUC.RequestValues(paymentDataBO), new UseCaseUiCallback<AddWsWalletCardUC.ResponseValue>() {
            @Override
            protected void onUiSuccess(AddWsWalletCardUC.ResponseValue value) {
                if (!isFinished()) {
                    view.setLoading(false);
                    view.onCardAddedToWallet();
                    view.onCardSuccessfulAdded(paymentAnalyticsType, paymentMethodManager.getPaymentMode(), paymentMethodBO);
                }
            }

            @Override
            protected void onUiError(UseCaseErrorBO error) {
                if (!isFinished()) {
                    view.setLoading(false);
                    view.showErrorMessage(error.getDescription());
                }

                // Sits outside the isFinished check, so a failure is still reported to analytics
                // after the screen has closed.
                trackServerError(error);
            }
        });
    }

    @Override
    public void setPaymentMethodBO(PaymentMethodBO paymentMethodBO, PaymentDataBO paymentDataBO) {
        // Unlike init, this leaves the analytics type and origin untouched.
        this.paymentMethodBO = paymentMethodBO;
        this.paymentDataBO = paymentDataBO;
    }

    @Override
    public void init(PaymentMethodBO paymentMethodBO, PaymentDataBO paymentDataBO, PaymentAnalyticsType paymentAnalyticsType, ProcedenceAnalyticsPayment procedenceAnalyticsPayment) {

        this.paymentMethodBO = paymentMethodBO;
        this.paymentDataBO = paymentDataBO;
        this.procedenceAnalyticsPayment = procedenceAnalyticsPayment;
        this.paymentAnalyticsType = paymentAnalyticsType;
    }

    // region Payments Form

    public void updatePaymentMethodView() {

        // Null payment data leaves the form as it is; a subtype other than affinity or card clears
        // every field.
        if (this.paymentDataBO != null) {
            if (this.paymentDataBO instanceof PaymentAffinityBO) {
                PaymentAffinityBO affinity = ((PaymentAffinityBO) this.paymentDataBO);
                // For affinity data the description is shown as the partial card number, and only
                // the number and holder are set.
                String partialCardNumber = affinity.getDescription();

                view.setCardNumber(partialCardNumber);
                view.setHolder(affinity.getTitle());

                if (!TextUtils.isEmpty(partialCardNumber)) {


                    // When the field gains focus while still holding exactly the prefilled partial
                    // number, it is emptied so a full number can be typed; edited text is kept.
                    // Example: a field prefilled with "x1" and focused unchanged becomes empty,
                    // while one edited to "x12" stays.
                    view.setCardNumberFocusListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View v, boolean hasFocus) {

                            // The cast assumes the listener is attached to an EditText; any other
                            // view would throw ClassCastException.
                            EditText cardEdit = (EditText) v;
                            String currentValue = cardEdit.getText().toString();

                            Log.d(AddCardPresenter.class.getSimpleName(), "hasFocus: " + hasFocus);

                            if (hasFocus && !currentValue.isEmpty() && currentValue.equals(partialCardNumber)) {
                                cardEdit.setText("");
                            }
                        }
                    });
                }
            } else if (this.paymentDataBO instanceof PaymentCardBO) {
                PaymentCardBO paymentCard = ((PaymentCardBO) this.paymentDataBO);

                String partialCardNumber = paymentCard.getNumber();

                view.setCardNumber(partialCardNumber);
                view.setHolder(paymentCard.getTitle());
                // Card data also fills the CVV, the expiry month and year, and the NIF/NIE field
                // from the card's vatin, none of which the affinity branch sets.
                view.setCVV(paymentCard.getCvv2());
                view.setExpireDate(paymentCard.getMonth(), paymentCard.getYear());
                view.setNifNie(paymentCard.getVatin());

                if (!TextUtils.isEmpty(partialCardNumber)) {

                    view.setCardNumberFocusListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View v, boolean hasFocus) {

                            EditText cardEdit = (EditText) v;
                            String currentValue = cardEdit.getText().toString();

                            Log.d(AddCardPresenter.class.getSimpleName(), "hasFocus: " + hasFocus);

                            if (hasFocus && !currentValue.isEmpty() && currentValue.equals(partialCardNumber)) {
                                cardEdit.setText("");
                            }
                        }
                    });
                }
            } else {

                // Resets all five fields, with the expiry set to a null month and year.
                view.setCardNumber("");
                view.setHolder("");
                view.setCVV("");
                view.setExpireDate(null, null);
                view.setNifNie("");
            }
        }
    }

    // endregion


    @Override
    public void trackPaymentMethod(String nameMethod, PaymentDataBO dataBO) {

        // A null dataBO skips both the analytics event and the view callback.
        if(dataBO != null) {
            analyticsManager.trackEvent("checkout", "pago", nameMethod, dataBO.getPaymentMethodKind());

            // In BOTH mode onPaymentSelected sends no wallet request; here the view still gets
            // onCardSuccessfulAdded with the current mode and method.
            if(PaymentListPresenter.PaymentMode.BOTH.equals(paymentMethodManager.getPaymentMode()))
                view.onCardSuccessfulAdded(paymentAnalyticsType, paymentMethodManager.getPaymentMode(), paymentMethodBO);
        }

    }

    @Override
    public void trackFormError(String nameMethod, ErrorField error) {

        // A null error tracks nothing; otherwise both analytics systems get the field, the second
        // also with the payment type, origin and repay flag.
        if (error != null) {

            analyticsManager.trackEvent("checkout", "pago", nameMethod, error.getFieldName());

            AnalyticsHelper.INSTANCE.onPaymentErrorField(paymentAnalyticsType, procedenceAnalyticsPayment, error, AnalyticsUtil.isRepay());
        }
    }

    public void trackServerError(UseCaseErrorBO error) {

        if (error != null) {

            // The label joins code and description; for example, code 500 with description Timeout
            // gives cod_500-desc_Timeout.
            analyticsManager.trackEvent("checkout", "pago", "error_tarjeta_credito", "cod_" + error.getCode() + "-desc_" + error.getDescription());

            // Both kinds stay null when the payment method, the checkout request or its shipping
            // bundle is absent, and are passed on as null.
            String paymentMethodKind = null;
            if (paymentMethodBO != null) {
                paymentMethodKind = paymentMethodBO.getKind();
            }

            String shippingMethodKind = null;
            CheckoutRequestBO checkoutRequestBO = AnalyticsUtil.getCheckoutRequest();
            if (checkoutRequestBO != null && checkoutRequestBO.getShippingBundle() != null) {
                ShippingBundleBO shippingBundle = checkoutRequestBO.getShippingBundle();
                shippingMethodKind = shippingBundle != null ? shippingBundle.getKind() : null;
            }

            AnalyticsHelper.INSTANCE.onPaymentMethodServerError(paymentAnalyticsType, procedenceAnalyticsPayment, AnalyticsUtil.getServerError(error), paymentMethodKind, shippingMethodKind, AnalyticsUtil.isRepay());
        }
    }

    @Override
    public void trackScreen() {

        // Nothing is tracked until the analytics manager holds a payment method kind.
        if (analyticsManager.getPaymentMethodKind() != null) {

            // The check ignores case, so "Affinity" or "AFFINITY" gives the affinity screen; any
            // other kind gives tarjeta_credito.
            String screenName = analyticsManager.getPaymentMethodKind().equalsIgnoreCase("affinity") ? "affinity" : "tarjeta_credito";

            analyticsManager.pushSection("checkout");
            analyticsManager.pushPageType("pago");
            analyticsManager.trackScreen(screenName);

            AnalyticsHelper.INSTANCE.pushSection("checkout");
            AnalyticsHelper.INSTANCE.pushPageType("pago");
            // Uses the origin stored by init when there is one; otherwise it derives the origin
            // from the current payment mode.
            AnalyticsHelper.INSTANCE.onScreenPaymentFormShown(paymentAnalyticsType, procedenceAnalyticsPayment != null ? procedenceAnalyticsPayment : AnalyticsUtil.getProcedencePayment(paymentMethodManager.getPaymentMode()));
        }
    }

    @Override
    public void trackScanPageView() {

        AnalyticsHelper.INSTANCE.onScreenAddCardByScanShown();
    }

    @Override
    public void notifyCCVEventClick() {
        analyticsManager.trackEvent("ayuda", "pago", "ver_ccv2", null);

        // Unlike trackScreen, this always derives the origin from the payment mode and ignores any
        // origin stored by init.
        AnalyticsHelper.INSTANCE.onPaymentFormCvvClicked(paymentAnalyticsType, AnalyticsUtil.getProcedencePayment(paymentMethodManager.getPaymentMode()));
    }

    @Override
    public String getUrlIconPaymentMethod() {

        // Returns null unless a payment method, session data and a store are all present. The
        // result is the store's static URL followed directly by the method's image path; for
        // example, base B and path P give B+P with no separator added.
        if (getPaymentMethodBO() != null && sessionData != null && sessionData.getStore() != null) {

            String icon = DIManager.getAppComponent()
                    .getMultimediaManager()
                    .getPaymentMethodImagePath(getPaymentMethodBO());

            return sessionData.getStore().getStaticUrl() + icon;
        }

        return null;
    }

    private void trackEventPaymentSelected() {
        // Runs on every PaymentSelectedEvent, before the mode check, so it fires whether or not a
        // wallet request follows.
        analyticsManager.trackEventCD39("checkout", "resumen_compra", "seleccionar_pago", analyticsManager.getPaymentMethodKind());

        Map<String, Object> values = new HashMap<>();
        // AppsFlyer always gets af_success as true, before any wallet request has run.
        values.put("af_success", true);

        appsFlyerManager.trackEventPaymentMethod("addPayment", values);
    }
}
