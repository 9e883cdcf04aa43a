package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

/**
 * One image size of the media configuration: its code for the URL, its id and its dimensions in pixels.
 */
public class XSizeDTO {

    @SerializedName("code")
    private String code;

    @SerializedName("idSize")
    private Integer idSize;

    @SerializedName("width")
    private Integer width;

    @SerializedName("height")
    private Integer height;

    public String getCode() {
        return code;
    }

    public Integer getIdSize() {
        return idSize;
    }

    public Integer getWidth() {
        return width;
    }

    public Integer getHeight() {
        return height;
    }
}
