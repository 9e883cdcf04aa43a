/*
 * Holds two lists of ShippingMethodDTO from a response, one under "shippingMethodsFiltered" and
 * one under "shippingMethods", exposed through getters only.
 */
package es.braratra.elvatec.data.dto.response;

import com.google.gson.annotations.SerializedName;

import es.braratra.elvatec.data.dto.object.ShippingMethodDTO;

import java.util.List;

/**
 * @description Data transfer object for shipping methods request.
 */
public class ShippingMethodsResponseDTO {

    /**
     * The filtered list is read as sent; this class does no filtering of its own.
     */
    @SerializedName("shippingMethodsFiltered")
    private List<ShippingMethodDTO> shippingMethodsFiltered;

    @SerializedName("shippingMethods")
    private List<ShippingMethodDTO> shippingMethods;

    public List<ShippingMethodDTO> getShippingMethods() {
        return shippingMethods;
    }

    public List<ShippingMethodDTO> getShippingMethodsFiltered() {
        return shippingMethodsFiltered;
    }
}
