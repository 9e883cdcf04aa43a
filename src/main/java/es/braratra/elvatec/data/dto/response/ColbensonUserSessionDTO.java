package es.braratra.elvatec.data.dto.response;

import com.google.gson.annotations.SerializedName;

/**
 * The search user and session ids the search service hands out; kept in the session data.
 */
public class ColbensonUserSessionDTO {

    @SerializedName("userId")
    private String userId;

    @SerializedName("sessionId")
    private String sessionId;

    public String getUserId() {
        return userId;
    }

    public String getSessionId() {
        return sessionId;
    }
}
