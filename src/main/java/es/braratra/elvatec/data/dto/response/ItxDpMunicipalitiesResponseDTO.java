/*
 * Response holding the municipalities under the key municipalities, as plain strings. The list is
 * null when the key is absent.
 */
package es.braratra.elvatec.data.dto.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ItxDpMunicipalitiesResponseDTO {

    @SerializedName("municipalities")
    private List<String> municipalities;

    public List<String> getMunicipalities() {
        return municipalities;
    }
}
