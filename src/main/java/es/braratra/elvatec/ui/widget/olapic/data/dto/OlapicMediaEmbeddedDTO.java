/*
 * Nested "_embedded" object of a single media item, carrying the item's stream links under
 * "streams:all" and its uploader.
 */
package es.braratra.elvatec.ui.widget.olapic.data.dto;

import com.google.gson.annotations.SerializedName;

public class OlapicMediaEmbeddedDTO {

    /**
     * The key contains a colon, so no Java field name can match it and the mapping has to be given
     * here.
     */
    @SerializedName("streams:all")
    private OlapicStreamsDTO streams;

    @SerializedName("uploader")
    private OlapicMediaDTO uploader;

    public OlapicStreamsDTO getStreams() {
        return streams;
    }

    public void setStreams(OlapicStreamsDTO streams) {
        this.streams = streams;
    }

    public OlapicMediaDTO getUploader() {
        return uploader;
    }

    public void setUploader(OlapicMediaDTO uploader) {
        this.uploader = uploader;
    }
}
