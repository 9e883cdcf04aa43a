/*
 * Top-level response whose "data" key holds one media item directly, unlike
 * OlapicMediaResponseDTO, whose data holds an embedded list.
 */
package es.braratra.elvatec.ui.widget.olapic.data.dto.response;

import com.google.gson.annotations.SerializedName;

import es.braratra.elvatec.ui.widget.olapic.data.dto.OlapicMediaDTO;

public class OlapicMediaDataResponseDTO {

    @SerializedName("data")
    private OlapicMediaDTO data;

    public OlapicMediaDTO getData() {
        return data;
    }

    public void setData(OlapicMediaDTO data) {
        this.data = data;
    }
}
