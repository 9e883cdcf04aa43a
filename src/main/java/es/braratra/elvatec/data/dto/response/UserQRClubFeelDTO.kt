/*
 * Gson-mapped holder for an email and a functionality string, both nullable.
 */
package es.braratra.elvatec.data.dto.response

import com.google.gson.annotations.SerializedName

data class UserQRClubFeelDTO(
    @SerializedName("email") val email: String? = "",
    @SerializedName("functionality") val functionality: String? = "",
)
