/*
 * Wraps one nullable date string read by Gson from key Date.
 */
package es.braratra.elvatec.data.dto.response

import com.google.gson.annotations.SerializedName

data class DateDTO(
    @SerializedName("Date")
    val date: String?
)
