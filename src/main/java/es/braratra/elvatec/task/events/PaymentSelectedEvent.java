/*
 * Carries one PaymentDataBO, fixed at construction and exposed only through getPaymentData.
 */
package es.braratra.elvatec.task.events;

import es.braratra.elvatec.data.bo.PaymentDataBO;

public class PaymentSelectedEvent {

    private PaymentDataBO paymentData;

    public PaymentSelectedEvent(PaymentDataBO paymentData){
        this.paymentData = paymentData;
    }

    public PaymentDataBO getPaymentData()
    {
        return paymentData;
    }

}
