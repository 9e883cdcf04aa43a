/*
 * Mutable holder of one text value and the language, region and script codes it belongs to. The
 * codes are plain strings with no validation, and every field stays null until its setter is
 * called.
 */
package es.braratra.elvatec.data.bo;

/**
 * A text of a colour range in one locale.
 */
public class LocalizationBO {

    private String languageCode;
    private String regionCode;
    /**
     * The script code is kept apart from language and region, so a locale can be told apart by
     * script alone.
     */
    private String scriptCode;
    private String value;

    public String getLanguageCode() {
        return languageCode;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public String getScriptCode() {
        return scriptCode;
    }

    public void setScriptCode(String scriptCode) {
        this.scriptCode = scriptCode;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
