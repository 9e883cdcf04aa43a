/*
 * Maps one cart adjustment from JSON through Gson field names, with a getter and setter per field
 * and no logic.
 */
package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

/**
 * A discount, tax or shipping line of the cart; the amount is sent as a string.
 */
public class AdjustmentCartDTO {

    @SerializedName("description")
    private String description;

    /**
     * Kept as the JSON string; nothing here turns it into a number.
     */
    @SerializedName("amount")
    private String amount;

    /**
     * Primitive, so a missing key leaves false rather than null.
     */
    @SerializedName("shipping")
    private boolean shipping;

    /**
     * Free text with no fixed set of values checked here.
     */
    @SerializedName("type")
    private String type;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public boolean isShipping() {
        return shipping;
    }

    public void setShipping(boolean shipping) {
        this.shipping = shipping;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
