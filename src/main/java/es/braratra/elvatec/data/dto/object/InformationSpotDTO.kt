/*
 * Holds a single text string read from the JSON text key.
 */
package es.braratra.elvatec.data.dto.`object`

import com.google.gson.annotations.SerializedName

data class InformationSpotDTO (
        @SerializedName(value = "text")
        val text: String

)
