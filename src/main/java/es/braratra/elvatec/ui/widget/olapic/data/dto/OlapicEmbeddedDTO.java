/*
 * Gson target for an "_embedded" object that may carry a list of streams and a list of media.
 * Either list stays null when its key is absent from the JSON, and the mappers pass that null
 * through.
 */
package es.braratra.elvatec.ui.widget.olapic.data.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OlapicEmbeddedDTO {

    @SerializedName("stream")
    private List<OlapicStreamDTO> stream;

    @SerializedName("media")
    private List<OlapicMediaDTO> media;

    public List<OlapicStreamDTO> getStream() {
        return stream;
    }

    public void setStream(List<OlapicStreamDTO> stream) {
        this.stream = stream;
    }

    public List<OlapicMediaDTO> getMedia() {
        return media;
    }

    public void setMedia(List<OlapicMediaDTO> media) {
        this.media = media;
    }
}
