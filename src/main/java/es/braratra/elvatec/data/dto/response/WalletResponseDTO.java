/*
 * Gson fills both fields from the activation answer.
 */
package es.braratra.elvatec.data.dto.response;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the wallet card activation.
 */
public class WalletResponseDTO {

    @SerializedName("personalizationId")
    private String personalizationId;

    /**
     * Boxed Boolean: a missing result key gives null, which callers must tell apart from false.
     */
    @SerializedName("result")
    private Boolean result;

    public String getPersonalizationId() {
        return personalizationId;
    }

    public Boolean getResult() {
        return result;
    }
}
