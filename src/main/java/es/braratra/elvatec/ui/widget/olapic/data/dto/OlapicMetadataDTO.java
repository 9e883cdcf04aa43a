/*
 * Gson target for the metadata object of an Olapic response; each of the three fields is nullable
 * and set only from a key present in the JSON.
 */
package es.braratra.elvatec.ui.widget.olapic.data.dto;

import com.google.gson.annotations.SerializedName;

/**
 * The "metadata" block of an Olapic response: status code and message of the call.
 */
public class OlapicMetadataDTO {

    /**
     * Integer, not int, so a missing code stays null instead of 0.
     */
    @SerializedName("code")
    private Integer code;

    @SerializedName("message")
    private String message;

    @SerializedName("version")
    private String version;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
