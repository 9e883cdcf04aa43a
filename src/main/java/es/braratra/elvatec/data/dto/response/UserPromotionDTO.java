/*
 * Read-only holder that Gson fills from JSON; each field is a nullable String.
 */
package es.braratra.elvatec.data.dto.response;

import com.google.gson.annotations.SerializedName;

/**
 * A promotion assigned to the user, as the login returns it.
 */
public class UserPromotionDTO {

    /**
     * The field and its getter keep the key's exact spelling; renaming the field alone would not
     * change the JSON, since the annotation fixes the key.
     */
    @SerializedName("allowPaymentMehods")
    private String allowPaymentMehods;

    @SerializedName("code")
    private String code;

    /**
     * The date stays the raw string from the response and is not parsed here.
     */
    @SerializedName("date")
    private String date;

    @SerializedName("description")
    private String description;

    @SerializedName("longDescription")
    private String longDescription;

    public String getAllowPaymentMehods() {
        return allowPaymentMehods;
    }

    public String getCode() {
        return code;
    }

    public String getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }

    public String getLongDescription() {
        return longDescription;
    }
}
