/*
 * Gson maps the predictions JSON array into a list of items.
 */
package es.braratra.elvatec.data.dto.response

import com.google.gson.annotations.SerializedName

data class PlacesAutocompleteResponseDTO(
    @SerializedName("predictions")
    val predictions: List<PlacesAutocompletePredictionsItemDTO>
)
