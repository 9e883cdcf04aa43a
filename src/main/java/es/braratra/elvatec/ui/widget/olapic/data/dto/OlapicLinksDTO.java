/*
 * Gson target for a "_links" object holding the self, first and prev link entries, each bound to
 * the JSON key of the same name. A key missing from the JSON leaves its field null, and
 * OlapicLinksMapper then maps that entry to null.
 */
package es.braratra.elvatec.ui.widget.olapic.data.dto;

import com.google.gson.annotations.SerializedName;

public class OlapicLinksDTO {

    @SerializedName("self")
    private OlapicLinkDTO self;

    @SerializedName("first")
    private OlapicLinkDTO first;

    @SerializedName("prev")
    private OlapicLinkDTO prev;

    public OlapicLinkDTO getSelf() {
        return self;
    }

    public void setSelf(OlapicLinkDTO self) {
        this.self = self;
    }

    public OlapicLinkDTO getFirst() {
        return first;
    }

    public void setFirst(OlapicLinkDTO first) {
        this.first = first;
    }

    public OlapicLinkDTO getPrev() {
        return prev;
    }

    public void setPrev(OlapicLinkDTO prev) {
        this.prev = prev;
    }
}
