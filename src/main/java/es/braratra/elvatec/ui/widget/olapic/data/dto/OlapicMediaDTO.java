/*
 * Media item: it inherits the shared item fields from OlapicDTO and adds the object read from its
 * "_embedded" key.
 */
package es.braratra.elvatec.ui.widget.olapic.data.dto;

import com.google.gson.annotations.SerializedName;

public class OlapicMediaDTO extends OlapicDTO {

    @SerializedName("_embedded")
    private OlapicMediaEmbeddedDTO embedded;

    public OlapicMediaEmbeddedDTO getEmbedded() {
        return embedded;
    }

    public void setEmbedded(OlapicMediaEmbeddedDTO embedded) {
        this.embedded = embedded;
    }
}
