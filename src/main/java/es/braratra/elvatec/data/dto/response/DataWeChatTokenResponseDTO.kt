/*
 * Maps a WeChat token reply, renaming snake_case keys such as access_token and expires_in to
 * camelCase properties; every field may be null.
 */
package es.braratra.elvatec.data.dto.response

import com.google.gson.annotations.SerializedName

data class DataWeChatTokenResponseDTO(
    @SerializedName("access_token")
    val accessToken: String?,
    @SerializedName("expires_in")
    val expiresIn: Long?,
    @SerializedName("refresh_token")
    val refreshToken: String?,
    @SerializedName("openid")
    val openId: String?,
    @SerializedName("scope")
    val scope: String?,
)
