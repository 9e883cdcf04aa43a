package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

/**
 * A tax line of the cart: its name and amount.
 */
public class TaxDTO {

    @SerializedName("name")
    private String name;

    @SerializedName("price")
    private Integer price;

    public String getName() {
        return name;
    }

    public Integer getPrice() {
        return price;
    }
}
