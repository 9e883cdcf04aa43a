/*
 * Response holding the colonies under the key colonies, as plain strings. The list is null when
 * the key is absent.
 */
package es.braratra.elvatec.data.dto.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ItxDpColoniesResponseDTO {

    @SerializedName("colonies")
    private List<String> colonies;

    public List<String> getColonies() {
        return colonies;
    }
}
