/*
 * Wraps the "_embedded" object of a stream response's data section, using the same
 * OlapicEmbeddedDTO shape as the media response.
 */
package es.braratra.elvatec.ui.widget.olapic.data.dto;

import com.google.gson.annotations.SerializedName;

public class OlapicStreamDataDTO {

    @SerializedName("_embedded")
    private OlapicEmbeddedDTO embedded;

    public OlapicEmbeddedDTO getEmbedded() {
        return embedded;
    }

    public void setEmbedded(OlapicEmbeddedDTO embedded) {
        this.embedded = embedded;
    }
}
