package es.braratra.elvatec.data.dto.response.wide_eyes;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A recommended look: its products, the first one being the look itself.
 */
public class RecommendationDTO {

    @SerializedName("result")
    private List<SimpleWideEyeProductDTO> result;

    public List<SimpleWideEyeProductDTO> getResult() {
        return result;
    }
}
