/*
 * Nested "_embedded" object of a stream, holding its base image as a media item read from the
 * "base_image" key.
 */
package es.braratra.elvatec.ui.widget.olapic.data.dto;

import com.google.gson.annotations.SerializedName;

public class OlapicStreamEmbeddedDTO {

    @SerializedName("base_image")
    OlapicMediaDTO baseImage;

    public OlapicMediaDTO getBaseImage() {
        return baseImage;
    }

    public void setBaseImage(OlapicMediaDTO baseImage) {
        this.baseImage = baseImage;
    }
}
