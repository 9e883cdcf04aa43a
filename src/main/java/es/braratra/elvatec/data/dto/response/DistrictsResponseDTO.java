/*
 * Response holding the districts list under the key districts, as id-and-name entries. The list is
 * null when the key is absent.
 */
package es.braratra.elvatec.data.dto.response;

import com.google.gson.annotations.SerializedName;

import es.braratra.elvatec.data.dto.object.IdNameDTO;

import java.util.List;

public class DistrictsResponseDTO {

    @SerializedName("districts")
    private List<IdNameDTO> districts;

    public List<IdNameDTO> getDistricts() {
        return districts;
    }
}
