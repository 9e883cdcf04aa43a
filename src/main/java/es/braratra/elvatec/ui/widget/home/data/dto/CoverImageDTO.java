/*
 * Gson model of a cover image, filled from the JSON keys path, width and height. Width and height
 * are boxed Integers, so a missing key leaves them null rather than zero, and readers must check
 * before unboxing.
 */
package es.braratra.elvatec.ui.widget.home.data.dto;

import com.google.gson.annotations.SerializedName;

/**
 * Cover image of a category artwork.
 */
public class CoverImageDTO {

    @SerializedName(value = "path")
    private String path;

    @SerializedName(value = "width")
    private Integer width;

    @SerializedName(value = "height")
    private Integer height;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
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
