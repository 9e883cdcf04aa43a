package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

/**
 * The pop-up of a generic spot: a title and either a URL or an HTML text to show.
 */
public class MSpotPopupViewDTO {

    @SerializedName("title")
    private String title;

    @SerializedName("url")
    private String url;

    @SerializedName("html")
    private String html;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getHtml() {
        return html;
    }
}
