/*
 * Works like PaymentGiftCardCvv2DTO, except that the value is serialized under JSON key cvv,
 * through its own field and overridden accessors.
 */
package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

public class PaymentGiftCardCvvDTO extends PaymentGiftCardDTO {

    @SerializedName("cvv")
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
