package es.braratra.elvatec.ui.widget.olapic.data.dto;

import com.google.gson.annotations.SerializedName;

/**
 * Single hyperlink of an Olapic resource; only its "href" is read.
 */
public class OlapicLinkDTO {

    @SerializedName("href")
    private String href;

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }
}
