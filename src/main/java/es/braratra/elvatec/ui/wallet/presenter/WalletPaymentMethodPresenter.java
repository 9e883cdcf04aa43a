/*
 * Adapts the shared payment-method presenter to the wallet screen. Choosing a row only records the
 * method in the payment method manager, and the base class's event handlers and yes-or-no checks
 * do nothing here.
 */
package es.braratra.elvatec.ui.wallet.presenter;

import com.squareup.otto.Subscribe;

import es.braratra.elvatec.data.bo.PaymentDataBO;
import es.braratra.elvatec.data.bo.PaymentMethodBO;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.manager.PaymentMethodManager;
import es.braratra.elvatec.task.events.PaymentMethodEvent;
import es.braratra.elvatec.task.events.PaymentSelectedEvent;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.presenter.PaymentMethodBasePresenter;

import javax.inject.Inject;

public class WalletPaymentMethodPresenter extends PaymentMethodBasePresenter
{
    @Inject
    PaymentMethodManager paymentMethodManager;
    @Inject
    CartManager mCartManager;

    @Override
    public void initializeView(BaseContract.View view)
    {
        super.initializeView(view);

        // Runs after the base setup, so any checkout request left in the cart is cleared each time
        // a view is attached.
        mCartManager.clearCheckoutRequest();
    }

    @Override
    public PaymentDataBO onPaymentRowClick(PaymentMethodBO paymentMethod, PaymentDataBO paymentMethodType)
    {
        // Returns the passed type unchanged; storing the chosen method is the only effect.
        paymentMethodManager.setPaymentMethod(paymentMethod);
        return paymentMethodType;
    }

    /**
     * Still registered for bus events through the annotation, but the wallet screen ignores them.
     */
    @Override
    @Subscribe
    public void onPaymentSelected(PaymentSelectedEvent event)
    {

    }

    @Override
    @Subscribe
    public void onPaymentMethodsReceivedEvent(PaymentMethodEvent paymentMethodEvent)
    {

    }

    /**
     * Each of these checks answers false here, so the wallet screen never reports these conditions
     * as true.
     */
    @Override
    public boolean isNotAvailablePayWithKlarnaCompanyUsers()
    {
        return false;
    }

    @Override
    public boolean payWithGiftCardAndEmployeeCard() {
        return false;
    }

    @Override
    public boolean shippingAddressIsDroppoint() {
        return false;
    }

    @Override
    public boolean thereAreVirtualGiftCards() {
        return false;
    }

}
