/*
 * Delivers a list of PaymentMethodBO to receivers; the list reference is stored and returned as
 * given, not copied.
 */
package es.braratra.elvatec.task.events;

import es.braratra.elvatec.data.bo.PaymentMethodBO;

import java.util.List;

public class PaymentMethodEvent
{
    private List<PaymentMethodBO> paymentMethods;

    public PaymentMethodEvent(List<PaymentMethodBO> paymentMethods)
    {
        this.paymentMethods = paymentMethods;
    }

    public List<PaymentMethodBO> getPaymentMethods()
    {
        return paymentMethods;
    }
}
