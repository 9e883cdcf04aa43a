/*
 * Holds one localized text as Gson reads it. The language, region and script codes identify the
 * locale, and value is the text for that locale. All four fields are read-only and are null when
 * their key is absent.
 */
package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

/**
 * A text of a colour range in one locale.
 */
public class LocalizationDTO {

    @SerializedName("languageCode")
    private String languageCode;

    @SerializedName("regionCode")
    private String regionCode;

    @SerializedName("scriptCode")
    private String scriptCode;

    @SerializedName("value")
    private String value;

    public String getLanguageCode() {
        return languageCode;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public String getScriptCode() {
        return scriptCode;
    }

    public String getValue() {
        return value;
    }
}
