/*
 * Request body holding a single acceptance flag, serialized as "accepted".
 */
package es.braratra.elvatec.data.dto.teenpay

import com.google.gson.annotations.SerializedName

data class TeenPayRequestDTO(
    @SerializedName("accepted")
    val mIsAccepted: Boolean
)
