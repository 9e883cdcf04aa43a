/*
 * Maps one attachment from JSON through Gson; with getters only, its fields are filled by Gson and
 * read-only to the rest of the code.
 */
package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

/**
 * A file or flag attached to a category; codes carry markers such as HIDE_VERSION_AND.
 */
public class AttachmentDTO {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("path")
    private String path;

    @SerializedName("type")
    private String type;

    /**
     * One string; nothing here splits it into separate codes.
     */
    @SerializedName("codes")
    private String codes;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getType() {
        return type;
    }

    public String getCodes() {
        return codes;
    }
}
