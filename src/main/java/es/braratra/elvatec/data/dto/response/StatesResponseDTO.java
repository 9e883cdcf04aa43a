/*
 * Wraps the "states" JSON array as a list of name and code entries, null when the key is absent.
 */
package es.braratra.elvatec.data.dto.response;

import com.google.gson.annotations.SerializedName;

import es.braratra.elvatec.data.dto.object.NameCodeDTO;

import java.util.List;

public class StatesResponseDTO {
    @SerializedName("states")
    private List<NameCodeDTO> states;

    public List<NameCodeDTO> getStates() {
        return states;
    }

}
