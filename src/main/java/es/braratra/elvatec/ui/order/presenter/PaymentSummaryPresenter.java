package es.braratra.elvatec.ui.order.presenter;

import android.util.Log;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.task.events.PaymentMethodEvent;
import es.braratra.elvatec.ui.base.BasePresenter;
import es.braratra.elvatec.ui.order.contract.PaymentSummaryContract;

import javax.inject.Inject;

/**
 * Keeps the order summary of the payment method screen in step with the cart: drawn when the
 * view is set up and again whenever new payment methods arrive on the bus (their load may change
 * the cart totals).
 */
public class PaymentSummaryPresenter extends BasePresenter<PaymentSummaryContract.View> implements PaymentSummaryContract.Presenter {

    @Inject
    Bus bus;
    @Inject
    CartManager cartManager;

    private boolean registered = false;

    public PaymentSummaryPresenter() {
    }

    @Override
    public void initializeView(PaymentSummaryContract.View view) {
        super.initializeView(view);
        setupSummary();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!registered) {
            try {
                bus.register(this);
                registered = true;
            } catch (Exception e) {
                Log.w("DAGGER", "Failed register");
            }
        }
        setupSummary();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (registered) {
            try {
                bus.unregister(this);
            } catch (Exception e) {
                Log.w("DAGGER", "Failed unregister");
            }
            registered = false;
        }
    }

    @Subscribe
    @Override
    public void onPaymentMethodsReceivedEvent(PaymentMethodEvent event) {
        setupSummary();
    }

    private void setupSummary() {
        if (!isFinished() && cartManager.getShopCart() != null) {
            view.setupSummaryView(cartManager.getShopCart());
        }
    }
}
