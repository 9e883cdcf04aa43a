/*
 * Wraps a response holding a list of MSpotItemComplexDTO steps and a footer string, both read-only
 * and both null if their keys are missing.
 */
package es.braratra.elvatec.data.dto.response;

import com.google.gson.annotations.SerializedName;

import es.braratra.elvatec.data.dto.object.MSpotItemComplexDTO;

import java.util.List;

public class MSpotComplexResponseDTO {

    @SerializedName("steps")
    private List<MSpotItemComplexDTO> steps;

    @SerializedName("footer")
    private String footer;

    public List<MSpotItemComplexDTO> getSteps() {
        return steps;
    }

    public String getFooter() {
        return footer;
    }

}
