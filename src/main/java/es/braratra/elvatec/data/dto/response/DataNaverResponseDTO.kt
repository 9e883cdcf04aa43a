/*
 * Wraps a Naver reply: a result code, a message and nested user data, each of which may be null.
 */
package es.braratra.elvatec.data.dto.response

import com.google.gson.annotations.SerializedName

data class DataNaverResponseDTO(
    @SerializedName("resultcode")
    val resultCode: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("response")
    val response: UserDataNaverResponseDTO?
)
