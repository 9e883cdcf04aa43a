/*
 * Nests the location object under the geometry key, giving coordinates.
 */
package es.braratra.elvatec.data.dto.response

import com.google.gson.annotations.SerializedName

data class PlacesAutocompleteDetailGeometryDTO(
    @SerializedName("location")
    val location: PlacesAutocompleteDetailLocationDTO
)
