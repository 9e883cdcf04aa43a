/*
 * Latitude and longitude as doubles, read from the lat and lng keys.
 */
package es.braratra.elvatec.data.dto.response

import com.google.gson.annotations.SerializedName

data class PlacesAutocompleteDetailLocationDTO(
    @SerializedName("lat")
    val lat: Double,
    @SerializedName("lng")
    val lng: Double
)
