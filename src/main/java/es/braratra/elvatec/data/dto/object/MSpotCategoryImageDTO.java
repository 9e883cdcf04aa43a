package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

/**
 * An image of a spot: its path, its timestamp and, when known, its size in pixels.
 */
public class MSpotCategoryImageDTO {

    @SerializedName("path")
    private String path;

    @SerializedName("timestamp")
    private String timestamp;

    @SerializedName("width")
    private Integer width;

    @SerializedName("height")
    private Integer height;

    public String getPath() {
        return path;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public Integer getWidth() {
        return width;
    }

    public Integer getHeight() {
        return height;
    }
}
