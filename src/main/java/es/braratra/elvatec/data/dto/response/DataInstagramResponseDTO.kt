/*
 * Holds an Instagram access token and user data, either of which may be null.
 */
package es.braratra.elvatec.data.dto.response

import com.google.gson.annotations.SerializedName

data class DataInstagramResponseDTO(
    @SerializedName("access_token")
    val token: String?,
    @SerializedName("user")
    val user: UserInstagramResponseDTO?
)
