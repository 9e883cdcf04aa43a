package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

/**
 * The payment method chosen for an order, as its description.
 */
public class OrderPaymentSelectedDTO {

    @SerializedName("description")
    private String description;

    public String getDescription() {
        return description;
    }
}
