/*
 * Holds one remote configuration entry. Gson maps the key text onto an XConfKey constant, and a
 * key that matches no constant leaves the field null.
 */
package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

import es.braratra.elvatec.constants.enums.XConfKey;

/**
 * One key and value of the remote configuration.
 */
public class XConfDTO {

    @SerializedName("key")
    private XConfKey key;

    @SerializedName("value")
    private String value;

    public XConfKey getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
