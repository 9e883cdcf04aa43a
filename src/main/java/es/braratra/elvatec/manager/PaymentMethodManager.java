/*
 * Holds the payment mode and payment method chosen in one part of the order flow so another part
 * can read them; as a singleton, every injection point sees the same two values. Both start null,
 * and the setters accept any value, null included.
 */
package es.braratra.elvatec.manager;

import es.braratra.elvatec.data.bo.PaymentMethodBO;
import es.braratra.elvatec.ui.order.presenter.PaymentListPresenter;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PaymentMethodManager {

    private PaymentListPresenter.PaymentMode paymentMode;
    private PaymentMethodBO paymentMethodBO;


    @Inject
    public PaymentMethodManager() {
    }

    public void setPaymentMode(PaymentListPresenter.PaymentMode paymentMode) {
        this.paymentMode = paymentMode;
    }

    public PaymentListPresenter.PaymentMode getPaymentMode() {
        return paymentMode;
    }

    public PaymentMethodBO getPaymentMethod() {
        return this.paymentMethodBO;
    }

    public void setPaymentMethod(PaymentMethodBO paymentMethod) {
        this.paymentMethodBO = paymentMethod;
    }

}
