/*
 * Gson maps the JSON array under the key floren into relatedList, possibly null.
 */
package es.braratra.elvatec.data.dto.response

import com.google.gson.annotations.SerializedName

data class RelatedFlorenDTO(
    @SerializedName("floren") val relatedList: List<FlorenDTO>?
)
