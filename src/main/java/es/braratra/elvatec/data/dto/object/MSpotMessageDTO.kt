/*
 * Wraps one message string, read from the JSON key message.
 */
package es.braratra.elvatec.data.dto.`object`

import com.google.gson.annotations.SerializedName

data class MSpotMessageDTO(
    @SerializedName("message")
    val message: String
)
