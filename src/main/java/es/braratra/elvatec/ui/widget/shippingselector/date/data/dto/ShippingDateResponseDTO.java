/*
 * Gson model for the shipping dates response. The JSON key shippingDates fills the list of date
 * DTOs, and the list stays null when that key is absent.
 */
package es.braratra.elvatec.ui.widget.shippingselector.date.data.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShippingDateResponseDTO {

    @SerializedName("shippingDates")
    List<ShippingDateDTO> shippingDates;

    public List<ShippingDateDTO> getShippingDates() {
        return shippingDates;
    }

    public void setShippingDates(List<ShippingDateDTO> shippingDates) {
        this.shippingDates = shippingDates;
    }
}
