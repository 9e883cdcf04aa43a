/*
 * Describes one product image: a timestamp and URL as strings plus three string lists (type, aux
 * and style) read from JSON by Gson. Only style can be replaced after parsing.
 */
package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Entity used to serialize / deserialize data to the backend.
 *
 * Information about an image of a product.
 *
 */
public class ImageDTO {

    @SerializedName("timestamp")
    private String timestamp;

    @SerializedName("url")
    private String url;

    /**
     * These lists stay null when their keys are absent.
     */
    @SerializedName("type")
    private List<String> type;

    @SerializedName("aux")
    private List<String> aux;

    @SerializedName("style")
    private List<String> style;

    public String getTimestamp() {
        return timestamp;
    }

    public String getUrl() {
        return url;
    }

    public List<String> getType() {
        return type;
    }

    public List<String> getAux() {
        return aux;
    }

    public List<String> getStyle() {
        return style;
    }

    public void setStyle(List<String> style) {
        this.style = style;
    }
}
