/*
 * Maps snake_case session_id and client_token keys; both are read-only and have no defaults.
 */
package es.braratra.elvatec.data.dto.`object`

import com.google.gson.annotations.SerializedName

data class KlarnaSessionDataDTO(
    @SerializedName("session_id")
    val sessionId: String?,
    @SerializedName("client_token")
    val clientToken: String?
)
