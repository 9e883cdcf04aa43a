/*
 * Country and image strings mapped by Gson under the same key names.
 */
package es.braratra.elvatec.data.dto.`object`

import com.google.gson.annotations.SerializedName

data class ImageToInspectDTO(
        @SerializedName(value = "country")
        val country: String,
        @SerializedName(value = "image")
        val image: String
)
