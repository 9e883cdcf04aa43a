/*
 * Pairs a display name with a code and a zip code pattern, and exposes the name and code to
 * selectors through InputSelectorItem.
 */
package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

public class NameCodeDTO implements InputSelectorItem {

    @SerializedName("name")
    private String name;

    @SerializedName("zipCodeRegexp")
    private String zipCodeRegexp;

    @SerializedName("code")
    private String code;

    /**
     * Strips every opening and closing parenthesis; for example "(\d{5})" becomes "\d{5}". The
     * argument must not be null, because replace is called on it directly.
     */
    public static String getSanitizedZipCodeRegex(String zipCodeRegex) {
        return zipCodeRegex.replace("(", "")
                .replace(")", "");
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    /**
     * Returns this so calls can be chained, as in new NameCodeDTO().setName(n).setCode(c).
     */
    public NameCodeDTO setName(String name) {
        this.name = name;
        return this;
    }

    public NameCodeDTO setCode(String code) {
        this.code = code;
        return this;
    }

    public void setZipCodeRegexp(String zipCodeRegexp) {
        this.zipCodeRegexp = zipCodeRegexp;
    }

    @Override
    public String getVisualName() {
        return name;
    }

    @Override
    public String getSendCode() {
        return code;
    }

    public String getZipCodeRegexp() {
        return zipCodeRegexp;
    }
}
