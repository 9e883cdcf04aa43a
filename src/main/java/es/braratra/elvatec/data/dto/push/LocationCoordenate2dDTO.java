/*
 * Package-private Gson holder for a latitude, longitude and datatype. The boxed Doubles stay null
 * when absent, and there are no accessors.
 */
package es.braratra.elvatec.data.dto.push;

import com.google.gson.annotations.SerializedName;

/**
 * A point given by latitude and longitude.
 */
class LocationCoordenate2dDTO {

    @SerializedName("latitude")
    private Double latitude;

    @SerializedName("longitude")
    private Double longitude;

    @SerializedName("datatype")
    private String dataType;

    public LocationCoordenate2dDTO() {
    }
}
