/*
 * Read-only settings: an enabled flag, an application key and a server API string, each null when
 * absent from the JSON.
 */
package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

public class VirtusizeInfoDTO {

    /**
     * This is a boxed Boolean, so a missing key stays null. Unboxing the result of getEnabled()
     * while it is null throws a NullPointerException.
     */
    @SerializedName("isEnabled")
    private Boolean isEnabled;

    @SerializedName("applicationKey")
    private String applicationKey;

    @SerializedName("serverApi")
    private String serverApi;

    public Boolean getEnabled() {
        return isEnabled;
    }

    public String getApplicationKey() {
        return applicationKey;
    }

    public String getServerApi() {
        return serverApi;
    }

}
