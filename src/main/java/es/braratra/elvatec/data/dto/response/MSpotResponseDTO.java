/*
 * Wraps the "spots" list of MSpotItemDTO from a response; the list is null when the key is absent.
 */
package es.braratra.elvatec.data.dto.response;

import com.google.gson.annotations.SerializedName;

import es.braratra.elvatec.data.dto.object.MSpotItemDTO;

import java.util.List;

public class MSpotResponseDTO {

    @SerializedName("spots")
    private List<MSpotItemDTO> spots;

    public List<MSpotItemDTO> getSpots() {
        return spots;
    }

}
