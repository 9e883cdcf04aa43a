/*
 * Gson reads the code key into a nullable string field.
 */
package es.braratra.elvatec.data.dto.response

import com.google.gson.annotations.SerializedName

data class QRClubFeelDTO(
        @SerializedName("code")
        val code: String? = ""
)
