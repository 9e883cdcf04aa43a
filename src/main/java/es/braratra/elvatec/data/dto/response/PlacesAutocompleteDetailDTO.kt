/*
 * Gson maps the result object and status string from a detail response.
 */
package es.braratra.elvatec.data.dto.response

import com.google.gson.annotations.SerializedName

data class PlacesAutocompleteDetailDTO(
    @SerializedName("result")
    val result: PlacesAutocompleteDetailResultDTO,
    @SerializedName("status")
    val status: String
)
