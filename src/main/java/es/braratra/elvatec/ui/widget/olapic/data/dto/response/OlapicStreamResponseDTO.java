/*
 * Top-level response for streams; the stream list is reached through data, then _embedded, then
 * stream in OlapicEmbeddedDTO.
 */
package es.braratra.elvatec.ui.widget.olapic.data.dto.response;

import com.google.gson.annotations.SerializedName;

import es.braratra.elvatec.ui.widget.olapic.data.dto.OlapicStreamDataDTO;

public class OlapicStreamResponseDTO {

    @SerializedName("data")
    private OlapicStreamDataDTO data;

    public OlapicStreamDataDTO getData() {
        return data;
    }

    public void setData(OlapicStreamDataDTO data) {
        this.data = data;
    }
}
