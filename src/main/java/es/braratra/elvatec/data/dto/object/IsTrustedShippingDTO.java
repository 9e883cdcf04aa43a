/*
 * Holds one string flag from JSON with a getter and setter; the value stays text, so callers parse
 * it themselves.
 */
package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

public class IsTrustedShippingDTO {

    @SerializedName("isTrustedShipping ")
    private String isTrustedShipping;

    public String getIsTrustedShipping() {
        return isTrustedShipping;
    }

    public void setIsTrustedShipping(String isTrustedShipping) {
        this.isTrustedShipping = isTrustedShipping;
    }

}
