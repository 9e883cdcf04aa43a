/*
 * Carries an optional list of text spots, null when JSON omits spots.
 */
package es.braratra.elvatec.data.dto.`object`

import com.google.gson.annotations.SerializedName

data class MSpotMoreInfoDTO(
        @SerializedName("spots")
        val spots: MutableList<TextSpotDTO>? = null
)
