/*
 * Read-only line within a wallet movement: description, reference, color, size, quantity, amount,
 * image URL and two refund flags.
 */
package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

public class WalletMovementItemDTO {

    @SerializedName("description")
    private String description;

    @SerializedName("reference")
    private String reference;

    @SerializedName("color")
    private String color;

    @SerializedName("size")
    private String size;

    /**
     * Quantity is a whole Long and amount is a Double. Nothing in this class combines the two.
     */
    @SerializedName("quantity")
    private Long quantity;

    @SerializedName("amount")
    private Double amount;

    @SerializedName("imageUrl")
    private String imageUrl;

    /**
     * "isRefund" and "isRefunded" are separate keys, read through getRefund and getRefunded. Only
     * the accessor names drop the is prefix.
     */
    @SerializedName("isRefund")
    private Boolean isRefund;

    @SerializedName("isRefunded")
    private Boolean isRefunded;

    public String getDescription() {
        return description;
    }

    public String getReference() {
        return reference;
    }

    public String getColor() {
        return color;
    }

    public String getSize() {
        return size;
    }

    public Long getQuantity() {
        return quantity;
    }

    public Double getAmount() {
        return amount;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Boolean getRefund() {
        return isRefund;
    }

    public Boolean getRefunded() {
        return isRefunded;
    }
}
