/*
 * Lets the user pick a payment mode for payment data already chosen, then passes the final choice
 * on and moves the checkout forward. onCreate stores the request, the payment data and the wizard
 * flag, and it must run before initializeView, which reads them. initializeView either asks the
 * payment-mode use case for modes, shows the modes a PaymentCardBO already carries, or goes
 * straight on when there are none. Confirming a choice records it in analytics, posts a
 * PaymentSelectedEvent on the bus and then opens the government ID screen, the order summary or
 * the previous screen.
 */
package es.braratra.elvatec.ui.order.presenter;

import android.app.Activity;

import com.squareup.otto.Bus;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.PaymentCardBO;
import es.braratra.elvatec.data.bo.PaymentDataBO;
import es.braratra.elvatec.data.bo.PaymentModeBO;
import es.braratra.elvatec.data.bo.PaymentModeRequestBO;
import es.braratra.elvatec.data.bo.PaymentModeResponseBO;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.task.events.PaymentSelectedEvent;
import es.braratra.elvatec.task.usecases.GetWsPaymentModeUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;
import es.braratra.elvatec.ui.base.BasePresenter;
import es.braratra.elvatec.ui.order.activity.GovernmentIdActivity;
import es.braratra.elvatec.ui.order.activity.OrderSummaryActivity;
import es.braratra.elvatec.ui.order.activity.PaymentMethodsActivity;
import es.braratra.elvatec.ui.order.contract.PaymentModesContract;
import es.braratra.elvatec.util.PaymentUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;

import java.util.List;

import javax.inject.Inject;

public class PaymentModesPresenter extends BasePresenter<PaymentModesContract.View> implements PaymentModesContract.Presenter {

    /**
     * Request body for the remote mode lookup; when null, initializeView never calls the service.
     */
    private PaymentModeRequestBO paymentModeRequestBO;
    private PaymentDataBO paymentDataBO;
    /**
     * True sends the user on to the order summary in goToNextStep; false returns to the previous
     * screen instead.
     */
    private boolean comesFromWizard;

    @Inject
    Bus bus;

    @Inject
    GetWsPaymentModeUC getWsPaymentModeUC;

    @Inject
    AnalyticsManager analyticsManager;

    @Inject
    UseCaseHandler useCaseHandler;

    /*
     *
     * PUBLIC METHODS
     *
     */

    @Override
    public void onCreate(PaymentModeRequestBO paymentModeRequestBO, PaymentDataBO paymentDataBO, boolean comesFromWizard) {
        this.paymentModeRequestBO = paymentModeRequestBO;
        this.paymentDataBO = paymentDataBO;
        this.comesFromWizard = comesFromWizard;
    }

    @Override
    public void initializeView(PaymentModesContract.View view) {
        super.initializeView(view);
        // The remote lookup needs all four conditions: a request, payment data, a payment method
        // type and one of the three kinds in isPaymentModeSelectionEnabled. Data that fails them
        // and is not a PaymentCardBO falls through both branches, so nothing is shown and the
        // loading state is left as it is.
        if ((paymentModeRequestBO != null) && paymentDataBO != null && (paymentDataBO.getPaymentMethodType() != null) && isPaymentModeSelectionEnabled()) {
            requestPaymentModes();
        } else if (paymentDataBO != null && paymentDataBO instanceof PaymentCardBO) {
            PaymentCardBO paymentCard = (PaymentCardBO) paymentDataBO;
            List<PaymentModeBO> availablePaymentModes = paymentCard.getAvailablePaymentModes();

            if (availablePaymentModes != null && !availablePaymentModes.isEmpty()) {
                view.onPaymentModesReceived(availablePaymentModes);
            } else {
                // A resource flag decides whether an empty list still posts the selection event
                // and analytics first, or just navigates.
                if (ResourceUtil.getBoolean(R.bool.need_setting_payment_in_payment_mode_before_to_going_to_next_step))
                    setPaymentSelected(paymentDataBO);
                else
                    goToNextStep();
            }

            // Loading is cleared in this branch whether modes were shown or navigation was
            // started.
            view.setLoading(false);
        }
    }

    /**
     * Remote modes are looked up only for the kinds credit_card_installments, affinity and
     * credit_card_installments_uniqueID.
     */
    private boolean isPaymentModeSelectionEnabled() {
        return "credit_card_installments".equals(paymentDataBO.getPaymentMethodKind()) || "affinity".equals(paymentDataBO
                .getPaymentMethodKind())
                || "credit_card_installments_uniqueID".equals(paymentDataBO.getPaymentMethodKind());
    }

    public void requestPaymentModes() {
        // isFinished stops the presenter from touching a view it has already finished with; the
        // request is sent either way.
        if (!isFinished()) {
            // Show progress
            view.setLoading(true);
        }

        GetWsPaymentModeUC.RequestValues requestValues = new GetWsPaymentModeUC.RequestValues(paymentDataBO.getPaymentMethodType(), paymentModeRequestBO);
        // The result arrives later through onUiSuccess or onUiError, and each one checks
        // isFinished again before using the view.
        useCaseHandler.execute(getWsPaymentModeUC, requestValues, new UseCaseUiCallback<GetWsPaymentModeUC.ResponseValue>() {
            @Override
            protected void onUiSuccess(GetWsPaymentModeUC.ResponseValue value) {
                if (!isFinished()) {
                    // Hide progress
                    view.setLoading(false);

                    List<PaymentModeBO> paymentModes = value.getPaymentModeResponse()
                            .getPaymentModes();
                    if (paymentModes != null && !paymentModes.isEmpty()) {
                        // Only a PaymentCardBO keeps the modes and the government ID flag; other
                        // payment data only has them displayed.
                        if (paymentDataBO instanceof PaymentCardBO) {
                            PaymentCardBO paymentCard = (PaymentCardBO) paymentDataBO;
                            paymentCard.setAvailablePaymentModes(paymentModes);
                            setupGovernmentId(value.getPaymentModeResponse());
                        }

                        view.onPaymentModesReceived(paymentModes);
                    } else {
                        // An empty or missing list means there is nothing to choose, so the
                        // current payment data is selected at once.
                        setPaymentSelected(paymentDataBO);
                    }
                }
            }

            @Override
            protected void onUiError(UseCaseErrorBO errorBO) {
                if (!isFinished()) {
                    // Hide progress
                    view.setLoading(false);

                    view.showErrorMessage(errorBO.getDescription());
                }
            }
        });
    }

    @Override
    public PaymentDataBO getPaymentData() {
        return paymentDataBO;
    }

    /**
     * The argument is what gets tracked and posted, while goToNextStep still reads the field
     * paymentDataBO when it checks for a government ID.
     */
    @Override
    public void setPaymentSelected(PaymentDataBO paymentDataBO) {
        // Deactivate views
        if (ViewUtils.canUseActivity(view)) {
            view.setLoading(true);
        }

        trackPaymentMethod(paymentDataBO);

        // Bus subscribers such as PaymentMethodsPresenter.onPaymentSelected receive this event;
        // that method stores the payment data in the cart repository.
        bus.post(new PaymentSelectedEvent(paymentDataBO));

        goToNextStep();
    }

    /**
     * Navigation happens only when the host activity is a PaymentMethodsActivity; in any other
     * host this method does nothing, and loading stays as it was.
     */
    private void goToNextStep() {
        Activity activity = view.getActivity();
        if (!isFinished() && activity instanceof PaymentMethodsActivity) {
            // Hide progress
            view.setLoading(false);
            // The government ID check comes first, so a mandatory ID that is missing overrides
            // both the wizard path and going back.
            if (paymentDataBO.isGovernmentIdMandatory() && !PaymentUtils.hasGovernmentId()) {
                GovernmentIdActivity.startActivity(view.getActivity());
            } else if (comesFromWizard) {
                OrderSummaryActivity.startActivity(view.getActivity());
            } else {
                ((PaymentMethodsActivity) activity).onBackPressed(true);
            }
        }
    }

    /**
     * Can only set the mandatory flag to true; a response that does not require an ID leaves an
     * earlier true value in place.
     */
    private void setupGovernmentId(PaymentModeResponseBO paymentModeResponseBO) {
        if (paymentModeResponseBO.isGovernmentIdMandatory()) {
            paymentDataBO.setGovernmentIdMandatory(true);
        }
    }

    public void trackPaymentMethod(PaymentDataBO paymentDataBO) {
        if (paymentDataBO != null) {
            // Kinds other than credit_card and affinity are sent with an empty action label, and
            // the kind is still passed as the last argument.
            String event = "";
            if (paymentDataBO.getPaymentMethodKind() != null) {
                switch (paymentDataBO.getPaymentMethodKind()) {
                    case "credit_card":
                        event = "tarjeta_anadida_ok";
                        break;
                    case "affinity":
                        event = "affinity_anadida_ok";
                        break;
                }
            }
            analyticsManager.trackEvent(
                    "checkout",
                    "pago",
                    event, paymentDataBO.getPaymentMethodKind());
        }
    }
}
