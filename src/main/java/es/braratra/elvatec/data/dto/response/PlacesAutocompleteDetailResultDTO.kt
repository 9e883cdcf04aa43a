/*
 * One place's details: address, place identifier, name and geometry. Gson fills non-null fields by
 * reflection, so absent keys can leave them null.
 */
package es.braratra.elvatec.data.dto.response

import com.google.gson.annotations.SerializedName

data class PlacesAutocompleteDetailResultDTO(
    @SerializedName("formatted_address")
    val formattedAddress: String,
    @SerializedName("place_id")
    val place_id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("geometry")
    val geometry: PlacesAutocompleteDetailGeometryDTO
)
