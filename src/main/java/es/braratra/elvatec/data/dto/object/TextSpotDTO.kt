/*
 * Holds the texts list of information spots, null when JSON lacks texts.
 */
package es.braratra.elvatec.data.dto.`object`

import com.google.gson.annotations.SerializedName

data class TextSpotDTO (
        @SerializedName("texts") val texts: List<InformationSpotDTO>? = null
)
