/*
 * Wraps the "_embedded" object of a media response's data section, which OlapicMediaDataMapper
 * turns into an OlapicMediaDataBO.
 */
package es.braratra.elvatec.ui.widget.olapic.data.dto;

import com.google.gson.annotations.SerializedName;

public class OlapicMediaDataDTO {

    @SerializedName("_embedded")
    private OlapicEmbeddedDTO embedded;

    public OlapicEmbeddedDTO getEmbedded() {
        return embedded;
    }

    public void setEmbedded(OlapicEmbeddedDTO embedded) {
        this.embedded = embedded;
    }
}
