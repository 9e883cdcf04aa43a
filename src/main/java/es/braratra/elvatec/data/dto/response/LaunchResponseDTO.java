package es.braratra.elvatec.data.dto.response;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the app launch call: the minimum app version and the maintenance and update texts.
 */
public class LaunchResponseDTO {

    @SerializedName("version")
    private String version;

    @SerializedName("maintenanceGeneric")
    private Boolean maintenanceGeneric;

    @SerializedName("maintenanceContent")
    private String maintenanceContent;

    @SerializedName("updateContent")
    private String updateContent;

    public String getVersion() {
        return version;
    }

    public Boolean getMaintenanceGeneric() {
        return maintenanceGeneric;
    }

    public String getMaintenanceContent() {
        return maintenanceContent;
    }

    public String getUpdateContent() {
        return updateContent;
    }
}
