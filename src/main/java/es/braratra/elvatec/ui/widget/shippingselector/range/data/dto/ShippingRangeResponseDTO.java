/*
 * Gson wrapper for the response body; shippingRanges stays null when the JSON has no
 * shippingRanges key.
 */
package es.braratra.elvatec.ui.widget.shippingselector.range.data.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShippingRangeResponseDTO{

    @SerializedName("shippingRanges")
    List<ShippingRangeDTO> shippingRanges;

    public List<ShippingRangeDTO> getShippingRanges() {
        return shippingRanges;
    }

    public void setShippingRanges(List<ShippingRangeDTO> shippingRanges) {
        this.shippingRanges = shippingRanges;
    }
}
