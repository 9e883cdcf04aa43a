/*
 * Stream item: it inherits the shared item fields from OlapicDTO and adds its "_embedded" object,
 * which holds the base image.
 */
package es.braratra.elvatec.ui.widget.olapic.data.dto;

import com.google.gson.annotations.SerializedName;

public class OlapicStreamDTO extends OlapicDTO {

    @SerializedName("_embedded")
    private OlapicStreamEmbeddedDTO embedded;

    public OlapicStreamEmbeddedDTO getEmbedded() {
        return embedded;
    }

    public void setEmbedded(OlapicStreamEmbeddedDTO embedded) {
        this.embedded = embedded;
    }
}
