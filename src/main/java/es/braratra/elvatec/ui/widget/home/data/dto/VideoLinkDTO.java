/*
 * Gson model of a video link, holding the link type and the video path from the JSON keys type and
 * path. The path is stored exactly as received and is null when the key is missing.
 */
package es.braratra.elvatec.ui.widget.home.data.dto;

import com.google.gson.annotations.SerializedName;

import es.braratra.elvatec.ui.widget.home.data.constant.WidgetType;

/**
 * Link that plays a video.
 */
public class VideoLinkDTO implements ILinkDTO {

    @SerializedName(value = "type")
    private WidgetType type;

    @SerializedName(value = "path")
    private String path;

    public WidgetType getType() {
        return type;
    }

    public void setType(WidgetType type) {
        this.type = type;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
