/*
 * Response with nullable email and password strings, both empty by default when built in Kotlin.
 */
package es.braratra.elvatec.data.dto.response

import com.google.gson.annotations.SerializedName

data class AcceptShowUserClubDTO (
    @SerializedName("email")
    val email: String? = "",
    @SerializedName("password")
    val password: String? = ""
)
