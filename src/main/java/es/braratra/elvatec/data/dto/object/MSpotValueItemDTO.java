/*
 * Describes one media item with a type string, an image URL, a video path, a timestamp string and
 * an optional pixel size, all filled by Gson.
 */
package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

public class MSpotValueItemDTO {

    @SerializedName("type")
    private String type;
    /**
     * JSON key url lands in imageUrl and key path in videoPath, so the fields can be renamed
     * without any change to the JSON.
     */
    @SerializedName("url")
    private String imageUrl;
    @SerializedName("path")
    private String videoPath;
    @SerializedName("timestamp")
    private String timestamp;
    /**
     * Boxed Integer, so a missing width or height stays null rather than becoming 0.
     */
    @SerializedName("width")
    private Integer width;
    @SerializedName("height")
    private Integer height;

    public String getTimestamp() {
        return timestamp;
    }

    public String getType() {
        return type;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Integer getWidth() {
        return width;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }

    public Integer getHeight() {
        return height;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }
}
