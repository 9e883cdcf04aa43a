/*
 * Gson fills paymentMethods by reflection on the private field; without the key it stays null, and
 * getPaymentMethods returns the same list instance, not a copy.
 */
package es.braratra.elvatec.data.dto.response;

import com.google.gson.annotations.SerializedName;

import es.braratra.elvatec.data.dto.PaymentMethodDTO;

import java.util.List;

/**
 * The payment methods available for the order.
 */
public class PaymentMethodResponseDTO {

    @SerializedName("paymentMethods")
    private List<PaymentMethodDTO> paymentMethods;

    public List<PaymentMethodDTO> getPaymentMethods() {
        return paymentMethods;
    }
}
