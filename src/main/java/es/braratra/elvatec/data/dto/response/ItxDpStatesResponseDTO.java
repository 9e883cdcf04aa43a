/*
 * Response holding the states under the key states, as plain strings. The list is null when the
 * key is absent.
 */
package es.braratra.elvatec.data.dto.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ItxDpStatesResponseDTO {

    @SerializedName("states")
    private List<String> states;

    public List<String> getStates() {
        return states;
    }
}
