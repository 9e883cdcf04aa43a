/*
 * Gson model of one entry of the phone prefix list; the SerializedName keys decide parsing, not
 * the Java field names, so renaming countryCode leaves the JSON key country intact.
 */
package es.braratra.elvatec.ui.widget.prefixselector.data.dto;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the phone prefix list: { country: "ES", prefix: "+34" }.
 */
public class PrefixDTO {

    @SerializedName("country")
    private String countryCode;

    @SerializedName("prefix")
    private String prefix;

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }
}
