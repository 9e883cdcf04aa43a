/*
 * Gson maps "descJoinLife" and "isJoinLife" into two nullable properties; absent keys stay null.
 */
package es.braratra.elvatec.data.dto.response

import com.google.gson.annotations.SerializedName

class JoinLifeDTO(
    @SerializedName("descJoinLife") val description: String?,
    @SerializedName("isJoinLife") val isJoinLife: Boolean?,
)
