/*
 * Response holding the address list under the key addresses. getAddresses returns null when the
 * key is absent.
 */
package es.braratra.elvatec.data.dto.response;

import com.google.gson.annotations.SerializedName;

import es.braratra.elvatec.data.dto.object.AddressDTO;

import java.util.List;

public class AddressBookResponseDTO {

    @SerializedName("addresses")
    private List<AddressDTO> addresses;

    public List<AddressDTO> getAddresses() {
        return addresses;
    }

}
