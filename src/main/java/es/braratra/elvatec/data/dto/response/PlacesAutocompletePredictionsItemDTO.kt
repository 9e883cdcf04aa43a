/*
 * A single prediction: id, description text and place identifier from the JSON item.
 */
package es.braratra.elvatec.data.dto.response

import com.google.gson.annotations.SerializedName

data class PlacesAutocompletePredictionsItemDTO(
    @SerializedName("id")
    val id: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("place_id")
    val placeId: String
)
