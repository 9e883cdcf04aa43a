package es.braratra.elvatec.data.dto.request;

import com.google.gson.annotations.SerializedName;

/**
 * Request for the payment modes available to a card number and amount.
 */
public class PaymentModeRequestDTO {

    @SerializedName("number")
    private String number;

    @SerializedName("vatin")
    private String vatin;

    @SerializedName("amount")
    private String amount;

    public void setNumber(String number) {
        this.number = number;
    }

    public void setVatin(String vatin) {
        this.vatin = vatin;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
