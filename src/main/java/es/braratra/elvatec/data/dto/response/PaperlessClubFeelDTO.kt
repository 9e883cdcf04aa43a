/*
 * Gson reads the isTicketless JSON key into a nullable flag.
 */
package es.braratra.elvatec.data.dto.response

import com.google.gson.annotations.SerializedName

data class PaperlessClubFeelDTO(
    @SerializedName("isTicketless")
    val isTicketless: Boolean? = false
)
