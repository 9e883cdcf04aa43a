/*
 * Holds two independent lists from one JSON object, spots as MSpotGenericDTO and slides as
 * MSpotImageDTO, each null when its key is absent.
 */
package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MSpotValueDTO {

    @SerializedName("spots")
    private List<MSpotGenericDTO> spots;
    @SerializedName("slides")
    private List<MSpotImageDTO> slides;

    public List<MSpotGenericDTO> getSpots() {
        return spots;
    }

    public List<MSpotImageDTO> getSlides() {
        return slides;
    }
}
