/*
 * Holds a session identity parsed from JSON by Gson: a user id, three WC tokens and a
 * personalization id, all read-only.
 */
package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

/**
 * Entity used to serialize / deserialize data to Identity.
 *
 */
public class IdentityDTO{

    /**
     * A boxed Long, so it is null when the key is missing.
     */
    @SerializedName("userId")
    private Long userId;

    /**
     * Keys are case-sensitive and must match these capitalised names exactly.
     */
    @SerializedName("WCToken")
    private String WCToken;

    @SerializedName("WCTrustedToken")
    private String WCTrustedToken;

    @SerializedName("WCPersistent")
    private String WCPersistent;

    @SerializedName("personalizationId")
    private String personalizationId;

    public Long getUserId() {
        return userId;
    }

    public String getWCToken() {
        return WCToken;
    }

    public String getWCTrustedToken() {
        return WCTrustedToken;
    }

    public String getWCPersistent() {
        return WCPersistent;
    }

    public String getPersonalizationId() {
        return personalizationId;
    }
}
