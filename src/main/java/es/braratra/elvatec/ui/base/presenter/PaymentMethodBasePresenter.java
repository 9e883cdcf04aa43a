/*
 * Base presenter for payment-method screens that relays events from the Otto bus to an attached
 * activity view and keeps the payment mode in the injected PaymentMethodManager.
 * initializeAcitivityView attaches the view. onResume replaces the anonymous subscriber object and
 * registers it together with the presenter, and onDestroy detaches the view and unregisters both.
 * A payment-row click is first passed through the presenter's onPaymentRowClick, and the resulting
 * PaymentDataBO then either opens the teen detail activity or goes back to the view.
 */
package es.braratra.elvatec.ui.base.presenter;

import android.app.Activity;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.PaymentDataBO;
import es.braratra.elvatec.manager.PaymentMethodManager;
import es.braratra.elvatec.task.events.OnPaymentRowClickEvent;
import es.braratra.elvatec.task.events.UpdateToolbarEvent;
import es.braratra.elvatec.ui.base.BasePresenter;
import es.braratra.elvatec.ui.base.contract.PaymentMethodBaseContract;
import es.braratra.elvatec.ui.order.presenter.PaymentListPresenter;
import es.braratra.elvatec.ui.teenpay.activity.TeenPayTeenDetailActivity;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;

import javax.inject.Inject;

public abstract class PaymentMethodBasePresenter<V extends PaymentMethodBaseContract.View> extends BasePresenter<PaymentMethodBaseContract.View>
        implements PaymentMethodBaseContract.Presenter<PaymentMethodBaseContract.View> {

    /**
     * The anonymous subscriber made in onResume, kept so that this same instance can be
     * unregistered on the next resume or in onDestroy.
     */
    private Object busListener;

    @Inject
    Bus bus;

    @Inject
    PaymentMethodManager paymentMethodManager;

    /**
     * Null until initializeAcitivityView is called and again after onDestroy, so both handlers
     * must tolerate a null view.
     */
    private PaymentMethodBaseContract.ActivityView activityView;


    @Override
    public void initializeAcitivityView(PaymentMethodBaseContract.ActivityView activityView) {
        this.activityView = activityView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The subscriptions sit on their own object, registered next to the presenter itself. A
        // fresh one is made on each onResume, after the previous one is unregistered.
        if (busListener != null) {
            // A failed unregister is only logged, so a fresh subscriber is still created and
            // registered.
            try {
                this.bus.unregister(busListener);
            } catch (Exception e) {
                Log.w("DAGGER","Failed unregister");
            }
        }
        busListener = new Object() {

            @Subscribe()
            public void updateToolbarEvent(UpdateToolbarEvent event) {
                // A null view fails the instanceof test, so no toolbar update happens without an
                // attached FragmentActivity; the update is also skipped when the checkout_steps
                // boolean resource is true.
                if (getActivityView() instanceof FragmentActivity &&
                        ViewUtils.canUse((FragmentActivity) getActivityView())
                        && !ResourceUtil.getBoolean(R.bool.checkout_steps)) {
                    getActivityView().updateToolbar();
                }
            }

            @Subscribe()
            public void onPaymentRowClickEvent(OnPaymentRowClickEvent event) {
                // Ignore the same event instance delivered again
                if(mHackEvent != event){
                    // The check is by reference, so only the very same event object delivered
                    // twice in a row is dropped; an equal but distinct event still runs.
                    mHackEvent = event;
                } else {
                    return;
                }

                Activity activity = null;

                PaymentMethodBaseContract.ActivityView view = getActivityView();

                if(view != null) {

                    if(view instanceof Activity) {
                        // A view that is not an Activity leaves activity null, and that null goes
                        // to ViewUtils.canUse and the intent-extra lookup.
                        activity = (Activity) view;
                    }

                    if(ViewUtils.canUse(activity)) {

                        // The payment data is hidden before onPaymentRowClick builds the new
                        // PaymentDataBO.
                        view.setPaymentDataVisible(false);

                        PaymentDataBO paymentDataBO = onPaymentRowClick(event.getPaymentMethodBO(), event.getPaymentDataBO());
                        // The FROM_EDIT_TEEN extra on the launching intent picks the route: the
                        // teen detail activity gets only the PaymentDataBO, while the view also
                        // receives the method, origin and shared elements.
                        if (ViewUtils.getBooleanExtraOfIntent(activity, "FROM_EDIT_TEEN")) {
                            TeenPayTeenDetailActivity.startActivity(activity, paymentDataBO);
                        } else {
                            view.onPaymentRowClick(event.getPaymentMethodBO(), paymentDataBO, event.getProcedence(), event.getSharedElements());
                        }
                    }

                }
            }

        };

        try {
            // Both registrations share one try, so if registering the subscriber throws, the
            // presenter itself is not registered on this resume.
            this.bus.register(busListener);
            this.bus.register(this);
        } catch (Exception e) {
            Log.w("DAGGER","Failed register");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The view is cleared before unregistering, so an event arriving meanwhile sees a null
        // view.
        this.activityView = null;
        try {
            if (busListener != null) {
                this.bus.unregister(busListener);
                busListener = null;
            }
            // If unregistering busListener throws, busListener stays set and this call is skipped.
            this.bus.unregister(this);
        } catch (Exception e) {
            Log.w("DAGGER","Failed unregister");
        }

    }

    /**
     * Returns null outside the window between initializeAcitivityView and onDestroy.
     */
    public PaymentMethodBaseContract.ActivityView getActivityView() {
        return this.activityView;
    }

    @Override
    public void setPaymentMode(PaymentListPresenter.PaymentMode paymentMode) {
        // The mode is stored in the manager, not in the presenter.
        this.paymentMethodManager.setPaymentMode(paymentMode);
    }

    @Override
    public PaymentListPresenter.PaymentMode getPaymentMode() {
        return this.paymentMethodManager.getPaymentMode();
    }

    /**
     * Last row-click event handled, used only by the duplicate check above; package-private.
     */
    OnPaymentRowClickEvent mHackEvent;
}
