/*
 * Holds only the "_links" object of a media item's "streams:all" entry, which OlapicStreamsMapper
 * converts.
 */
package es.braratra.elvatec.ui.widget.olapic.data.dto;

import com.google.gson.annotations.SerializedName;

public class OlapicStreamsDTO {

    @SerializedName("_links")
    private OlapicLinksDTO links;

    public OlapicLinksDTO getLinks() {
        return links;
    }

    public void setLinks(OlapicLinksDTO links) {
        this.links = links;
    }
}
