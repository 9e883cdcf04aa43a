/*
 * Top-level response whose "data" key holds an "_embedded" wrapper, so the media list sits at
 * data, then _embedded, then media.
 */
package es.braratra.elvatec.ui.widget.olapic.data.dto.response;

import com.google.gson.annotations.SerializedName;

import es.braratra.elvatec.ui.widget.olapic.data.dto.OlapicMediaDataDTO;

public class OlapicMediaResponseDTO {

    @SerializedName("data")
    private OlapicMediaDataDTO data;

    public OlapicMediaDataDTO getData() {
        return data;
    }

    public void setData(OlapicMediaDataDTO data) {
        this.data = data;
    }
}
