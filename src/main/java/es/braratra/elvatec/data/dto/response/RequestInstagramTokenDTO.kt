/*
 * Holds the five fields of an OAuth 2.0 authorization-code token request, with snake_case JSON
 * keys mapped to camelCase properties. Each field may be null.
 */
package es.braratra.elvatec.data.dto.response

import com.google.gson.annotations.SerializedName

data class RequestInstagramTokenDTO(
    @SerializedName("client_id") val clientId: String?,
    @SerializedName("client_secret") val clientSecret: String?,
    @SerializedName("grant_type") val grantType: String?,
    @SerializedName("redirect_uri") val redirectUri: String?,
    @SerializedName("code") val code: String?
)
