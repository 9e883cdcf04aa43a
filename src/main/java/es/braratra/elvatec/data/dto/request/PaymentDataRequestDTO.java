package es.braratra.elvatec.data.dto.request;

import com.google.gson.annotations.SerializedName;

import es.braratra.elvatec.data.dto.object.PaymentDataDTO;

import java.util.List;

/**
 * Body of the order adjustment calls: the gift cards (as payment data) to apply or remove.
 */
public class PaymentDataRequestDTO {

    @SerializedName("paymentData")
    private List<PaymentDataDTO> paymentData;

    public void setPaymentData(List<PaymentDataDTO> paymentData) {
        this.paymentData = paymentData;
    }
}
