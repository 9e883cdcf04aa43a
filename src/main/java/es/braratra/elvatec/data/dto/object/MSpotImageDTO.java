/*
 * Maps one image spot: an image value item, overlaid styled texts, a boxed category id that may be
 * null, and a type string. It has only getters, so Gson supplies all its values.
 */
package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MSpotImageDTO {

    @SerializedName("image")
    private MSpotValueItemDTO image;

    @SerializedName("texts")
    private List<MSpotImageTextDTO> texts;

    @SerializedName("categoryId")
    private Long categoryId;

    @SerializedName("type")
    private String type;

    public String getType() {
        return type;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public MSpotValueItemDTO getImage() {
        return image;
    }

    public List<MSpotImageTextDTO> getTexts() {
        return texts;
    }
}
