/*
 * Holds an enabled flag, which may be null, and a list of external resources, filled from JSON by
 * Gson.
 */
package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExternalResourceMonitorDTO {

    @SerializedName("isEnabled")
    private Boolean isEnabled;
    @SerializedName("resources")
    private List<ExternalResourceDTO> resources;
}
