/*
 * Serializable base for shipping data that holds an address. getId returns an empty string here,
 * and subclasses replace it with their own id.
 */
package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ShippingDataDTO implements Serializable {

    @SerializedName("addressInfo")
    private AddressDTO addressInfo;

    public AddressDTO getAddressInfo() {
        return addressInfo;
    }

    public String getId() {
        return "";
    }
}
