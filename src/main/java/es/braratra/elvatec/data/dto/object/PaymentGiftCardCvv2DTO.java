/*
 * Overrides the cvv accessors of PaymentGiftCardDTO to keep the value in its own field, which Gson
 * serializes under JSON key cvv2.
 */
package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

public class PaymentGiftCardCvv2DTO extends PaymentGiftCardDTO {

    @SerializedName("cvv2")
    private String cvv;

    @Override
    public String getCvv() {
        return cvv;
    }

    @Override
    public void setCvv(String cvv) {
        this.cvv = cvv;
    }
}
