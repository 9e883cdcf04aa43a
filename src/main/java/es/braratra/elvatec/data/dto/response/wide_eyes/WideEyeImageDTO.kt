/*
 * Gson model of a product image, mapped from JSON key imageUrl.
 */
package es.braratra.elvatec.data.dto.response.wide_eyes

import com.google.gson.annotations.SerializedName

data class WideEyeImageDTO(
        @SerializedName("imageUrl")
        val wideEyeImageUrl: String
)
