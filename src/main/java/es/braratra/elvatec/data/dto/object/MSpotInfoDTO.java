/*
 * Wraps the "texts" array of one info spot as a list of MSpotInfoTextDTO. The list stays null when
 * the key is absent.
 */
package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MSpotInfoDTO {
    @SerializedName("texts")
    private List<MSpotInfoTextDTO> texts;

    public List<MSpotInfoTextDTO> getTexts() {
        return texts;
    }

    public void setTexts(List<MSpotInfoTextDTO> texts) {
        this.texts = texts;
    }

}
