/*
 * One localized entry of MSpotShippingMinFreeDTO: a value string tagged with the language and
 * region codes it applies to; each of the three is null when absent from the JSON.
 */
package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

public class MSpotShippingMinRegionDTO {

    @SerializedName("languageCode")
    String mLanguageCode;

    @SerializedName("regionCode")
    String mRegionCode;

    @SerializedName("value")
    String mValue;

    public String getLanguageCode() {
        return mLanguageCode;
    }

    public String getRegionCode() {
        return mRegionCode;
    }

    public String getValue() {
        return mValue;
    }
}
