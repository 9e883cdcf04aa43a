package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

/**
 * A file (a PDF) named by a spot: its path.
 */
public class MSpotFileDTO {

    @SerializedName("path")
    private String path;

    public String getPath() {
        return path;
    }
}
