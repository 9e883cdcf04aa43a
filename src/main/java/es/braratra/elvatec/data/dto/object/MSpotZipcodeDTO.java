/*
 * Holds the single string read from JSON key zipCodes, which getZipCodesRegEx returns unchanged.
 */
package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

public class MSpotZipcodeDTO {

    @SerializedName("zipCodes")
    private String zipCodesRegEx;

    public String getZipCodesRegEx() {
        return zipCodesRegEx;
    }
}
