/*
 * Top-level wrapper that maps the "spots" JSON array to a list of MSpotFileDTO. The list stays
 * null when the key is absent.
 */
package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MSpotFileListDTO {

    @SerializedName("spots")
    private List<MSpotFileDTO> spots;

    public List<MSpotFileDTO> getSpots() {
        return spots;
    }

    public void setSpots(List<MSpotFileDTO> spots) {
        this.spots = spots;
    }
}
