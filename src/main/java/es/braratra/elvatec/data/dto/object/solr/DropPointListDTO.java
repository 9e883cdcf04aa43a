/*
 * Holds the drop points that Gson reads from a search response, as a map from a provider key to
 * that provider's DropPointInfoList.
 */
package es.braratra.elvatec.data.dto.object.solr;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * The drop points found, grouped by provider.
 */
public class DropPointListDTO {

    @SerializedName("dropPoints")
    private Map<String, DropPointInfoList> dropPoints;

    public Map<String, DropPointInfoList> getDropPoints() {
        return dropPoints;
    }
}
