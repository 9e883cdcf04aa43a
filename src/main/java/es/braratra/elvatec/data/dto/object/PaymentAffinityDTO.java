package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

/**
 * An affinity card used as a payment; it adds the holder tax id (vatin) to the card data.
 */
public class PaymentAffinityDTO extends PaymentCardDTO {

    @SerializedName("vatin")
    private String vatin;

    public String getVatin() {
        return vatin;
    }

    public void setVatin(String vatin) {
        this.vatin = vatin;
    }
}
