package es.braratra.elvatec.data.dto.push;

import com.google.gson.annotations.SerializedName;

/**
 * A key and value pair, such as a device filter.
 */
public class KeyValueDTO {

    @SerializedName("key")
    private String key;

    @SerializedName("value")
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
