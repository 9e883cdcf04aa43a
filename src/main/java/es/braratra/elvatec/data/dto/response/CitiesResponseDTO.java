/*
 * Response holding the cities list under the key cities, as id-and-name entries. getCities returns
 * null when the key is absent.
 */
package es.braratra.elvatec.data.dto.response;

import com.google.gson.annotations.SerializedName;

import es.braratra.elvatec.data.dto.object.IdNameDTO;

import java.util.List;

public class CitiesResponseDTO {

    @SerializedName("cities")
    private List<IdNameDTO> cities;

    public List<IdNameDTO> getCities() {
        return cities;
    }
}
