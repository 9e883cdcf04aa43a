package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

/**
 * A text of an information spot: its code, text, position and style (title or body).
 */
public class MSpotInfoTextDTO {

    @SerializedName("code")
    private String code;

    @SerializedName("description")
    private String description;

    @SerializedName("position")
    private Integer position;

    @SerializedName("style")
    private String style;

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public Integer getPosition() {
        return position;
    }

    public String getStyle() {
        return style;
    }
}
